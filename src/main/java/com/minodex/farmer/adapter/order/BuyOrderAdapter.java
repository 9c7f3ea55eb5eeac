/*
 * Shows a paged list of bought orders and routes each button tap to one OnBuyOrderListener.
 * onBindViewHolder fills a recycled row from the order at that position and loads the cover image
 * with Glide. It attaches fresh click listeners that each capture this adapter and that order. The
 * order's status chooses the right button's caption and which listener method a tap reaches. Every
 * listener reads mOnBuyOrderListener only when it is tapped, so the callback can be set after the
 * adapter is built, but it must be set before the first tap.
 */
package com.minodex.farmer.adapter.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.BuyOrders;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

/**
 * Data list, context and footer handling come from LoadMoreRecyclerViewAdapter; this class fills
 * only the order rows.
 */
public class BuyOrderAdapter extends LoadMoreRecyclerViewAdapter<BuyOrders.OrdersBean, BuyOrderAdapter.BuyOrderHolder> {

    /**
     * Package-private so the listener classes in this package can read it at tap time.
     */
    OnBuyOrderListener mOnBuyOrderListener;

    /**
     * mFooterResId is passed through to the base class, which uses it for the load-more footer
     * row.
     */
    public BuyOrderAdapter(List<BuyOrders.OrdersBean> mDatas, Context mContext, int mFooterResId) {
        super(mDatas, mContext, mFooterResId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the adapter position directly as the list index, so the base class must route only
        // real order positions here and not the footer.
        final BuyOrders.OrdersBean ordersBean = mDatas.get(position);

        // The cast assumes the base class created a BuyOrderHolder for this position.
        BuyOrderHolder buyOrderHolder = (BuyOrderHolder) holder;
        buyOrderHolder.mTvTime.setText(ordersBean.getCreateDate());
        buyOrderHolder.mTvCode.setText("团队编号：" + ordersBean.getTeamCode());
        buyOrderHolder.mTvName.setText("团队名称：" + ordersBean.getTeamName());
        buyOrderHolder.mTvMoney.setText("金额：" + ordersBean.getRealMoney());
        buyOrderHolder.mTvOrder.setText("订单号：" + ordersBean.getOrderNo());

        // Title, category and cover all go through getProduct, so every order must carry a
        // product.
        buyOrderHolder.mTvTitle.setText(ordersBean.getProduct().getTitle());
        buyOrderHolder.mTvNum.setText("数量：" + ordersBean.getProductTotal());
        buyOrderHolder.mTvType.setText("商品类型：" + ordersBean.getProduct().getCategoryName());

        // One drawable covers all three cases: a null URL (fallback), a failed load (error), and
        // the wait before loading (placeholder). Because the placeholder is set, a recycled row
        // never keeps showing the previous order's cover.
        Glide.with(mContext)
                .load(ordersBean.getProduct().getCoverUrl())
                .fallback(R.drawable.default_error)
                .error(R.drawable.default_error)
                .placeholder(R.drawable.default_error)
                .into(buyOrderHolder.mIvCover);

        //分享
        buyOrderHolder.mIvShare.setOnClickListener(new ShareClickListener(this, ordersBean));
        //订单详情
        buyOrderHolder.itemView.setOnClickListener(new ItemClickListener(this, ordersBean));

        //按订单状态设置右侧操作按钮
        switch (ordersBean.getStatus()) {
            // Each case hides the left button and sets both the caption and the listener of the
            // right button, so no branch leaves state from an earlier bind behind. Status 0 leads
            // to payment.
            case 0:
                buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                buyOrderHolder.mTvRight.setText("去付款");
                buyOrderHolder.mTvRight.setOnClickListener(new PayClickListener(this, ordersBean));
                break;
            case 1:
                buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                buyOrderHolder.mTvRight.setText("查看详情");
                buyOrderHolder.mTvRight.setOnClickListener(new DetailsClickListener(this, ordersBean));
                break;
            case 2:
                buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                buyOrderHolder.mTvRight.setText("提醒发货");
                buyOrderHolder.mTvRight.setOnClickListener(new TipsClickListener(this, ordersBean));
                break;
            case 3:
                buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                buyOrderHolder.mTvRight.setText("确认收货");
                buyOrderHolder.mTvRight.setOnClickListener(new ConfirmReceivedClickListener(this, ordersBean));
                break;
            case 4:
                // A status-4 order whose appraisal flag is 1 gets a details button. Any other flag
                // value, 0 for example, gets the comment button.
                if (ordersBean.getServiceIsAppraise() == 1) {
                    buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                    buyOrderHolder.mTvRight.setText("查看详情");
                    buyOrderHolder.mTvRight.setOnClickListener(new AppraisedDetailsClickListener(this, ordersBean));
                } else {
                    buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                    buyOrderHolder.mTvRight.setText("去评价");
                    buyOrderHolder.mTvRight.setOnClickListener(new CommentClickListener(this, ordersBean));
                }
                break;
            // Statuses 6, 7 and 8 share one phone-consultation button.
            case 6:
            case 7:
            case 8:
                buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                buyOrderHolder.mTvRight.setText("电话咨询");
                buyOrderHolder.mTvRight.setOnClickListener(new PhoneClickListener(this, ordersBean));
                break;
            // Statuses 9 and 10 go to the same details callback as status 1, through a separate
            // listener class.
            case 9:
            case 10:
                buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                buyOrderHolder.mTvRight.setText("查看详情");
                buyOrderHolder.mTvRight.setOnClickListener(new StatusDetailsClickListener(this, ordersBean));
                break;
            // Unlisted statuses, 5 among them, clear the button text and listener, so the row
            // keeps nothing from whatever order it showed before.
            default:
                buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                buyOrderHolder.mTvRight.setText("");
                buyOrderHolder.mTvRight.setOnClickListener(null);
                break;
        }

    }


    public OnBuyOrderListener getOnBuyOrderListener() {
        return mOnBuyOrderListener;
    }

    /**
     * Returns this, so the call can be chained right after the constructor.
     */
    public BuyOrderAdapter setOnBuyOrderListener(OnBuyOrderListener mOnBuyOrderListener) {
        this.mOnBuyOrderListener = mOnBuyOrderListener;
        return this;
    }

    /**
     * Fields are package-private because the binding class in this package assigns them directly.
     */
    public static class BuyOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_order)
        TextView mTvOrder;
        @BindView(R.id.iv_share)
        ImageView mIvShare;
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_code)
        TextView mTvCode;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_right)
        TextView mTvRight;
        @BindView(R.id.tv_left)
        TextView mTvLeft;
        @BindView(R.id.rl_oper)
        RelativeLayout mRlOper;

        public BuyOrderHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through BuyOrderAdapter$BuyOrderHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each method takes the order captured when its row was bound. onBuyOrderDetails is reached
     * from four listeners: the row itself, the status-1 button, the status-9/10 button, and the
     * appraised status-4 button.
     */
    public interface OnBuyOrderListener {

        /**
         * 团队订单分享
         *
         * @param ordersBean
         */
        void onShareBuyOrder(BuyOrders.OrdersBean ordersBean);

        /**
         * 团队订单详情
         *
         * @param ordersBean
         */
        void onBuyOrderDetails(BuyOrders.OrdersBean ordersBean);

        /**
         * 团队订单去付款
         *
         * @param ordersBean
         */
        void onPayBuyOrder(BuyOrders.OrdersBean ordersBean);

        /**
         * 提醒发货
         *
         * @param ordersBean
         */
        void onTipsBuyOrder(BuyOrders.OrdersBean ordersBean);

        /**
         * 确认收货
         *
         * @param ordersBean
         */
        void onConfirmReceivedBuyOrder(BuyOrders.OrdersBean ordersBean);

        /**
         * 订单去评价
         *
         * @param ordersBean
         */
        void onCommentBuyOrder(BuyOrders.OrdersBean ordersBean);

        /**
         * 订单电话咨询
         *
         * @param ordersBean
         */
        void onPhoneBuyOrder(BuyOrders.OrdersBean ordersBean);

    }
}
