/*
 * Base for MVP fragments that mirrors the activity base: onCreate stores the context and builds
 * the presenter through createPresenter, and onDestroy detaches it. As a BaseView it shows a
 * loading dialog created on first use, toasts errors and redirects to the Login route by finishing
 * the host activity. The getters read the "_User", "_Device" and "_PAY" preference files, plus
 * three boolean flags from "_Message", returning -1, an empty string or false when a key is
 * missing. Unlike the activity base, it does not register with BaseApp.
 */
package com.minodex.common;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chenenyu.router.Router;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.common.widget.FarmerLoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP Fragment基类
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Null when createPresenter returns null, in which case onDestroy skips detachView.
     */
    protected P mPresenter;
    private FarmerLoadingDialog mProgressDialog;
    public Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from getContext() in onCreate, so the loading dialog, the toasts and the
        // preference getters depend on onCreate having run first.
        mContext = getContext();
        mPresenter = createPresenter();
    }

    protected abstract P createPresenter();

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
        // Not cancelable, so only hideLoading or onDestroy closes it; the dialog is built once and then reused.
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
        // A null message shows as "出错：null".
        showToast("出错：" + e.getMessage());
    }

    @Override
    public void showFailure(int code, String message) {
        showToast("出错：" + message);
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        closeLoadingDialog();
        super.onDestroy();
        if (mPresenter != null) {
            // This runs in onDestroy rather than onDestroyView, so detachView is not called when
            // only the fragment's view is torn down.
            mPresenter.detachView();
        }
    }

    @Override
    public void toLogin(int code, String message) {
        // Finishes the whole host activity, not only this fragment, and then opens the Login route
        // with the fragment's context.
        getActivity().finish();
        Router.build("Login").go(mContext);
    }

    public int getFarmingId() {
        // The cast needs an Integer stored under farming_id, and -1 is returned when nothing is
        // saved.
        return (int) SharePreferencesUtils.get(mContext, "_User", "farming_id", -1);
    }

    public String getAccount() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "account", "");
    }

    public String getNickName() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "nickname", "");
    }

    public String getImageFace() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "image_face", "");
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

    public String getProvince() {
        return (String) SharePreferencesUtils.get(mContext, "_Device", "province", "");
    }

    public String getCity() {
        return (String) SharePreferencesUtils.get(mContext, "_Device", "city", "");
    }
    /**
     * Reads the city from "_User", unlike getCity, which reads the city stored in "_Device".
     */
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
        // Reads "partnerId", and getPackageX reads "packageValue", so the getter names do not
        // match the keys.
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
        // Returns -1 when no pay type has been saved.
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

    public void registerEventBus() {
        // Registers only when not already registered, so repeated calls register once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public void unregisterEventBus(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * These three flags read booleans from "_Message" and return false when the key is missing;
     * the cast needs a Boolean stored under each key.
     */
    public boolean getShifei(){ return (boolean) SharePreferencesUtils.get(mContext, "_Message", "shifei", false); }

    public boolean getDayao(){
        return (boolean) SharePreferencesUtils.get(mContext, "_Message", "dayao", false);
    }

    public boolean getBozhong(){
        return (boolean) SharePreferencesUtils.get(mContext, "_Message", "bozhong", false);
    }
}
