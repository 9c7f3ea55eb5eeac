/*
 * Stand-in for the indexlib library's BaseIndexPinyinBean (com.mcxtzhang.indexlib), written from
 * this app's calls; not the library's code. An item indexed by the pinyin of its target text; the
 * IndexBar fills in the pinyin and the index letter.
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /**
     * The text whose pinyin gives the index letter, e.g. the city name.
     */
    public abstract String getTarget();

    /**
     * False for items that keep the tag they were given and stay at the top of the list.
     */
    public boolean isNeedToPinyin() {
        return true;
    }
}
