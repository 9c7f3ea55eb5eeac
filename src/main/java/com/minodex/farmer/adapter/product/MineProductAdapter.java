/*
 * Shows the user's published products as rows in a load-more list and sends each row's actions to
 * a single listener. onBindViewHolder reads the product at the position from mDatas. It fills in
 * the title, price, view count, cover image and review-status text, and picks which of the down
 * and up buttons to show. It then attaches click handlers that pass that product to the listener
 * for delete, down, up and details. The listener is set through setOnProductMineListener, and
 * ButterKnife fills the holder's view fields when the holder is built.
 */
package com.minodex.farmer.adapter.product;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.MinePublishProducts;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

public class MineProductAdapter extends LoadMoreRecyclerViewAdapter<MinePublishProducts.ProductsBean, MineProductAdapter.MineProductHolder> {

  public MineProductAdapter(List<MinePublishProducts.ProductsBean> datas, Context context, int layoutId) {
    super(datas, context, layoutId);
  }

  /**
   * Shared by every row's click handlers and read only when a click happens, so a listener set
   * after binding still takes effect.
   */
  OnProductMineListener mOnProductMineListener;
  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    MineProductHolder mineProductHolder = (MineProductHolder) holder;
    final MinePublishProducts.ProductsBean bean = mDatas.get(position);
    mineProductHolder.mTvTitle.setText(bean.getTitle());
    mineProductHolder.mTvPrice.setText(String.valueOf(bean.getProductSalePrice()));
    mineProductHolder.mTvScan.setText(bean.getBrowseNum()+"浏览");
    // Status 0 shows only the down button; any other status, for example 1, shows only the up
    // button, so exactly one of the two is visible.
    if(bean.getStatus() == 0){
      mineProductHolder.mBtnDown.setVisibility(View.VISIBLE);
      mineProductHolder.mBtnUp.setVisibility(View.GONE);
    }else{
      mineProductHolder.mBtnDown.setVisibility(View.GONE);
      mineProductHolder.mBtnUp.setVisibility(View.VISIBLE);
    }
    //审核状态 1审核中 2审核通过 3审核不通过
    switch (bean.getExamineStatus()){
      // Status 0 clears mTvStatus, so a recycled row does not keep the text from the product it
      // showed before.
      case 0:
        mineProductHolder.mTvStatus.setText("");
        break;
      case 1:
        mineProductHolder.mTvStatus.setText("审核中");
        break;
      case 2:
        mineProductHolder.mTvStatus.setText("审核通过");
        break;
      case 3:
        mineProductHolder.mTvStatus.setText("审核不通过");
        break;
    }
    // Handlers are replaced on every bind, so a recycled row reports the product it shows now, not
    // the one it held before.
    mineProductHolder.mBtnDown.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mOnProductMineListener.onDown(bean);
      }
    });

    mineProductHolder.mBtnUp.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mOnProductMineListener.onUp(bean);
      }
    });
    // The same drawable is used while loading, on a load error and when the URL is null.
    Glide.with(mContext).load(bean.getCoverUrl()).fallback(R.drawable.wodequan).error(R.drawable.wodequan).placeholder(R.drawable.wodequan).into(mineProductHolder.mIvCover);
    mineProductHolder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mOnProductMineListener.onDelete(bean);
      }
    });

    mineProductHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mOnProductMineListener.onDetails(bean);
      }
    });
  }

  public static class MineProductHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_scan)
    TextView mTvScan;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.btn_down)
    Button mBtnDown;
    @BindView(R.id.btn_up)
    Button mBtnUp;
    @BindView(R.id.tv_status)
    TextView mTvStatus;


    public MineProductHolder(View itemView) {
      super(itemView);
      // Binding in the constructor means every view field is set before onBindViewHolder first
      // reads it.
      ButterKnife.bind(this,itemView);
    }
  }

  public OnProductMineListener getOnProductMineListener() {
    return mOnProductMineListener;
  }

  /**
   * Returns this so the call can be chained straight after the constructor.
   */
  public MineProductAdapter setOnProductMineListener(OnProductMineListener onProductMineListener) {
    this.mOnProductMineListener = onProductMineListener;
    return this;
  }

  public interface OnProductMineListener{
    void onDelete(MinePublishProducts.ProductsBean bean);
    void onDown(MinePublishProducts.ProductsBean bean);
    void onUp(MinePublishProducts.ProductsBean bean);
    void onDetails(MinePublishProducts.ProductsBean bean);
  }

}
