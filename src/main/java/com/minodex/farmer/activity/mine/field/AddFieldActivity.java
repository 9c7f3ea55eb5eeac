/*
 * Form screen for adding a field. It reads name, area, detailed address, crop, pesticide, yield,
 * spending, unit price and fertilizer from text inputs, and province, city and district from a
 * three-level region picker. Commit checks that every value is present, converts the numeric ones
 * to double and passes everything to AddFieldPresenter with the current farming id. On success it
 * shows a toast, closes and posts AddFieldEvent on EventBus.
 */
package com.minodex.farmer.activity.mine.field;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.farmer.R;
import com.minodex.farmer.event.AddFieldEvent;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with the router under the string AddField, which is how other screens open it.
 */
@Route("AddField")
public class AddFieldActivity extends BaseActivity<AddFieldPresenter> implements AddFieldView {

    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.edt_crop)
    AppCompatEditText mEdtCrop;
    @BindView(R.id.edt_address)
    AppCompatEditText mEdtAddress;
    @BindView(R.id.edt_num)
    AppCompatEditText mEdtNum;
    @BindView(R.id.edt_expend)
    AppCompatEditText mEdtExpend;
    @BindView(R.id.edt_unit)
    AppCompatEditText mEdtUnit;
    @BindView(R.id.edt_manure)
    AppCompatEditText mEdtManure;
    @BindView(R.id.edt_pesticide)
    AppCompatEditText mEdtPesticide;
    @BindView(R.id.edt_field_area)
    AppCompatEditText mEdtFieldArea;
    @BindView(R.id.edt_field_name)
    AppCompatEditText mEdtFieldName;
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_crop)
    AppCompatTextView mTvCrop;
    @BindView(R.id.tv_address)
    AppCompatTextView mTvAddress;
    @BindView(R.id.tv_num)
    AppCompatTextView mTvNum;
    @BindView(R.id.tv_expend)
    AppCompatTextView mTvExpend;
    @BindView(R.id.tv_unit)
    AppCompatTextView mTvUnit;
    @BindView(R.id.tv_manure)
    AppCompatTextView mTvManure;
    @BindView(R.id.tv_pesticide)
    AppCompatTextView mTvPesticide;
    @BindView(R.id.tv_field_area)
    AppCompatTextView mTvFieldArea;
    @BindView(R.id.tv_field_name)
    AppCompatTextView mTvFieldName;
    @BindView(R.id.rl_crop)
    RelativeLayout mRlCrop;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.rl_num)
    RelativeLayout mRlNum;
    @BindView(R.id.rl_expend)
    RelativeLayout mRlExpend;
    @BindView(R.id.rl_unit)
    RelativeLayout mRlUnit;
    @BindView(R.id.rl_manure)
    RelativeLayout mRlManure;
    @BindView(R.id.rl_pesticide)
    RelativeLayout mRlPesticide;
    @BindView(R.id.rl_field_area)
    RelativeLayout mRlFieldArea;
    @BindView(R.id.rl_field_name)
    RelativeLayout mRlFieldName;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_zone)
    AppCompatTextView mTvZone;
    @BindView(R.id.rl_zone)
    RelativeLayout mRlZone;
    /**
     * Displays the region picked in the city picker.
     */
    @BindView(R.id.tv_zone_value)
    AppCompatTextView mTvZoneValue;
    /**
     * Created with the activity; onCreate configures and initialises it before it can be shown.
     */
    private CityPickerView mCityPickerView = new CityPickerView();
    /**
     * These three are set only by the picker's onSelected callback and stay null until a region is
     * picked, so the commit checks reject them until then.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_field);
        ButterKnife.bind(this);

        //三级联动显示
        CityConfig cityConfig = new CityConfig.Builder().build();
        // Default builder settings; nothing is customised.
        mCityPickerView.setConfig(cityConfig);

        // Initialised with the activity context before the listener is set and before
        // showCityPicker can be called.
        mCityPickerView.init(mContext,null);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                mProvince = province.getPROVINCE();
                mCity = city.getCITY();
                mDistrict = district.getAREA();
                // The three names are joined with no separator into one string.
                mTvZoneValue.setText(mProvince +mCity+mDistrict);
            }

            @Override
            public void onCancel() {
                // Cancelling changes nothing, so an earlier selection stays in place.
                super.onCancel();
            }
        });
    }

    @Override
    protected AddFieldPresenter createPresenter() {
        return new AddFieldPresenter(this);
    }

    @OnClick({R.id.btn_commit, R.id.iv_back,R.id.rl_zone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zone:
                // Opens the region picker; the result arrives through onSelected.
                mCityPickerView.showCityPicker();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Every value is trimmed, so input made only of spaces counts as empty.
                String name = mEdtFieldName.getText().toString().trim();
                String area = mEdtFieldArea.getText().toString().trim();
                String address = mEdtAddress.getText().toString().trim();
                String crop = mEdtCrop.getText().toString().trim();
                String pesticide = mEdtPesticide.getText().toString().trim();
                String num = mEdtNum.getText().toString().trim();
                String expend = mEdtExpend.getText().toString().trim();
                String unit = mEdtUnit.getText().toString().trim();
                String manure = mEdtManure.getText().toString().trim();
                // Checks run in a fixed order and stop at the first empty value, showing one toast
                // for it; nothing is sent unless all twelve values are present.
                if (TextUtils.isEmpty(name)){
                    Toast.makeText(mContext, "请输入名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(area)){
                    Toast.makeText(mContext, "请输入面积", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(address)){
                    Toast.makeText(mContext, "请输入详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(crop)){
                    Toast.makeText(mContext, "请输入农作物", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(pesticide)){
                    Toast.makeText(mContext, "请输入农药", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(expend)){
                    Toast.makeText(mContext, "请输入支出", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(manure)){
                    Toast.makeText(mContext, "请输入化肥", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(num)){
                    Toast.makeText(mContext, "请输入产量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(unit)){
                    Toast.makeText(mContext, "请输入单价", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The region values are not typed in; they are filled only from the picker
                // selection.
                if (TextUtils.isEmpty(mProvince)){
                    Toast.makeText(mContext, "请输入省份", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mCity)){
                    Toast.makeText(mContext, "请输入城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mDistrict)){
                    Toast.makeText(mContext, "请输入区域", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The checks above test only for emptiness. Area, pesticide, yield, spending, unit
                // price and fertilizer are converted here with Double.parseDouble, in an argument
                // order that differs from the check order.
                try {
                    mPresenter.addField(getFarmingId(), name, Double.parseDouble(area), mProvince,mCity,mDistrict,address, crop, Double.parseDouble(pesticide),
                            Double.parseDouble(num),Double.parseDouble(expend),Double.parseDouble(unit),Double.parseDouble(manure));
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入正确的数字", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }
    }

    @Override
    public void addFieldSuccess() {
        // Shown before finish so the message stays visible as the screen closes.
        showToast("添加成功");
        finish();
        // finish does not end this method, so the event is still posted after the close is
        // requested.
        EventBus.getDefault().post(new AddFieldEvent());
    }
}
