/*
 * Drives a RecyclerView in which each entry of mFinelandsBeans becomes either a field row or an
 * add-field row. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * layout and keeps the parent's Context, and onBindViewHolder fills the row from the bean and the
 * current edit mode. Edit mode 0 shows the add row and hides the checkboxes; any other value hides
 * the add row and shows checkboxes backed by mSelectedFinelandsBeans. The three click listener
 * classes each pass a time check on ClickFilterHook's shared last-click time before acting, and
 * detail and add clicks reach the host through mOnFieldListener.
 */
package com.minodex.farmer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.minodex.farmer.aspect.ClickFilterHook;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every row, the add-field entry included; it is read in place, so it must be
     * set before the RecyclerView asks for a count.
     */
    private List<GoodFields.FinelandsBean> mFinelandsBeans;
    /**
     * Beans ticked in edit mode; membership goes through List.contains and remove, so it depends
     * on the bean's equals.
     */
    List<GoodFields.FinelandsBean> mSelectedFinelandsBeans = new ArrayList<>();

    private int mEditMode = 0;  // 0:普通模式 1：编辑模式
    private Context mContext;

    public List<GoodFields.FinelandsBean> getFinelandsBeans() {
        return mFinelandsBeans;
    }

    /**
     * Stores the caller's list object itself, so later edits to it change what is shown once the
     * adapter is notified; returns this for chaining.
     */
    public FieldAdapter setFinelandsBeans(List<GoodFields.FinelandsBean> finelandsBeans) {
        mFinelandsBeans = finelandsBeans;
        return this;
    }

    public List<GoodFields.FinelandsBean> getSelectedFinelandsBeans() {
        return mSelectedFinelandsBeans;
    }

    /**
     * Replaces the selection with the caller's list object, which ChooseClickListener then adds to
     * and removes from directly.
     */
    public FieldAdapter setSelectedFinelandsBeans(List<GoodFields.FinelandsBean> selectedFinelandsBeans) {
        mSelectedFinelandsBeans = selectedFinelandsBeans;

        return this;
    }

    public int getEditMode() {
        return mEditMode;
    }

    /**
     * Only stores the mode; rows change only after a rebind such as notifyDataSetChanged.
     */
    public FieldAdapter setEditMode(int editMode) {
        mEditMode = editMode;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for ContextCompat.getColor during binding, which always follows the creation of
        // some holder.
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

        // Fetched before the type check, so the add-field entry is read as well, although its
        // branch never uses it.
        final GoodFields.FinelandsBean finelandsBean = mFinelandsBeans.get(position);
        if (holder instanceof FieldHolder) {
            FieldHolder fieldHolder = (FieldHolder) holder;
            String name = finelandsBean.getName();
            fieldHolder.mTvName.setText(TextUtils.isEmpty(name) ? "未命名" : name);

            int status = finelandsBean.getStatus();
            fieldHolder.mTvCheck.setText(status == 1? "已验证" : "待验证");
            // Text color and frame follow the same status test as the label: only status 1 counts
            // as verified, and every other value gets the unverified look.
            fieldHolder.mTvCheck.setTextColor(ContextCompat.getColor(
                    mContext,
                    status == 1? R.color.color_field_checked : R.color.color_selected));
            // 已验证，和待验证是不同的框框颜色
            fieldHolder.mTvCheck.setBackgroundResource(status == 1? R.drawable.shape_status_field_checked : R.drawable.shape_status_field_uncheck);

            // 非编辑模式下，点击进入详情
            fieldHolder.itemView.setOnClickListener(new DetailsClickListener(this, finelandsBean));

            // 根据当前的编辑模式设置图片是否可选
            if (getEditMode() == 0) {
                // The row click listener set above is attached in both modes; DetailsClickListener
                // checks the mode when tapped.
                fieldHolder.mIvChoose.setVisibility(View.GONE);
            } else {
                fieldHolder.mIvChoose.setVisibility(View.VISIBLE);
                // Recomputed on every bind because holders are recycled; a holder that showed a
                // ticked bean must show checkbox_normal when rebound to an unticked one.
                if (mSelectedFinelandsBeans.contains(finelandsBean)) { // 已选择的状态
                    fieldHolder.mIvChoose.setImageResource(R.drawable.checkbox_pressed);
                } else { // 未选择的状态
                    fieldHolder.mIvChoose.setImageResource(R.drawable.checkbox_normal);
                }

                // 切换选择状态
                fieldHolder.mIvChoose.setOnClickListener(new ChooseClickListener(this, finelandsBean));
            }
        } else {
            // Any holder that is not a FieldHolder is taken to be the add row, which matches
            // viewType 1.
            FieldAddHolder fieldHolder = (FieldAddHolder) holder;
            fieldHolder.mBtnAddField.setOnClickListener(new AddClickListener(this));

            // The add row is visible only in mode 0; in edit mode it is GONE but still counted by
            // getItemCount.
            if (getEditMode() == 0) {
                fieldHolder.itemView.setVisibility(View.VISIBLE);
            } else {
                fieldHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps each entry to the layout that onCreateViewHolder inflates: type 1 gives item_field_add
     * and type 0 gives item_field. For example, a list whose last bean has id -1 shows its fields
     * followed by the add button.
     */
    @Override
    public int getItemViewType(int position) {
        // finelandId 为 -1 的项是添加地块项
        return mFinelandsBeans.get(position).getFinelandId() == -1 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including the add-field one.
        return mFinelandsBeans.size();
    }

    /**
     * Holder for a field row; the ButterKnife bind in the constructor fills the four annotated
     * views from item_field.
     */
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

    /**
     * Holder for the add row, whose only bound view is the add button.
     */
    public class FieldAddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_add_field)
        AppCompatButton mBtnAddField;

        public FieldAddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Read at click time rather than at bind time, so a listener set after the rows are bound
     * still receives clicks.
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

    /**
     * Row click handler that keeps the adapter and the bean captured at bind time, and runs its
     * body only when the shared click filter lets it through.
     */
    static class DetailsClickListener implements View.OnClickListener {
        /**
         * Static join point for onClick, built once in the static initializer and reused by every
         * click.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final FieldAdapter adapter;
        final GoodFields.FinelandsBean finelandsBean;

        static {
            ajc$preClinit();
        }

        DetailsClickListener(FieldAdapter adapter, GoodFields.FinelandsBean finelandsBean) {
            this.adapter = adapter;
            this.finelandsBean = finelandsBean;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("FieldAdapter.java", DetailsClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.FieldAdapter$1", "android.view.View", "v", "", "void"), 105);
        }

        /**
         * Opens details only while the adapter's mode is 0, read when tapped; in edit mode a row
         * tap does nothing here.
         */
        private static final void onClick_aroundBody0(DetailsClickListener listener, View view, JoinPoint joinPoint) {
            if (listener.adapter.getEditMode() == 0) {
                // A null listener throws here, and the filter below passes the throwable on.
                listener.adapter.mOnFieldListener.onFieldDetails(listener.finelandsBean);
            }

        }

        // 点击过滤：与上次点击间隔不足时丢弃本次点击
        private static final void onClick_aroundBody1$advice(DetailsClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // A click passes only if at least FILTER_TIME ms have passed since the last accepted
            // click of any of the three listener types. For example, if the last accepted click
            // was at time t and this one is at t + X, it runs only when X >= FILTER_TIME.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                // The time is stored before the body runs, so the click counts as accepted even if
                // the body throws.
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } else {
                // A dropped click is only logged.
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }

        }

        /**
         * Builds a join point for this click and hands it to the filter together with the
         * ClickFilterHook instance from aspectOf().
         */
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }
    }

    /**
     * Checkbox handler that toggles its bean in the adapter's selection behind the same shared
     * click filter.
     */
    static class ChooseClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final FieldAdapter adapter;
        final GoodFields.FinelandsBean finelandsBean;

        static {
            ajc$preClinit();
        }

        ChooseClickListener(FieldAdapter adapter, GoodFields.FinelandsBean finelandsBean) {
            this.adapter = adapter;
            this.finelandsBean = finelandsBean;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("FieldAdapter.java", ChooseClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.FieldAdapter$2", "android.view.View", "v", "", "void"), 125);
        }

        /**
         * Removes the bean if present and adds it otherwise, so two accepted taps leave the
         * selection as it was.
         */
        private static final void onClick_aroundBody0(ChooseClickListener listener, View view, JoinPoint joinPoint) {
            if (listener.adapter.mSelectedFinelandsBeans.contains(listener.finelandsBean)) {
                listener.adapter.mSelectedFinelandsBeans.remove(listener.finelandsBean);
            } else {
                listener.adapter.mSelectedFinelandsBeans.add(listener.finelandsBean);
            }

            // Rebinds every row so the checkbox icon shows the new selection; no listener is told
            // of the change.
            listener.adapter.notifyDataSetChanged();
        }

        // 点击过滤：与上次点击间隔不足时丢弃本次点击
        private static final void onClick_aroundBody1$advice(ChooseClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Shares sLastClick with the other two handlers, so a checkbox tap right after a row
            // tap can be dropped.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }

        }

        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }
    }

    /**
     * Add-button handler; it does not check the edit mode, and the add row is only visible in mode
     * 0.
     */
    static class AddClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final FieldAdapter adapter;

        static {
            ajc$preClinit();
        }

        AddClickListener(FieldAdapter adapter) {
            this.adapter = adapter;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("FieldAdapter.java", AddClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.FieldAdapter$3", "android.view.View", "v", "", "void"), 140);
        }

        private static final void onClick_aroundBody0(AddClickListener listener, View view, JoinPoint joinPoint) {
            // mOnFieldListener is read at click time, and a null listener throws here out of
            // onClick.
            listener.adapter.mOnFieldListener.onAddField();
        }

        // 点击过滤：与上次点击间隔不足时丢弃本次点击
        private static final void onClick_aroundBody1$advice(AddClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }

        }

        /**
         * Creates a new join point per click from the static part, then runs the filter.
         */
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }
    }
}
