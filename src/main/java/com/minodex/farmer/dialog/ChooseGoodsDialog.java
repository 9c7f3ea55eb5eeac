/*
 * Lets the user pick one product SKU by choosing a value for each property, set a quantity and
 * confirm it to a listener. PropertyAdapter shows the property rows and reports selection changes
 * through onPropertyChooseRefresh; once every property has a value, the dialog finds the matching
 * SKU and shows its stock and price. The SKU, property and selection setters must run before
 * show(), which refreshes stock and price and redraws the list. Confirm checks for a full
 * selection, a quantity above zero and enough stock before calling the listener and dismissing.
 */
package com.minodex.farmer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.buy.PropertyAdapter;
import com.minodex.farmer.api.bean.GoodsDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseGoodsDialog extends Dialog implements PropertyAdapter.OnPropertyChooseListener {

    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rv_sku)
    RecyclerView mRvSku;
    @BindView(R.id.tv_num_operation_title)
    AppCompatTextView mTvNumOperationTitle;
    @BindView(R.id.iv_num_operation_jian)
    AppCompatImageView mIvNumOperationJian;
    @BindView(R.id.tv_num_operation)
    AppCompatTextView mTvNumOperation;
    @BindView(R.id.iv_num_operation_jia)
    AppCompatImageView mIvNumOperationJia;
    @BindView(R.id.rl_num_operation)
    RelativeLayout mRlNumOperation;
    @BindView(R.id.line_operation)
    View mLineOperation;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    private PropertyAdapter mPropertyAdapter;
    /**
     * Quantity starts at 0, so confirm is refused until the plus button or setNum raises it.
     */
    private int mNum = 0;
    private String mCover = "";
    private List<GoodsDetails.ProductSkusBean> mProductSkusBeans = new ArrayList<>();
    /**
     * Selected value id per key; the dialog passes this map to the adapter, and its size is
     * compared with the number of properties to tell whether the selection is complete.
     */
    private Map<String, Integer> mSelectedPropertyValueIds = new HashMap<>();
    private List<GoodsDetails.PropertysBean> mPropertysBeans;
    private OnChooseGoodsListener mOnChooseGoodsListener;

    public interface OnChooseGoodsListener {
        void onConfirm(GoodsDetails.ProductSkusBean productSkusBean, int num);
    }

    public ChooseGoodsDialog setLeft(int left) {
        // Example: 12 shows "(库存为:12)".
        mTvLeft.setText("(库存为:" + left + ")");
        return this;
    }

    public ChooseGoodsDialog setNum(int num) {
        mNum = num;
        mTvNumOperation.setText(num + "");
        return this;
    }

    public ChooseGoodsDialog setCover(String cover) {
        mCover = cover;
        Glide.with(getContext())
                .load(mCover)
                .fallback(R.drawable.default_error)
                .placeholder(R.drawable.default_error)
                .error(R.drawable.default_error)
                .into(mIvCover);
        return this;
    }

    public ChooseGoodsDialog setPrice(String price) {
        mTvPrice.setText(price);
        return this;
    }

    public ChooseGoodsDialog(@NonNull Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_goods, null);
        ButterKnife.bind(this, view);
        this.setContentView(view);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawable(null);
        window.setAttributes(lp);

        mPropertyAdapter = new PropertyAdapter();
        mPropertyAdapter.setOnPropertyChooseListener(this);
        mRvSku.setHasFixedSize(true);
        mRvSku.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSku.setAdapter(mPropertyAdapter);
    }

    /**
     * Replaces the list that the confirm search and refreshLeft iterate over, and passes it to the
     * adapter.
     */
    public ChooseGoodsDialog setProductSkusBeans(List<GoodsDetails.ProductSkusBean> productSkusBeans) {
        mProductSkusBeans = productSkusBeans;
        mPropertyAdapter.setProductSkusBeans(mProductSkusBeans);
        return this;
    }

    public ChooseGoodsDialog setSelectedPropertyValueIds(Map<String, Integer> selectedPropertyValueIds) {
        mSelectedPropertyValueIds = selectedPropertyValueIds;
        mPropertyAdapter.setSelectedPropertyValueIds(mSelectedPropertyValueIds);
        return this;
    }

    public ChooseGoodsDialog setPropertysBeans(List<GoodsDetails.PropertysBean> propertysBeans) {
        mPropertysBeans = propertysBeans;
        // The tip line lists the property names; mPropertysBeans also sets how many selections
        // confirm needs.
        mTvTips.setText(getNamesFromPropertys(propertysBeans));
        mPropertyAdapter.setPropertysBeans(mPropertysBeans);
        return this;
    }


    /**
     * 获取所有参数的名字
     */
    public String getNamesFromPropertys(List<GoodsDetails.PropertysBean> propertysBeans) {
        StringBuilder sb = new StringBuilder();
        sb = sb.append("选择");
        for (int i = 0; i < propertysBeans.size(); i++) {
            GoodsDetails.PropertysBean temp = propertysBeans.get(i);
            sb = sb.append(temp.getPropertyName());
            // The separator "，" goes only between names, not after the last one. For example A
            // and B give "选择A，B之类参数", while a single A
            // gives "选择A之类参数".
            if (i < propertysBeans.size() - 1) {
                sb = sb.append("，");
            }
        }
        sb = sb.append("之类参数");
        return sb.toString();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the stock and price shown match the selection the caller
        // supplied through setSelectedPropertyValueIds.
        refreshLeft(mSelectedPropertyValueIds);
        mPropertyAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.iv_close, R.id.iv_num_operation_jia, R.id.iv_num_operation_jian, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_num_operation_jia:

                // No upper bound here; stock is checked only on confirm.
                mNum++;
                mTvNumOperation.setText(mNum + "");
                break;
            case R.id.iv_num_operation_jian:
                mNum--;
                // Keeps the count at 0 or above: from 0 a tap would give -1, which is reset to 0.
                if (mNum < 1) mNum = 0;
                mTvNumOperation.setText(mNum + "");
                break;
            case R.id.btn_confirm:
                // 选中的sku对象, 根据选中的参数对产品属性sku进行匹配
                GoodsDetails.ProductSkusBean mProductSkuSelect = null;
                // Fewer selections than properties means some property has no value yet; e.g. 1 of
                // 2 chosen shows the prompt and stops.
                if (mSelectedPropertyValueIds.size() < mPropertysBeans.size()) {
                    Toast.makeText(getContext(), "请选择好参数", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A SKU matches when its value ids contain every selected id; if several match,
                // the last one in the list is kept.
                for (GoodsDetails.ProductSkusBean sku : mProductSkusBeans) {
                    if (sku.getPropertyValueIds().containsAll(getSelectedIdsFromSelectedMap(mSelectedPropertyValueIds))) {
                        mProductSkuSelect = sku;
                    }
                }
                // Quantity is checked after the SKU search, so the prompts come in the order
                // selection, quantity, stock.
                if (mNum < 1) {
                    Toast.makeText(getContext(), "请选择数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: stock 3 with quantity 5 shows 库存不足 and leaves the dialog open; quantity
                // 3 passes.
                if (mProductSkuSelect.getStock() < mNum) {
                    Toast.makeText(getContext(), "库存不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The listener must be set before confirming; it receives the SKU and quantity,
                // and the dialog closes afterwards.
                mOnChooseGoodsListener.onConfirm(mProductSkuSelect, mNum);

                dismiss();
                break;
        }
    }

    /**
     * Collects only the map's values; their order follows the map and does not matter, since
     * callers use them only with containsAll.
     */
    public List<Integer> getSelectedIdsFromSelectedMap(Map<String, Integer> selectedPropertyValueIds) {
        List<Integer> selectedIds = new ArrayList<>();
        for (String key : selectedPropertyValueIds.keySet()) {
            selectedIds.add(selectedPropertyValueIds.get(key));
        }
        return selectedIds;
    }

    public ChooseGoodsDialog setOnChooseGoodsListener(OnChooseGoodsListener onChooseGoodsListener) {
        mOnChooseGoodsListener = onChooseGoodsListener;
        return this;
    }

    @Override
    public void onPropertyChooseRefresh(Map<String, Integer> selectedPropertyValueIds) {
        refreshLeft(selectedPropertyValueIds);
    }

    private void refreshLeft(Map<String, Integer> selectedPropertyValueIds) {
        // Returns without changes for a missing or empty selection or property list, leaving the
        // previous stock and price on screen.
        if (selectedPropertyValueIds == null) return;
        if (mPropertysBeans == null) return;
        if (selectedPropertyValueIds.size() < 1) return;
        if (mPropertysBeans.size() < 1) return;
        // Updates only once every property has a value; e.g. with 2 properties and 1 selection
        // nothing changes. As in confirm, the last matching SKU supplies the stock and the price,
        // shown as "¥" followed by its sale price.
        if (selectedPropertyValueIds.size() == mPropertysBeans.size()) {
            GoodsDetails.ProductSkusBean sku1 = null;
            for (GoodsDetails.ProductSkusBean sku : mProductSkusBeans) {
                if (sku.getPropertyValueIds().containsAll(getSelectedIdsFromSelectedMap(selectedPropertyValueIds))) {
                    sku1 = sku;
                }
            }
            setLeft(sku1.getStock());
            setPrice("¥" + sku1.getSalePrice());
        }
    }
}
