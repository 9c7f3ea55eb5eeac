/*
 * Binds discussion entries to comment rows in a list built on LoadMoreRecyclerViewAdapter. That
 * base class receives the data list, the context and a layout id for its load-more row at
 * construction. Only the binding of a comment row is defined here. The row reads its entry from
 * mDatas, a list held by the base class, and fills one TextView with the coloured nickname and
 * text.
 */
package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Discusses;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

public class CircleCommentAdapter extends LoadMoreRecyclerViewAdapter<Discusses.DiscussListBean,
        CircleCommentAdapter.CircleCommentHolder> {

    public CircleCommentAdapter(List<Discusses.DiscussListBean> datas, Context context,
                                int loadMoreItemViewLayoutId) {
        super(datas, context, loadMoreItemViewLayoutId);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //绑定数据
        CircleCommentHolder holder2 = ((CircleCommentHolder) holder);
        Discusses.DiscussListBean discussListBean = mDatas.get(position);
        // This uses the same markup as the ask-comment rows: each user string is HTML-escaped
        // inside its own font tag, and Html.fromHtml turns the joined string into coloured text.
        StringBuilder name = new StringBuilder().append("<font color=\"#C48B1E\">")
                .append(TextUtils.htmlEncode(String.valueOf(discussListBean.getAuthorNickname())))
                .append("</font>");
        StringBuilder content = new StringBuilder().append("<font color=\"#666666\">")
                .append("：")
                .append(TextUtils.htmlEncode(String.valueOf(discussListBean.getContent())))
                .append("</font>");
        holder2.mTvComment.setText(Html.fromHtml(name.append(content).toString()));
    }


    public static class CircleCommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment)
        TextView mTvComment;

        public CircleCommentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
