/*
 * Shows and edits a delivery address. On create and on every resume it asks MyAddressPresenter for
 * the stored address, and getAddressSuccess fills the text fields and the province, city and
 * district fields from the reply. A CityPickerView opened from the zone row replaces those three
 * region fields. The save button checks that all seven values are non-empty before handing them to
 * the presenter, which calls saveAddress on success to toast and close the screen. The region
 * fields are written by both the picker and the server reply, and read at save time.
 */
package com.minodex.farmer.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.minodex.farmer.api.bean.ExpAddress;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

@Route("MyAddress")
public class MyAddressActivity extends BaseActivity<MyAddressPresenter> implements MyAddressView {


    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_nickname)
    AppCompatTextView mTvNickname;
    @BindView(R.id.edt_nickname)
    AppCompatEditText mEdtNickname;
    @BindView(R.id.rl_receive_people)
    RelativeLayout mRlReceivePeople;
    @BindView(R.id.tv_phone)
    AppCompatTextView mTvPhone;
    @BindView(R.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout mRlPhone;
    @BindView(R.id.tv_zone)
    AppCompatTextView mTvZone;
    @BindView(R.id.tv_zone_value)
    AppCompatTextView mTvZoneValue;
    @BindView(R.id.rl_zone)
    RelativeLayout mRlZone;
    @BindView(R.id.tv_address)
    AppCompatTextView mTvAddress;
    @BindView(R.id.edt_address)
    AppCompatEditText mEdtAddress;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_mail)
    AppCompatTextView mTvMail;
    @BindView(R.id.edt_mail)
    AppCompatEditText mEdtMail;
    @BindView(R.id.rl_mail)
    RelativeLayout mRlMail;
    @BindView(R.id.btn_save)
    AppCompatButton mBtnSave;
    /**
     * onCreate gives the picker a default CityConfig, the activity context and a selection
     * listener before the zone row can open it.
     */
    private CityPickerView mCityPickerView = new CityPickerView();
    /**
     * Region chosen in the picker or loaded from the server; they stay null until one of the two
     * writes them, and save is blocked while any is empty.
     */
    private String  mProvince,mCity,mDistrict;

    @Override
    protected MyAddressPresenter createPresenter() {
        return new MyAddressPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        // onResume also fetches, so on first launch two requests are sent and whichever reply
        // arrives last sets the fields.
        mPresenter.getAddress(getFarmingId());
        CityConfig cityConfig = new CityConfig.Builder().build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.init(mContext,null);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                mProvince = province.getPROVINCE();
                mCity = city.getCITY();
                mDistrict = district.getAREA();
                // The three names are joined with no separator, so province "A", city "B" and
                // district "C" show as "ABC".
                mTvZoneValue.setText(mProvince+mCity+mDistrict);
            }

            @Override
            public void onCancel() {
                // Cancelling leaves the previous region values and zone label unchanged.
                super.onCancel();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_zone, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_zone:
                mCityPickerView.showCityPicker();
                break;
            // Checks run in this order and stop at the first empty value: receiver name, phone,
            // detailed address, postal code, then province, city and district; text is trimmed
            // first, so input of only spaces counts as empty.
            case R.id.btn_save:
                String s_nickname = mEdtNickname.getText().toString().trim();
                String s_phone = mEdtPhone.getText().toString().trim();
                String s_address = mEdtAddress.getText().toString().trim();
                String s_mail = mEdtMail.getText().toString().trim();
                if (TextUtils.isEmpty(s_nickname)) {
                    showToast("请输入收货人");
                    return;
                }
                if (TextUtils.isEmpty(s_phone)) {
                    showToast("手机号码");
                    return;
                }
                if (TextUtils.isEmpty(s_address)) {
                    showToast("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(s_mail)) {
                    showToast("请输入邮政编码");
                    return;
                }
                if (TextUtils.isEmpty(mProvince)) {
                    Toast.makeText(mContext,"请输入省份",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mCity)) {
                    Toast.makeText(mContext,"请输入城市",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mDistrict)) {
                    Toast.makeText(mContext,"请输入区域",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Argument order must match MyAddressPresenter.saveAddress: id, name, province,
                // city, district, detailed address, phone, postal code.
                mPresenter.saveAddress(getFarmingId(),s_nickname,mProvince,mCity,mDistrict,s_address,s_phone,s_mail);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on every resume replaces anything typed but not yet saved with the server's
        // values.
        mPresenter.getAddress(getFarmingId());
    }

    @Override
    public void saveAddress() {
        // Called by the presenter only after the server accepts the save.
        showToast("保存成功");
        finish();
    }

    @Override
    public void getAddressSuccess(ExpAddress address) {
        ExpAddress.Addr addr = address.getExpAddr();
        mEdtNickname.setText(addr.getName());
        mEdtAddress.setText(addr.getAddress());
        mEdtMail.setText(addr.getPostalCode());
        mEdtPhone.setText(addr.getPhone());
        mProvince = addr.getProvince();
        mCity = addr.getCity();
        mDistrict = addr.getArea();
        // The zone label changes only when a province came back; the three region fields still
        // take the reply's values, empty or not.
        if (!TextUtils.isEmpty(mProvince)) {
            mTvZoneValue.setText(mProvince+mCity+mDistrict);
        }


    }


}
