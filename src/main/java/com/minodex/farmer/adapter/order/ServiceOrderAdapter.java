/*
 * Shows a list of service orders in a RecyclerView, filling one row per order with its date, order
 * number, acreage, team code and team name, a title and image chosen by service type, and an
 * action label chosen by status. Each bind attaches click listeners that keep this adapter and the
 * row's order and forward to the OnServiceOrderListener given to setOnServiceOrderListener. That
 * listener must be set before any row is clicked. All four listener classes pass clicks through
 * one debounce check on a last-click time stored in ClickFilterHook, so a click anywhere in the
 * list within the filter time of the last accepted click is dropped.
 */
package com.minodex.farmer.adapter.order;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.ServiceOrders;
import com.minodex.farmer.aspect.ClickFilterHook;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 服务订单适配器
 */
public class ServiceOrderAdapter extends LoadMoreRecyclerViewAdapter<ServiceOrders.OrdersBean, ServiceOrderAdapter.BuyOrderHolder> {
    /**
     * Receiver of every row action. It is read when a click happens, not at bind time, so setting
     * it after rows are shown still takes effect for them.
     */
    OnServiceOrderListener mOnServiceOrderListener;

    /**
     * The arguments go unchanged to the base adapter; mDatas and mContext, used when binding, are
     * not assigned in this class.
     */
    public ServiceOrderAdapter(List<ServiceOrders.OrdersBean> datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder handed to this method to be a BuyOrderHolder; position
        // then indexes mDatas directly.
        BuyOrderHolder buyOrderHolder = (BuyOrderHolder) holder;
        ServiceOrders.OrdersBean ordersBean = mDatas.get(position);
        buyOrderHolder.mTvTime.setText(ordersBean.getCreateDate());
        buyOrderHolder.mTvMu.setText("植保亩数：" + ordersBean.getMuNumber());
        buyOrderHolder.mTvCode.setText("团队编号：" + ordersBean.getTeamCode());
        buyOrderHolder.mTvName.setText("团队名称：" + ordersBean.getTeamName());
        buyOrderHolder.mTvOrder.setText("订单号：" + ordersBean.getOrderNo());
        // Starts at the type-0 title so an unknown service type keeps it, along with the type-0
        // image loaded by the default branch.
        String title = "施肥";

        // Every branch loads a local drawable with the same fallback, error and placeholder image,
        // so the cover shows that default while loading or if the load fails.
        switch (ordersBean.getServiceType()) {
            case 0:
                title = "施肥";
                Glide.with(mContext).load(R.drawable.shouye_shifei).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(buyOrderHolder.mIvCover);
                break;
            case 1:
                title = "打药";
                Glide.with(mContext).load(R.drawable.shouye_dayao).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(buyOrderHolder.mIvCover);
                break;
            case 2:
                title = "播种";
                Glide.with(mContext).load(R.drawable.shouye_bozhong).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(buyOrderHolder.mIvCover);
                break;
            case 3:
                title = "收割";
                Glide.with(mContext).load(R.drawable.shouye_bozhong).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(buyOrderHolder.mIvCover);
                break;
            default:
                Glide.with(mContext).load(R.drawable.shouye_shifei).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(buyOrderHolder.mIvCover);
        }
        buyOrderHolder.mTvTitle.setText(title);
        // Status 0 gets the reminder label and action, and statuses 1 to 10 get the details label
        // and action. Any other status leaves the label and its listener unchanged by this method.
        switch (ordersBean.getStatus()) {
            case 0:
                buyOrderHolder.mTvTips.setText("提醒接单");
                // A new listener is made on every bind with the order now at this position, so a
                // click always reports the order most recently bound to the row.
                buyOrderHolder.mTvTips.setOnClickListener(new TipsClickListener(this, ordersBean));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                buyOrderHolder.mTvTips.setText("查看详情");
                buyOrderHolder.mTvTips.setOnClickListener(new DetailsClickListener(this, ordersBean));
                break;
        }

        // Share and whole-row clicks are set for every status; a whole-row click leads to the same
        // details callback as the label does for statuses 1 to 10.
        buyOrderHolder.mIvShare.setOnClickListener(new ShareClickListener(this, ordersBean));
        buyOrderHolder.itemView.setOnClickListener(new ItemClickListener(this, ordersBean));
    }

    public OnServiceOrderListener getOnServiceOrderListener() {
        return mOnServiceOrderListener;
    }

    /**
     * Returns this adapter so the call can be chained after construction.
     */
    public ServiceOrderAdapter setOnServiceOrderListener(OnServiceOrderListener onServiceOrderListener) {
        mOnServiceOrderListener = onServiceOrderListener;
        return this;
    }

    /**
     * Row holder whose package-visible fields are assigned by the matching ViewBinding class when
     * ButterKnife.bind runs in the constructor, so they are ready before onBindViewHolder uses
     * them.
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
        @BindView(R.id.tv_mu)
        TextView mTvMu;
        @BindView(R.id.tv_code)
        TextView mTvCode;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_tips)
        TextView mTvTips;

        public BuyOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The reminder label calls onTipsServiceOrder, the share icon calls onShareServiceOrder, and
     * both the details label and a whole-row click call onServiceOrderDetails.
     */
    public interface OnServiceOrderListener {
        void onTipsServiceOrder(ServiceOrders.OrdersBean ordersBean);

        void onServiceOrderDetails(ServiceOrders.OrdersBean ordersBean);

        void onShareServiceOrder(ServiceOrders.OrdersBean ordersBean);
    }

    /**
     * Handles the reminder label: each click builds a join point, passes the debounce check, and
     * only then calls onTipsServiceOrder with the stored order.
     */
    static class TipsClickListener implements View.OnClickListener {
        /**
         * Filled once by the static block and reused for every click on any instance.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final ServiceOrderAdapter listener;
        final ServiceOrders.OrdersBean ordersBean;

        static {
            ajc$preClinit();
        }

        /**
         * Describes onClick as a method-execution point; running it from the static block means
         * the static part exists before the first onClick.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("ServiceOrderAdapter.java", TipsClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.order.ServiceOrderAdapter$1", "android.view.View", "v", "", "void"), 85);
        }

        public void onClick(View view) {
            // A new join point per click records this listener as both this and target, with the
            // clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Drops clicks that come sooner than the filter time after the previous one
        private static final void onClick_aroundBody1$advice(TipsClickListener clickListener, View v, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // With the last accepted click at time T and filter time F, a click at T+F-1 ms is
            // logged and dropped while one at T+F goes on. Dropped clicks do not move sLastClick,
            // so the window always runs from the last accepted click.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() < ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                Log.e("ClickFilterHook", "重复点击,已过滤");
                return;
            }
            // The time is stored before the handler runs, so the click counts as accepted even if
            // the handler then throws.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            // Exceptions from the handler are passed on to the view's click dispatch.
            onClick_aroundBody0(clickListener, v, proceedingJoinPoint);
        }

        TipsClickListener(ServiceOrderAdapter listener, ServiceOrders.OrdersBean ordersBean) {
            this.listener = listener;
            this.ordersBean = ordersBean;
        }

        private static final void onClick_aroundBody0(TipsClickListener clickListener, View view, JoinPoint joinPoint) {
            // The adapter's listener is read here at click time, so it must be non-null by the
            // time of the first accepted click.
            clickListener.listener.mOnServiceOrderListener.onTipsServiceOrder(clickListener.ordersBean);
        }
    }

    /**
     * Handles the details label for statuses 1 to 10, through the same debounce check as the other
     * row listeners.
     */
    static class DetailsClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final ServiceOrderAdapter listener;
        final ServiceOrders.OrdersBean ordersBean;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("ServiceOrderAdapter.java", DetailsClickListener.class);
            // Same description as the reminder listener's, made for this class's own onClick.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.order.ServiceOrderAdapter$2", "android.view.View", "v", "", "void"), 103);
        }

        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The hook instance comes from ClickFilterHook.aspectOf on each click, while the
            // timing state it reads is static.
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Drops clicks that come sooner than the filter time after the previous one
        private static final void onClick_aroundBody1$advice(DetailsClickListener clickListener, View v, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Shares sLastClick with the other three listener classes, so a details click right
            // after a share click on any row is dropped.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() < ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                Log.e("ClickFilterHook", "重复点击,已过滤");
                return;
            }
            // Marks this click as the new start of the filter window for every row element.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            // Exceptions from the handler are passed on to the view's click dispatch.
            onClick_aroundBody0(clickListener, v, proceedingJoinPoint);
        }

        DetailsClickListener(ServiceOrderAdapter listener, ServiceOrders.OrdersBean ordersBean) {
            this.listener = listener;
            this.ordersBean = ordersBean;
        }

        private static final void onClick_aroundBody0(DetailsClickListener clickListener, View view, JoinPoint joinPoint) {
            // Forwards the order this listener was built with, not whatever the row shows later.
            clickListener.listener.mOnServiceOrderListener.onServiceOrderDetails(clickListener.ordersBean);
        }
    }

    /**
     * Handles the share icon present on every row.
     */
    static class ShareClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final ServiceOrderAdapter listener;
        final ServiceOrders.OrdersBean ordersBean;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("ServiceOrderAdapter.java", ShareClickListener.class);
            // Built once per class load; the per-click cost is only the makeJP call.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.order.ServiceOrderAdapter$3", "android.view.View", "v", "", "void"), 116);
        }

        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Drops clicks that come sooner than the filter time after the previous one
        private static final void onClick_aroundBody1$advice(ShareClickListener clickListener, View v, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // A share tap that comes too soon after any accepted click in the list is only logged,
            // and onShareServiceOrder is not called.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() < ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                Log.e("ClickFilterHook", "重复点击,已过滤");
                return;
            }
            // Updated only on this accepted path, never in the dropped branch above.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            // Exceptions from the handler are passed on to the view's click dispatch.
            onClick_aroundBody0(clickListener, v, proceedingJoinPoint);
        }

        ShareClickListener(ServiceOrderAdapter listener, ServiceOrders.OrdersBean ordersBean) {
            this.listener = listener;
            this.ordersBean = ordersBean;
        }

        private static final void onClick_aroundBody0(ShareClickListener clickListener, View view, JoinPoint joinPoint) {
            // Passes the stored order to onShareServiceOrder; there is no null check on the
            // adapter's listener.
            clickListener.listener.mOnServiceOrderListener.onShareServiceOrder(clickListener.ordersBean);
        }
    }

    /**
     * Handles a tap on the whole row, which opens details whatever the order's status.
     */
    static class ItemClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final ServiceOrderAdapter listener;
        final ServiceOrders.OrdersBean ordersBean;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("ServiceOrderAdapter.java", ItemClickListener.class);
            // Reused by every ItemClickListener instance through the static field.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.order.ServiceOrderAdapter$4", "android.view.View", "v", "", "void"), 124);
        }

        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Drops clicks that come sooner than the filter time after the previous one
        private static final void onClick_aroundBody1$advice(ItemClickListener clickListener, View v, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Row taps and label taps on the same row share one window, so a label tap followed at
            // once by a row tap reaches the listener only once.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() < ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                Log.e("ClickFilterHook", "重复点击,已过滤");
                return;
            }
            // Recording the time here also blocks a second, quick tap on this same row.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            // Exceptions from the handler are passed on to the view's click dispatch.
            onClick_aroundBody0(clickListener, v, proceedingJoinPoint);
        }

        ItemClickListener(ServiceOrderAdapter listener, ServiceOrders.OrdersBean ordersBean) {
            this.listener = listener;
            this.ordersBean = ordersBean;
        }

        private static final void onClick_aroundBody0(ItemClickListener clickListener, View view, JoinPoint joinPoint) {
            // Calls the same callback as the details label, so a receiver cannot tell which of the
            // two was tapped.
            clickListener.listener.mOnServiceOrderListener.onServiceOrderDetails(clickListener.ordersBean);
        }
    }
}
