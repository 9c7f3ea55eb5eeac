/*
 * Stand-in for the Router library's IRouter (com.chenenyu.router), written from this app's calls;
 * not the library's code. Holds the route key and its extras; go(...) starts the routed activity.
 */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IRouter {
    private static final String TAG = "Router";

    private final String mPath;
    private final Map<String, Object> mExtras = new LinkedHashMap<>();

    IRouter(String path) {
        mPath = path;
    }

    /**
     * The value is put into the Intent by its runtime type when go(...) runs.
     */
    public IRouter with(String key, Object value) {
        mExtras.put(key, value);
        return this;
    }

    public void go(Context context) {
        if (context == null) {
            Log.w(TAG, "no context for route " + mPath);
            return;
        }
        Intent intent = buildIntent(context);
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void go(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            Log.w(TAG, "fragment not attached for route " + mPath);
            return;
        }
        Intent intent = buildIntent(context);
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }

    private Intent buildIntent(Context context) {
        // The route is looked up by exact key only, and no interceptors run before the Intent is
        // built, whereas the Router library passes each request through its registered
        // interceptors first.
        Class<?> target = Router.findRoute(mPath);
        if (target == null) {
            Log.w(TAG, "no route for \"" + mPath + "\"");
            return null;
        }
        Intent intent = new Intent(context, target);
        for (Map.Entry<String, Object> entry : mExtras.entrySet()) {
            putExtra(intent, entry.getKey(), entry.getValue());
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static void putExtra(Intent intent, String key, Object value) {
        if (value == null) {
            // A null value reads back as absent (null / the default), as an unset extra does.
            intent.putExtra(key, (String) null);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            if (isListOf(list, Integer.class)) {
                intent.putIntegerArrayListExtra(key, new ArrayList<>((List<Integer>) list));
            } else if (isListOf(list, String.class)) {
                intent.putStringArrayListExtra(key, new ArrayList<>((List<String>) list));
            } else if (isListOf(list, Parcelable.class)) {
                intent.putParcelableArrayListExtra(key, new ArrayList<>((List<Parcelable>) list));
            } else {
                intent.putExtra(key, new ArrayList<>(list));
            }
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            Log.w(TAG, "extra \"" + key + "\" of type " + value.getClass().getName() + " cannot go into an Intent");
        }
    }

    /**
     * An empty list counts as any element type; it reads back empty either way.
     */
    private static boolean isListOf(List<?> list, Class<?> type) {
        for (Object o : list) {
            if (o != null && !type.isInstance(o)) {
                return false;
            }
        }
        return true;
    }
}
