/*
 * Shows a farm's purchase orders as a paged list, filtered by one of five status tabs. To load,
 * the fragment asks BuyOrderPresenter for one page using the current status, page and page size.
 * The presenter answers through showBuyOrdersSuccess, which appends the page to the list the
 * adapter reads and switches between the list and the empty view. Pull-to-refresh and tab switches
 * reset to page 1 and clear the list before reloading, while scrolling to the end moves to the
 * next page and appends. Row actions from the adapter open detail or comment screens, dial a phone
 * number, show a WeChat share dialog, or send remind and confirm requests whose success shows a
 * toast.
 */
package com.minodex.farmer.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.ShareUtil;
import com.minodex.farmer.adapter.order.BuyOrderAdapter;
import com.minodex.farmer.api.bean.BuyOrders;
import com.minodex.farmer.dialog.TipsDialog;
import com.minodex.farmer.event.ToBuyTabEvent;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuyOrderFragment extends BaseFragment<BuyOrderPresenter> implements BuyOrderView, BuyOrderAdapter.OnBuyOrderListener {

    /**
     * ButterKnife.bind in onCreateView fills these view fields, and unbind in onDestroyView sets
     * them back to null, so they are only usable between those two calls.
     */
    @BindView(R.id.rv_buy_order)
    LoadMoreRecyclerView mRvBuyOrder;
    @BindView(R.id.srl_buy_order)
    SwipeRefreshLayout mSrlBuyOrder;
    @BindView(R.id.btn_to_order)
    AppCompatButton mBtnToOrder;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.tv_to_pay)
    AppCompatTextView mTvToPay;
    @BindView(R.id.line_to_pay)
    View mLineToPay;
    @BindView(R.id.ll_to_pay)
    LinearLayoutCompat mLlToPay;
    @BindView(R.id.tv_to_send)
    AppCompatTextView mTvToSend;
    @BindView(R.id.line_to_send)
    View mLineToSend;
    @BindView(R.id.ll_to_send)
    LinearLayoutCompat mLlToSend;
    @BindView(R.id.tv_to_receive)
    AppCompatTextView mTvToReceive;
    @BindView(R.id.line_to_receive)
    View mLineToReceive;
    @BindView(R.id.ll_to_receive)
    LinearLayoutCompat mLlToReceive;
    @BindView(R.id.tv_finished)
    AppCompatTextView mTvFinished;
    @BindView(R.id.line_finished)
    View mLineFinished;
    @BindView(R.id.ll_finished)
    LinearLayoutCompat mLlFinished;
    @BindView(R.id.tv_after_buy)
    AppCompatTextView mTvAfterBuy;
    @BindView(R.id.line_after_buy)
    View mLineAfterBuy;
    @BindView(R.id.ll_after_buy)
    LinearLayoutCompat mLlAfterBuy;
    Unbinder unbinder;

    /**
     * Current page, counted from 1. Refresh and tab switches set it back to 1, and each load-more
     * adds one.
     */
    private int mPage = 1;
    /**
     * Page size sent as the rows argument. It is also compared with the size of each returned page
     * to decide whether more pages can exist.
     */
    private int mPageNum = 20;
    /**
     * The adapter holds this same list object. The fragment changes it in place with clear and
     * addAll and then notifies the adapter, so it must not be replaced with a new list.
     */
    private List<BuyOrders.OrdersBean> mOrdersBeans = new ArrayList<>();
    private BuyOrderAdapter mBuyOrderAdapter;
    // 售后：-1，待付款：0，待发货：2，待收货：3，已完成：4
    private int mStatus = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and no attach, so the root's layout parameters from the XML
        // are not resolved against the container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_order_buy, null, false);
        // The Unbinder is kept so onDestroyView can release the bound views and their click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates the WeChat API handle that onShareBuyOrder passes to ShareUtil. It is created
        // again each time the view is created.
        mIWXAPI = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        // Runs after binding because initList uses the bound views, and it starts the first page
        // load.
        initList();
    }

    @Override
    public void showBuyOrdersSuccess(BuyOrders result) {
        List<BuyOrders.OrdersBean> ordersBeanList = result.getOrders();
        System.out.println("查找结果第"+mPage+"页，查找到了"+ordersBeanList.size()+"条");
        // Earlier pages stay in the list. Only the refresh and tab paths clear it, and they do so
        // before requesting.
        mOrdersBeans.addAll(ordersBeanList);
        System.out.println("当前结果第"+mPage+"页，目前总共"+mOrdersBeans.size()+"条");
        // The empty check is made on the whole list, not on this page, so an empty later page
        // leaves the rows already shown in place.
        if (mOrdersBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlBuyOrder.setVisibility(View.VISIBLE);
            mBuyOrderAdapter.notifyDataSetChanged();

            // With a page size of 20, a full page of 20 means another page may follow, so
            // load-more stays on. A page of 13 means this was the last page and load-more stops.
            boolean isLoadMore = ordersBeanList.size() == mPageNum;
            if (mRvBuyOrder != null) {
                mRvBuyOrder.loadComplete(isLoadMore);
            }

            // Page 1 loads come from the initial load, pull-to-refresh or a tab switch, so only
            // they stop the refresh spinner. Load-more pages leave it as it is.
            if(mPage==1){
                mSrlBuyOrder.setRefreshing(false);
            }
        } else {
            // Nothing has been loaded at all, so the empty view replaces the refresh layout and
            // the spinner is stopped.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlBuyOrder.setVisibility(View.GONE);
            mSrlBuyOrder.setRefreshing(false);
        }
    }

    /**
     * Connects the adapter, the layout manager, the load-more listener and the pull-to-refresh
     * listener, then requests page 1 with the current status.
     */
    private void initList(){
        mBuyOrderAdapter = new BuyOrderAdapter(mOrdersBeans, mContext, R.layout.item_buy_order);
        mBuyOrderAdapter.setOnBuyOrderListener(this);
        mRvBuyOrder.setHasFixedSize(true);
        mRvBuyOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRvBuyOrder.setAdapter(mBuyOrderAdapter);

        mRvBuyOrder.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // The page number goes up before the request, so the response is read as the next
                // page and appended after the rows already shown.
                mPage++;
                refreshList();
            }
        });

        mSrlBuyOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and empties the list before the request, so the response
                // replaces the old rows instead of adding to them. The adapter is also set back to
                // its STATE_PREPARE load state.
                mPage=1;
                mOrdersBeans.clear();
                mBuyOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });

        refreshList();
    }

    /**
     * Sends one page request built from mStatus, mPage and mPageNum. The answer arrives later in
     * showBuyOrdersSuccess, showError or showFailure.
     */
    private void refreshList(){
        System.out.println("正在查找第"+mPage+"页，每页"+mPageNum+"条");
        mPresenter.showBuyOrders(getFarmingId(), mStatus, mPage, mPageNum);
    }

    /**
     * Only shows a toast. The loaded list is left as it is.
     */
    @Override
    public void remindSendSuccess() {
        showToast("提醒成功");
    }

    @Override
    public void confirmOrderSuccess() {
        showToast("已确认收货");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and removes the click listeners set up in onCreateView.
        unbinder.unbind();
    }

    @Override
    protected BuyOrderPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // BuyOrderView callbacks.
        return new BuyOrderPresenter(this);
    }

    @Override
    public void onBuyOrderDetails(BuyOrders.OrdersBean ordersBean) {
        // Opens the screen registered as OrderDetails and passes the order id.
        Router.build("OrderDetails")
                .with("orderId",ordersBean.getId())
                .go(mContext);
    }

    @Override
    public void onPhoneBuyOrder(BuyOrders.OrdersBean ordersBean) {
        // Dials the team contact phone number stored on the order.
        CellPhoneUtils.callPhone(mContext, ordersBean.getTeamPersonPhone());
    }

    private IWXAPI mIWXAPI;
    @Override
    public void onShareBuyOrder(BuyOrders.OrdersBean ordersBean) {
        // Shows the share dialog with the WeChat handle. The order itself is not passed on.
        ShareUtil.showShareDialog(mContext, mIWXAPI);
    }

    @Override
    public void onPayBuyOrder(BuyOrders.OrdersBean ordersBean) {
        // Paying goes through the same order details route as onBuyOrderDetails.
        Router.build("OrderDetails")
                .with("orderId",ordersBean.getId())
                .go(mContext);
    }

    @Override
    public void onTipsBuyOrder(BuyOrders.OrdersBean ordersBean) {
        // On success the presenter calls remindSendSuccess.
        mPresenter.remindSend(ordersBean.getId());
    }

    @Override
    public void onConfirmReceivedBuyOrder(BuyOrders.OrdersBean ordersBean) {
        // Asks for confirmation first. Only the confirm button sends the request, and cancel just
        // closes the dialog.
        TipsDialog tipsDialog = new TipsDialog(mContext);
        tipsDialog.setMessage("是否确认收货");
        tipsDialog.setConfirm("确认");
        tipsDialog.setCancel("取消");
        tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
            @Override
            public void onCancel() {
                tipsDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // The dialog is closed before the request starts, so it does not wait for the
                // network result.
                tipsDialog.dismiss();
                mPresenter.confirmOrder(getFarmingId(), ordersBean.getId());
            }
        });
        tipsDialog.show();
    }

    @Override
    public void onCommentBuyOrder(BuyOrders.OrdersBean ordersBean) {
        // Opens the comment screen with the order id and an order type of 1.
        Router.build("OrderComment")
                .with("orderId",ordersBean.getId())
                .with("orderType",1)
                .go(mContext);
    }


    @OnClick({R.id.btn_to_order, R.id.ll_to_pay, R.id.ll_to_send, R.id.ll_to_receive, R.id.ll_finished, R.id.ll_after_buy})
    public void onViewClicked(View view) {
        // Each tab maps to the status code it loads. The order button is not a tab and leaves the
        // screen.
        switch (view.getId()) {
            case R.id.btn_to_order:
                // Finishes the host activity and then posts ToBuyTabEvent on the default EventBus
                // for any subscriber to handle.
                getActivity().finish();
                EventBus.getDefault().post(new ToBuyTabEvent());
                break;
            case R.id.ll_to_pay:
                refreshUi(0);
                break;
            case R.id.ll_to_send:
                refreshUi(2);
                break;
            case R.id.ll_to_receive:
                refreshUi(3);
                break;
            case R.id.ll_finished:
                refreshUi(4);
                break;
            case R.id.ll_after_buy:
                refreshUi(-1);
                break;
            default:
                break;
        }
    }

    /**
     * Colors the selected tab's text and shows its underline while hiding the other four, then
     * reloads page 1 with the new status. A status outside the five cases leaves the tab styling
     * unchanged but is still stored and loaded.
     */
    private void refreshUi(int status){
        switch (status) {
            case 0:
                mTvToPay.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvToSend.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));

                mLineToPay.setVisibility(View.VISIBLE);
                mLineToSend.setVisibility(View.INVISIBLE);
                mLineToReceive.setVisibility(View.INVISIBLE);
                mLineFinished.setVisibility(View.INVISIBLE);
                mLineAfterBuy.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mTvToPay.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToSend.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));

                mLineToPay.setVisibility(View.INVISIBLE);
                mLineToSend.setVisibility(View.VISIBLE);
                mLineToReceive.setVisibility(View.INVISIBLE);
                mLineFinished.setVisibility(View.INVISIBLE);
                mLineAfterBuy.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mTvToPay.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToSend.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));

                mLineToPay.setVisibility(View.INVISIBLE);
                mLineToSend.setVisibility(View.INVISIBLE);
                mLineToReceive.setVisibility(View.VISIBLE);
                mLineFinished.setVisibility(View.INVISIBLE);
                mLineAfterBuy.setVisibility(View.INVISIBLE);
                break;
            case 4:
                mTvToPay.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToSend.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));

                mLineToPay.setVisibility(View.INVISIBLE);
                mLineToSend.setVisibility(View.INVISIBLE);
                mLineToReceive.setVisibility(View.INVISIBLE);
                mLineFinished.setVisibility(View.VISIBLE);
                mLineAfterBuy.setVisibility(View.INVISIBLE);
                break;
            case -1:
                mTvToPay.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToSend.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));

                mLineToPay.setVisibility(View.INVISIBLE);
                mLineToSend.setVisibility(View.INVISIBLE);
                mLineToReceive.setVisibility(View.INVISIBLE);
                mLineFinished.setVisibility(View.INVISIBLE);
                mLineAfterBuy.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The status must be stored before refreshList, because the request reads mStatus.
        mStatus = status;
        mPage=1;
        // The list is cleared so orders from the previous tab do not mix with the new tab's
        // results.
        mOrdersBeans.clear();
        mBuyOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
        refreshList();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mSrlBuyOrder.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlBuyOrder.setRefreshing(false);
    }
}
