/*
 * Lets the user cancel an order or request a refund on it, for either a service order or a shop
 * order. onCreate reads the order id and the two type flags from the launching intent and sets the
 * title and hint. A tap on the reason row opens a list of fixed reasons chosen by both flags. The
 * commit button checks that a reason was picked and sends the request through one of four
 * OrderCancelPresenter calls. The presenter reports success through cancelOrderSuccess or
 * requestRefundOrderSuccess, and each of these shows a message and closes the screen.
 */
package com.minodex.farmer.activity.mine.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消订单
 */
@Route(value = "OrderCancel")
public class OrderCancelActivity extends BaseActivity<OrderCancelPresenter> implements OrderCancelView {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_reason)
    AppCompatTextView mTvReason;
    @BindView(R.id.tv_reason_value)
    AppCompatTextView mTvReasonValue;
    @BindView(R.id.rl_reason)
    RelativeLayout mRlReason;
    @BindView(R.id.edt_reason)
    AppCompatEditText mEdtReason;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    //订单id
    private int mOrderId;
    //取消类型，0代表取消订单，1代表申请退款
    private int mCancelType;
    //订单类型，0代表服务订单，1代表商城订单
    private int mOrderType;
    /**
     * The label picked from the reason dialog, including its leading number. It stays null until a
     * pick is made, and commit is refused while it is empty.
     */
    private String mReason;
    /**
     * Free text from the edit box, read at commit time. It may be empty and is sent as typed.
     */
    private String mReasonDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel);
        ButterKnife.bind(this);
        // Each extra defaults to -1 when absent. The checks below test only for 0, so -1 behaves
        // like 1: a missing cancelType gives the refund screen, and a missing orderType gives the
        // shop-order reason lists and calls.
        mOrderId = getIntent().getIntExtra("orderId", -1);
        mCancelType = getIntent().getIntExtra("cancelType", -1);
        mOrderType = getIntent().getIntExtra("orderType", -1);
        if (mCancelType == 0) {
            mTvTitle.setText("取消订单");
            mEdtReason.setHint("请描述取消订单的详细原因");
        } else {
            mTvTitle.setText("申请退款");
            mEdtReason.setHint("请描述申请退款的详细原因");
        }

    }

    @Override
    protected OrderCancelPresenter createPresenter() {
        return new OrderCancelPresenter(this);
    }

    /**
     * Called by the presenter after a cancel request succeeds, for service and shop orders alike.
     * The screen closes right after the toast.
     */
    @Override
    public void cancelOrderSuccess() {
        showToast("取消订单成功");
        finish();
    }

    /**
     * Called by the presenter after a refund request succeeds, for either order type, and closes
     * the screen.
     */
    @Override
    public void requestRefundOrderSuccess() {
        showToast("退款申请提交成功，等待服务商处理");
        finish();
    }

    @OnClick({R.id.iv_back, R.id.rl_reason, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_reason:
                // There are four reason lists, one for each pair of cancel type and order type,
                // and the picked one decides which labels the dialog offers.
                if (mCancelType == 0) {
                    //取消订单
                    List<String> reasons = new ArrayList<>();
                    if (mOrderType == 0) {
                        reasons.add("1.信息填写有误，重新下单");
                        reasons.add("2.重复下单了");
                        reasons.add("3.服务团队有问题");
                        reasons.add("4.我不想植保了");
                        reasons.add("5.其他原因");

                    } else {
                        reasons.add("1.信息填写有误");
                        reasons.add("2.多拍/错拍/不想要");
                        reasons.add("3.卖家缺货");
                        reasons.add("4.其他原因");
                    }
                    AlertDialog.Builder cancel = new AlertDialog.Builder(mContext);
                    // setItems needs an array, so the list is copied in order. Array positions
                    // match list positions, which lets the click handler look the label up by
                    // which. Example: a tap on the second entry gives which 1 and stores
                    // reasons.get(1), the label that starts with "2.".
                    String[] reasonItem = new String[reasons.size()];
                    int index = 0;
                    for (String reason : reasons) {
                        reasonItem[index] = reason;
                        index++;
                    }
                    cancel.setItems(reasonItem, (dialog, which) -> {
                        mReason = reasons.get(which);
                        mTvReasonValue.setText(mReason);
                        dialog.dismiss();
                    });
                    cancel.show();

                } else {
                    //申请退款
                    List<String> reasons = new ArrayList<>();
                    if (mOrderType == 0) {
                        reasons.add("1.信息填写有误，重新下单");
                        reasons.add("2.重复下单了");
                        reasons.add("3.服务团队有问题");
                        reasons.add("4.我不想植保了");
                        reasons.add("5.服务态度");
                        reasons.add("6.其他原因");
                    } else {
                        reasons.add("1.七天无理由");
                        reasons.add("2.质量问题");
                        reasons.add("3.效果不好");
                        reasons.add("4.物流问题");
                        reasons.add("5.服务态度");
                        reasons.add("6.其他原因");
                    }
                    AlertDialog.Builder refund = new AlertDialog.Builder(mContext);
                    String[] reasonItem = new String[reasons.size()];
                    int index = 0;
                    for (String reason : reasons) {
                        reasonItem[index] = reason;
                        index++;
                    }
                    refund.setItems(reasonItem, (dialog, which) -> {
                        mReason = reasons.get(which);
                        mTvReasonValue.setText(mReason);
                        dialog.dismiss();
                    });
                    refund.show();
                }
                break;
            case R.id.btn_commit:
                mReasonDetails = mEdtReason.getText().toString();
                // Only the picked reason is required. An empty detail box still submits.
                if (TextUtils.isEmpty(mReason)) {
                    showToast("请选择取消类型");
                } else {
                    // Routing: cancelType 0 with orderType 0 cancels a service order, and
                    // cancelType 0 with any other orderType cancels a shop order. Any other
                    // cancelType with orderType 0 requests a service refund, and every remaining
                    // case requests a shop refund. getFarmingId() goes first in each call,
                    // followed by the order id.
                    if (mCancelType == 0) {
                        //取消订单
                        if (mOrderType == 0) {
                            //服务订单
                            mPresenter.cancelServiceOrder(getFarmingId(), mOrderId, mReason, mReasonDetails);
                        } else {
                            //商城订单
                            mPresenter.cancelProductOrder(getFarmingId(), mOrderId, mReason, mReasonDetails);
                        }
                    } else {
                        //申请退款
                        if (mOrderType == 0) {
                            //服务订单
                            mPresenter.refundSerivceOrder(getFarmingId(), mOrderId, mReason, mReasonDetails);
                        } else {
                            //商城订单
                            mPresenter.refundProductOrder(getFarmingId(), mOrderId, mReason, mReasonDetails);
                        }
                    }
                }

                break;
            default:
                break;
        }
    }
}
