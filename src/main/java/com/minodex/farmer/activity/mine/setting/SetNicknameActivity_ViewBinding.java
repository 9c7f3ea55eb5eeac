/*
 * Connects a SetNicknameActivity to its layout. The constructor finds each required view under a
 * root view and stores it in the matching activity field. It also routes taps on the back icon and
 * the commit button to onViewClicked, and unbind undoes all of this. unbind may run only once
 * after construction, because a second call finds target null and throws.
 */
package com.minodex.farmer.activity.mine.setting;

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

public class SetNicknameActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null marks the
   * bindings as cleared.
   */
  private SetNicknameActivity target;

  /**
   * Both view fields hold clickable views only so that unbind can detach their listeners later:
   * viewbf4 holds the back icon and view971 holds the commit button.
   */
  private View viewbf4;

  private View view971;

  public SetNicknameActivity_ViewBinding(SetNicknameActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SetNicknameActivity_ViewBinding(final SetNicknameActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description string in its message
    // instead of leaving a null field; castView also throws if the view has a different class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    viewbf4 = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by view id.
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mLineTitle = Utils.findRequiredView(source, R.id.line_title, "field 'mLineTitle'");
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
    target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'mEdtNickname'", AppCompatEditText.class);
    target.mRlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'mRlNickname'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    view971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mLineTitle = null;
    target.mTvNickname = null;
    target.mEdtNickname = null;
    target.mRlNickname = null;
    target.mBtnCommit = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    viewbf4.setOnClickListener(null);
    viewbf4 = null;
    view971.setOnClickListener(null);
    view971 = null;
  }
}
