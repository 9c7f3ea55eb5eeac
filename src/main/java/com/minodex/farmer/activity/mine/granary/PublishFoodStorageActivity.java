/*
 * Collects a grain category and a weight, checks them, and sends them through the presenter to add
 * a storage. Tapping the category field asks the presenter for the category list, and its success
 * callback opens a picker that fills mChooseCategoryName and the field's text. The submit button
 * needs that name and a weight that parses as a double, then calls addGrain with getFarmingId().
 * On success the activity posts PublishFoodStorageEvent on the default EventBus and closes.
 */
package com.minodex.farmer.activity.mine.granary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.GrainCategories;
import com.minodex.farmer.event.PublishFoodStorageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加粮食: pick a grain category, enter the weight in 千克 and add it to the granary.
 */
@Route("PublishFoodStorage")
public class PublishFoodStorageActivity extends BaseActivity<PublishFoodStoragePresenter> implements PublishFoodStorageView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.edt_weight)
    EditText mEdtWeight;
    @BindView(R.id.btn_publish)
    AppCompatButton mBtnPublish;

    /**
     * Empty until a category is picked from the dialog.
     */
    private String mChooseCategoryName = "";

    @Override
    protected PublishFoodStoragePresenter createPresenter() {
        return new PublishFoodStoragePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_food_storage);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_category, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_category:
                // Each tap fetches the list afresh; the picker opens only after the request
                // succeeds.
                mPresenter.findAllCategory();
                break;
            case R.id.btn_publish:
                String weight = mEdtWeight.getText().toString();
                // The category check runs first, so with both fields empty only the category toast
                // shows.
                if (TextUtils.isEmpty(mChooseCategoryName)) {
                    showToast("请选择粮食品种");
                    return;
                }
                if (TextUtils.isEmpty(weight)) {
                    showToast("请输入重量");
                    return;
                }
                double weightValue;
                try {
                    // For example "12.5" gives 12.5; text that is not a number ends the click with
                    // a toast instead.
                    weightValue = Double.valueOf(weight);
                } catch (NumberFormatException e) {
                    // numberDecimal still lets a lone "." through
                    showToast("请输入正确的重量");
                    return;
                }
                mPresenter.addGrain(getFarmingId(), mChooseCategoryName, weightValue);
                break;
        }
    }

    @Override
    public void findAllCategorySuccess(GrainCategories grainCategories) {
        List<GrainCategories.Category> list = grainCategories.getCategorys();
        // The items array is filled in list order, so the dialog's which index points back to the
        // same entry in list; tapping the third item gives which = 2 and list.get(2).
        CharSequence[] items = new CharSequence[list.size()];
        int i = 0;
        for (GrainCategories.Category category : list) {
            items[i] = category.getCategoryName();
            i++;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(items, (dialog, which) -> {
            dialog.dismiss();
            // Stores the name rather than the index; this string is what addGrain later sends.
            mChooseCategoryName = list.get(which).getCategoryName();
            mTvCategory.setText(mChooseCategoryName);
        });
        builder.show();
    }

    @Override
    public void addGrainSuccess() {
        showToast("添加成功");
        // Posted before finish; any subscriber on the default bus hears of the addition, and this
        // page then closes.
        EventBus.getDefault().post(new PublishFoodStorageEvent());
        finish();
    }
}
