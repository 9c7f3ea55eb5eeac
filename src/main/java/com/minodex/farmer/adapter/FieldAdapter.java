package com.minodex.farmer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.GoodFields;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists fields in two modes: 0 shows rows that open details, any other value shows a checkbox per
 * row and hides the add-field row.
 */
public class FieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GoodFields.FinelandsBean> mFinelandsBeans;
    List<GoodFields.FinelandsBean> mSelectedFinelandsBeans = new ArrayList<>();

    /**
     * Only 0 is tested; every non-zero value behaves as edit mode.
     */
    private int mEditMode = 0;  // 0:普通模式 1：编辑模式
    private Context mContext;

    public List<GoodFields.FinelandsBean> getFinelandsBeans() {
        return mFinelandsBeans;
    }

    public FieldAdapter setFinelandsBeans(List<GoodFields.FinelandsBean> finelandsBeans) {
        mFinelandsBeans = finelandsBeans;
        return this;
    }

    public List<GoodFields.FinelandsBean> getSelectedFinelandsBeans() {
        return mSelectedFinelandsBeans;
    }

    public FieldAdapter setSelectedFinelandsBeans(List<GoodFields.FinelandsBean> selectedFinelandsBeans) {
        // The list is stored as given, so the caller and the adapter share one list that the
        // checkbox click listener edits in place.
        mSelectedFinelandsBeans = selectedFinelandsBeans;

        return this;
    }

    public int getEditMode() {
        return mEditMode;
    }

    public FieldAdapter setEditMode(int editMode) {
        mEditMode = editMode;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept for colour lookups in onBindViewHolder, so binding relies on a
        // holder having been created first.
        mContext = parent.getContext();
        // 普通模式的 view
        if (viewType == 0) {
            View normalView = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.item_field, parent, false);
            return new FieldHolder(normalView);
        } else { // 添加地块的 view
            View joinView = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.item_field_add, parent, false);
            return new FieldAddHolder(joinView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Both view types read the bean at this position, so the "add field" row must be a real
        // entry in mFinelandsBeans with finelandId -1, not an extra slot beyond the list size.
        final GoodFields.FinelandsBean finelandsBean = mFinelandsBeans.get(position);
        if (holder instanceof FieldHolder) {
            FieldHolder fieldHolder = (FieldHolder) holder;
            String name = finelandsBean.getName();
            fieldHolder.mTvName.setText(TextUtils.isEmpty(name) ? "未命名" : name);

            int status = finelandsBean.getStatus();
            fieldHolder.mTvCheck.setText(status == 1? "已验证" : "待验证");
            fieldHolder.mTvCheck.setTextColor(ContextCompat.getColor(
                    mContext,
                    status == 1? R.color.color_field_checked : R.color.color_selected));
            // 已验证，和待验证是不同的框框颜色
            fieldHolder.mTvCheck.setBackgroundResource(status == 1? R.drawable.shape_status_field_checked : R.drawable.shape_status_field_uncheck);

            // 非编辑模式下，点击进入详情
            fieldHolder.itemView.setOnClickListener(new FieldAdapter$1(this, finelandsBean));

            // 根据当前的编辑模式设置图片是否可选
            if (getEditMode() == 0) {
                fieldHolder.mIvChoose.setVisibility(View.GONE);
            } else {
                fieldHolder.mIvChoose.setVisibility(View.VISIBLE);
                // Selection is found through contains(), so it follows the bean's equals(); a
                // reloaded bean that doesn't compare equal shows as unselected.
                if (mSelectedFinelandsBeans.contains(finelandsBean)) { // 已选择的状态
                    fieldHolder.mIvChoose.setImageResource(R.drawable.checkbox_pressed);
                } else { // 未选择的状态
                    fieldHolder.mIvChoose.setImageResource(R.drawable.checkbox_normal);
                }

                // 切换选择状态
                fieldHolder.mIvChoose.setOnClickListener(new FieldAdapter$2(this, finelandsBean));
            }
        } else {
            FieldAddHolder fieldHolder = (FieldAddHolder) holder;
            fieldHolder.mBtnAddField.setOnClickListener(new FieldAdapter$3(this));

            // The add row stays in the data during edit mode and is only hidden, so positions
            // don't shift when the mode changes.
            if (getEditMode() == 0) {
                fieldHolder.itemView.setVisibility(View.VISIBLE);
            } else {
                fieldHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // finelandId 为 -1 的项是添加地块项
        return mFinelandsBeans.get(position).getFinelandId() == -1 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so setFinelandsBeans must be called before the adapter is
        // attached.
        return mFinelandsBeans.size();
    }

    public class FieldHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_choose)
        ImageView mIvChoose;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_check)
        TextView mTvCheck;
        @BindView(R.id.tv_details)
        TextView mTvDetails;

        public FieldHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FieldAddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_add_field)
        AppCompatButton mBtnAddField;

        public FieldAddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Click listeners call this without a null check, so it has to be set before any row is
     * clicked.
     */
    OnFieldListener mOnFieldListener;

    public interface OnFieldListener {
        // 非编辑模式下，点击了地块查看详细信息
        void onFieldDetails(GoodFields.FinelandsBean finelandsBean);

        // 点击了添加地块
        void onAddField();
    }

    public OnFieldListener getOnFieldListener() {
        return mOnFieldListener;
    }

    public FieldAdapter setOnFieldListener(OnFieldListener onFieldListener) {
        mOnFieldListener = onFieldListener;

        return this;
    }
}
