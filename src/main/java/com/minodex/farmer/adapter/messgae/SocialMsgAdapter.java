/*
 * Shows a list of social push messages and reports row taps to a listener. Each row pairs a sender
 * and a receiver with their nicknames, avatars, texts and a time. Rows are built on the paging
 * adapter base class from a list, a context and a layout id. Each SocialMsgHolder gets its views
 * through the generated binding, and onBindViewHolder fills them from the bean at that position.
 * The listener set through setOnSocialMsgListener receives the tapped bean.
 */
package com.minodex.farmer.adapter.messgae;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.PushInfos;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SocialMsgAdapter extends LoadMoreRecyclerViewAdapter<PushInfos.PushInfosBean, SocialMsgAdapter.SocialMsgHolder> {
    public SocialMsgAdapter(List<PushInfos.PushInfosBean> datas, Context context, @LayoutRes int layoutId) {
        super(datas, context, layoutId);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the fields in the constructor, so the inflated
     * layout must contain every listed id.
     */
    public static class SocialMsgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_from)
        CircleImageView mIvFrom;
        @BindView(R.id.tv_from_nick)
        TextView mTvFromNick;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_from_content)
        AppCompatTextView mTvFromContent;
        @BindView(R.id.iv_to)
        AppCompatImageView mIvTo;
        @BindView(R.id.tv_to_nick)
        AppCompatTextView mTvToNick;
        @BindView(R.id.tv_to_content)
        AppCompatTextView mTvToContent;
        @BindView(R.id.rl_message_social)
        LinearLayout mRlMessageSocial;

        public SocialMsgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires that the holder passed in was created as a SocialMsgHolder.
        SocialMsgHolder socialMsgHolder = (SocialMsgHolder) holder;
        final PushInfos.PushInfosBean bean = mDatas.get(position);
        // Nicknames and avatars are read from both the sender info and the receiver info without a
        // null check, so both must be present on the bean.
        socialMsgHolder.mTvFromNick.setText(bean.getFarmingInfo().getNickname());
        socialMsgHolder.mTvToNick.setText(bean.getToFarmingInfo().getNickname());
        socialMsgHolder.mTvFromContent.setText(bean.getTitle());
        socialMsgHolder.mTvToContent.setText(bean.getToContent());
        // Glide shows the same default drawable while loading, when the avatar address is null
        // (fallback) and when loading fails (error), so each of these cases ends on that image.
        Glide.with(mContext)
                .load(bean.getFarmingInfo().getImageFace())
                .fallback(R.drawable.wodequan)
                .error(R.drawable.wodequan)
                .placeholder(R.drawable.wodequan)
                .into(socialMsgHolder.mIvFrom);
        Glide.with(mContext)
                .load(bean.getToFarmingInfo().getImageFace())
                .fallback(R.drawable.wodequan)
                .error(R.drawable.wodequan)
                .placeholder(R.drawable.wodequan)
                .into(socialMsgHolder.mIvTo);
        socialMsgHolder.mTvTime.setText(bean.getCreateDate());

        // Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick
        socialMsgHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSocialMsgListener.onSocialMshClick(bean);
            }
        });
    }

    OnSocialMsgListener mOnSocialMsgListener;

    public OnSocialMsgListener getOnSocialMsgListener() {
        return mOnSocialMsgListener;
    }

    /**
     * Returns the adapter itself so the setter can be chained right after construction.
     */
    public SocialMsgAdapter setOnSocialMsgListener(OnSocialMsgListener mOnSocialMsgListener) {
        this.mOnSocialMsgListener = mOnSocialMsgListener;
        return this;
    }

    /**
     * Callback that receives the bean bound to the row that was tapped.
     */
    public interface OnSocialMsgListener {
        void onSocialMshClick(PushInfos.PushInfosBean bean);
    }
}
