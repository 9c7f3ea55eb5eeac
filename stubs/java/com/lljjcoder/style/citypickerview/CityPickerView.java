/*
 * Stand-in for the CityPicker library's CityPickerView (com.lljjcoder), written from this app's
 * calls; not the library's code. showCityPicker shows a list dialog of provinces, then of the picked
 * province's cities, then of that city's districts, and reports the three picks; closing any of the
 * dialogs without a pick reports onCancel. The places come from citypicker/china_city_data.json on
 * the classpath, read with Gson.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private static final String TAG = "CityPickerView";
    private static final String DATA_FILE = "citypicker/china_city_data.json";

    private Context mContext;
    private CityConfig mConfig;
    private OnCityItemClickListener mListener;
    private List<ProvinceBean> mProvinces = new ArrayList<>();

    /**
     * The config is kept, but nothing in this stub reads it, whereas the library's picker takes
     * its title, wheel levels and look from the CityConfig.
     */
    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    /**
     * Loads the place data; the context (an Activity) shows the dialogs. The second argument is
     * not used (the app passes null).
     */
    public void init(Context context, Object unused) {
        mContext = context;
        InputStream in = CityPickerView.class.getClassLoader().getResourceAsStream(DATA_FILE);
        if (in == null) {
            Log.e(TAG, DATA_FILE + " not found on the classpath");
            return;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<ProvinceBean> provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            if (provinces != null) {
                mProvinces = provinces;
            }
        } catch (Exception e) {
            Log.e(TAG, "reading " + DATA_FILE + " failed", e);
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        if (mContext == null) {
            Log.w(TAG, "showCityPicker before init");
            return;
        }
        // The library shows one popup with scrolling wheels for province, city and district; this
        // stub asks for them in three list dialogs, one after another.
        showList("选择省份", mProvinces, new OnPick<ProvinceBean>() {
            @Override
            public void onPick(final ProvinceBean province) {
                showList("选择城市", province.getCityList(), new OnPick<CityBean>() {
                    @Override
                    public void onPick(final CityBean city) {
                        showList("选择区县", city.getDistrictList(), new OnPick<DistrictBean>() {
                            @Override
                            public void onPick(DistrictBean district) {
                                if (mListener != null) {
                                    mListener.onSelected(province, city, district);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private interface OnPick<T> {
        void onPick(T item);
    }

    private <T> void showList(String title, final List<T> items, final OnPick<T> onPick) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onPick.onPick(items.get(which));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .show();
    }
}
