/*
 * Stand-in for the FlowLayout library's TagFlowLayout (com.zhy.view.flowlayout), written from this
 * app's calls; not the library's code. A FlowLayout whose children are the adapter's tag views; a
 * tap selects that tag (one at a time; the view gets the selected/checked state) and is reported to
 * the OnTagClickListener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(makeTagView(adapter, i));
        }
        showSelection();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    private <T> View makeTagView(TagAdapter<T> adapter, final int position) {
        View tagView = adapter.getView(this, position, adapter.getItem(position));
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTagAdapter.setSelectedList(position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            }
        });
        return tagView;
    }

    void showSelection() {
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = mTagAdapter.getSelectedPositions().contains(i);
            child.setSelected(selected);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(selected);
            }
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
