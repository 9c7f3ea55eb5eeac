/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a title, a message and cancel
 * and confirm buttons, and forwards button taps to a caller-supplied OnChooseListener. The
 * constructor inflates and binds all views, so the text, colour and visibility setters can be
 * called at any time after it. A listener must be set before either button is tapped, because
 * onViewClicked calls it directly.
 */
package com.minodex.farmer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minodex.farmer.R;

public class TipsDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.line_vertical)
    View mLineVertical;
    private OnChooseListener mOnChooseListener;

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        mOnChooseListener = onChooseListener;
    }

    public void setMessage(String s) {
        mTvMessage.setText(s);
    }

    public void setCancel(String s) {
        mTvCancel.setText(s);
    }

    public void setConfirm(String s) {
        mTvConfirm.setText(s);
    }

    /**
     * Takes a View visibility constant such as View.GONE. The vertical divider follows the cancel
     * button, so hiding cancel also removes the separator.
     */
    public void setCancelVisible(int visible) {
        mTvCancel.setVisibility(visible);
        mLineVertical.setVisibility(visible);
    }

    public void setMessageColor(int color) {
        mTvMessage.setTextColor(color);
    }

    public void setTitleVisible(int visible) {
        mTvTitle.setVisibility(visible);
    }

    public TipsDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, null);
        setContentView(inflate);
        // Binding runs after the layout is inflated, so each bound view exists.
        ButterKnife.bind(this, inflate);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        // Clearing the window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(null);
        window.setAttributes(attributes);

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mOnChooseListener.onCancel();
                break;
            case R.id.tv_confirm:
                mOnChooseListener.onConfirm();
                break;
            default:
                break;
        }
    }

    public interface OnChooseListener {
        void onCancel();

        void onConfirm();
    }
}
