/*
 * Screen for booking one field operation, chosen by the integer noticeType extra: values 0 to 3
 * set the titles, the background and a cleared preference key, and any other value only sets a
 * default background. onCreate asks the presenter for notices, and the presenter's callbacks drive
 * the rest: onGetNoticesSuccess fills the notice card, onFindServiceTeamsSuccess opens a team
 * picker that sets mTeamId, and onAddSerivceOrderSuccess closes the screen and opens the order
 * list. The plus and minus icons and the order button share mNum with the count field, and the
 * order sends that count together with mNoticeType, mTeamId and the finelands extra.
 */
package com.minodex.farmer.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.common.widget.OkToast;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.buy.SquareImageAdapter;
import com.minodex.farmer.api.bean.Notices;
import com.minodex.farmer.api.bean.Order;
import com.minodex.farmer.api.bean.Teams;
import com.minodex.farmer.event.ServiceNoticeEvent;
import com.minodex.farmer.presenter.HomeOperationPresenter;
import com.minodex.farmer.view.HomeOperationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route("HomeOperation")
public class HomeOperationActivity extends BaseActivity<HomeOperationPresenter> implements HomeOperationView {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_discount_title)
    AppCompatTextView mTvDiscountTitle;
    @BindView(R.id.tv_discount_message)
    AppCompatTextView mTvDiscountMessage;
    @BindView(R.id.rl_discount)
    RelativeLayout mRlDiscount;
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;
    @BindView(R.id.ll_discount)
    LinearLayoutCompat mLlDiscount;
    @BindView(R.id.tv_service_num)
    AppCompatTextView mTvServiceNum;
    @BindView(R.id.tv_num_operation_title)
    AppCompatTextView mTvNumOperationTitle;
    @BindView(R.id.iv_num_operation_jian)
    AppCompatImageView mIvNumOperationJian;
    @BindView(R.id.edt_num_operation)
    AppCompatEditText mEdtNumOperation;
    @BindView(R.id.tv_unit_operation)
    AppCompatTextView mTvUnitOperation;
    @BindView(R.id.iv_num_operation_jia)
    AppCompatImageView mIvNumOperationJia;
    @BindView(R.id.rl_num_operation)
    RelativeLayout mRlNumOperation;
    @BindView(R.id.line_operation)
    View mLineOperation;
    @BindView(R.id.tv_team_name)
    AppCompatTextView mTvTeamName;
    @BindView(R.id.rl_choose_team)
    RelativeLayout mRlChooseTeam;
    @BindView(R.id.btn_order)
    AppCompatButton mBtnOrder;
    @BindView(R.id.tv_choose_title)
    AppCompatTextView mTvChooseTitle;
    @BindView(R.id.iv_enter)
    AppCompatImageView mIvEnter;

    /**
     * Operation type from the intent, 0 when the extra is absent; it selects the labels and is
     * sent with both the notice request and the order.
     */
    private int mNoticeType;
    /**
     * Images shown in the notice grid; replaced by the notice's own list, which may be null, and
     * cut to its first three entries.
     */
    private List<String> mImgs = new ArrayList<>();
    private SquareImageAdapter mDiscountImageAdapter;
    /**
     * Counter behind the plus and minus icons. The icons never take it below 0, and both the icons
     * and order() first replace it with the parsed text.
     */
    private int mNum = 0;
    private Notices.Notice mNotice;
    /**
     * Team sent with the order; onCreate sets it from getErpServiceId, and the team dialog either
     * restores that value or picks a listed team's id.
     */
    private int mTeamId = -1;
    /**
     * Ids read from the finelands intent extra; null when the extra is absent, and passed on to
     * the order unchanged.
     */
    private List<Integer> finelands;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window rather than resizing it, so the focused count field stays
        // visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_home_operation);
        // Binding must follow setContentView, because the lookups search the window for the views
        // the layout has just inflated.
        ButterKnife.bind(HomeOperationActivity.this);

        mNoticeType = getIntent().getIntExtra("noticeType", 0);
        finelands = getIntent().getIntegerArrayListExtra("finelands");
        mTeamId = getErpServiceId();
        // The request is started before the switch sets the labels; the notice card is filled
        // later, when the presenter calls onGetNoticesSuccess.
        mPresenter.getNotices(getFarmingId(), mNoticeType);
        switch (mNoticeType) {
            case 0:
                mTvTitle.setText("施肥");
                mTvNumOperationTitle.setText("施肥亩数");
                mRlDiscount.setBackgroundResource(R.drawable.shifei_bg);
                SharePreferencesUtils.remove(mContext, "_Message", "shifei");
                break;
            case 1:
                mTvTitle.setText("打药");
                mTvNumOperationTitle.setText("打药亩数");
                mRlDiscount.setBackgroundResource(R.drawable.dayao_bg);
                SharePreferencesUtils.remove(mContext, "_Message", "dayao");
                break;
            case 2:
                mTvTitle.setText("播种");
                mTvNumOperationTitle.setText("播种亩数");
                mRlDiscount.setBackgroundResource(R.drawable.bozhong_bg);
                SharePreferencesUtils.remove(mContext, "_Message", "bozhong");
                break;
            case 3:
                mTvTitle.setText("收割");
                mTvNumOperationTitle.setText("收割亩数");
                mRlDiscount.setBackgroundResource(R.drawable.bozhong_bg);
                SharePreferencesUtils.remove(mContext, "_Message", "shouge");
                break;
            default:
                mRlDiscount.setBackgroundResource(R.drawable.shifei_bg);
                break;
        }
        // Other EventBus subscribers are told which operation type was opened; the post happens on
        // every creation, including for unlisted types.
        ServiceNoticeEvent noticeEvent = new ServiceNoticeEvent();
        noticeEvent.setType(mNoticeType);
        EventBus.getDefault().post(noticeEvent);
    }

    @Override
    protected HomeOperationPresenter createPresenter() {
        // The presenter receives this activity, and the on...Success methods below are what it
        // calls back.
        return new HomeOperationPresenter(this);
    }

    @Override
    public void onGetNoticesSuccess(Notices notices) {
        refreshUi(notices);
    }

    @Override
    public void onAddSerivceOrderSuccess(Order order) {
        OkToast.showToast(mContext, "下单成功", R.drawable.duihao);
        finish();
        Router.build("MyOrder").go(mContext);
    }

    @Override
    public void onFindServiceTeamsSuccess(Teams teams) {
        showTeams(teams);
    }

    private void refreshUi(Notices notices) {
        // Only the first notice is shown; with an empty list a toast appears and the card keeps
        // its layout defaults.
        if (notices.getNotices().size() > 0) {
            mNotice = notices.getNotices().get(0);
            mTvDiscountTitle.setText(mNotice.getNoticeTitle());
            mTvDiscountMessage.setText(mNotice.getNoticeContent());
            mImgs = mNotice.getImgs();
            if (mImgs != null && mImgs.size() > 0) {
                // Keeps at most three images to match the three-column grid: five images become
                // the entries at indexes 0, 1 and 2.
                if (mImgs.size() > 3) {
                    List<String> newImgs = new ArrayList<>();
                    newImgs.add(mImgs.get(0));
                    newImgs.add(mImgs.get(1));
                    newImgs.add(mImgs.get(2));
                    mImgs = newImgs;
                }
                mDiscountImageAdapter = new SquareImageAdapter();
                mDiscountImageAdapter.setImages(mImgs);
                // The same trimmed list is given as both the shown and the original images, so
                // images past the third are not passed to the adapter at all.
                mDiscountImageAdapter.setOriginImages(mImgs);
                mRvImg.setVisibility(View.VISIBLE);
                mRvImg.setHasFixedSize(true);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                mRvImg.setLayoutManager(gridLayoutManager);
                mRvImg.setAdapter(mDiscountImageAdapter);
            } else {
                // The grid is hidden when there are no images, whether the list is null or empty.
                mRvImg.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(mContext, "当前公告为空", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_num_operation_jia, R.id.iv_num_operation_jian, R.id.rl_choose_team, R.id.btn_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_num_operation_jia:
                // Reads the typed value first so the icons step from what the user typed: with
                // text 7 and mNum 2, plus gives 8.
                syncNumFromText();
                mNum += 1;
                mEdtNumOperation.setText(mNum + "");
                break;
            case R.id.iv_num_operation_jian:
                syncNumFromText();
                // At 0 or below the minus icon does nothing, so text 0 stays 0; the return also
                // skips setText, leaving the field exactly as typed.
                if (mNum < 1) {
                    return;
                }
                mNum -= 1;
                mEdtNumOperation.setText(mNum + "");
                break;
            case R.id.rl_choose_team:
                // Only requests the teams; the dialog opens later, from onFindServiceTeamsSuccess.
                mPresenter.findServiceTeam(getTeamCode());
                break;
            case R.id.btn_order:
                order();
                break;
        }
    }

    private void order() {
        // Ordering takes the count only from the text field, so mNum's earlier value plays no part
        // here.
        String num = mEdtNumOperation.getText().toString();
        if (TextUtils.isEmpty(num)) {
            showToast("请输入亩数");
            return;
        }
        try{
            // Text outside the int range, such as 3000000000, or text with non-digits throws
            // NumberFormatException and lands in the catch below.
            mNum = Integer.valueOf(num);
            // A zero or negative count such as -2 is rejected here, although mNum has already
            // taken that value.
            if (mNum <= 0) {
                showToast("亩数需要大于0");
                return;
            }
            mPresenter.addSerivceOrder(getFarmingId(), mNoticeType, mNum, mTeamId, finelands);
        }catch(Exception e){
            Toast.makeText(mContext, "最大允许数值为：2147483647", Toast.LENGTH_SHORT).show();
        }
    }

    private void syncNumFromText() {
        try {
            // Parse failures include empty text, so clearing the field and pressing plus continues
            // from the last counter value.
            mNum = Integer.parseInt(mEdtNumOperation.getText().toString());
        } catch (NumberFormatException e) {
            // Text that is not a whole number leaves the counter as it was.
        }
    }

    private void showTeams(Teams teamList) {
        List<Teams.Team> teams = teamList.getTeams();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // One extra slot holds the default-team entry at index 0, which shifts each listed team up
        // by one.
        CharSequence[] items = new CharSequence[teams.size() + 1];
        items[0] = "默认团队";
        int index = 1;
        for (Teams.Team team : teams) {
            items[index] = team.getName();
            index++;
        }
        builder.setItems(items, (dialog, which) -> {
            dialog.dismiss();
            mTvTeamName.setText(items[which]);
            // Index 0 goes back to getErpServiceId, and any other index maps to teams.get(which -
            // 1): with teams A and B, choosing 2 sets B's team id.
            if(which == 0){
                mTeamId = getErpServiceId();
            }else{
                mTeamId = teams.get(which - 1).getTeamId();
            }
        });
        builder.show();
    }
}
