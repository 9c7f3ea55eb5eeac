/*
 * Shows a full-width dialog pinned to the bottom of the screen with a cancel entry and two choice
 * entries, and forwards each tap to an OnChooseListener. The constructor inflates the layout and
 * binds the three TextViews, so the chained text setters work right after construction. Taps do
 * not dismiss the dialog; the listener decides what happens next.
 */
package com.minodex.farmer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minodex.farmer.R;

public class BottomChooseDialog extends Dialog {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    private OnChooseListener mOnChooseListener;

    /**
     * Returns this so labels can be set in one chain, e.g. new
     * BottomChooseDialog(ctx).setOne(a).setTwo(b).
     */
    public BottomChooseDialog setCancel(String cancel) {
        mTvCancel.setText(cancel);
        return this;
    }

    public BottomChooseDialog setOne(String one) {
        mTvOne.setText(one);
        return this;
    }

    public BottomChooseDialog setTwo(String two) {
        mTvTwo.setText(two);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE to hide the second entry.
     */
    public BottomChooseDialog setTwoVisibility(int visibility) {
        mTvTwo.setVisibility(visibility);
        return this;
    }

    public BottomChooseDialog(@NonNull Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_choose, null);
        // Binding comes before setContentView and the window setup; every label setter depends on
        // the views it assigns.
        ButterKnife.bind(this, view);
        this.setContentView(view);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawable(null);
        window.setAttributes(lp);
    }

    public OnChooseListener getOnChooseListener() {
        return mOnChooseListener;
    }

    public BottomChooseDialog setOnChooseListener(OnChooseListener onChooseListener) {
        mOnChooseListener = onChooseListener;
        return this;
    }

    /**
     * The listener is called without a null check, so setOnChooseListener must run before the
     * dialog can be tapped.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_one, R.id.tv_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mOnChooseListener.onCancel();
                break;
            case R.id.tv_one:
                mOnChooseListener.onOne();
                break;
            case R.id.tv_two:
                mOnChooseListener.onTwo();
                break;
        }
    }

    /**
     * Expects a color resource id, not a packed ARGB value; it is resolved against the dialog's
     * context.
     */
    public void setCancelColor(int color) {
        mTvCancel.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public interface OnChooseListener {

        void onOne();

        void onTwo();

        void onCancel();

    }
}
