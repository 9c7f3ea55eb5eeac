package com.minodex.farmer.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * One city of the choose-city list. The IndexBar indexes it by the pinyin of its name; a top entry
 * keeps its place at the head of the list and gets no letter header.
 */
public class CityBean extends BaseIndexPinyinBean {
    private String mCity;
    private boolean mTop;

    public String getCity() {
        return mCity;
    }

    public CityBean setCity(String city) {
        mCity = city;
        return this;
    }

    public boolean isTop() {
        return mTop;
    }

    public CityBean setTop(boolean top) {
        mTop = top;
        return this;
    }

    @Override
    public String getTarget() {
        return mCity;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !mTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !mTop;
    }
}
