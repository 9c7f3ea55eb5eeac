/*
 * Shows a list of storage entries in a RecyclerView and turns taps into callbacks on an
 * OnFoodStorageListener. For each entry, onBindViewHolder shows either the storage card (weight,
 * today's price, total, category name) or the add panel, and attaches a new click listener that
 * holds the adapter and the entry. Each listener's onClick builds an AspectJ join point and passes
 * a debounce check against the last-click time that all three listener classes read and write
 * through ClickFilterHook. Only then does it call the matching method on mOnFoodStorageListener.
 * That field has to be set before the first tap is accepted.
 */
package com.minodex.farmer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Grains;
import com.minodex.farmer.aspect.ClickFilterHook;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyFoodStorageAdapter extends LoadMoreRecyclerViewAdapter<Grains.WarehousesBean, MyFoodStorageAdapter.MyFoodStorageHolder> {

    /**
     * Receiver of all three callbacks. The nested listeners read it at click time, so a
     * replacement applies to the next accepted tap.
     */
    OnFoodStorageListener mOnFoodStorageListener;

    /**
     * The list and lastVisibleItem go unchanged to LoadMoreRecyclerViewAdapter. Binding reads
     * entries back through the inherited mDatas.
     */
    public MyFoodStorageAdapter(List<Grains.WarehousesBean> list, Context context, int lastVisibleItem) {
        super(list, context, lastVisibleItem);
    }

    /**
     * Holders are recycled between real entries and the placeholder, so each branch sets every
     * visibility and listener it depends on. The cast throws ClassCastException if a holder of
     * another type reaches this method.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyFoodStorageHolder viewHolder = (MyFoodStorageHolder) holder;
        Grains.WarehousesBean bean = mDatas.get(position);
        // An id of -1 marks the placeholder entry for adding a new storage
        if (bean.getId() != -1) {
            viewHolder.mRlStorage.setVisibility(View.VISIBLE);
            viewHolder.mLlAddStorage.setVisibility(View.GONE);
            // Weight is joined with the kilogram unit, so a weight of 25 shows as 25千克. Price and
            // total strings are shown as given.
            viewHolder.mTvHeavyValue.setText(bean.getWeight() + "千克");
            viewHolder.mTvPriceValue.setText(bean.getToDayPrice());
            viewHolder.mTvTotalValue.setText(bean.getTotalPrice());
            viewHolder.mTvName.setText(bean.getCategoryName());

            // A new listener on each bind captures this entry, so a recycled row reports the entry
            // it shows now, not an earlier one.
            viewHolder.itemView.setOnClickListener(new DetailsClickListener(this, bean));
            viewHolder.mTvDelete.setOnClickListener(new DeleteClickListener(this, bean));

        } else {
            viewHolder.mRlStorage.setVisibility(View.GONE);
            viewHolder.mLlAddStorage.setVisibility(View.VISIBLE);
            // Removes a details listener left by a real entry that used this holder before.
            // Tapping the placeholder row then does nothing, and only the publish button responds.
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.mBtnPublishStorage.setOnClickListener(new AddClickListener(this));
        }

    }

    public OnFoodStorageListener getOnFoodStorageListener() {
        return mOnFoodStorageListener;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public MyFoodStorageAdapter setOnFoodStorageListener(OnFoodStorageListener mOnFoodStorageListener) {
        this.mOnFoodStorageListener = mOnFoodStorageListener;
        return this;
    }

    /**
     * The fields are package-private because MyFoodStorageAdapter$MyFoodStorageHolder_ViewBinding
     * assigns them directly when ButterKnife.bind runs in the constructor.
     */
    public static class MyFoodStorageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_heavy)
        TextView mTvHeavy;
        @BindView(R.id.tv_heavy_value)
        TextView mTvHeavyValue;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_price_value)
        TextView mTvPriceValue;
        @BindView(R.id.tv_total_value)
        TextView mTvTotalValue;
        @BindView(R.id.tv_total)
        TextView mTvTotal;
        @BindView(R.id.rl_storage)
        RelativeLayout mRlStorage;
        @BindView(R.id.btn_publish_storage)
        AppCompatButton mBtnPublishStorage;
        @BindView(R.id.ll_add_storage)
        LinearLayout mLlAddStorage;

        public MyFoodStorageHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }



    /**
     * Delete and details receive the entry captured at bind time. The add callback takes no
     * argument.
     */
    public interface OnFoodStorageListener {

        void onFoodStorageDelete(Grains.WarehousesBean warehousesBean);

        void onFoodStorageDetails(Grains.WarehousesBean warehousesBean);

        void onAddFoodStorage();
    }

    /**
     * Sends a tap on a real entry's row to onFoodStorageDetails with the entry captured when the
     * row was bound.
     */
    static class DetailsClickListener implements View.OnClickListener {
        final MyFoodStorageAdapter adapter;
        final Grains.WarehousesBean warehousesBean;
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            // The static join-point part is built once, when the class initialises, before any
            // instance can handle a click. Every onClick reuses it.
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MyFoodStorageAdapter.java", DetailsClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.MyFoodStorageAdapter$1", "android.view.View", "v", "", "void"), 56);
        }
        DetailsClickListener(MyFoodStorageAdapter adapter, Grains.WarehousesBean warehousesBean) {
            this.adapter = adapter;
            this.warehousesBean = warehousesBean;
        }

        @Override
        public void onClick(View v) {
            // Each click wraps this listener and the view in a new join point and sends it through
            // the debounce advice instead of calling the callback directly.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Drops clicks that follow the previous one within FILTER_TIME
        private static final void onClick_aroundBody1$advice(DetailsClickListener listener, View v, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint joinPoint2) {
            // Passes only when the time since the last accepted click, from any listener sharing
            // this last-click time, reaches FILTER_TIME. Example with a window of 500: if
            // sLastClick is 10000, a click at 10300 is dropped (300 < 500), while one at 10500
            // passes.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                // The time is stored before proceeding, so the window always restarts from the
                // last accepted click.
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                onClick_aroundBody0(listener, v, joinPoint2);
            } else {
                // A rejected click only logs. It leaves sLastClick unchanged, so rapid tapping
                // does not stretch the window.
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }
        }

        private static final void onClick_aroundBody0(DetailsClickListener listener, View v, JoinPoint joinPoint) {
            // Calls the listener without a null check, so setOnFoodStorageListener must already
            // have run.
            listener.adapter.mOnFoodStorageListener.onFoodStorageDetails(listener.warehousesBean);
        }
    }

    /**
     * Follows the same debounce path as DetailsClickListener but ends in onFoodStorageDelete.
     * Because the last-click time is shared, a delete tap soon after an accepted details tap on
     * any row is dropped too.
     */
    static class DeleteClickListener implements View.OnClickListener {
        final MyFoodStorageAdapter adapter;
        final Grains.WarehousesBean warehousesBean;
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        DeleteClickListener(MyFoodStorageAdapter adapter, Grains.WarehousesBean warehousesBean) {
            this.adapter = adapter;
            this.warehousesBean = warehousesBean;
        }

        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint)joinPoint);
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MyFoodStorageAdapter.java", DeleteClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.MyFoodStorageAdapter$2", "android.view.View", "v", "", "void"), 64);
        }

        // Drops clicks that follow the previous one within FILTER_TIME
        private static final void onClick_aroundBody1$advice(DeleteClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
            // Uses the same elapsed-time test against the shared sLastClick as the details
            // listener.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }

        }

        private static final void onClick_aroundBody0(DeleteClickListener listener, View v, JoinPoint joinPoint) {
            // The delete callback receives the entry captured at bind time, even if the list has
            // changed since.
            listener.adapter.mOnFoodStorageListener.onFoodStorageDelete(listener.warehousesBean);
        }
    }

    /**
     * Holds only the adapter, because onAddFoodStorage takes no entry. It is attached to the
     * placeholder's publish button.
     */
    static class AddClickListener implements View.OnClickListener {
        final MyFoodStorageAdapter adapter;
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        AddClickListener(MyFoodStorageAdapter adapter) {
            this.adapter = adapter;
        }

        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint)joinPoint);
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MyFoodStorageAdapter.java", AddClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.MyFoodStorageAdapter$3", "android.view.View", "v", "", "void"), 75);
        }

        // Drops clicks that follow the previous one within FILTER_TIME
        private static final void onClick_aroundBody1$advice(AddClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
            // Uses the same shared window, so an add tap right after a details or delete tap can
            // be filtered out.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }

        }

        private static final void onClick_aroundBody0(AddClickListener listener, View v, JoinPoint joinPoint) {
            // Reached only after the debounce passes. It requires mOnFoodStorageListener to be
            // set.
            listener.adapter.mOnFoodStorageListener.onAddFoodStorage();
        }
    }
}
