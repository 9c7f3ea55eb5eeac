/*
 * Shows one product for purchase and turns the user's choices into an order. onCreate reads the
 * product id from the intent and asks the presenter for the product. The presenter answers through
 * the *Success callbacks, which fill the views and keep the product, its SKUs and its properties
 * in fields. ChooseGoodsDialog returns a SKU and quantity through onConfirm, and a coupon comes
 * back through onActivityResult. onResume fetches the delivery address again on every return to
 * the screen. Buying needs a chosen SKU and a non-empty address; a successful order opens the
 * order details route.
 */
package com.minodex.farmer.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.common.widget.OkToast;
import com.minodex.farmer.R;
import com.minodex.farmer.ShareUtil;
import com.minodex.farmer.activity.mine.ChooseCouponsActivity;
import com.minodex.farmer.adapter.buy.GoodsDetailsCommentAdapter;
import com.minodex.farmer.api.bean.Appraises;
import com.minodex.farmer.api.bean.Coupons;
import com.minodex.farmer.api.bean.ExpAddress;
import com.minodex.farmer.api.bean.GoodsDetails;
import com.minodex.farmer.api.bean.Order;
import com.minodex.farmer.api.bean.ProductDetail;
import com.minodex.farmer.dialog.ChooseGoodsDialog;
import com.minodex.farmer.glide.GlideImageLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under the route name GoodsDetails; callers pass an int extra productId, and without
 * it the product is requested with id -1.
 */
@Route("GoodsDetails")
public class GoodsDetailActivity extends BaseActivity<GoodsDetailsPresenter> implements GoodsDetailsView,
        ChooseGoodsDialog.OnChooseGoodsListener {


    @BindView(R.id.banner_goods_details)
    Banner mBannerGoodsDetails;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsTitle;
    @BindView(R.id.iv_enter_num)
    ImageView mIvEnterNum;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.iv_enter_addr)
    ImageView mIvEnterAddr;
    @BindView(R.id.tv_addr)
    TextView mTvAddr;
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.ll_share)
    LinearLayoutCompat mLlShare;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.ll_call)
    LinearLayoutCompat mLlCall;
    @BindView(R.id.btn_buy)
    AppCompatButton mBtnBuy;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.rl_num)
    RelativeLayout mRlNum;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.iv_enter_coupons)
    ImageView mIvEnterCoupons;
    @BindView(R.id.tv_coupons)
    TextView mTvCoupons;
    @BindView(R.id.rl_coupons)
    RelativeLayout mRlCoupons;
    @BindView(R.id.view_comment)
    View mViewComment;
    @BindView(R.id.tv_comment_title)
    TextView mTvCommentTitle;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;

    private GoodsDetailsCommentAdapter mGoodsDetailsCommentAdapter;
    /**
     * Set only in addProductOrderSuccess, where its id is forwarded to the order details screen.
     */
    private Order mOrder;
    /**
     * Created in onCreate and used only by the share branch of onViewClicked.
     */
    private IWXAPI mIWXAPI;
    private int mProductId = -1;
    /**
     * 0 means not collected and any other value means collected, both in refreshCollectUi and in
     * the collect click branch.
     */
    private int mIsCollect;
    private ProductDetail mProductDetail;
    /**
     * Replaced by the server's list in findProductSuccess and handed to each quantity dialog.
     */
    private List<GoodsDetails.ProductSkusBean> mProductSkusBeans = new ArrayList<>();
    private GoodsDetails mGoodsDetails;
    /**
     * Holds the full joined address, while mTvAddr may show a shortened form of it.
     */
    private String mAddress = null;
    /**
     * Quantity confirmed in the dialog, 0 until onConfirm runs; it is multiplied by the SKU sale
     * price for both the order amount and the coupon screen's orderMoney.
     */
    private int mNum = 0;
    /**
     * Null until onConfirm; the buy and coupon branches refuse to go on while it is null.
     */
    private GoodsDetails.ProductSkusBean mProductSkusBean;
    /**
     * The same map instance is passed to every dialog opened from the quantity row.
     */
    private Map<String, Integer> mSelectedPropertyValueIds = new HashMap<>();
    /**
     * -1 until a coupon is chosen, and sent unchanged with the order.
     */
    private int mCouponId = -1;
    private Coupons.CouponsBean mCouponsBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);
        // The id read here is also used for the comment request and the all-comments route.
        mProductId = getIntent().getIntExtra("productId", -1);
        mPresenter.findProductById(getFarmingId(), mProductId);
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        mRvComment.setHasFixedSize(true);
        mRvComment.setLayoutManager(new LinearLayoutManager(mContext));

        mGoodsDetailsCommentAdapter = new GoodsDetailsCommentAdapter();
        mRvComment.setAdapter(mGoodsDetailsCommentAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the address is fetched again after the user returns from the
        // MyAddress screen.
        mPresenter.getAddress(getFarmingId());
    }

    @Override
    protected GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter(this);
    }

    /**
     * Stores the product, SKUs and full details. The call, collect and quantity-dialog branches of
     * onViewClicked read these, so they do nothing until this response has arrived.
     */
    @Override
    public void findProductSuccess(GoodsDetails goodsDetails) {
        mTvTitle.setText(goodsDetails.getProduct().getProductName());
        // The count in the title comes from getAppraiseCount, not from the size of the comment
        // list loaded later.
        mTvCommentTitle.setText("商品评价（" + goodsDetails.getAppraiseCount() + "）");

        mProductDetail = goodsDetails.getProduct();
        mProductSkusBeans = goodsDetails.getProductSkus();
        mGoodsDetails = goodsDetails;

        mIsCollect = goodsDetails.getIsCollect();

        mTvGoodsTitle.setText(goodsDetails.getProduct().getTitle());
        mTvPrice.setText("" + goodsDetails.getProduct().getMinimumPrice());
        // Starts as the prompt plus the property names; onConfirm later replaces it with the
        // chosen values and quantity.
        mTvNum.setText(getNamesFromPropertys(mGoodsDetails.getPropertys()));

        refreshCollectUi();

        mBannerGoodsDetails.setImageLoader(new GlideImageLoader());
        mBannerGoodsDetails.setImages(goodsDetails.getProductImgs());
        mBannerGoodsDetails.start();

        // Comments are requested only after the product has loaded: page 1, 10 items.
        mPresenter.findProductAppraise(mProductId, 1, 10);

    }

    /**
     * Chooses the icon and text colour from mIsCollect: 0 gives the not-collected drawable with
     * black text, anything else the collected drawable with the selected colour.
     */
    private void refreshCollectUi() {
        if (mIsCollect == 0) {
            mIvCollect.setImageResource(R.drawable.shouchang);
            mTvCollect.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
        } else {
            mIvCollect.setImageResource(R.drawable.shoucang_ed);
            mTvCollect.setTextColor(ContextCompat.getColor(mContext, R.color.color_selected));
        }
    }

    @Override
    public void addCollectGoodsSuccess() {
        showToast("收藏成功");
        // The state changes only in this success callback, so a failed request leaves the icon as
        // it was.
        mIsCollect = 1;
        refreshCollectUi();
    }

    @Override
    public void cancelCollectGoodsSuccess() {
        showToast("取消收藏成功");
        mIsCollect = 0;
        refreshCollectUi();
    }

    @Override
    public void addProductOrderSuccess(Order order) {
        OkToast.showToast(mContext, "下单成功", R.drawable.duihao);
        mOrder = order;

        Router.build("OrderDetails")
                .with("orderId", mOrder.getOrderId())
                .go(mContext);
    }


    /**
     * Appends each property name after the prompt, with a space between names; the space is added
     * only once a name follows the prompt. For example, names A and B give the prompt followed by
     * "A B", and an empty list gives the prompt alone.
     */
    public String getNamesFromPropertys(List<GoodsDetails.PropertysBean> propertys) {
        StringBuilder sb = new StringBuilder();
        sb.append("选择");
        for (GoodsDetails.PropertysBean propertysBean : propertys) {
            if (sb.length() > "选择".length()) {
                sb.append(" ");
            }
            sb.append(propertysBean.getPropertyName());
        }
        return sb.toString();
    }

    @Override
    public void getAddressSuccess(ExpAddress expAddress) {
        ExpAddress.Addr expAddr = expAddress.getExpAddr();
        // mAddress is set to null here while no non-empty address is known, and
        // buying is refused while it is null.
        if (TextUtils.isEmpty(expAddr.getAddress())) {
            mAddress = null;
            mTvAddr.setText("设置收货地址");
        } else {
            // Joins province, city, area and address with no separators.
            mAddress = expAddr.getProvince() + expAddr.getCity() + expAddr.getArea() + expAddr.getAddress();
            String s1 = null;
            // Only the label is shortened: a 20-character address shows its first 16 characters
            // plus "…", while 16 or fewer show whole.
            if (mAddress.length() > 16) {
                s1 = mAddress.substring(0, 16) + "…";
            } else {
                s1 = mAddress;
            }
            mTvAddr.setText(s1);
        }
    }

    @Override
    public void findProductAppraiseSuccess(Appraises appraises) {
        // Replaces the adapter's list and redraws it; each call shows only the newest page.
        mGoodsDetailsCommentAdapter.setAppraisesBeans(appraises.getAppraises());
        mGoodsDetailsCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConfirm(GoodsDetails.ProductSkusBean productSkusBean, int num) {
        mNum = num;
        mProductSkusBean = productSkusBean;
        mTvNum.setText(getSelectedFromSku() + " " + mNum + "件");
    }

    /**
     * For each id in the chosen SKU's list, scans every value of every property and appends each
     * value whose getPropertyId equals that id, followed by a space. Output follows the SKU's id
     * order. Needs mGoodsDetails and mProductSkusBean, which onConfirm sets first.
     */
    public String getSelectedFromSku() {
        List<GoodsDetails.PropertysBean> propertys = mGoodsDetails.getPropertys();
        List<Integer> selectedIds = mProductSkusBean.getPropertyValueIds();

        StringBuilder sb = new StringBuilder();

        for (Integer integer : selectedIds) {
            for (GoodsDetails.PropertysBean propertysBean : propertys) {
                List<GoodsDetails.PropertysBean.PropertyValuesBean> propertyValues = propertysBean.getPropertyValues();

                for (GoodsDetails.PropertysBean.PropertyValuesBean propertyValuesBean : propertyValues) {
                    if (propertyValuesBean.getPropertyId() == integer) {
                        sb.append(propertyValuesBean.getPropertyValue() + " ");
                    }
                }
            }
        }


        return sb.toString();
    }

    /**
     * One handler for all nine clickable views, told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_share, R.id.ll_call, R.id.btn_buy, R.id.ll_collect, R.id.rl_num,
            R.id.rl_address, R.id.rl_coupons, R.id.tv_comment_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_share:
                ShareUtil.showShareDialog(mContext, mIWXAPI);
                break;
            case R.id.ll_call:
                // Product details are null until findProductSuccess, so the click is ignored until
                // then.
                if (mGoodsDetails == null) {
                    return;
                }
                CellPhoneUtils.callPhone(mContext, mGoodsDetails.getTeamPersonPhone());
                break;
            case R.id.btn_buy:
                // The SKU is checked before the address, so when both are missing only the SKU
                // prompt shows.
                if (mProductSkusBean == null) {
                    Toast.makeText(mContext, "请选好需要购买的数量规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mAddress == null) {
                    Toast.makeText(mContext, "请输入收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The amount is sale price × quantity before any coupon, e.g. 12 and 3 send 36;
                // the coupon goes only as its id, -1 if none.
                mPresenter.addProductOrder(getFarmingId(), mProductSkusBean.getSkuId(), mProductSkusBean.getSalePrice() * mNum, mNum
                        , mCouponId);

                break;
            case R.id.ll_collect:
                if (mGoodsDetails == null) {
                    return;
                }
                // Chooses add or cancel from the current state; the state itself flips only in the
                // success callbacks.
                if (mIsCollect == 0) {
                    mPresenter.collectGoods(getFarmingId(), mGoodsDetails.getProduct().getProductId());
                } else {
                    mPresenter.cancelProductCollect(getFarmingId(), mGoodsDetails.getProduct().getProductId());
                }
                break;
            case R.id.rl_num:
                if (mGoodsDetails == null || mProductDetail == null) {
                    return;
                }
                ChooseGoodsDialog chooseGoodsDialog = new ChooseGoodsDialog(mContext);
                // Passes the last confirmed quantity, 0 before any confirm.
                chooseGoodsDialog.setNum(mNum);
                chooseGoodsDialog.setCover(mProductDetail.getCoverUrl());
                // A single price when minimum equals maximum, otherwise a range; 10 and 20 give
                // "¥10-¥20".
                chooseGoodsDialog.setPrice(mProductDetail.getMinimumPrice() == mProductDetail.getMaximumPrice() ? "¥" + mProductDetail.getMinimumPrice()
                        : "¥" + mProductDetail.getMinimumPrice() + "-¥" + mProductDetail.getMaximumPrice());
                chooseGoodsDialog.setProductSkusBeans(mProductSkusBeans);
                chooseGoodsDialog.setSelectedPropertyValueIds(mSelectedPropertyValueIds);
                chooseGoodsDialog.setPropertysBeans(mGoodsDetails.getPropertys());

                chooseGoodsDialog.setOnChooseGoodsListener(this);
                chooseGoodsDialog.show();
                break;

            case R.id.rl_address:
                Router.build("MyAddress").go(mContext);
                break;
            case R.id.rl_coupons:
                // The coupon screen needs an order amount, and that amount comes from the chosen
                // SKU and quantity.
                if (mProductSkusBean == null) {
                    Toast.makeText(mContext, "请选好需要购买的数量规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(mContext, ChooseCouponsActivity.class);
                intent.putExtra("couponsType", 2);
                intent.putExtra("orderMoney", mProductSkusBean.getSalePrice() * mNum);
                // Request code 1001 is the one onActivityResult checks for.
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_comment_all:
                Router.build("GoodsAppraise")
                        .with("productId", mProductId)
                        .go(mContext);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the coupon screen is handled; a cancelled one keeps any
        // coupon chosen earlier.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            mCouponsBean = (Coupons.CouponsBean) data.getSerializableExtra("coupon");
            // The stored id is sent by the next buy click, and the label shows the amount it takes
            // off.
            mCouponId = mCouponsBean.getCouponId();
            mTvCoupons.setText("-¥" + mCouponsBean.getReducePrice());
        }
    }
}
