/*
 * Lets a user rate a finished order as satisfied or not, write a text review and attach up to
 * three pictures, then submits it through OrderCommentPresenter. Tapping a picture slot first
 * checks storage permission, then opens the gallery with a request code that records which of the
 * three slots to fill; the result is compressed, shown in that slot and its path kept in mImages.
 * On submit with no pictures, the review goes straight to the service or product endpoint chosen
 * by mOrderType. Otherwise every picture is uploaded, and uploadImageSuccess collects the returned
 * URLs, sending the review only once one URL per picture has arrived.
 */
package com.minodex.farmer.activity.mine.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.UriFileUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.FarmerFile;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * [订单评价，Intent参数：orderId订单id, orderType订单类型 0：服务订单 其他：产品订单]
 */
@Route("OrderComment")
public class OrderCommentActivity extends BaseActivity<OrderCommentPresenter> implements OrderCommentView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_comment)
    AppCompatTextView mTvComment;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.ll_ok)
    LinearLayout mLlOk;
    @BindView(R.id.tv_not_ok)
    TextView mTvNotOk;
    @BindView(R.id.ll_not_ok)
    LinearLayout mLlNotOk;
    @BindView(R.id.edt_content)
    EditText mEdtContent;
    @BindView(R.id.iv_comment_1)
    ImageView mIvComment1;
    @BindView(R.id.iv_comment_2)
    ImageView mIvComment2;
    @BindView(R.id.iv_comment_3)
    ImageView mIvComment3;

    // 订单id
    private int mOrderId = -1;
    // 是否满意 0：不满意 1：满意
    private int mAppraise = -1;
    // 订单类型，0：服务 其他：产品
    private int mOrderType = -1;

    // 图片集合
    private Set<String> mImages = new HashSet<>();
    /**
     * Path currently shown in each of the three slots, or null when a slot is still empty.
     */
    private final String[] mSlotPaths = new String[3];
    /**
     * Server URLs returned by this submission's uploads, added in the order the uploads complete;
     * its size compared with mImages decides when the review is sent.
     */
    private List<String> mImageUrls = new ArrayList<>();
    /**
     * Set while a batch of uploads and the review they lead to are on their way, so a second tap
     * starts no overlapping batch; a failed request clears it for a retry.
     */
    private boolean mPublishing;
    /**
     * Trimmed review text captured on submit, so the upload callbacks later send the text that was
     * validated.
     */
    private String mContent;

    /**
     * Request codes passed to the gallery picker; setImage maps each one back to its image slot.
     */
    private final static int REQUEST_INDEX_ONE = 1001;
    private final static int REQUEST_INDEX_TWO = 1002;
    private final static int REQUEST_INDEX_THREE = 1003;
    /**
     * Request code of the runtime permission dialog, kept apart from the three picker codes.
     */
    private final static int REQUEST_WRITE_STORAGE = 1004;

    /**
     * Slot of the last tapped image, kept so the picker can be reopened with it after the
     * permission dialog returns.
     */
    private int mRequestIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        ButterKnife.bind(this);
        // Missing extras leave -1; an orderType of -1 is not 0, so it is handled as a product
        // order.
        mOrderId = getIntent().getIntExtra("orderId", -1);
        mOrderType = getIntent().getIntExtra("orderType", -1);
    }

    @Override
    protected OrderCommentPresenter createPresenter() {
        return new OrderCommentPresenter(this);
    }

    @Override
    public void commentOrderSuccess() {
        showToast("评价成功");
        finish();
    }

    /**
     * Called once per successful upload. With two pictures picked, the first call gives a size of
     * 1 of 2 and waits; the second gives 2 of 2 and sends the review with both URLs.
     */
    @Override
    public void uploadImageSuccess(FarmerFile farmerFile) {
        mImageUrls.add(farmerFile.getFileUrl());
        if (mImageUrls.size() == mImages.size()) {
            showToast("上传图片成功");
            // 0 selects the service order endpoint; any other type, including -1, goes to the
            // product endpoint.
            if (mOrderType == 0) {
                mPresenter.commentServiceOrder(getFarmingId(), mOrderId, mAppraise, mContent, mImageUrls);
            } else {
                mPresenter.commentProductOrder(getFarmingId(), mOrderId, mAppraise, mContent, mImageUrls);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_comment, R.id.ll_ok, R.id.ll_not_ok, R.id.iv_comment_1, R.id.iv_comment_2, R.id.iv_comment_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comment:
                if (mPublishing) {
                    return;
                }
                // Empty text is reported before a missing satisfaction choice, and either one
                // stops the submit with nothing sent.
                mContent = mEdtContent.getText().toString().trim();
                if (TextUtils.isEmpty(mContent)) {
                    showToast("请输入评价内容");
                    return;
                } else if (mAppraise == -1) {
                    showToast("请选择是否满意");
                    return;
                }
                if (mImages.size() > 0) {
                    mPublishing = true;
                    // Cleared so URLs from an earlier attempt do not count toward this one; each
                    // upload runs on its own and reports back through uploadImageSuccess.
                    mImageUrls.clear();
                    for (String path : mImages) {
                        File file = new File(path);
                        mPresenter.uploadImage(file);
                    }
                } else {
                    if (mOrderType == 0) {
                        // With no pictures the review is sent at once with a null picture list.
                        mPresenter.commentServiceOrder(getFarmingId(), mOrderId, mAppraise, mContent, null);
                    } else {
                        mPresenter.commentProductOrder(getFarmingId(), mOrderId, mAppraise, mContent, null);
                    }
                }
                break;
            case R.id.ll_ok:
                // 1 marks satisfied and 0 not satisfied; refreshType also stores the value in
                // mAppraise.
                refreshType(1);
                break;
            case R.id.ll_not_ok:
                refreshType(0);
                break;
            case R.id.iv_comment_1:
                requestWriteStoragePermission(REQUEST_INDEX_ONE);
                break;
            case R.id.iv_comment_2:
                requestWriteStoragePermission(REQUEST_INDEX_TWO);
                break;
            case R.id.iv_comment_3:
                requestWriteStoragePermission(REQUEST_INDEX_THREE);
                break;
        }
    }

    /**
     * Stores the choice in mAppraise, then swaps the selected and unselected background and text
     * colour between the two text views so only the chosen one looks selected.
     */
    private void refreshType(int type) {
        mAppraise = type;
        switch (type) {
            case 0:
                mTvOk.setBackgroundResource(R.drawable.shape_comment_unselected);
                mTvOk.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                mTvNotOk.setBackgroundResource(R.drawable.shape_comment_selected);
                mTvNotOk.setTextColor(ContextCompat.getColor(mContext, R.color.color_comment_select));
                break;
            case 1:
                mTvOk.setBackgroundResource(R.drawable.shape_comment_selected);
                mTvOk.setTextColor(ContextCompat.getColor(mContext, R.color.color_comment_select));
                mTvNotOk.setBackgroundResource(R.drawable.shape_comment_unselected);
                mTvNotOk.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                break;
        }
    }

    /**
     * 请求写文件权限
     */
    public void requestWriteStoragePermission(int index) {
        // Stored first because the picker may only open later, from onRequestPermissionsResult.
        mRequestIndex = index;
        // Holds the permission still needed; when it is already granted the picker opens directly
        // and the list stays empty, so no dialog is shown.
        List<String> mPermissionList = new ArrayList<>();
        // 判断是否已经获取权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // 进行操作
            Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
            // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
            intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            this.startActivityForResult(intentToPickPic, mRequestIndex);
        } else {
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (mPermissionList.size() > 0) {
            // 请求权限方法
            String[] permissionArray = new String[mPermissionList.size()];
            // The answer arrives in onRequestPermissionsResult under REQUEST_WRITE_STORAGE.
            ActivityCompat.requestPermissions(mActivity, mPermissionList.toArray(permissionArray), REQUEST_WRITE_STORAGE);
        }
    }

    /**
     * 请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strings, int[] ints) {
        super.onRequestPermissionsResult(requestCode, strings, ints);
        // Results for other request codes are ignored. strings and ints are parallel arrays,
        // walked together with the index i; on a grant the gallery opens with the slot saved in
        // mRequestIndex, and on a denial only a log line is written.
        if (requestCode == REQUEST_WRITE_STORAGE) {
            int i = 0;
            for (String permisson : strings) {
                if (ints[i] == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("获取权限成功：" + permisson);
                    if (permisson.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
                        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
                        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        this.startActivityForResult(intentToPickPic, mRequestIndex);
                    }
                } else {
                    System.out.println("获取权限失败：" + permisson);
                }
                i++;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; setImage relies on the returned Intent being null to skip the
        // case where nothing was picked.
        setImage(requestCode, data);
    }

    /**
     * 绑定图片
     *
     * @param data
     */
    private void setImage(int code, Intent data) {
        if (data == null) {
            return;
        }
        // The picked content URI is turned into a file path and then compressed; the compressed
        // copy, not the original, is what gets shown and later uploaded.
        File file = new File(UriFileUtils.getFilePathByUri(this, data.getData()));
        System.out.println("原文件大小：" + getReadableFileSize(file.length()));
        File zipFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
        System.out.println("压缩文件大小：" + getReadableFileSize(zipFile.length()));
        String path = zipFile.getAbsolutePath();
        // The request code chooses which of the three ImageViews shows the picture; the slot's
        // path replaces any earlier one, and the set keeps one entry per distinct shown path.
        switch (code) {
            case REQUEST_INDEX_ONE:
                putSlotPath(0, path);
                Glide.with(mContext).load(path).into(mIvComment1);
                break;
            case REQUEST_INDEX_TWO:
                putSlotPath(1, path);
                Glide.with(mContext).load(path).into(mIvComment2);
                break;
            case REQUEST_INDEX_THREE:
                putSlotPath(2, path);
                Glide.with(mContext).load(path).into(mIvComment3);
                break;
        }
        System.err.println(path);
    }

    /**
     * Records the path shown in a slot and rebuilds mImages from the paths of all slots.
     */
    private void putSlotPath(int slot, String path) {
        mSlotPaths[slot] = path;
        mImages.clear();
        for (String p : mSlotPaths) {
            if (p != null) {
                mImages.add(p);
            }
        }
    }

    /**
     * Turns a byte count into text with 1024-based units, taking the unit index from a base-1024
     * logarithm. For 1536 bytes, log10(1536)/log10(1024) is about 1.06, giving index 1, 1536/1024
     * = 1.5 and "1.5 KB"; 1023 bytes gives index 0 and "1,023 B". Zero or negative sizes return
     * "0".
     */
    public String getReadableFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mPublishing = false;
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mPublishing = false;
    }
}
