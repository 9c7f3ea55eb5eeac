/*
 * Reads and writes single values in a named private SharedPreferences file, choosing the typed put
 * or get method from the runtime type of the value or of the default. Writes go through apply, so
 * they return before reaching disk; get returns Object and the caller casts it to the default's
 * type, as in (boolean) get(context, file, key, false).
 */
package com.minodex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences工具类，按值的类型存取
 */
public class SharePreferencesUtils {

    private static SharedPreferences getSp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，类型由value决定
     */
    public static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context, fileName).edit();
        // Types are tested in this order; anything else, including null or a Double, is saved as
        // String.valueOf(value), so null becomes the text "null" and 1.5d becomes "1.5".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * 读取数据，类型由默认值决定；调用方再强转成默认值的类型
     */
    public static Object get(Context context, String fileName, String key, Object defaultValue) {
        SharedPreferences sp = getSp(context, fileName);
        // A default of another type, or null, is returned unchanged without reading the file; if
        // the stored value has a different type from the default, the typed getter throws
        // ClassCastException.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return defaultValue;
    }

    /**
     * 获取文件中所有键值
     */
    public static Map<String, ?> getAll(String fileName, Context context) {
        return getSp(context, fileName).getAll();
    }

    /**
     * 清空文件
     */
    public static void clear(Context context, String fileName) {
        getSp(context, fileName).edit().clear().apply();
    }

    /**
     * 删除某个键
     */
    public static void remove(Context context, String fileName, String key) {
        getSp(context, fileName).edit().remove(key).apply();
    }
}
