/*
 * Connects PaySuccessActivity's fields to views in its layout and sends taps on the back icon and
 * the finish text to the activity's onViewClicked. The constructor looks up four views by id and
 * casts each one to its field type. It also keeps the two clickable views so unbind can detach
 * their listeners. unbind clears every field and can run only once.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

// 支付成功界面绑定类
public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target; // 目标类

  private View ivBackView; // 返回控件视图
  private View tvFinishView; // 完成控件视图

  // 绑定方法
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  // 初始化信息
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    // 查找视图
    View view;
    // findRequiredView throws an exception if the id is absent from the layout, and the
    // description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = (AppCompatImageView) Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // A debouncing listener guards against rapid repeated taps reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
    target.mTvFinish = (AppCompatTextView) Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", AppCompatTextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'mTvWaitTime'", TextView.class);
  }

  // 解绑
  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // 解绑信息
    target.mIvBack = null;
    target.mTvFinish = null;
    target.mRlTitle = null;
    target.mTvWaitTime = null;

    // 解绑视图
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
