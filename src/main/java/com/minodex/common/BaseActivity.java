/*
 * Base for MVP activities that builds the presenter through createPresenter in onCreate and
 * registers the activity with BaseApp. On destroy it detaches the presenter and removes the
 * activity again. It implements BaseView, so BaseObserver can show and hide one shared loading
 * dialog, toast errors and send the user to the Login route. The getters read values from the
 * "_User", "_Device" and "_PAY" preference files and return -1 or an empty string when a key is
 * missing.
 */
package com.minodex.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chenenyu.router.Router;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.common.widget.FarmerLoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP Activity基类
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Null when a subclass's createPresenter returns null; onDestroy checks for this before
     * detaching.
     */
    public P mPresenter;
    public Context mContext;
    public Activity mActivity;
    /**
     * Created on the first showLoading and reused by later calls, so one dialog serves the whole
     * activity.
     */
    private FarmerLoadingDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // mContext and mActivity are assigned first, so createPresenter implementations may use
        // them.
        mPresenter = createPresenter();
        BaseApp.getInstance().addActivity(this);
    }

    protected abstract P createPresenter();

    /**
     * Dismisses only a dialog that is showing, so calling hideLoading twice or before any
     * showLoading does nothing.
     */
    private void closeLoadingDialog() {
        //关闭加载loading
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        //展示加载 loading
        if (mProgressDialog == null) {
            mProgressDialog = new FarmerLoadingDialog(mContext, "正在加载中", R.drawable.juhua);
        }
        // Not cancelable, so the user cannot dismiss it; only hideLoading or onDestroy closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    @Override
    public void showError(Throwable e) {
        // String concatenation shows a null message as "出错：null".
        showToast("出错：" + e.getMessage());
    }

    @Override
    public void showFailure(int code, String message) {
        showToast("出错：" + message);
    }

    @Override
    public void toLogin(int code, String message) {
        // Finishes this activity before opening the Login route, so it is not left on the back
        // stack under Login.
        finish();
        Router.build("Login").go(mContext);
    }

    public void showToast(String msg) {

        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        closeLoadingDialog();
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        BaseApp.getInstance().removeActivity(this);
    }

    public int getFarmingId() {
        // The cast needs an Integer stored under farming_id, and -1 is returned when no value is
        // saved.
        return (int) SharePreferencesUtils.get(mContext, "_User", "farming_id", -1);
    }

    public String getAccount() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "account", "");
    }

    public String getNickName() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "nickname", "");
    }

    public String getToken() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "token", "");
    }

    public String getTeamCode() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "team_code", "");
    }


    public String getTeamAddress() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "address", "");
    }

    public String getTeamPhone() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "phone", "");
    }

    /**
     * Province, city and district come from "_Device", while getUserCity reads a separate city
     * from "_User".
     */
    public String getProvince() {
        return (String) SharePreferencesUtils.get(mContext, "_Device", "province", "");
    }

    public String getCity() {
        return (String) SharePreferencesUtils.get(mContext, "_Device", "city", "");
    }

    public String getUserCity() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "city", "");
    }

    public String getDistrict() {
        return (String) SharePreferencesUtils.get(mContext, "_Device", "district", "");
    }

    /***    支付相关    ***/
    public String getAppId(){
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "appId", "");
    }
    public String getMch_id(){
        // Reads the "partnerId" key, and getPackageX below reads "packageValue", so getter names
        // and keys differ.
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "partnerId", "");
    }
    public String getPrepay_id(){
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "prepayId", "");
    }
    public String getNonceStr(){
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "nonceStr", "");
    }
    public String getTimeStamp(){
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "timeStamp", "");
    }
    public String getPackageX(){
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "packageValue", "");
    }
    public String getSign(){
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "sign", "");
    }
    public int getPayType(){
        return (int) SharePreferencesUtils.get(mContext, "_PAY", "type", -1);
    }
    public String getInfo(){
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "info", "");
    }

    public int getErpServiceId(){
        return (int) SharePreferencesUtils.get(mContext, "_User", "erp_service_id", -1);
    }

    public String getErpServiceName(){
        return (String) SharePreferencesUtils.get(mContext, "_User", "erp_service_name", "");
    }

    public String getImageFace(){
        return (String) SharePreferencesUtils.get(mContext, "_User", "image_face", "");
    }

    public void registerEventBus() {
        // The isRegistered check means repeated calls register only once; unregisterEventBus
        // checks the same way before removing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public void unregisterEventBus(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
