/*
 * Connects MyAddressActivity to its layout. The constructor looks up each annotated view by id
 * under a root view, casts it to the field's type and stores it in the activity. It also hooks the
 * back, zone and save views to the activity's onViewClicked. unbind reverses this by clearing
 * every field and listener, and a second unbind call throws.
 */
package com.minodex.farmer.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private MyAddressActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View ivBackView;

  private View rlZoneView;

  private View btnSaveView;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Without an explicit root, the window's decor view is searched, so any id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView throws if the found view is not an AppCompatImageView.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
    target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'mEdtNickname'", AppCompatEditText.class);
    target.mRlReceivePeople = Utils.findRequiredViewAsType(source, R.id.rl_receive_people, "field 'mRlReceivePeople'", RelativeLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", AppCompatTextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", AppCompatEditText.class);
    target.mRlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'mRlPhone'", RelativeLayout.class);
    target.mTvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'mTvZone'", AppCompatTextView.class);
    target.mTvZoneValue = Utils.findRequiredViewAsType(source, R.id.tv_zone_value, "field 'mTvZoneValue'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zone, "field 'mRlZone' and method 'onViewClicked'");
    target.mRlZone = Utils.castView(view, R.id.rl_zone, "field 'mRlZone'", RelativeLayout.class);
    rlZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", AppCompatTextView.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", AppCompatEditText.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    target.mTvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'mTvMail'", AppCompatTextView.class);
    target.mEdtMail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'mEdtMail'", AppCompatEditText.class);
    target.mRlMail = Utils.findRequiredViewAsType(source, R.id.rl_mail, "field 'mRlMail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvNickname = null;
    target.mEdtNickname = null;
    target.mRlReceivePeople = null;
    target.mTvPhone = null;
    target.mEdtPhone = null;
    target.mRlPhone = null;
    target.mTvZone = null;
    target.mTvZoneValue = null;
    target.mRlZone = null;
    target.mTvAddress = null;
    target.mEdtAddress = null;
    target.mRlAddress = null;
    target.mTvMail = null;
    target.mEdtMail = null;
    target.mRlMail = null;
    target.mBtnSave = null;

    // Removing the listeners breaks the reference from each view back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlZoneView.setOnClickListener(null);
    rlZoneView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
