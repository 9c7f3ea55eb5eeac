/*
 * A full-width, untitled dialog anchored to the bottom of the screen with three choices: friends,
 * circle and cancel. Each tap calls the matching method of the OnShareListener set through the
 * chained setter; the click handler does not dismiss the dialog itself.
 */
package com.minodex.farmer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minodex.farmer.R;

public class ShareDialog extends Dialog {

    //************************************************Listener setting****************************************************
    public OnShareListener getOnShareListener () {
        return mOnShareListener;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ShareDialog setOnShareListener (OnShareListener onShareListener) {
        mOnShareListener = onShareListener;
        return this;
    }

    private OnShareListener mOnShareListener;

    //************************************************Variable****************************************************

    @BindView(R.id.ll_friends)
    LinearLayout mLlFriends;
    @BindView(R.id.ll_circle)
    LinearLayout mLlCircle;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    public ShareDialog (Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and bound from that tree before it becomes the content view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT width with BOTTOM gravity spreads the window along the bottom edge; the
        // height follows the layout.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.gravity = Gravity.BOTTOM;

        getWindow().setBackgroundDrawable(null);
        window.setAttributes(params);
    }

    @OnClick ({R.id.ll_friends, R.id.ll_circle, R.id.tv_cancel})
    public void onViewClicked (View view) {
        int viewId = view.getId();
        // Maps ll_circle to onCircle, ll_friends to onFriends and tv_cancel to onCancel; other ids
        // do nothing. The listener must be set before any of these is tapped, as it is called
        // without a null check.
        switch (viewId) {
            case R.id.ll_circle:
                mOnShareListener.onCircle();
                break;
            case R.id.ll_friends:
                mOnShareListener.onFriends();
                break;
            case R.id.tv_cancel:
                mOnShareListener.onCancel();
                break;
        }
    }

    public interface OnShareListener{
        void onFriends();
        void onCircle();
        void onCancel();
    }
}
