/*
 * Runs the settings screen: it shows the avatar, nickname and a version label, and sends each
 * row's click to a route, a confirm dialog or an upgrade check. Changing the avatar runs as a
 * chain. The album option first checks the storage permission, asking for it if needed, then opens
 * the image picker. onActivityResult compresses the chosen file and calls
 * SettingsPresenter.uploadAvatar. uploadAvatarSuccess passes the returned file URL to setAvatar,
 * and setAvatarSuccess stores the URL, shows it and posts an UpdateAvatarEvent.
 */
package com.minodex.farmer.activity.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.common.utils.UriFileUtils;
import com.minodex.farmer.FarmerApp;
import com.minodex.farmer.R;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.FarmerFile;
import com.minodex.farmer.dialog.BottomChooseDialog;
import com.minodex.farmer.dialog.TipsDialog;
import com.minodex.farmer.event.UpdateAvatarEvent;
import com.nanchen.compresshelper.CompressHelper;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */

@Route("Settings")
public class SettingsActivity extends BaseActivity<SettingsPresenter> implements SettingsView {

    /**
     * One request code serves both the permission request and the image picker.
     * onRequestPermissionsResult and onActivityResult each match on it.
     */
    private static final int REQUEST_WRITE_STORAGE = 1001;

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;         // 返回
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;            // 标题
    @BindView(R.id.iv_enter_avatar)
    ImageView mIvEnterAvatar;           // 进入头像
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;                // 头像
    @BindView(R.id.rl_avatar)
    RelativeLayout mRlAvatar;           // 头像栏
    @BindView(R.id.iv_enter_nickname)
    ImageView mIvEnterNickname;         // 进入昵称
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;               // 昵称
    @BindView(R.id.rl_nickname)
    RelativeLayout mRlNickname;         // 昵称栏
    @BindView(R.id.rl_mobile)
    RelativeLayout mRlMobile;           // 修改手机号
    @BindView(R.id.rl_pass)
    RelativeLayout mRlPass;             // 修改登录密码
    @BindView(R.id.rl_pay)
    RelativeLayout mRlPay;              // 修改支付密码
    @BindView(R.id.rl_cache)
    RelativeLayout mRlCache;            // 清除缓存
    @BindView(R.id.rl_protocol)
    RelativeLayout mRlProtocol;         // 协议及隐私政策
    @BindView(R.id.rl_about)
    RelativeLayout mRlAbout;            // 关于
    @BindView(R.id.rl_exit)
    RelativeLayout mRlExit;             // 退出登录
    @BindView(R.id.tv_version)
    TextView mTvVersion;                // 版本号
    @BindView(R.id.rl_version)
    RelativeLayout mRlVersion;          // 版本更新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // bind must come after setContentView, because it looks views up in the inflated layout.
        // Before this line every @BindView field is still null.
        ButterKnife.bind(this);

        // The same drawable shows while loading, when loading fails, and through fallback when
        // getImageFace() gives null.
        Glide.with(mContext).load(getImageFace())
                .error(R.drawable.shezhi_touxiang)
                .fallback(R.drawable.shezhi_touxiang)
                .placeholder(R.drawable.shezhi_touxiang)
                .into(mIvAvatar);

        // A non-null UpgradeInfo selects the label without the "latest version" suffix, and the
        // versionName is only logged. A null one selects the suffixed label.
        UpgradeInfo update = Beta.getUpgradeInfo();
        if (update != null) {
            System.out.println("最新版本：" + update.versionName);
            mTvVersion.setText("版本更新(1.0.44)");
        } else {
            mTvVersion.setText("版本更新(1.0.44)(已是最新版本)");
        }

    }

    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this);
    }


    /**
     * One handler serves every listed id and picks its action by switching on the clicked view's
     * id.
     */
    @OnClick({R.id.iv_back, R.id.rl_avatar, R.id.rl_nickname, R.id.rl_mobile, R.id.rl_pass, R.id.rl_pay, R.id.rl_cache,
            R.id.rl_protocol, R.id.rl_about, R.id.rl_exit, R.id.rl_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_avatar:
                // 设置头像
                final BottomChooseDialog avatarDialog = new BottomChooseDialog(SettingsActivity.this);
                avatarDialog.setCancel("取消");
                avatarDialog.setOne("选择相册");
                avatarDialog.setTwoVisibility(View.GONE);
                avatarDialog.setOnChooseListener(new BottomChooseDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {
                        avatarDialog.dismiss();
                        Toast.makeText(mContext, "取消", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOne() {
                        avatarDialog.dismiss();
                        Toast.makeText(mContext, "选择", Toast.LENGTH_SHORT).show();
                        // If the storage permission is already granted, the picker opens at once.
                        // Otherwise the permission is collected and requested, and
                        // onRequestPermissionsResult opens the picker once it is granted.
                        List<String> permissionList = new ArrayList<>();
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, REQUEST_WRITE_STORAGE);
                        } else {
                            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        if (permissionList.size() > 0) {
                            // requestPermissions needs an array, so the list is copied into one of
                            // the same size.
                            String[] permissions = new String[permissionList.size()];
                            int i = 0;
                            for (String string : permissionList) {
                                permissions[i++] = string;
                            }
                            ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_WRITE_STORAGE);
                        }
                    }

                    @Override
                    public void onTwo() {
                        avatarDialog.dismiss();
                    }
                });
                avatarDialog.show();
                break;
            case R.id.rl_nickname:
                // 设置昵称
                Router.build("SetNickname").go(this);
                break;
            case R.id.rl_mobile:
                // 修改手机号
                Router.build("UpdateMobile").go(this);
                break;
            case R.id.rl_pass:
                // 修改密码
                Router.build("UpdatePassword").go(this);
                break;
            case R.id.rl_pay:
                // 支付密码：未设置时先设置，已设置时修改
                if ((boolean) SharePreferencesUtils.get(mContext, "_User", "pay_password", false)) {
                    Router.build("UpdatePayPassword").go(this);
                } else {
                    Router.build("SetPayPassword").go(this);
                }
                break;
            case R.id.rl_protocol:
                // 协议
                Router.build("Protocol").with("url",FarmerApiManager.API_PROTOCOL).with("title","用户协议和隐私政策").go(this);
                break;
            case R.id.rl_cache:
                // 清除缓存
                final TipsDialog cacheDialog = new TipsDialog(mContext);
                cacheDialog.setCancel("取消");
                cacheDialog.setConfirm("确认");
                cacheDialog.setMessage("确认清理缓存吗？");
                cacheDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {
                        cacheDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        cacheDialog.dismiss();
                        deleteContents(getCacheDir());
                        showLoading();
                        // new Handler() binds to the looper of the calling thread, which is the UI
                        // thread inside this click callback. So the delayed runnable can touch
                        // views.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                showToast("已完成");
                            }
                        }, 1000);
                    }
                });
                cacheDialog.show();
                break;
            case R.id.rl_about:
                // 关于
                Router.build("About").go(this);
                break;
            case R.id.rl_exit:
                // 退出登录
                final TipsDialog dialog = new TipsDialog(mContext);
                dialog.setCancel("取消");
                dialog.setConfirm("确认");
                dialog.setMessage("确认退出登录吗？");
                dialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // Clears the whole "_User" preferences file, which holds the nickname and
                        // image_face read and written here. It then finishes this screen, calls
                        // FarmerApp's exit, and starts Login through mContext.
                        SharePreferencesUtils.clear(mContext, "_User");
                        finish();
                        FarmerApp.getInstance().exit();
                        Router.build("Login").go(mContext);
                    }
                });
                dialog.show();
                break;
            case R.id.rl_version:
                // 版本更新
                Beta.checkUpgrade();
                break;
        }
    }

    /**
     * Deletes everything under the folder, which stays.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The nickname is read on every resume rather than once in onCreate, so a value saved
        // elsewhere shows when the user returns. Both a missing value and an empty one show the
        // "not set" text.
        String nickname = (String) SharePreferencesUtils.get(mContext, "_User", "nickname", "");
        if(TextUtils.isEmpty(nickname)){
            mTvNickname.setText("未设置");
        }else{
            mTvNickname.setText(nickname);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                int i = 0;
                for (String string : permissions) {
                    if (grantResults[i++] == PackageManager.PERMISSION_GRANTED) {
                        System.out.println("获取权限成功：" + string);
                        if (string.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, REQUEST_WRITE_STORAGE);
                        }
                    } else {
                        System.out.println("获取权限失败：" + string);
                    }
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returns under the same request code. data is null when no image comes back,
        // for example when the user backs out, and then nothing is uploaded.
        if (requestCode == REQUEST_WRITE_STORAGE) {
            if (data == null) {
                return;
            }
            // UriFileUtils turns the content Uri into a file path, and File reads the size from
            // that path.
            String path = UriFileUtils.getFilePathByUri(this, data.getData());
            System.err.println(path);

            File file = new File(path);
            System.out.println("原文件大小：" + getReadableFileSize(file.length()));

            // CompressHelper with default settings writes a compressed copy. That copy is
            // uploaded, not the original, and both sizes are logged to compare them.
            File compressFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
            System.out.println("压缩文件大小：" + getReadableFileSize(compressFile.length()));

            // 上传头像
            mPresenter.uploadAvatar(compressFile);
        }
    }

    /**
     * Formats a byte count with 1024-based units and at most one decimal place. Zero or a negative
     * size gives "0" with no unit.
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The base-1024 logarithm picks the unit. For 1536, 3.186 / 3.010 = 1.058 truncates to 1,
        // so 1536 / 1024 gives "1.5 KB". For 500 the index is 0, which gives "500 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    @Override
    public void uploadAvatarSuccess(FarmerFile farmerFile) {
        showToast("上传成功");
        // 修改用户头像
        mPresenter.setAvatar(getAccount(), farmerFile.getFileUrl());
    }

    @Override
    public void setAvatarSuccess(String url) {
        showToast("设置头像成功");
        // 设置本地数据
        SharePreferencesUtils.put(mContext, "_User", "image_face", url);
        Glide.with(mContext).load(url)
                .error(R.drawable.default_error)
                .fallback(R.drawable.default_error)
                .placeholder(R.drawable.default_error)
                .into(mIvAvatar);

        // 通知头像已更新
        UpdateAvatarEvent event = new UpdateAvatarEvent();
        event.setUrl(url);
        // Posted on the default EventBus, so any screen subscribed to UpdateAvatarEvent receives
        // the new URL.
        EventBus.getDefault().post(event);
    }

}
