/*
 * Binds the add-field button of FieldAdapter.FieldAddHolder by looking it up by resource id in the
 * inflated item view, and fails if it is absent. unbind clears that field and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.minodex.farmer.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class FieldAdapter$FieldAddHolder_ViewBinding implements Unbinder {
    private FieldAdapter.FieldAddHolder target;

    public FieldAdapter$FieldAddHolder_ViewBinding(FieldAdapter.FieldAddHolder target, View view) {
        this.target = target;
        target.mBtnAddField = Utils.findRequiredViewAsType(view, R.id.btn_add_field, "field 'mBtnAddField'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        FieldAdapter.FieldAddHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mBtnAddField = null;
        }
    }
}
