/*
 * Shows coupons in a RecyclerView, one item_my_coupons row per entry, with an action button whose
 * text, background and click handler depend on the show mode and on the coupon's own flags.
 * Callers configure it through chained setters for the list, the mode and the listener. Button
 * clicks go through the separate Get, Share and Use listener classes, which read this adapter's
 * mOnMyCouponsListener field and pass the bound coupon to the matching callback.
 */
package com.minodex.farmer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Coupons;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.MyConpousHolder> {
    private List<Coupons.CouponsBean> mCouponsBeans;
    private Context mContext;
    /**
     * Chooses the button behaviour in onBindViewHolder: 0 is share, 1 is receive and 2 is use; any
     * other value leaves the button in its reset state.
     */
    private int mShowType;
    /**
     * Package-private so the click listener classes can read it. They call it directly, so it must
     * be set before any wired button is clicked.
     */
    OnMyCouponsListener mOnMyCouponsListener;



    public int getShowType() {
        return mShowType;
    }

    public CouponsAdapter setShowType(int showType) {
        mShowType = showType;

        return this;
    }

    public List<Coupons.CouponsBean> getCouponsBeans() {
        return mCouponsBeans;
    }

    /**
     * Keeps the caller's list itself and does not notify the RecyclerView, so the caller must
     * refresh the view after swapping lists.
     */
    public CouponsAdapter setCouponsBeans(List<Coupons.CouponsBean> couponsBeans) {
        mCouponsBeans = couponsBeans;
        return this;
    }

    @Override
    public MyConpousHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_coupons, parent, false);
        return new MyConpousHolder(view);
    }

    @Override
    public void onBindViewHolder(MyConpousHolder holder, int position) {

        Coupons.CouponsBean couponsBean = mCouponsBeans.get(position);
        holder.mTvMoney.setText(String.valueOf(couponsBean.getReducePrice()));
        holder.mTvDeadline.setText("有效期至：" + couponsBean.getEndTime());
        holder.mTvName.setText(couponsBean.getName());
        // Rows are recycled, so the background and listener are reset first. The disabled branches
        // set no listener, and without this reset a reused row could keep an earlier coupon's
        // handler.
        holder.mBtnUse.setBackgroundResource(R.drawable.shape_btn_selected);
        holder.mBtnUse.setOnClickListener(null);
        switch (mShowType) {
            case 0://分享优惠券
                holder.mBtnUse.setText("分享");
                holder.mBtnUse.setOnClickListener(new ShareClickListener(this, couponsBean));
                break;
            case 1://领取优惠券
                // In mode 1, isReceive 0 gives an enabled receive button wired to
                // GetClickListener. Any other value, such as 1, gives the received background and
                // no handler.
                if (couponsBean.getIsReceive() == 0) {
                    holder.mBtnUse.setText("立即领取");
                    holder.mBtnUse.setBackgroundResource(R.drawable.shape_btn_selected);
                    holder.mBtnUse.setOnClickListener(new GetClickListener(this, couponsBean));
                } else {
                    holder.mBtnUse.setText("已领取");
                    holder.mBtnUse.setBackgroundResource(R.drawable.shape_coupons_received);
                }
                break;
            case 2://优惠券的使用
                // In mode 2 only status 0 makes the coupon usable; every other status gets the
                // received-style background and no handler.
                if (couponsBean.getStatus() == 0) {
                    holder.mBtnUse.setText("立即使用");
                    holder.mBtnUse.setBackgroundResource(R.drawable.shape_btn_selected);
                    holder.mBtnUse.setOnClickListener(new UseClickListener(this, couponsBean));
                } else {
                    holder.mBtnUse.setText("不能使用");
                    holder.mBtnUse.setBackgroundResource(R.drawable.shape_coupons_received);
                }
                break;

            default:
                break;
        }

        holder.mTvRemark.setText(couponsBean.getRemark());

        // Maps coupon classes 3, 1 and 2 to usage text; any other class leaves whatever text the
        // reused row already showed.
        switch (couponsBean.getCouponClass()) {
            case 3:
                holder.mTvUsage.setText("全场通用");
                break;
            case 1:
                holder.mTvUsage.setText("植保服务优惠");

                break;
            case 2:
                holder.mTvUsage.setText("商品优惠");

                break;
            default:
                break;

        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return mCouponsBeans == null ? 0 : mCouponsBeans.size();
    }

    public OnMyCouponsListener getOnMyCouponsListener() {
        return mOnMyCouponsListener;
    }

    public CouponsAdapter setOnMyCouponsListener(OnMyCouponsListener onMyCouponsListener) {
        mOnMyCouponsListener = onMyCouponsListener;
        return this;
    }


    public interface OnMyCouponsListener{
        void onCouponsUse(Coupons.CouponsBean couponsBean);
        void onCouponsShare(Coupons.CouponsBean couponsBean);
        void onCouponsGet(Coupons.CouponsBean couponsBean);

    }


    class MyConpousHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.ll_num)
        LinearLayout mLlNum;
        @BindView(R.id.tv_usage)
        TextView mTvUsage;
        @BindView(R.id.tv_deadline)
        TextView mTvDeadline;
        @BindView(R.id.btn_use)
        AppCompatButton mBtnUse;
        @BindView(R.id.rl_detail)
        RelativeLayout mRlDetail;
        @BindView(R.id.tv_remark)
        TextView mTvRemark;

        public MyConpousHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
