/*
 * A full-width, untitled dialog anchored to the bottom of the screen, showing a title, an
 * agreement message, and cancel and confirm controls. Setters called after construction change the
 * texts and the visibility of the title and cancel control. Taps on cancel or confirm go to the
 * OnChooseListener. Each show() rebuilds the message as a list of rich-text segments, three of
 * them coloured and clickable, each opening the "Protocol" route with a document address and a
 * title.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.ibooker.richtext.ClickSpan;
import cc.ibooker.richtext.RichTextView;
import cc.ibooker.richtext.bean.RichBean;

import com.chenenyu.router.Router;
import com.minodex.farmer.R;

import java.util.ArrayList;

public class ProtocolDialog extends Dialog {


    //************************************************Variable****************************************************
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_message)
    RichTextView mTvMessage;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @BindView(R.id.line_vertical)
    View mLineVertical;

    //************************************************Listener setting****************************************************
    public void setOnChooseListener (OnChooseListener onChooseListener) {
        mOnChooseListener = onChooseListener;
    }

    /**
     * Must be set before cancel or confirm is tapped, since onViewClicked calls it without a null
     * check.
     */
    private OnChooseListener mOnChooseListener;

    public void setMessage (String message) {
        mTvMessage.setText(message);
    }

    /**
     * Sets the content view before binding; binding still searches the inflated view passed in.
     */
    public ProtocolDialog (Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_protocol, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawable(null);
        window.setAttributes(params);
    }

    public void setCancel (String cancel) {
        mTvCancel.setText(cancel);
    }

    public void setConfirm (String confirm) {
        mTvConfirm.setText(confirm);
    }

    /**
     * Applies the same value to the vertical divider, so hiding cancel also hides the line beside
     * confirm; expects View.VISIBLE, INVISIBLE or GONE.
     */
    public void setCancelVisible (int visibility) {
        mTvCancel.setVisibility(visibility);
        mLineVertical.setVisibility(visibility);
    }

    public void setMessageColor (int color) {
        mTvMessage.setTextColor(color);

    }

    public void setTitleVisible (int visibility) {
        mTvTitle.setVisibility(visibility);
    }

    @OnClick ({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked (View view) {
        // Ids other than cancel and confirm fall through the switch and do nothing; neither case
        // dismisses the dialog.
        switch (view.getId ()){
            case R.id.tv_cancel:
                mOnChooseListener.onCancel();
                break;
            case R.id.tv_confirm:
                mOnChooseListener.onConfirm();
                break;
        }
    }

    public interface OnChooseListener{
        void onConfirm();
        void onCancel();
    }

    @Override
    public void show () {
        // The segment list is built anew on every call, so showing the dialog again replaces the
        // message rather than adding to it.
        super.show();
        ArrayList<RichBean> richBeanList = new ArrayList<>();
        RichBean beanTitle = new RichBean();
        beanTitle.setText("      欢迎您使用丰谷云！丰谷云是由示例集团(以下简称“我们”)研发和运营的农业农技农保平台，我们将通过");
        richBeanList.add(beanTitle);
        RichBean bean1 = new RichBean();
        bean1.setText("《丰谷云用户注册协议》");
        // The same hex colour marks each of the three clickable segments.
        bean1.setColor("#ec845b");
        // Routes to the "Protocol" page with the document address under "url" and the heading
        // under "title", using the dialog's context.
        bean1.setOnClickSpan(new ClickSpan.OnClickSpan() {
            @Override
            public void onClickSpan (String s) {
                Router.build("Protocol").with("url", "https://api.portal.example/docs/zhuce").with("title", "丰谷云用户注册协议").go(getContext());

            }
        });
        richBeanList.add(bean1);
        RichBean bean2 = new RichBean();
        bean2.setText("、");
        richBeanList.add(bean2);
        RichBean bean3 = new RichBean();
        bean3.setText("《丰谷云用户服务条款》");
        bean3.setColor("#ec845b");
        bean3.setOnClickSpan(new ClickSpan.OnClickSpan() {
            @Override
            public void onClickSpan (String s) {
                Router.build("Protocol").with("url", "https://api.portal.example/docs/fuwu").with("title", "丰谷云用户服务条款").go(getContext());
            }
        });
        richBeanList.add(bean3);
        RichBean bean4 = new RichBean();
        bean4.setText("和");
        richBeanList.add(bean4);
        RichBean bean5 = new RichBean();
        bean5.setText("《丰谷云隐私协议》");
        bean5.setColor("#ec845b");
        bean5.setOnClickSpan(new ClickSpan.OnClickSpan() {
            @Override
            public void onClickSpan (String s) {
                Router.build("Protocol").with("url", "https://api.portal.example/docs/yinsi").with("title", "丰谷云隐私协议").go(getContext());
            }
        });
        richBeanList.add(bean5);
        RichBean beanTail = new RichBean();
        // The line breaks followed by spaces indent the new paragraphs the same way the first
        // segment is indented.
        beanTail.setText("帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n        为了向您提供植保服务、收藏点赞、社区互动等服务，我们需要收集您的浏览历史、设备信息、操作日志等个人信息。\n        您可以通过阅读完整版");
        richBeanList.add(beanTail);
        // The service and privacy links are added a second time, for "阅读完整版《…》、《…》".
        richBeanList.add(bean3);
        richBeanList.add(bean2);
        richBeanList.add(bean5);
        RichBean beanEnd = new RichBean();
        beanEnd.setText("了解详细信息。如您同意，请点击‘同意’开始接受我们的服务。");
        richBeanList.add(beanEnd);
        // Writes the assembled segments to the message view in list order.
        mTvMessage.setRichText(richBeanList, null, false);
    }
}
