/*
 * Binds SettingsActivity to its layout for ButterKnife. The constructor looks up every required
 * view, casts it into the activity's field, and gives each clickable row a debouncing listener
 * that calls onViewClicked. It keeps the clickable views in its own fields so that unbind can
 * detach their listeners. unbind then nulls the activity's fields and works only once.
 */
package com.minodex.farmer.activity.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private SettingsActivity target;

  /**
   * These references exist only so that unbind can remove the click listeners later.
   */
  private View ivBackView;
  private View rlAvatarView;
  private View rlNicknameView;
  private View rlMobileView;
  private View rlPassView;
  private View rlPayView;
  private View rlCacheView;
  private View rlProtocolView;
  private View rlAboutView;
  private View rlExitView;
  private View rlVersionView;

  /**
   * Uses the window's decor view as the root for the lookups, so it must run after setContentView.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each id, the view is looked up, cast and stored in the activity. Clickable ones are also
   * kept here and wired to onViewClicked.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, and Utils puts it in the exception thrown when
    // the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a click that comes before clicks are re-enabled on
    // the main thread. A double tap then runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no reference to them is
    // kept here.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mIvEnterAvatar = Utils.findRequiredViewAsType(source, R.id.iv_enter_avatar, "field 'mIvEnterAvatar'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'mRlAvatar' and method 'onViewClicked'");
    target.mRlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'mRlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvEnterNickname = Utils.findRequiredViewAsType(source, R.id.iv_enter_nickname, "field 'mIvEnterNickname'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'mRlNickname' and method 'onViewClicked'");
    target.mRlNickname = Utils.castView(view, R.id.rl_nickname, "field 'mRlNickname'", RelativeLayout.class);
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile, "field 'mRlMobile' and method 'onViewClicked'");
    target.mRlMobile = Utils.castView(view, R.id.rl_mobile, "field 'mRlMobile'", RelativeLayout.class);
    rlMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pass, "field 'mRlPass' and method 'onViewClicked'");
    target.mRlPass = Utils.castView(view, R.id.rl_pass, "field 'mRlPass'", RelativeLayout.class);
    rlPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay, "field 'mRlPay' and method 'onViewClicked'");
    target.mRlPay = Utils.castView(view, R.id.rl_pay, "field 'mRlPay'", RelativeLayout.class);
    rlPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'mRlCache' and method 'onViewClicked'");
    target.mRlCache = Utils.castView(view, R.id.rl_cache, "field 'mRlCache'", RelativeLayout.class);
    rlCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protocol, "field 'mRlProtocol' and method 'onViewClicked'");
    target.mRlProtocol = Utils.castView(view, R.id.rl_protocol, "field 'mRlProtocol'", RelativeLayout.class);
    rlProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'mRlAbout' and method 'onViewClicked'");
    target.mRlAbout = Utils.castView(view, R.id.rl_about, "field 'mRlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'mRlExit' and method 'onViewClicked'");
    target.mRlExit = Utils.castView(view, R.id.rl_exit, "field 'mRlExit'", RelativeLayout.class);
    rlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'mRlVersion' and method 'onViewClicked'");
    target.mRlVersion = Utils.castView(view, R.id.rl_version, "field 'mRlVersion'", RelativeLayout.class);
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to the views once unbound.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mIvEnterAvatar = null;
    target.mIvAvatar = null;
    target.mRlAvatar = null;
    target.mIvEnterNickname = null;
    target.mTvNickname = null;
    target.mRlNickname = null;
    target.mRlMobile = null;
    target.mRlPass = null;
    target.mRlPay = null;
    target.mRlCache = null;
    target.mRlProtocol = null;
    target.mRlAbout = null;
    target.mRlExit = null;
    target.mTvVersion = null;
    target.mRlVersion = null;

    // Detaches each listener so the views stop calling into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlMobileView.setOnClickListener(null);
    rlMobileView = null;
    rlPassView.setOnClickListener(null);
    rlPassView = null;
    rlPayView.setOnClickListener(null);
    rlPayView = null;
    rlCacheView.setOnClickListener(null);
    rlCacheView = null;
    rlProtocolView.setOnClickListener(null);
    rlProtocolView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlExitView.setOnClickListener(null);
    rlExitView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
  }
}
