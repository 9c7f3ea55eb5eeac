/*
 * Thin subclass of the tag library's FlowLayout; both constructors only pass through, so all
 * layout behavior comes from the library.
 */
package com.minodex.farmer.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：子View从左到右排列，放不下时换行（搜索历史标签），与标签库的流式布局相同
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
