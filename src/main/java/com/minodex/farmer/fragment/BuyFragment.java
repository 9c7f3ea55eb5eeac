/*
 * Drives a shopping screen made of a pull-to-refresh ad banner, a horizontal category picker, a
 * strip of the farmer's own products, a discount strip, and a paged product list with hot, price
 * and sales sort tabs, a self-produced filter and keyword search. The filter fields are read by
 * both refreshGoods and refreshDiscountGoods. Each filter change therefore resets the page to 1,
 * clears the collected list and sends both requests again. Requests go through BuyPresenter, and
 * results come back on the BuyView callbacks, which fill the adapters and switch between the list,
 * empty and discount views. Item and banner clicks open detail or publish screens through the
 * router, or open external view intents.
 */
package com.minodex.farmer.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.farmer.R;
import com.minodex.farmer.activity.buy.SearchGoodsActivity;
import com.minodex.farmer.adapter.buy.DiscountProductAdapter;
import com.minodex.farmer.adapter.buy.MyselfProductAdapter;
import com.minodex.farmer.adapter.buy.ProductAdapter;
import com.minodex.farmer.adapter.buy.ProductCategoryAdapter;
import com.minodex.farmer.api.bean.Advs;
import com.minodex.farmer.api.bean.Categories;
import com.minodex.farmer.api.bean.MinePublishProducts;
import com.minodex.farmer.api.bean.Products;
import com.minodex.farmer.dialog.TipsDialog;
import com.minodex.farmer.glide.GlideImageLoader;
import com.minodex.farmer.presenter.BuyPresenter;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;
import com.minodex.farmer.view.BuyView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 逛货
 */
public class BuyFragment extends BaseFragment<BuyPresenter> implements BuyView, ProductCategoryAdapter.OnCategorySelectListener,
        MyselfProductAdapter.OnMySelfProductListener, DiscountProductAdapter.OnDiscountProductListener, ProductAdapter.OnProductItemClickListener {

    //商品名横幅广告
    @BindView(R.id.banner_ad)
    Banner mBannerAd;
    //商品类型
    @BindView(R.id.rv_product_category)
    RecyclerView mRvProductCategory;
    //商品列表
    @BindView(R.id.rv_product)
    LoadMoreRecyclerView mRvProduct;
    //搜索框
    @BindView(R.id.tv_search)
    AppCompatTextView mTvSearch;
    //搜索图标
    @BindView(R.id.iv_search)
    AppCompatImageView mIvSearch;
    /**
     * Wraps the banner area. Its refresh listener reloads the ads and the own-products strip. The
     * spinner is stopped in onFindAdvsSuccess, showError and showFailure.
     */
    @BindView(R.id.srl_banner)
    SwipeRefreshLayout mSrlBanner;
    //网络错误
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;
    //空页面
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    //无网络重试按钮
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    //搜索
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    /**
     * The own-products strip, with its container and "more" link. getFarmerSelfProductSuccess
     * shows or hides the strip and its container together.
     */
    @BindView(R.id.rv_myself)
    RecyclerView mRvMyself;
    @BindView(R.id.tv_more_myself)
    TextView mTvMoreMyself;
    @BindView(R.id.ll_myself)
    RelativeLayout mLlMyself;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The hot, price and sales sort tabs each have a label, which refreshTab colours as selected
     * or unselected, and an arrow image that shows the current direction.
     */
    @BindView(R.id.tv_hot)
    AppCompatTextView mTvHot;
    @BindView(R.id.ll_hot)
    LinearLayoutCompat mLlHot;
    @BindView(R.id.tv_price)
    AppCompatTextView mTvPrice;
    @BindView(R.id.line_price)
    AppCompatImageView mLinePrice;
    @BindView(R.id.ll_price)
    LinearLayoutCompat mLlPrice;
    @BindView(R.id.tv_sale)
    AppCompatTextView mTvSale;
    @BindView(R.id.line_sale)
    AppCompatImageView mLineSale;
    @BindView(R.id.ll_sale)
    LinearLayoutCompat mLlSale;
    /**
     * Label of the self-produced filter. Its colour follows mSelf when the tab is tapped.
     */
    @BindView(R.id.tv_self)
    AppCompatTextView mTvSelf;
    @BindView(R.id.line_hot)
    AppCompatImageView mLineHot;
    @BindView(R.id.ll_self)
    LinearLayoutCompat mLlSelf;
    /**
     * Floating entry that opens the publish screen with editType 1 and no product id.
     */
    @BindView(R.id.tv_float)
    AppCompatTextView mTvFloat;
    /**
     * Discount container. onFindDiscountProductsSuccess hides it together with mRvDiscount when
     * there are no discount products.
     */
    @BindView(R.id.ll_discount)
    LinearLayoutCompat mLlDiscount;
    @BindView(R.id.rv_discount)
    RecyclerView mRvDiscount;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;

    //适配器
    private ProductCategoryAdapter productCategoryAdapter;
    //适配器
    private ProductAdapter productAdapter;
    /**
     * Created once in onViewCreated. Each discount result replaces its products.
     */
    private DiscountProductAdapter mDiscountProductAdapter;

    //选中的商品品类
    private int mSelectedCategoryId = -1;
    //选中的商品排序属性
    private int mSelectedOrderObj = -1;
    //选中的是否自产自销
    private int mSelectedSelf = -1;
    //选中的排序顺序
    private int mSelectedOrderType = -1;

    /**
     * Read once in onViewCreated. It stays -1 until then, and both product requests send it.
     */
    private int mErpServiceId = -1;

    //搜索关键字
    private String mKeyWord = "";

    //商品页数
    private int mPageProduct = 1;
    //商品每页条数
    private int mPageNumProduct = 20;

    //是否自产自销
    private boolean mSelf = false;
    /**
     * Direction flags for the three sort tabs. true maps to order type 1 and false to 0. A flag is
     * flipped only when its tab is tapped while it is already current. Switching tabs keeps the
     * flag, so each tab remembers its last direction.
     */
    private boolean mHot = true;
    private boolean mPrice = true;
    private boolean mSale = true;
    /**
     * Index of the active sort tab. It starts at 0, so the very first tap on the hot tab already
     * flips mHot.
     */
    private int mCurrentIndex = 0;

    /**
     * Products collected across all loaded pages. This list is passed to ProductAdapter when it is
     * built. Every filter reset clears it, and each page result is appended to it.
     */
    private List<Products.Product> mProducts = new ArrayList<>();

    /**
     * Request code that onActivityResult matches to recognise the search screen's result.
     */
    public static final int REQUEST_SEARCH_GOODS = 1001;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, using the fragment's context. Binding here fills every
        // @BindView field before onViewCreated uses them.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.fragment_buy, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters here. Adapters are set up before the requests whose results fill them.
        // mErpServiceId is read before initList fires the first product request.
        super.onViewCreated(view, savedInstanceState);
        //1.初始化商品品类列表
        productCategoryAdapter = new ProductCategoryAdapter();
        productCategoryAdapter.setOnCategorySelectListener(this);
        mRvProductCategory.setHasFixedSize(true);
        mRvProductCategory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRvProductCategory.setAdapter(productCategoryAdapter);
        // The result arrives in onFindCategoriesSuccess, which fills the category adapter set up
        // just above.
        mPresenter.findCategories();

        // Must run before initList. Its final refreshGoods call sends mErpServiceId, so the first
        // page would otherwise go out with -1.
        mErpServiceId = getErpServiceId();

        //2.获取广告位
        mPresenter.findAdvBuy();

        //3.初始化商品列表
        initList();

        //4.获取我自己的产品
        refreshFarmerSelfProducts();

        mDiscountProductAdapter = new DiscountProductAdapter();
        mDiscountProductAdapter.setOnItemClickListener(this);
        mRvDiscount.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvDiscount.setLayoutManager(linearLayoutManager);
        mRvDiscount.setAdapter(mDiscountProductAdapter);

        // First discount request, made with the default filters.
        refreshDiscountGoods();

        // A pull reloads only the banner and the own-products strip. The product list and the
        // discount strip are left as they are.
        mSrlBanner.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //1.刷新广告位，2.刷新我自己的产品
                mPresenter.findAdvBuy();
                refreshFarmerSelfProducts();
            }
        });


    }

    private void refreshFarmerSelfProducts() {
        // Results arrive in getFarmerSelfProductSuccess.
        mPresenter.getFarmerSelfProduct(getFarmingId());
    }


    /**
     * Sends every current filter plus the page number and page size. Results are appended, so a
     * new query must set mPageProduct to 1 and clear mProducts before calling this.
     */
    public void refreshGoods() {
        System.out.println("请求全部商品-------------------" + System.currentTimeMillis());
        System.out.println("正在查找第" + mPageProduct + "页，每页" + mPageNumProduct + "条");
        mPresenter.findProducts(mErpServiceId, mSelectedCategoryId, mSelectedOrderObj, mSelectedOrderType, mKeyWord, mPageProduct, mPageNumProduct, -1, mSelectedSelf);
    }

    public void refreshDiscountGoods() {
        System.out.println("请求打折商品-------------------" + System.currentTimeMillis());
        // Uses the same filters but always page 1 with 100 rows, and sends 1 where refreshGoods
        // sends -1. The result replaces the discount content rather than being appended.
        mPresenter.findDiscountProducts(mErpServiceId, mSelectedCategoryId, mSelectedOrderObj, mSelectedOrderType, mKeyWord,
                1, 100, 1, mSelectedSelf);
    }

    @Override
    protected BuyPresenter createPresenter() {
        return new BuyPresenter(this);
    }

    @Override
    public void onFindCategoriesSuccess(Categories categories) {
        // Replaces the category list and redraws the picker.
        productCategoryAdapter.setCategories(categories.getCategorys());
        productCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFindProductsSuccess(Products products) {
        // Each page is appended to mProducts. The adapter is then notified so that it shows the
        // full collected list.
        List<Products.Product> productList = products.getProducts();
        System.out.println("查找结果第" + mPageProduct + "页，查找到了" + productList.size() + "条");
        mProducts.addAll(productList);
        System.out.println("当前结果第" + mPageProduct + "页，目前总共" + mProducts.size() + "条");
        // The test uses the collected total, not this page. So the empty view appears only when
        // nothing has been collected, such as after a reset whose page 1 came back empty.
        if (mProducts.size() > 0) {
            mRvProduct.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mLlNetwork.setVisibility(View.GONE);
            productAdapter.notifyDataSetChanged();

            // More pages are enabled only when this page came back full. With a page size of 20, a
            // page of 20 rows allows another load, while 7 rows or an empty later page stop it.
            boolean isLoadMore = false;
            if (productList.size() == mPageNumProduct) {
                isLoadMore = true;
            }
            if (mRvProduct != null) {
                mRvProduct.loadComplete(isLoadMore);
            }
        } else {
            mRvProduct.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mLlNetwork.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFindDiscountProductsSuccess(Products products) {
        // Shows the strip only when at least one discount product came back, and hides the whole
        // section otherwise.
        if (products.getProducts().size() > 0) {
            mRvDiscount.setVisibility(View.VISIBLE);
            mLlDiscount.setVisibility(View.VISIBLE);
            mDiscountProductAdapter.setProducts(products.getProducts());
            mDiscountProductAdapter.notifyDataSetChanged();
        } else {
            mRvDiscount.setVisibility(View.GONE);
            mLlDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化商品列表
     */
    private void initList() {
        // The adapter is built over mProducts, which is why later pages only need
        // notifyDataSetChanged.
        productAdapter = new ProductAdapter(mProducts, mContext, R.layout.item_product);
        productAdapter.setOnItemClickListener(this);
        mRvProduct.setHasFixedSize(true);
        mRvProduct.setLayoutManager(new LinearLayoutManager(mContext));
        mRvProduct.setAdapter(productAdapter);
        // At the end of the list, the page number is raised before refreshGoods. The request then
        // asks for the next page while the filters stay the same.
        mRvProduct.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                mPageProduct++;
                refreshGoods();
            }
        });
        // First page request, with page 1 and default filters.
        refreshGoods();
    }


    @Override
    public void onFindAdvsSuccess(Advs advs) {
        // Stops the pull-to-refresh spinner, since this is one of the callbacks a refresh ends in.
        mSrlBanner.setRefreshing(false);

        List<Advs.Adv> advList = advs.getAdvs();
        // Cover URLs are collected in the same order as advList. A banner position therefore
        // indexes straight back into advList for the click handling.
        List<String> list = new ArrayList<>();
        for (Advs.Adv adv : advList) {
            list.add(adv.getAdvCover());
        }
        mBannerAd.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Link type 1 opens the ad link in an external viewer. Type 2 opens the goods
                // detail screen for the ad's product. Type 3 shows a one-button notice. Any other
                // value does nothing.
                int advSkipLinkType = advList.get(position).getAdvSkipLinkType();
                if (advSkipLinkType == 1) {
                    //跳转到外部浏览器
                    try {
                        // Implicit view intent. A bad link or a missing handler throws, and the
                        // error is printed instead of crashing the screen.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(advList.get(position).getAdvSkipLink());
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        System.err.println(e.getMessage());
                    }
                } else if (advSkipLinkType == 2) {
                    //跳转到原生App的商品详情
                    Router.build("GoodsDetails").with("productId", advList.get(position).getProductId()).go(mContext);
                } else if (advSkipLinkType == 3) {
                    //跳转到其他自定义页面
                    TipsDialog tipsDialog = new TipsDialog(mContext);
                    // Notice with only a confirm button and no title. Both choose callbacks just
                    // dismiss it.
                    tipsDialog.setConfirm("确定");
                    tipsDialog.setMessage("系统功能开发中");
                    tipsDialog.setCancelVisible(View.GONE);
                    tipsDialog.setTitleVisible(View.GONE);
                    tipsDialog.setMessageColor(ContextCompat.getColor(mContext, R.color.black));
                    tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                        @Override
                        public void onCancel() {
                            tipsDialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            tipsDialog.dismiss();
                        }
                    });
                    tipsDialog.show();
                }


            }
        });
        // The loader and images must be set before start, which builds the banner pages.
        mBannerAd.setImageLoader(new GlideImageLoader());
        mBannerAd.setImages(list);
        mBannerAd.start();
    }

    @Override
    public void getFarmerSelfProductSuccess(MinePublishProducts products) {
        // When there are own products, shows the strip with a fresh horizontal adapter. When there
        // are none, hides the strip and its container.
        if (products.getProducts().size() > 0) {
            mRvMyself.setVisibility(View.VISIBLE);
            mLlMyself.setVisibility(View.VISIBLE);
            // A new adapter is made on every result, including pull refreshes. It replaces the
            // previous one rather than updating it.
            MyselfProductAdapter myselfProductAdapter = new MyselfProductAdapter();
            myselfProductAdapter.setProductsBeans(products.getProducts());
            myselfProductAdapter.setOnMySelfProductListener(this);
            mRvMyself.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRvMyself.setLayoutManager(linearLayoutManager);
            mRvMyself.setAdapter(myselfProductAdapter);
        } else {
            mRvMyself.setVisibility(View.GONE);
            mLlMyself.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onCategorySelected(Categories.Category category) {
        // Selecting a category sets its id, resets paging and reloads both the list and the
        // discounts.
        mSelectedCategoryId = category.getCategoryId();
        mPageProduct = 1;
        mProducts.clear();
        refreshGoods();
        refreshDiscountGoods();
    }

    @Override
    public void onCategoryUnSelected(Categories.Category category) {
        // Unselecting goes back to -1 for the category. Paging is reset and both lists are
        // reloaded the same way.
        mSelectedCategoryId = -1;
        mPageProduct = 1;
        mProducts.clear();
        refreshGoods();
        refreshDiscountGoods();
    }

    @OnClick({R.id.rl_search, R.id.iv_search, R.id.tv_search, R.id.tv_more_myself, R.id.ll_hot, R.id.ll_price,
            R.id.ll_sale, R.id.ll_self, R.id.tv_float})
    public void onViewClicked(View view) {
        // Search views open the search screen. The "more" link and the floating entry go to router
        // screens. The three sort tabs go through refreshTab, and the self tab toggles its filter.
        switch (view.getId()) {
            case R.id.tv_search:
            case R.id.iv_search:
            case R.id.rl_search:
                //点击搜索
                Intent intent = new Intent(mContext, SearchGoodsActivity.class);
                // Passes the current keyword to the search screen. Its answer comes back in
                // onActivityResult under REQUEST_SEARCH_GOODS.
                intent.putExtra("keyword", mKeyWord);
                startActivityForResult(intent, REQUEST_SEARCH_GOODS);
                break;
            case R.id.tv_more_myself:
                Router.build("FarmerSelfProducts").go(mContext);
                break;
            case R.id.ll_hot:
                refreshTab(0);
                break;
            case R.id.ll_price:
                refreshTab(1);
                break;
            case R.id.ll_sale:
                refreshTab(2);
                break;
            case R.id.ll_self:
                // Toggles the self-produced filter, sending 1 when it is on and -1 when it is off.
                // Then paging is reset and both lists are reloaded.
                mSelf = !mSelf;
                if (mSelf) {
                    mSelectedSelf = 1;
                    mTvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                } else {
                    mSelectedSelf = -1;
                    mTvSelf.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                }
                mPageProduct = 1;
                mProducts.clear();
                refreshGoods();
                refreshDiscountGoods();
                break;
            case R.id.tv_float:
                Router.build("PublishProduct").with("editType", 1).go(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Marks one sort tab as active, flipping its direction if it was already active, and redraws
     * all three arrows. For example, when price is active with mPrice true, tapping price again
     * makes it false, so order type 0 is sent with order object 1.
     */
    private void refreshTab(int index) {
        switch (index) {
            case 0:
                // Flips only on a repeat tap. Coming from another tab keeps the stored direction.
                if (mCurrentIndex == 0) {
                    mHot = !mHot;
                }
                mCurrentIndex = index;
                mTvHot.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvSale.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                if (mHot) {
                    mLineHot.setImageResource(R.drawable.maimai_shaixuan);
                    mSelectedOrderType = 1;
                } else {
                    mSelectedOrderType = 0;
                    mLineHot.setImageResource(R.drawable.xiangshang_red);
                }
                // Arrows of inactive tabs still show their remembered direction, in the unselected
                // style.
                if (mPrice) {
                    mLinePrice.setImageResource(R.drawable.maimai_shaixuan_ed);
                } else {
                    mLinePrice.setImageResource(R.drawable.xiangshang_black);
                }

                if (mSale) {
                    mLineSale.setImageResource(R.drawable.maimai_shaixuan_ed);
                } else {
                    mLineSale.setImageResource(R.drawable.xiangshang_black);
                }
                break;
            case 1:
                if (mCurrentIndex == 1) {
                    mPrice = !mPrice;
                }
                mCurrentIndex = index;
                mTvHot.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvSale.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                if (mHot) {
                    mLineHot.setImageResource(R.drawable.maimai_shaixuan_ed);
                } else {
                    mLineHot.setImageResource(R.drawable.xiangshang_black);
                }
                if (mPrice) {
                    mLinePrice.setImageResource(R.drawable.maimai_shaixuan);
                    mSelectedOrderType = 1;
                } else {
                    mSelectedOrderType = 0;
                    mLinePrice.setImageResource(R.drawable.xiangshang_red);
                }
                if (mSale) {
                    mLineSale.setImageResource(R.drawable.maimai_shaixuan_ed);
                } else {
                    mLineSale.setImageResource(R.drawable.xiangshang_black);
                }
                break;
            case 2:
                if (mCurrentIndex == 2) {
                    mSale = !mSale;
                }
                mCurrentIndex = index;
                mTvHot.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvSale.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                if (mHot) {
                    mLineHot.setImageResource(R.drawable.maimai_shaixuan_ed);
                } else {
                    mLineHot.setImageResource(R.drawable.xiangshang_black);
                }
                if (mPrice) {
                    mLinePrice.setImageResource(R.drawable.maimai_shaixuan_ed);
                } else {
                    mLinePrice.setImageResource(R.drawable.xiangshang_black);
                }
                if (mSale) {
                    mSelectedOrderType = 1;
                    mLineSale.setImageResource(R.drawable.maimai_shaixuan);
                } else {
                    mSelectedOrderType = 0;
                    mLineSale.setImageResource(R.drawable.xiangshang_red);
                }
                break;
            default:
        }


        // The order object is the tab index: 0 for hot, 1 for price and 2 for sales. After it is
        // set, paging is reset and both lists are reloaded.
        mSelectedOrderObj = index;
        mPageProduct = 1;
        mProducts.clear();
        refreshGoods();
        refreshDiscountGoods();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any return from the search screen with this request code is
        // handled.
        if (requestCode == REQUEST_SEARCH_GOODS) {
            if (data != null) {
                String keyword = data.getStringExtra("keyword");
                // A returned empty keyword leaves the keyword, the field and the loaded list
                // unchanged.
                if (!TextUtils.isEmpty(keyword)) {
                    mKeyWord = keyword;
                    mTvSearch.setText(keyword);
                    mPageProduct = 1;
                    mProducts.clear();
                    refreshGoods();
                    refreshDiscountGoods();
                }
            } else {
                // With no result data, the keyword is cleared and both lists are reloaded without
                // it.
                mKeyWord = "";
                mTvSearch.setText(mKeyWord);
                mPageProduct = 1;
                mProducts.clear();
                refreshGoods();
                refreshDiscountGoods();
            }

        }
    }

    @Override
    public void onClickMyselProduct(MinePublishProducts.ProductsBean products) {
        // Opens the publish screen with editType 0 for the tapped own product, together with its
        // id.
        Router.build("PublishProduct").with("editType", 0).with("productId", products.getProductId()).go(mContext);
    }

    @Override
    public void onDiscountProductClick(Products.Product product) {
        Router.build("GoodsDetails").with("productId", product.getProductId()).go(mContext);
    }

    @Override
    public void onProductItemClick(Products.Product product) {
        // Type 1 products open their URL in a specific external app by package and class name.
        // Other types open the in-app goods detail screen.
        if (product.getProductType() == 1) {
            try {
                String url = product.getProductUrl();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                startActivity(intent);
            } catch (Exception e) {
                String url = product.getProductUrl();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        } else {
            Router.build("GoodsDetails").with("productId", product.getProductId()).go(mContext);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Stops the refresh spinner after the base class handles the error, so a failed pull does
        // not spin forever.
        super.showError(e);
        mSrlBanner.setRefreshing(false);
    }

    @Override
    public void showFailure(int code, String message) {
        super.showFailure(code, message);
        mSrlBanner.setRefreshing(false);
    }
}
