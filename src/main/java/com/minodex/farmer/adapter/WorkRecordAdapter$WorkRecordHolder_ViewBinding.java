/*
 * Assigns the three text views of a work-record row to a WorkRecordHolder's fields by resource id,
 * and clears them once in unbind. A missing or mistyped view makes the constructor throw, with the
 * field named in the message.
 */
package com.minodex.farmer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class WorkRecordAdapter$WorkRecordHolder_ViewBinding implements Unbinder {
    private WorkRecordAdapter.WorkRecordHolder target;

    public WorkRecordAdapter$WorkRecordHolder_ViewBinding(WorkRecordAdapter.WorkRecordHolder target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkRecordAdapter.WorkRecordHolder target = this.target;
        // Clearing target first makes a second unbind fail here, before any field is touched
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mTvNumber = null;
        target.mTvTime = null;
    }
}
