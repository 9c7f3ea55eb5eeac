/*
 * Connects a ChooseGoodsDialog to the views of its layout. The constructor looks up each required
 * view by id, checks its type and stores it in the dialog's field. Clicks on four of these views
 * all go to the dialog's single onViewClicked method, and those four views are also kept in this
 * object's own fields so unbind can detach their listeners. unbind may run once after
 * construction: it clears the dialog's fields and the four listeners, and a second call throws.
 */
package com.minodex.farmer.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class ChooseGoodsDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind sets it to null; a null value marks the binding as already
     * cleared.
     */
    private ChooseGoodsDialog target;
    private View view2131231045;
    private View view2131231075;
    private View view2131231074;
    private View view2131230781;

    /**
     * Uses the dialog window's decor view as the search root, so the dialog's content view must
     * already be set; otherwise no view is found and the first required lookup throws.
     */
    public ChooseGoodsDialog_ViewBinding(ChooseGoodsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseGoodsDialog_ViewBinding(final ChooseGoodsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, citing the description string, when the
        // id is absent from source; castView then throws if the view found is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        view2131231045 = view;
        // The anonymous listener captures target, so this view keeps the dialog reachable until
        // unbind removes the listener. Because every clickable view here calls the same
        // onViewClicked, the dialog has to tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one call and get no field of their
        // own here, since unbind has no listener to remove from them.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mRvSku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'mRvSku'", RecyclerView.class);
        target.mTvNumOperationTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_operation_title, "field 'mTvNumOperationTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_num_operation_jian, "field 'mIvNumOperationJian' and method 'onViewClicked'");
        target.mIvNumOperationJian = Utils.castView(view, R.id.iv_num_operation_jian, "field 'mIvNumOperationJian'", AppCompatImageView.class);
        view2131231075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvNumOperation = Utils.findRequiredViewAsType(source, R.id.tv_num_operation, "field 'mTvNumOperation'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_num_operation_jia, "field 'mIvNumOperationJia' and method 'onViewClicked'");
        target.mIvNumOperationJia = Utils.castView(view, R.id.iv_num_operation_jia, "field 'mIvNumOperationJia'", AppCompatImageView.class);
        view2131231074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlNumOperation = Utils.findRequiredViewAsType(source, R.id.rl_num_operation, "field 'mRlNumOperation'", RelativeLayout.class);
        // Bound as a plain View, so no type check is made beyond its presence.
        target.mLineOperation = Utils.findRequiredView(source, R.id.line_operation, "field 'mLineOperation'");
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
        view2131230781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseGoodsDialog target = this.target;
        // Reading and clearing target first makes a repeated unbind fail at once, before any field
        // or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClose = null;
        target.mIvCover = null;
        target.mTvPrice = null;
        target.mTvTips = null;
        target.mRvSku = null;
        target.mTvNumOperationTitle = null;
        target.mIvNumOperationJian = null;
        target.mTvNumOperation = null;
        target.mIvNumOperationJia = null;
        target.mRlNumOperation = null;
        target.mLineOperation = null;
        target.mBtnConfirm = null;
        target.mTvLeft = null;

        // Removing each listener drops the dialog reference that the listener captured; the view
        // field is then cleared so this object no longer holds the view.
        view2131231045.setOnClickListener(null);
        view2131231045 = null;
        view2131231075.setOnClickListener(null);
        view2131231075 = null;
        view2131231074.setOnClickListener(null);
        view2131231074 = null;
        view2131230781.setOnClickListener(null);
        view2131230781 = null;
    }
}
