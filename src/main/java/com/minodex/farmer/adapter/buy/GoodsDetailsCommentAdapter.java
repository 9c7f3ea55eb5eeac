/*
 * Shows product comments on a product detail page, one row per comment, with the author's avatar,
 * nickname and the comment text. The caller supplies the list through setAppraisesBeans, which
 * returns the adapter for chaining. onCreateViewHolder captures the Context that onBindViewHolder
 * later passes to Glide for the avatar.
 */
package com.minodex.farmer.adapter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Appraises;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GoodsDetailsCommentAdapter extends RecyclerView.Adapter<GoodsDetailsCommentAdapter.GoodDetailsCommentHolder> {
    /**
     * Set by onCreateViewHolder; binds always come after at least one create, so Glide never
     * receives it as null there.
     */
    private Context mContext;
    private List<Appraises.AppraisesBean> mAppraisesBeans;

    public List<Appraises.AppraisesBean> getAppraisesBeans() {
        return mAppraisesBeans;
    }

    /**
     * Stores the reference without notifying the RecyclerView; getAppraisesBeans returns that same
     * list.
     */
    public GoodsDetailsCommentAdapter setAppraisesBeans(List<Appraises.AppraisesBean> appraisesBeans) {
        mAppraisesBeans = appraisesBeans;
        return this;
    }

    @Override
    public GoodDetailsCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_comment, parent, false);
        return new GoodDetailsCommentHolder(v);
    }

    @Override
    public void onBindViewHolder(GoodDetailsCommentHolder holder, int position) {

        // A null list never reaches this line, because getItemCount then returns 0.
        Appraises.AppraisesBean appraisesBean = mAppraisesBeans.get(position);
        holder.mTvContent.setText(appraisesBean.getAppraiseContent());
        Appraises.AppraisesBean.FarmingBean framing = appraisesBean.getFarming();
        // Without farming data the nickname and avatar are cleared.
        if (framing != null) {
            holder.mTvNickname.setText(framing.getFarmingNickname());
            Glide.with(mContext).load(framing.getFarmingImageFace())
                    .into(holder.mIvAvatar);
        } else {
            // TextView shows an empty text for null, which gives the same result as the empty
            // string in GoodsCommentAdapter.
            holder.mTvNickname.setText(null);
            Glide.with(mContext).load((String) null).into(holder.mIvAvatar);
        }

    }

    @Override
    public int getItemCount() {
        // A missing list counts as empty, so setting no data is valid and shows no rows.
        return mAppraisesBeans == null ? 0 : mAppraisesBeans.size();
    }

    class GoodDetailsCommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        public GoodDetailsCommentHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
