/*
 * Shows a list of forum comments in a RecyclerView, each row a single TextView holding the
 * author's nickname and the comment text in two colours. The caller supplies the list through
 * setDiscussListBeans, and getItemCount reports zero while it is null, so no row is bound until a
 * list is set. Each holder binds its TextView once on construction. onBindViewHolder rebuilds the
 * styled text for its position on every bind, so recycled rows never keep old text.
 */
package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.ForumComments;

import java.util.List;

public class AskCommentAdapter extends RecyclerView.Adapter<AskCommentAdapter.CircleCommentHolder> {

    private Context mContext;
    private List<ForumComments.DiscussListBean> mDiscussListBeans;

    public List<ForumComments.DiscussListBean> getDiscussListBeans() {
        return mDiscussListBeans;
    }

    /**
     * Keeps the given list without notifying the RecyclerView, so the caller must refresh the
     * adapter itself; returns this so calls can be chained.
     */
    public AskCommentAdapter setDiscussListBeans(List<ForumComments.DiscussListBean> discussListBeans) {
        mDiscussListBeans = discussListBeans;
        return this;
    }

    @NonNull
    @Override
    public CircleCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //解析item布局
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_circle, parent, false);
        return new CircleCommentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleCommentHolder holder, int position) {
        //绑定数据
        ForumComments.DiscussListBean discussListBean = mDiscussListBeans.get(position);
        // Nickname and content both pass through htmlEncode before they are wrapped in font tags,
        // so a < or & in user text shows as text and adds no markup. String.valueOf turns a null
        // value into the word null.
        StringBuilder name = new StringBuilder().append("<font color=\"#C48B1E\">")
                .append(TextUtils.htmlEncode(String.valueOf(discussListBean.getAuthorNickname())))
                .append("</font>");
        StringBuilder content = new StringBuilder().append("<font color=\"#666666\">")
                .append("：")
                .append(TextUtils.htmlEncode(String.valueOf(discussListBean.getContent())))
                .append("</font>");
        // The content part goes after the name, giving for example a nickname in the first colour,
        // then a full-width colon and the comment in grey.
        holder.mTvComment.setText(Html.fromHtml(name.append(content).toString()));
    }

    @Override
    public int getItemCount() {
        return mDiscussListBeans == null ? 0 : mDiscussListBeans.size();
    }


    class CircleCommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment)
        TextView mTvComment;

        public CircleCommentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
