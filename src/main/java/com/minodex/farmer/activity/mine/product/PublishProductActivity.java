/*
 * One screen both creates a product listing and shows an existing one, chosen by the editType
 * extra. In edit mode the user picks images from the gallery after a storage permission check, and
 * each image is compressed and kept as a local path. Publish validates the form and uploads every
 * image through the presenter. Only when all upload results are back does it call addProduct, then
 * it posts PublishMineProductEvent and closes. In view mode the product is fetched by productId,
 * and findProductSuccess fills read-only text views and a square image grid; the contact button
 * dials the shown number.
 */
package com.minodex.farmer.activity.mine.product;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.common.utils.UriFileUtils;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.buy.SquareImageAdapter;
import com.minodex.farmer.adapter.found.CircleImageAdapter;
import com.minodex.farmer.api.bean.Categories;
import com.minodex.farmer.api.bean.FarmerFile;
import com.minodex.farmer.api.bean.MineProductDetails;
import com.minodex.farmer.event.PublishMineProductEvent;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route("PublishProduct")
public class PublishProductActivity extends BaseActivity<PublishProductPresenter> implements PublishProductView, CircleImageAdapter.OnCircleImageClickListener {

    /**
     * Used as both the permission request code and the gallery pick request code, so
     * onRequestPermissionsResult and onActivityResult both match on it.
     */
    private static final int REQUEST_WRITE_STORAGE = 1001;
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_product_title)
    TextView mTvProductTitle;
    @BindView(R.id.tv_product_price)
    TextView mTvProductPrice;
    @BindView(R.id.tv_unit_yuan)
    TextView mTvUnitYuan;
    @BindView(R.id.tv_product_contact)
    TextView mTvProductContact;
    @BindView(R.id.btn_contact)
    AppCompatButton mBtnContact;
    @BindView(R.id.btn_publish)
    AppCompatButton mBtnPublish;
    @BindView(R.id.edt_product_name)
    EditText mEdtProductName;
    @BindView(R.id.edt_title)
    EditText mEdtTitle;
    @BindView(R.id.tv_title_category)
    TextView mTvTitleCategory;
    @BindView(R.id.tv_title_price)
    TextView mTvTitlePrice;
    @BindView(R.id.edt_price)
    EditText mEdtPrice;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.edt_contact)
    EditText mEdtContact;
    @BindView(R.id.rl_bottom)
    LinearLayoutCompat mRlBottom;
    @BindView(R.id.iv_enter)
    ImageView mIvEnter;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    /**
     * Local paths of the compressed images chosen for upload. The list is shared with the circle
     * image adapter, so every change here must be followed by notifyDataSetChanged.
     */
    private List<String> mImages = new ArrayList<>();
    /**
     * 1 means edit (publish) mode; any other value, including -1 when the extra is absent, means
     * view mode.
     */
    private int mEditType = -1;
    private CircleImageAdapter mCircleImageAdapter;
    private int mProductId = -1;
    /**
     * Starts empty, so publishing is blocked until a category is picked from the dialog.
     */
    private String mChooseCategoryName = "";
    private String mProductName;
    private String mTitle;
    private String mPrice;
    private String mPhone;
    /**
     * Server URLs collected from upload responses, in the order they arrive; its size is compared
     * with mImages to detect that every upload has answered.
     */
    private List<String> mImageUrls = new ArrayList<>();
    /**
     * Set while a batch of uploads and the product they lead to are on their way, so a second tap
     * starts no overlapping batch; a failed request clears it for a retry.
     */
    private boolean mPublishing;

    @Override
    protected PublishProductPresenter createPresenter() {
        return new PublishProductPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_product);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Both extras default to -1 when absent.
        mEditType = intent.getIntExtra("editType", -1);
        mProductId = intent.getIntExtra("productId", -1);
        if (mEditType == 1) {
            //编辑
            mBtnContact.setVisibility(View.GONE);
            mTvProductName.setVisibility(View.GONE);
            mTvProductTitle.setVisibility(View.GONE);
            mTvProductPrice.setVisibility(View.GONE);
            mTvProductContact.setVisibility(View.GONE);
            mBtnPublish.setVisibility(View.VISIBLE);
            mEdtProductName.setVisibility(View.VISIBLE);
            mEdtTitle.setVisibility(View.VISIBLE);
            mEdtPrice.setVisibility(View.VISIBLE);
            mEdtContact.setVisibility(View.VISIBLE);
            mTvTitle.setText("我要卖");
            mIvEnter.setVisibility(View.VISIBLE);
            // Only edit mode creates the circle adapter, which reports upload, details and delete
            // taps back through this activity's listener methods.
            mCircleImageAdapter = new CircleImageAdapter();
            mCircleImageAdapter.setImages(mImages);
            mCircleImageAdapter.setOnCircleImageClickListener(this);
            mRvPic.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            mRvPic.setLayoutManager(gridLayoutManager);
            mRvPic.setAdapter(mCircleImageAdapter);
        } else {
            //查看
            mBtnContact.setVisibility(View.VISIBLE);
            mTvProductName.setVisibility(View.VISIBLE);
            mTvProductTitle.setVisibility(View.VISIBLE);
            mTvProductPrice.setVisibility(View.VISIBLE);
            mTvProductContact.setVisibility(View.VISIBLE);
            mBtnPublish.setVisibility(View.GONE);
            mEdtProductName.setVisibility(View.GONE);
            mEdtTitle.setVisibility(View.GONE);
            mEdtPrice.setVisibility(View.GONE);
            mEdtContact.setVisibility(View.GONE);
            mTvTitle.setText("商品详情");
            mIvEnter.setVisibility(View.GONE);
            mEdtContact.setEnabled(false);
            mEdtPrice.setEnabled(false);
            mEdtTitle.setEnabled(false);
            mEdtProductName.setEnabled(false);
            // View mode fetches the product; the image adapter is attached later, in
            // findProductSuccess.
            mPresenter.findProductById(mProductId);
            mRvPic.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            mRvPic.setLayoutManager(gridLayoutManager);
        }
    }

    @Override
    public void addProductSuccess() {
        // Posts the event on the default EventBus for any subscribers, then closes.
        showToast("发布成功");
        EventBus.getDefault().post(new PublishMineProductEvent());
        finish();
    }

    @Override
    public void onFindCategoriesSuccess(Categories categories) {
        showCategories(categories);
    }

    private void showCategories(Categories categories) {
        List<Categories.Category> list = categories.getCategorys();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Items are filled in list order, so the dialog's which index maps straight back to list.
        CharSequence[] items = new CharSequence[list.size()];
        int i = 0;
        for (Categories.Category category : list) {
            items[i] = category.getCategoryName();
            i++;
        }
        // Picking an item stores its name in mChooseCategoryName, which publish later checks and
        // sends.
        builder.setItems(items, (dialog, which) -> {
            dialog.dismiss();
            mChooseCategoryName = list.get(which).getCategoryName();
            mTvCategory.setText(mChooseCategoryName);
        });
        builder.show();
    }

    @OnClick({R.id.iv_back, R.id.btn_contact, R.id.btn_publish, R.id.iv_enter, R.id.tv_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_contact:
                // In view mode the number shown in the contact text view, filled by
                // findProductSuccess, is the one dialed.
                mPhone = mTvProductContact.getText().toString();
                CellPhoneUtils.callPhone(mContext, mPhone);
                break;
            case R.id.btn_publish:
                if (mPublishing) {
                    return;
                }
                mProductName = mEdtProductName.getText().toString();
                mTitle = mEdtTitle.getText().toString();
                mPrice = mEdtPrice.getText().toString();
                mPhone = mEdtContact.getText().toString();
                // Validation runs in this order: all four fields filled, price within range,
                // category chosen, at least one image. The first failure shows a toast and stops.
                if (TextUtils.isEmpty(mProductName) || TextUtils.isEmpty(mTitle) || TextUtils.isEmpty(mPrice) || TextUtils.isEmpty(mPhone)) {
                    showToast("请输入完整信息");
                    return;
                }
                // Accepted prices are above 0 and below 1000000. For example, 999999.5 passes,
                // while 1000000 and 0 are rejected.
                try {
                    Double.valueOf(mPrice);
                } catch (NumberFormatException e) {
                    showToast("请输入正确的金额");
                    return;
                }
                if (Double.valueOf(mPrice) >= 1000000) {
                    showToast("此商品信息金额过大，最高只能6位，请重新输入");
                    return;
                }
                if (Double.valueOf(mPrice) <= 0) {
                    showToast("此商品信息金额需大于0，请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(mChooseCategoryName)) {
                    showToast("请选择分类");
                    return;
                }
                if (mImages.size() > 0) {
                    mPublishing = true;
                    // URLs from an earlier attempt are dropped so the count in uploadImageSuccess
                    // starts from zero.
                    mImageUrls.clear();
                    //上传图片
                    for (String image : mImages) {
                        File file = new File(image);
                        // One upload is started per image; addProduct is triggered from
                        // uploadImageSuccess, not here.
                        mPresenter.uploadImage(file);
                    }
                } else {
                    Toast.makeText(mContext, "请先上传图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_enter:
            case R.id.tv_category:
                // The category picker opens only in edit mode; in view mode the category is just
                // displayed.
                if (mEditType == 1) {
                    mPresenter.findCategories();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onChooseImageUpload() {
        // The adapter's upload tap starts the permission check and the gallery pick.
        request();
    }

    @Override
    public void onChooseImageDetails(String imagePath) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissions and grantResults are read in step by index i.
        if (requestCode == REQUEST_WRITE_STORAGE) {
            int i = 0;
            for (String permission : permissions) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("获取权限成功：" + permission);
                    // Once storage access is granted, the gallery picker opens directly with the
                    // same request code, so its result reaches onActivityResult.
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, REQUEST_WRITE_STORAGE);
                    }
                } else {
                    System.out.println("获取权限失败：" + permission);
                }
                i++;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WRITE_STORAGE) {
            String imagePath = null;
            File file;
            File newFile = null;
            // Without data there is no Uri to read, so the image list stays unchanged.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // The picked content Uri is turned into a file path and compressed with
            // CompressHelper. The compressed file's path is what gets stored and later uploaded.
            String destPath = UriFileUtils.getFilePathByUri(this, uri);
            file = new File(destPath);
            System.out.println("原文件大小：" + getReadableFileSize(file.length()));
            newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
            System.out.println("压缩文件大小：" + getReadableFileSize(newFile.length()));
            imagePath = newFile.getAbsolutePath();
            mImages.add(imagePath);
            mCircleImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    public String getReadableFileSize(long size) {
        // Zero or negative sizes return "0" with no unit, which also keeps log10 off a
        // non-positive argument.
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the power of 1024 below size. For 1536, log10(1536)/log10(1024) ≈ 1.06
        // truncates to 1, and 1536/1024 formats as "1.5 KB"; 500 gives 0 and "500 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public void request() {
        List<String> permissionList = new ArrayList<>();

        // If the permission is already held, the picker opens at once. Otherwise the permission is
        // queued and requested below, and onRequestPermissionsResult opens the picker when it is
        // granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_WRITE_STORAGE);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionList.size() > 0) {
            String[] permissionArrays = new String[permissionList.size()];
            int i = 0;
            for (String permission : permissionList) {
                permissionArrays[i] = permission;
                i++;
            }
            // The result arrives in onRequestPermissionsResult under the same request code.
            ActivityCompat.requestPermissions(mActivity, permissionArrays, REQUEST_WRITE_STORAGE);
            return;
        }
    }

    @Override
    public void onChooseImageDelete(String item) {
        // Removal is by value, so only the first matching path is dropped.
        mImages.remove(item);
        mCircleImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadImageSuccess(FarmerFile farmerFile) {
        mImageUrls.add(farmerFile.getFileUrl());
        // Publishing waits until one URL has come back for each chosen image. For example, with
        // three images, the third successful response triggers addProduct with all three URLs.
        if (mImageUrls.size() == mImages.size()) {
            showToast("上传图片成功");
            mPresenter.addProduct(getFarmingId(), mChooseCategoryName, mProductName, mTitle, Double.valueOf(mPrice), mPhone, mImageUrls);
        }
    }

    @Override
    public void findProductSuccess(MineProductDetails mineProductDetails) {
        mTvProductName.setText(mineProductDetails.getProduct().getProductName());
        mTvProductTitle.setText(mineProductDetails.getProduct().getTitle());
        // The sale price is shown with String.valueOf, without currency formatting.
        mTvProductPrice.setText(String.valueOf(mineProductDetails.getProduct().getProductSalePrice()));
        mTvProductContact.setText(mineProductDetails.getProduct().getPhone());
        mTvCategory.setText(mineProductDetails.getProduct().getProductCategoryName());
        List<String> pics = mineProductDetails.getProduct().getPics();
        // A missing or empty picture list hides the grid instead of showing an empty adapter.
        if (pics == null || pics.size() < 1) {
            mRvPic.setVisibility(View.GONE);
        } else {
            mRvPic.setVisibility(View.VISIBLE);
            SquareImageAdapter squareImageAdapter = new SquareImageAdapter();
            // The same list serves as both the displayed images and the originals.
            squareImageAdapter.setImages(mineProductDetails.getProduct().getPics());
            squareImageAdapter.setOriginImages(mineProductDetails.getProduct().getPics());
            mRvPic.setAdapter(squareImageAdapter);
        }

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
