/*
 * Wires a property row holder to its views. The constructor finds each view by id in the row view
 * and stores it in the holder's fields, and unbind nulls those fields again.
 * findRequiredViewAsType throws if an id is absent or the view has another type.
 */
package com.minodex.farmer.adapter.buy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PropertyAdapter$PropertyHolder_ViewBinding implements Unbinder {
  private PropertyAdapter.PropertyHolder target;

  @UiThread
  public PropertyAdapter$PropertyHolder_ViewBinding(PropertyAdapter.PropertyHolder target,
      View source) {
    this.target = target;

    target.mTvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'mTvPropertyName'", TextView.class);
    target.mTflProperty = Utils.findRequiredViewAsType(source, R.id.tfl_property, "field 'mTflProperty'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyAdapter.PropertyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so unbind works once and a second call
    // fails the check above.
    this.target = null;

    target.mTvPropertyName = null;
    target.mTflProperty = null;
  }
}
