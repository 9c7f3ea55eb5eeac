/*
 * Lists the fields for the id returned by getFarmingId() and lets the user pick several of them to
 * send to an operation screen. onCreate asks MyFieldPresenter for the list, and the presenter
 * answers through showFieldsSuccess. That callback appends an entry with id -1 and builds a fresh
 * FieldAdapter, so the list and buttons only act once it has run. The choose label toggles the
 * adapter's edit mode and the bottom bar. The order button turns the selected entries into ids
 * and, after a choice in a dialog, routes to HomeOperation. An AddFieldEvent reloads the list.
 */
package com.minodex.farmer.activity.mine.field;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.FieldAdapter;
import com.minodex.farmer.api.bean.GoodFields;
import com.minodex.farmer.event.AddFieldEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("MyField")
public class MyFieldActivity extends BaseActivity<MyFieldPresenter> implements MyFieldView, FieldAdapter.OnFieldListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_fields)
    RecyclerView mRvFields;
    @BindView(R.id.tv_choose_field)
    AppCompatTextView mTvChooseField;
    @BindView(R.id.btn_to_order)
    AppCompatButton mBtnToOrder;
    @BindView(R.id.ll_nav_bottom)
    LinearLayout mLlNavBottom;

    /**
     * Null until the first successful load, which is why the choose-label branch checks it first;
     * a new instance replaces it on every load, so state kept in the previous adapter, such as its
     * edit mode, is not carried over.
     */
    private FieldAdapter mFieldAdapter;
    private List<GoodFields.FinelandsBean> mFinelandsBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_field);
        ButterKnife.bind(this);

        mPresenter.showFields(getFarmingId());
    }

    @Override
    protected MyFieldPresenter createPresenter() {
        return new MyFieldPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_title, R.id.tv_choose_field, R.id.btn_to_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choose_field:
                if (mFieldAdapter == null) {
                    break;
                }
                // Mode 0 hides the bottom order bar and mode 1 shows it: a tap in mode 0 moves to
                // 1 and switches the label, while a tap in any other mode returns to 0 and the
                // default label.
                if (mFieldAdapter.getEditMode() == 0) {
                    mFieldAdapter.setEditMode(1);
                    mTvChooseField.setText("取消");
                    mLlNavBottom.setVisibility(View.VISIBLE);
                } else {
                    mFieldAdapter.setEditMode(0);
                    mTvChooseField.setText("选择良田植保");
                    mLlNavBottom.setVisibility(View.GONE);
                }
                // Rebinds every row so each one is redrawn under the new edit mode.
                mFieldAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_to_order:
                // At least one selected entry is needed; with none, only a toast is shown and no
                // dialog opens.
                if (mFieldAdapter.getSelectedFinelandsBeans().size() > 0) {
                    // Only the ids are passed on, one per selected entry, in the order the adapter
                    // returns them.
                    List<Integer> finelands = new ArrayList<>();
                    for (GoodFields.FinelandsBean finelandsBean : mFieldAdapter.getSelectedFinelandsBeans()) {
                        finelands.add(finelandsBean.getFinelandId());
                    }

                    List<String> notices = new ArrayList<>();
                    notices.add("1.施肥");
                    notices.add("2.打药");
                    notices.add("3.播种");
                    notices.add("4.收割");

                    final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    // setItems takes a CharSequence array, so the notices are copied over and each
                    // list index becomes its dialog position.
                    final CharSequence[] os = new CharSequence[notices.size()];
                    int i = 0;
                    for (String notice : notices) {
                        os[i++] = notice;
                    }
                    // which is the zero-based position tapped, so the third item sends noticeType
                    // 2. Edit mode, label and bottom bar are reset before routing so the screen is
                    // back in its default state when the user returns.
                    builder.setItems(os, (dialog, which) -> {
                        mFieldAdapter.setEditMode(0);
                        mTvChooseField.setText("选择良田植保");
                        mLlNavBottom.setVisibility(View.GONE);
                        mFieldAdapter.notifyDataSetChanged();

                        Router.build("HomeOperation")
                                .with("noticeType", which)
                                .with("finelands", finelands)
                                .go(this);
                        dialog.dismiss();

                    });
                    builder.show();
                } else {
                    showToast("请选择需要植保的良田");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showFieldsSuccess(GoodFields goodFields) {
        mFinelandsBeans = goodFields.getFinelands();
        // Trailing placeholder entry for adding a new field
        GoodFields.FinelandsBean addFieldsBean = new GoodFields.FinelandsBean();
        addFieldsBean.setFinelandId(-1);
        mFinelandsBeans.add(addFieldsBean);
        showToast("加载良田列表成功");

        // The layout manager and adapter are set again on each load; setHasFixedSize tells
        // RecyclerView that a change in the item contents does not change the list's own size.
        mRvFields.setHasFixedSize(true);
        mRvFields.setLayoutManager(new LinearLayoutManager(mContext));

        mFieldAdapter = new FieldAdapter();
        mFieldAdapter.setOnFieldListener(this);
        mFieldAdapter.setFinelandsBeans(mFinelandsBeans);
        mRvFields.setAdapter(mFieldAdapter);
    }

    @Override
    public void onFieldDetails(GoodFields.FinelandsBean finelandsBean) {
        // Opens FieldDetails for the tapped entry, keyed by its id.
        Router.build("FieldDetails")
                .with("finelandId", finelandsBean.getFinelandId())
                .go(mContext);
    }

    @Override
    public void onAddField() {
        Router.build("AddField")
                .go(mContext);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddFieldEvent event) {
        // Refetches the whole list so a newly added field appears; showFieldsSuccess then rebuilds
        // the adapter and appends the id -1 entry again.
        mPresenter.showFields(getFarmingId());
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }
}
