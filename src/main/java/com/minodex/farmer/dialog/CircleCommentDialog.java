/*
 * A full-width, untitled dialog anchored to the bottom of the screen, holding a comment text box
 * and a publish control. Tapping publish reads the trimmed text and passes it to the
 * OnCommentListener set through the chained setter; the click handler itself does not dismiss the
 * dialog.
 */
package com.minodex.farmer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minodex.farmer.R;

public class CircleCommentDialog extends Dialog {

    //************************************************Listener setting****************************************************
    public OnCommentListener getOnCommentListener () {
        return mOnCommentListener;
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public CircleCommentDialog setOnCommentListener (OnCommentListener onCommentListener) {
        mOnCommentListener = onCommentListener;
        return this;
    }

    private OnCommentListener mOnCommentListener;

    //************************************************Variable****************************************************

    @BindView(R.id.rl_comment)
    RelativeLayout mRlComment;
    @BindView (R.id.edt_comment)
    AppCompatEditText mEdtComment;
    @BindView (R.id.tv_publish_comment)
    AppCompatTextView mTvPublishComment;

    public CircleCommentDialog (Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent; ButterKnife then binds from this inflated tree rather than from
        // the window, and setContentView attaches the same tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_circle_comment, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT width with BOTTOM gravity spreads the window along the bottom edge, and
        // WRAP_CONTENT height sizes it to the layout.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        getWindow().setBackgroundDrawable(null);
        window.setAttributes(params);
    }

    @OnClick ({R.id.tv_publish_comment})
    public void onViewClicked (View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_publish_comment) {
            // trim removes leading and trailing whitespace, so input of only spaces arrives as an
            // empty string; no empty check is made before the listener is called. The listener
            // must be set before publish is tapped, since it is called without a null check.
            String comment = mEdtComment.getText().toString().trim();
            mOnCommentListener.onComment(comment);
        }
    }

    public interface OnCommentListener{
        void onComment(String comment);
    }
}
