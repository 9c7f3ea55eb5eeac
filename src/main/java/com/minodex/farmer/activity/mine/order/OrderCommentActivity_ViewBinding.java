/*
 * Wires the views of the order comment screen into the activity's fields and routes clicks on
 * seven of them to onViewClicked. The constructor looks up each view by id in the source view and
 * fails if one is missing or of the wrong type. Clickable views are also kept in fields of their
 * own, so unbind can detach their listeners. unbind clears the target's fields and listeners and
 * may run only once.
 */
package com.minodex.farmer.activity.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderCommentActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove those listeners after the target's
   * fields are cleared.
   */
  private View mIvBackView;

  private View mTvCommentView;

  private View mLlOkView;

  private View mLlNotOkView;

  private View mIvComment1View;

  private View mIvComment2View;

  private View mIvComment3View;

  /**
   * Binds against the window's decor view, so the layout must already be set, as onCreate does by
   * calling setContentView before ButterKnife.bind.
   */
  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCommentActivity_ViewBinding(final OrderCommentActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and appears in the error if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    mIvBackView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, then forwards
    // the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClicked'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", AppCompatTextView.class);
    mTvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one step and need no separate field
    // here.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'mLlOk' and method 'onViewClicked'");
    target.mLlOk = Utils.castView(view, R.id.ll_ok, "field 'mLlOk'", LinearLayout.class);
    mLlOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvNotOk = Utils.findRequiredViewAsType(source, R.id.tv_not_ok, "field 'mTvNotOk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_not_ok, "field 'mLlNotOk' and method 'onViewClicked'");
    target.mLlNotOk = Utils.castView(view, R.id.ll_not_ok, "field 'mLlNotOk'", LinearLayout.class);
    mLlNotOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_1, "field 'mIvComment1' and method 'onViewClicked'");
    target.mIvComment1 = Utils.castView(view, R.id.iv_comment_1, "field 'mIvComment1'", ImageView.class);
    mIvComment1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_2, "field 'mIvComment2' and method 'onViewClicked'");
    target.mIvComment2 = Utils.castView(view, R.id.iv_comment_2, "field 'mIvComment2'", ImageView.class);
    mIvComment2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_3, "field 'mIvComment3' and method 'onViewClicked'");
    target.mIvComment3 = Utils.castView(view, R.id.iv_comment_3, "field 'mIvComment3'", ImageView.class);
    mIvComment3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.mIvBack = null;
    target.mTvComment = null;
    target.mRlTitle = null;
    target.mTvOk = null;
    target.mLlOk = null;
    target.mTvNotOk = null;
    target.mLlNotOk = null;
    target.mEdtContent = null;
    target.mIvComment1 = null;
    target.mIvComment2 = null;
    target.mIvComment3 = null;

    // Removing the listeners releases the anonymous classes, which reach the activity through
    // target.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mTvCommentView.setOnClickListener(null);
    mTvCommentView = null;
    mLlOkView.setOnClickListener(null);
    mLlOkView = null;
    mLlNotOkView.setOnClickListener(null);
    mLlNotOkView = null;
    mIvComment1View.setOnClickListener(null);
    mIvComment1View = null;
    mIvComment2View.setOnClickListener(null);
    mIvComment2View = null;
    mIvComment3View.setOnClickListener(null);
    mIvComment3View = null;
  }
}
