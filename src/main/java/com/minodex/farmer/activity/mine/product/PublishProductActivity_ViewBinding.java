/*
 * Connects PublishProductActivity's layout to its fields and click handler. The constructor looks
 * up each view by id, casts it to the field's declared type and stores it on the activity. Five of
 * these views also get a debounced listener: back, publish, enter, category and contact. Each
 * listener forwards to target.onViewClicked(View), which tells them apart by id. Those five views
 * are also kept in this object's own fields so unbind can detach their listeners. unbind works
 * once; afterwards the activity's view fields and the stored listener views are all null.
 */
package com.minodex.farmer.activity.mine.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class PublishProductActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. unbind sets it to null and uses that null as its
     * once-only guard.
     */
    private PublishProductActivity target;

    /**
     * These clickable views are held apart from the activity's fields. That way unbind can still
     * remove their listeners after it has nulled those fields.
     */
    private View ivBackView;
    private View btnPublishView;
    private View ivEnterView;
    private View tvCategoryView;
    private View btnContactView;

    /**
     * Binds against the window's decor view, so every id is searched in the whole window
     * hierarchy. The content view must already be set, or the first required lookup throws.
     */
    public PublishProductActivity_ViewBinding(PublishProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishProductActivity_ViewBinding(PublishProductActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this field and method when the id
        // is absent. A layout missing iv_back therefore fails at bind time rather than later as a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView = view;
        // A debounced listener, so a rapid double tap is dispatched once rather than twice. All
        // five listeners call the same onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views without a click handler are found and type-checked in one call. A view of a
        // different class under the id throws IllegalStateException here, not a ClassCastException
        // later.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        // The publish button is bound like the back icon. Its click reaches onViewClicked carrying
        // R.id.btn_publish.
        view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'onViewClicked'");
        target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", AppCompatButton.class);
        btnPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", LinearLayoutCompat.class);
        target.mEdtProductName = Utils.findRequiredViewAsType(source, R.id.edt_product_name, "field 'mEdtProductName'", EditText.class);
        target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mEdtTitle'", EditText.class);
        target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
        target.mTvTitlePrice = Utils.findRequiredViewAsType(source, R.id.tv_title_price, "field 'mTvTitlePrice'", TextView.class);
        target.mTvUnitYuan = Utils.findRequiredViewAsType(source, R.id.tv_unit_yuan, "field 'mTvUnitYuan'", TextView.class);
        target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
        target.mTvTitleCategory = Utils.findRequiredViewAsType(source, R.id.tv_title_category, "field 'mTvTitleCategory'", TextView.class);
        // Both the arrow icon and the category label are clickable. Tapping either one reaches the
        // same handler, each with its own id.
        view = Utils.findRequiredView(source, R.id.iv_enter, "field 'mIvEnter' and method 'onViewClicked'");
        target.mIvEnter = Utils.castView(view, R.id.iv_enter, "field 'mIvEnter'", ImageView.class);
        ivEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onViewClicked'");
        target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        tvCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
        target.mEdtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'mEdtContact'", EditText.class);
        // The contact button follows the same find, cast, store and listen sequence as the other
        // clickable views.
        view = Utils.findRequiredView(source, R.id.btn_contact, "field 'mBtnContact' and method 'onViewClicked'");
        target.mBtnContact = Utils.castView(view, R.id.btn_contact, "field 'mBtnContact'", AppCompatButton.class);
        btnContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The remaining labels are display-only and get no listener, so unbind only has to null
        // them.
        target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
        target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
        target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
        target.mTvProductContact = Utils.findRequiredViewAsType(source, R.id.tv_product_contact, "field 'mTvProductContact'", TextView.class);
    }

    @Override
    public void unbind() {
        PublishProductActivity target = this.target;
        // A second unbind throws because target is already null. The check runs before anything is
        // cleared, so a repeated call leaves no half-reset state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views. Code that
        // touches these fields after unbind sees null.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRlTitle = null;
        target.mBtnPublish = null;
        target.mRlBottom = null;
        target.mEdtProductName = null;
        target.mEdtTitle = null;
        target.mRvPic = null;
        target.mTvTitlePrice = null;
        target.mTvUnitYuan = null;
        target.mEdtPrice = null;
        target.mTvTitleCategory = null;
        target.mIvEnter = null;
        target.mTvCategory = null;
        target.mTvContact = null;
        target.mEdtContact = null;
        target.mBtnContact = null;
        target.mTvProductName = null;
        target.mTvProductTitle = null;
        target.mTvProductPrice = null;
        target.mTvProductContact = null;

        // Listeners are removed through the stored views, because the activity's fields were
        // nulled just above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnPublishView.setOnClickListener(null);
        btnPublishView = null;
        ivEnterView.setOnClickListener(null);
        ivEnterView = null;
        tvCategoryView.setOnClickListener(null);
        tvCategoryView = null;
        btnContactView.setOnClickListener(null);
        btnContactView = null;
    }
}
