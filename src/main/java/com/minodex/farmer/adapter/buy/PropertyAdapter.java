/*
 * Shows one row per product property: the property name plus a TagFlowLayout of its values. It
 * keeps the selected value id per property name in a map. Binding preselects the stored value, and
 * a tag click overwrites that property's entry and hands the whole map to the listener. Public
 * helpers turn the map into id and name lists and filter SKUs whose value ids contain every
 * selected id. Setters only store their argument and return this for chaining; none of them calls
 * notifyDataSetChanged, so the caller must refresh the list.
 */
package com.minodex.farmer.adapter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.GoodsDetails;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PropertyAdapter extends RecyclerView.Adapter<PropertyAdapter.PropertyHolder> {

    private Context mContext;
    private List<GoodsDetails.PropertysBean> mPropertysBeans;
    /**
     * Kept only for getProductSkusBeans; binding never reads it.
     */
    private List<GoodsDetails.ProductSkusBean> mProductSkusBeans = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnPropertyChooseListener mOnPropertyChooseListener;
    /**
     * Keyed by property name with at most one value id per name, so clicking a second value in the
     * same row replaces the first.
     */
    private Map<String, Integer> mSelectedPropertyValueIds = new HashMap<>();

    public List<GoodsDetails.ProductSkusBean> getProductSkusBeans() {
        return mProductSkusBeans;
    }

    public PropertyAdapter setProductSkusBeans(List<GoodsDetails.ProductSkusBean> productSkusBeans) {
        mProductSkusBeans = productSkusBeans;
        return this;
    }

    /**
     * Stores the caller's map itself, not a copy, so tag clicks written by this adapter are
     * visible in that map.
     */
    public PropertyAdapter setSelectedPropertyValueIds(Map<String, Integer> selectedPropertyIds) {
        mSelectedPropertyValueIds = selectedPropertyIds;
        return this;
    }

    public Map<String, Integer> getSelectedPropertyValueIds() {
        return mSelectedPropertyValueIds;
    }

    public PropertyAdapter setPropertysBeans(List<GoodsDetails.PropertysBean> PropertysBeans) {
        mPropertysBeans = PropertysBeans;
        return this;
    }

    @Override
    public PropertyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mInflater is cached here because the tag views built in onBindViewHolder use it, and a
        // holder is always created before it is bound.
        mContext = parent.getContext();
        mInflater = LayoutInflater.from(mContext);
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_property, parent, false);
        return new PropertyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyHolder propertyHolder, int i) {
        GoodsDetails.PropertysBean bean = mPropertysBeans.get(i);
        String name = bean.getPropertyName();
        propertyHolder.mTvPropertyName.setText(name);

        List<GoodsDetails.PropertysBean.PropertyValuesBean> propertyValues = bean.getPropertyValues();
        // Tags and ids are built in the same order from the same list, so tag index i in the click
        // handler maps to ids.get(i).
        List<String> tags = getTagsFromPropertyValues(propertyValues);
        List<Integer> ids = getIdsFromPropertyValues(propertyValues);

        TagAdapter<String> tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag, propertyHolder.mTflProperty, false);
                tv.setText(o);
                return tv;
            }
        };

        // Holders are recycled, so each bind installs a fresh adapter and, below, a fresh click
        // listener that capture this row's name and ids.
        propertyHolder.mTflProperty.setAdapter(tagAdapter);

        // With no stored selection for this property, or a stored id not among its values, the
        // position is -1 and no tag is preselected.
        int position = getPositionFromPropertyValues(propertyValues, mSelectedPropertyValueIds.get(name));
        if (position != -1) {
            tagAdapter.setSelectedList(position);
        }

        propertyHolder.mTflProperty.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // Example: values [Red id 11, Blue id 12], clicking tag 1 stores name→12; the
                // listener must be set beforehand, because it is called with no null check.
                mSelectedPropertyValueIds.put(name, ids.get(i));
                mOnPropertyChooseListener.onPropertyChooseRefresh(mSelectedPropertyValueIds);
                return true;
            }
        });
    }

    /**
     * 通过属性Id获取propertyValues里的位置
     */
    private int getPositionFromPropertyValues(List<GoodsDetails.PropertysBean.PropertyValuesBean> propertyValues, Integer selectedId) {
        // Returns -1 when the property has no selection; otherwise the loop scans the whole list
        // without breaking, so the last matching index wins.
        if (selectedId == null) {
            return -1;
        }
        int position = -1;
        for (int i = 0; i < propertyValues.size(); i++) {
            GoodsDetails.PropertysBean.PropertyValuesBean bean = propertyValues.get(i);
            if (selectedId == bean.getPropertyId()) {
                position = i;
            }
        }
        return position;
    }

    private List<String> getTagsFromPropertyValues(List<GoodsDetails.PropertysBean.PropertyValuesBean> propertyValues) {
        List<String> list = new ArrayList<>();
        for (GoodsDetails.PropertysBean.PropertyValuesBean bean : propertyValues) {
            list.add(bean.getPropertyValue());
        }
        return list;
    }

    private List<Integer> getIdsFromPropertyValues(List<GoodsDetails.PropertysBean.PropertyValuesBean> propertyValues) {
        List<Integer> list = new ArrayList<>();
        for (GoodsDetails.PropertysBean.PropertyValuesBean bean : propertyValues) {
            list.add(bean.getPropertyId());
        }
        return list;
    }

    /**
     * Walks the key set of the given map, so the result holds one id per selected property.
     */
    public List<Integer> getSelectedIdsFromSelectedMap(Map<String, Integer> map) {
        List<Integer> list = new ArrayList<>();
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            list.add(map.get(key));
        }
        return list;
    }

    public List<String> getSelectedNamesFromSelectedMap(Map<String, Integer> map) {
        List<String> list = new ArrayList<>();
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            list.add(key);
        }
        return list;
    }

    /**
     * 得到可选择的skus集合
     */
    public List<GoodsDetails.ProductSkusBean> getCanSelectProductSkusBeans(List<GoodsDetails.ProductSkusBean> productSkusBeans, List<Integer> selectedIds) {
        // An SKU is kept only if its value-id list contains every selected id. Example: selected
        // [11, 21] keeps an SKU with [11, 21, 31] and drops one with [11, 22]. An empty selection
        // keeps every SKU.
        List<GoodsDetails.ProductSkusBean> list = new ArrayList<>();
        for (GoodsDetails.ProductSkusBean bean : productSkusBeans) {
            if (bean.getPropertyValueIds().containsAll(selectedIds)) {
                list.add(bean);
            }
        }
        return list;
    }


    /**
     * 得到相应属性id是否可选
     *
     * @param name         属性名
     * @param targetId     相应属性id
     * @param skusBeans    可选择的skus集合
     * @param selectedName 选择属性名称
     * @param skus         全部skus
     * @return 相应属性id是否可选
     */
    private boolean isCanSelectIdFromCanSelectProductSkusBeans(String name, Integer targetId, List<GoodsDetails.ProductSkusBean> skusBeans, List<String> selectedName, List<GoodsDetails.ProductSkusBean> skus) {
        // A property that already has a selection is checked against all SKUs, which still allows
        // switching to another value of it; other properties are checked only against the SKUs
        // that match the current selection.
        boolean isCanSelected = false;
        if (selectedName.contains(name)) {
            isCanSelected = isCanSelectIdFromProductSkusBeans(targetId, skus);
        } else {
            // No break after a hit, but the result only goes from false to true, so the answer is
            // whether any SKU holds the id.
            for (GoodsDetails.ProductSkusBean bean : skusBeans) {
                if (bean.getPropertyValueIds().contains(targetId)) {
                    isCanSelected = true;
                }
            }
        }
        return isCanSelected;
    }

    /**
     * True when any SKU in the list has targetId among its value ids; an empty list gives false.
     */
    private boolean isCanSelectIdFromProductSkusBeans(Integer targetId, List<GoodsDetails.ProductSkusBean> skusBeans) {
        boolean is = false;
        for (GoodsDetails.ProductSkusBean bean : skusBeans) {
            if (bean.getPropertyValueIds().contains(targetId)) {
                is = true;
            }
        }
        return is;
    }

    /**
     * 得到相应属性id是否可选
     *
     * @param name               属性名
     * @param targetId           相应属性id
     * @param selectedPropertyId 选择属性集合
     * @param skus               全部skus
     * @return 相应属性id是否可选
     */
    private boolean isCanSelectId(String name, Integer targetId, Map<String, Integer> selectedPropertyId, List<GoodsDetails.ProductSkusBean> skus) {
        // Chains the helpers: map to id and name lists, filter the SKUs by the ids, then decide
        // availability for this property name and value id.
        List<Integer> selectedIds = getSelectedIdsFromSelectedMap(selectedPropertyId);
        List<String> selectedNames = getSelectedNamesFromSelectedMap(selectedPropertyId);
        List<GoodsDetails.ProductSkusBean> canSelectBeans = getCanSelectProductSkusBeans(skus, selectedIds);
        return isCanSelectIdFromCanSelectProductSkusBeans(name, targetId, canSelectBeans, selectedNames, skus);
    }

    @Override
    public int getItemCount() {
        // A null list, as before setPropertysBeans is called, shows no rows.
        return mPropertysBeans == null ? 0 : mPropertysBeans.size();
    }

    public class PropertyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_property_name)
        TextView mTvPropertyName;
        @BindView(R.id.tfl_property)
        TagFlowLayout mTflProperty;

        public PropertyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills mTvPropertyName and mTflProperty from the row view; both must exist before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public OnPropertyChooseListener getOnPropertyChooseListener() {
        return mOnPropertyChooseListener;
    }

    public PropertyAdapter setOnPropertyChooseListener(OnPropertyChooseListener onPropertyChooseListener) {
        this.mOnPropertyChooseListener = onPropertyChooseListener;
        return this;
    }

    public interface OnPropertyChooseListener {
        /**
         * Receives the adapter's live selection map, not a snapshot.
         */
        void onPropertyChooseRefresh(Map<String, Integer> selectedId);
    }
}
