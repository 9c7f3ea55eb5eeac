/*
 * Finds MessageSortActivity's views under a root view and stores them in the activity's fields:
 * the back icon, the title bar, and for each of the four categories a row plus its content and
 * time texts. The back icon and the four rows get debounced click listeners that call the
 * activity's onViewClicked. These five views are also kept in this object so that unbind can
 * remove their listeners after it has nulled the activity's fields. Unbinding works only once, and
 * a second call throws.
 */
package com.minodex.farmer.activity.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * Binds MessageSortActivity's views; back and the four category rows go to onViewClicked.
 */
public class MessageSortActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. Cleared by unbind, which is how a repeated unbind is detected.
   */
  private MessageSortActivity target;

  /**
   * The same object as mIvBack, kept so its listener can be removed later. The four row fields
   * below are kept for the same reason.
   */
  private View ivBackView;

  private View rlOfficialMessageView;

  private View rlOrderMessageView;

  private View rlProductMessageView;

  private View rlSocialMessageView;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the whole
   * activity content.
   */
  public MessageSortActivity_ViewBinding(MessageSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageSortActivity_ViewBinding(final MessageSortActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, so one instance can be cast into the field, stored for
    // unbinding and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // Debounced, so rapid repeated taps on a row do not open the same list more than once. The
    // view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is only bound and gets no listener, so it is not kept for unbinding.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_official_message, "field 'mRlOfficialMessage' and method 'onViewClicked'");
    target.mRlOfficialMessage = Utils.castView(view, R.id.rl_official_message, "field 'mRlOfficialMessage'", RelativeLayout.class);
    rlOfficialMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A required lookup, which fails when the layout lacks the id or the view is not an
    // AppCompatTextView. showNewest writes into this view and the matching time view.
    target.mTvOfficialContent = Utils.findRequiredViewAsType(source, R.id.tv_official_content, "field 'mTvOfficialContent'", AppCompatTextView.class);
    target.mTvOfficialTime = Utils.findRequiredViewAsType(source, R.id.tv_official_time, "field 'mTvOfficialTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_message, "field 'mRlOrderMessage' and method 'onViewClicked'");
    target.mRlOrderMessage = Utils.castView(view, R.id.rl_order_message, "field 'mRlOrderMessage'", RelativeLayout.class);
    rlOrderMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'mTvOrderContent'", AppCompatTextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_product_message, "field 'mRlProductMessage' and method 'onViewClicked'");
    target.mRlProductMessage = Utils.castView(view, R.id.rl_product_message, "field 'mRlProductMessage'", RelativeLayout.class);
    rlProductMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvProductContent = Utils.findRequiredViewAsType(source, R.id.tv_product_content, "field 'mTvProductContent'", AppCompatTextView.class);
    target.mTvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'mTvProductTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_social_message, "field 'mRlSocialMessage' and method 'onViewClicked'");
    target.mRlSocialMessage = Utils.castView(view, R.id.rl_social_message, "field 'mRlSocialMessage'", RelativeLayout.class);
    rlSocialMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSocialContent = Utils.findRequiredViewAsType(source, R.id.tv_social_content, "field 'mTvSocialContent'", AppCompatTextView.class);
    target.mTvSocialTime = Utils.findRequiredViewAsType(source, R.id.tv_social_time, "field 'mTvSocialTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MessageSortActivity target = this.target;
    // The target is cleared just below, so a second unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mRlOfficialMessage = null;
    target.mTvOfficialContent = null;
    target.mTvOfficialTime = null;
    target.mRlOrderMessage = null;
    target.mTvOrderContent = null;
    target.mTvOrderTime = null;
    target.mRlProductMessage = null;
    target.mTvProductContent = null;
    target.mTvProductTime = null;
    target.mRlSocialMessage = null;
    target.mTvSocialContent = null;
    target.mTvSocialTime = null;

    // Listeners are removed from the five stored views because each anonymous listener holds the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlOfficialMessageView.setOnClickListener(null);
    rlOfficialMessageView = null;
    rlOrderMessageView.setOnClickListener(null);
    rlOrderMessageView = null;
    rlProductMessageView.setOnClickListener(null);
    rlProductMessageView = null;
    rlSocialMessageView.setOnClickListener(null);
    rlSocialMessageView = null;
  }
}
