/*
 * Stand-in for the FlowLayout library's TagAdapter (com.zhy.view.flowlayout), written from this
 * app's calls; not the library's code. Holds the tag data, makes each tag's view through getView and
 * remembers which positions are selected; the TagFlowLayout it is set on shows them.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mSelectedPositions = new HashSet<>();
    private TagFlowLayout mTagFlowLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Replaces the selection with these positions and shows it on the layout.
     */
    public void setSelectedList(int... positions) {
        mSelectedPositions.clear();
        for (int position : positions) {
            mSelectedPositions.add(position);
        }
        if (mTagFlowLayout != null) {
            mTagFlowLayout.showSelection();
        }
    }

    int getCount() {
        return mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    Set<Integer> getSelectedPositions() {
        return mSelectedPositions;
    }

    void attach(TagFlowLayout tagFlowLayout) {
        mTagFlowLayout = tagFlowLayout;
    }
}
