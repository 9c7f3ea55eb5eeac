/*
 * Wires the activity's annotated view fields and its click handler to the layout, and undoes that
 * wiring later. The constructor finds each view by id under the given root, casts it to the
 * field's type and stores it on the activity. The five clickable views also get a listener that
 * forwards to onViewClicked, and they are kept here so unbind can detach those listeners. unbind
 * nulls every field and listener and may run only once per instance.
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

public class UpdatePayPassWordActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value records that unbind has already
     * run.
     */
    private UpdatePayPassWordActivity target;

    /**
     * These five references exist only so unbind can detach the click listeners installed on them.
     */
    private View ivBackView;
    private View btnConfirmView;
    private View ivEyePasswordOldView;
    private View ivEyePasswordView;
    private View ivEyePasswordConfirmView;

    public UpdatePayPassWordActivity_ViewBinding(UpdatePayPassWordActivity target) {
        // Uses the window's decor view as the lookup root, so every view in the activity's content
        // can be found. The layout must already be set, which onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePayPassWordActivity_ViewBinding(final UpdatePayPassWordActivity target, View source) {
        this.target = target;

        // Each description string names the field, and where relevant the method, for the error
        // raised when an id is missing or has the wrong type, so it must match the activity's
        // member names.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView =view;
        // DebouncingOnClickListener ignores rapid repeat clicks, and every accepted click reaches
        // onViewClicked with the clicked view so the handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These views take no clicks, so lookup and cast happen in one step and nothing is kept
        // for unbind.
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mTvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mTvOld'", AppCompatTextView.class);
        target.mEdtOld = Utils.findRequiredViewAsType(source, R.id.edt_old, "field 'mEdtOld'", AppCompatEditText.class);
        target.mRlOld = Utils.findRequiredViewAsType(source, R.id.rl_old, "field 'mRlOld'", RelativeLayout.class);
        target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", AppCompatTextView.class);
        target.mEdtNew = Utils.findRequiredViewAsType(source, R.id.edt_new, "field 'mEdtNew'", AppCompatEditText.class);
        target.mRlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'mRlNew'", RelativeLayout.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", AppCompatTextView.class);
        target.mEdtConfirm = Utils.findRequiredViewAsType(source, R.id.edt_confirm, "field 'mEdtConfirm'", AppCompatEditText.class);
        target.mRlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
        // The submit button is wired the same way as the back icon. All five clickable views route
        // to the single onViewClicked, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
        btnConfirmView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eye_password_old, "field 'mIvEyePasswordOld' and method 'onViewClicked'");
        target.mIvEyePasswordOld = Utils.castView(view, R.id.iv_eye_password_old, "field 'mIvEyePasswordOld'", AppCompatImageView.class);
        ivEyePasswordOldView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eye_password, "field 'mIvEyePassword' and method 'onViewClicked'");
        target.mIvEyePassword = Utils.castView(view, R.id.iv_eye_password, "field 'mIvEyePassword'", AppCompatImageView.class);
        ivEyePasswordView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eye_password_confirm, "field 'mIvEyePasswordConfirm' and method 'onViewClicked'");
        target.mIvEyePasswordConfirm = Utils.castView(view, R.id.iv_eye_password_confirm, "field 'mIvEyePasswordConfirm'", AppCompatImageView.class);
        ivEyePasswordConfirmView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePayPassWordActivity target = this.target;
        // A second call finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before any other step, so this instance counts as unbound from
        // this point on.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mIvBack = null;
        target.mRlTitle = null;
        target.mTvOld = null;
        target.mEdtOld = null;
        target.mRlOld = null;
        target.mTvNew = null;
        target.mEdtNew = null;
        target.mRlNew = null;
        target.mTvConfirm = null;
        target.mEdtConfirm = null;
        target.mRlConfirm = null;
        target.mBtnConfirm = null;
        target.mIvEyePasswordOld = null;
        target.mIvEyePassword = null;
        target.mIvEyePasswordConfirm = null;

        // Removing the listeners stops the views from holding the anonymous classes, each of which
        // references the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        ivEyePasswordOldView.setOnClickListener(null);
        ivEyePasswordOldView = null;
        ivEyePasswordView.setOnClickListener(null);
        ivEyePasswordView = null;
        ivEyePasswordConfirmView.setOnClickListener(null);
        ivEyePasswordConfirmView = null;
    }
}
