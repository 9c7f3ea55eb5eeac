/*
 * Assigns GoodsAppraiseActivity's bound view fields and routes its back and retry buttons to
 * onViewClicked. Each required id is found under the source view and cast to the field's type. The
 * constructor then writes the result straight into the activity. The two clickable views are kept
 * so unbind can remove their listeners. unbind clears every field and listener it set and throws
 * on a second call.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class GoodsAppraiseActivity_ViewBinding implements Unbinder {
  private GoodsAppraiseActivity target;

  private View ivBackView;
  private View btnAgainView;

  @UiThread
  public GoodsAppraiseActivity_ViewBinding(GoodsAppraiseActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAppraiseActivity_ViewBinding(final GoodsAppraiseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing, naming both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // Fails unless rv_message_comment is a LoadMoreRecyclerView, the type whose load-more methods
    // the activity calls.
    target.mRvMessageComment = Utils.findRequiredViewAsType(source, R.id.rv_message_comment, "field 'mRvMessageComment'", LoadMoreRecyclerView.class);
    target.mSrlComment = Utils.findRequiredViewAsType(source, R.id.srl_comment, "field 'mSrlComment'", SwipeRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    // The retry button gets both a field and a listener from a single lookup.
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'mBtnAgain' and method 'onViewClicked'");
    target.mBtnAgain = Utils.castView(view, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
    btnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for clearing after this.target is nulled.
    GoodsAppraiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so nothing may touch them until it is bound
    // again.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mRvMessageComment = null;
    target.mSrlComment = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;

    // Dropping the listeners removes the anonymous classes that reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
  }
}
