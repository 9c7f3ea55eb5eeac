/*
 * Shows a paged list of product comments through LoadMoreRecyclerViewAdapter, which supplies the
 * data list mDatas, the Context mContext and the footer handling. Each bind fills time, text,
 * author nickname and avatar. It then sets up the row's nested RecyclerView as a three-column grid
 * over the comment's images, using a fresh SquareImageAdapter.
 */
package com.minodex.farmer.adapter.buy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Appraises;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GoodsCommentAdapter extends LoadMoreRecyclerViewAdapter<Appraises.AppraisesBean, GoodsCommentAdapter.GoodsCommentHolder> {

    /**
     * All three arguments go unchanged to the base class, which owns the list and the footer
     * layout id.
     */
    public GoodsCommentAdapter(List<Appraises.AppraisesBean> datas, Context context, int footViewId) {
        super(datas, context, footViewId);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds only when the holder passed in is a GoodsCommentHolder.
        GoodsCommentHolder holder = (GoodsCommentHolder) viewHolder;
        Appraises.AppraisesBean appraisesBean = mDatas.get(position);
        // Prefixes the time with the label "时间：", so a time of "2020-01-01" is shown as
        // "时间：2020-01-01".
        holder.mTvTime.setText("时间："+appraisesBean.getAppraiseTime());
        holder.mTvContent.setText(appraisesBean.getAppraiseContent());
        Appraises.AppraisesBean.FarmingBean framing = appraisesBean.getFarming();
        if (framing != null) {
            holder.mTvNickname.setText(framing.getFarmingNickname());
            Glide.with(mContext).load(framing.getFarmingImageFace())
                    .into(holder.mIvAvatar);
        } else {
            // Clears both views instead of leaving them alone, since a recycled holder would
            // otherwise show the previous comment's author. Loading null makes Glide clear the
            // avatar target.
            holder.mTvNickname.setText("");
            Glide.with(mContext).load((String) null)
                    .into(holder.mIvAvatar);
        }
        // A new image adapter and a new layout manager are created on every bind, so a recycled
        // row never shares image state with its last comment. The same image list serves as both
        // the shown images and the originals.
        SquareImageAdapter adapter = new SquareImageAdapter();
        adapter.setImages(appraisesBean.getAppraiseImgs());
        adapter.setOriginImages(appraisesBean.getAppraiseImgs());
        holder.mRvFramerCircleImg.setHasFixedSize(true);
        // Three columns, so for example seven images fill three rows, the last holding one image.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        holder.mRvFramerCircleImg.setLayoutManager(layoutManager);
        holder.mRvFramerCircleImg.setAdapter(adapter);

    }

    public static class GoodsCommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.rv_framer_circle_img)
        RecyclerView mRvFramerCircleImg;
        public GoodsCommentHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
