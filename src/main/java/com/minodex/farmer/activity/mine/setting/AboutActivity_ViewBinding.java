/*
 * Connects AboutActivity's layout to its fields and its single click handler. Each id is looked up
 * in the source view and cast to the field's type. Lookup and cast failures throw
 * IllegalStateException while binding, not later. The back icon, company-mobile row and share row
 * get debounced listeners that forward to target.onViewClicked(View). Those three views are also
 * kept here so unbind can detach their listeners after the activity's fields are nulled.
 */
package com.minodex.farmer.activity.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class AboutActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. unbind sets it to null, and a later unbind sees that and throws.
     */
    private AboutActivity target;

    private View ivBackView;
    private View rlCompanyMobileView;
    private View rlShareView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        View view;
        // The message names the field and the method that need this view, so a layout without
        // iv_back fails with a clear error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView = view;
        // The debounced listener turns a rapid double tap on the share row into a single call,
        // instead of two share dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Logo, name and phone labels are display-only, so they are cast directly and get no
        // listener.
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mIvAboutLogo = Utils.findRequiredViewAsType(source, R.id.iv_about_logo, "field 'mIvAboutLogo'", ImageView.class);
        target.mTvAboutName = Utils.findRequiredViewAsType(source, R.id.tv_about_name, "field 'mTvAboutName'", TextView.class);
        target.mTvCompanyMobile = Utils.findRequiredViewAsType(source, R.id.tv_company_mobile, "field 'mTvCompanyMobile'", TextView.class);
        // The whole phone row is the click target, not just its text, so a tap anywhere in the row
        // starts the call.
        view = Utils.findRequiredView(source, R.id.rl_company_mobile, "field 'mRlCompanyMobile' and method 'onViewClicked'");
        target.mRlCompanyMobile = Utils.castView(view, R.id.rl_company_mobile, "field 'mRlCompanyMobile'", RelativeLayout.class);
        rlCompanyMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'onViewClicked'");
        target.mRlShare = Utils.castView(view, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
        rlShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the guard and the clearing work on one value after the
        // field is reset.
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlTitle = null;
        target.mIvAboutLogo = null;
        target.mTvAboutName = null;
        target.mTvCompanyMobile = null;
        target.mRlCompanyMobile = null;
        target.mRlShare = null;
        target.mTvTitle = null;

        // Listeners are detached through the stored views, since the activity's fields are already
        // null here.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlCompanyMobileView.setOnClickListener(null);
        rlCompanyMobileView = null;
        rlShareView.setOnClickListener(null);
        rlShareView = null;
    }
}
