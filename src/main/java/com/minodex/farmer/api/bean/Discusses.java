/*
 * Plain holder for a list of comments. Each DiscussListBean pairs the author's nickname with the
 * comment text, stored and returned unchanged.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 动态评论列表.
 */
public class Discusses {
    private List<DiscussListBean> discussList;

    public List<DiscussListBean> getDiscussList() {
        return discussList;
    }

    public void setDiscussList(List<DiscussListBean> discussList) {
        this.discussList = discussList;
    }

    /**
     * One comment: who wrote it and what it says.
     */
    public static class DiscussListBean {
        private String authorNickname;
        private String content;

        public String getAuthorNickname() {
            return authorNickname;
        }

        public void setAuthorNickname(String authorNickname) {
            this.authorNickname = authorNickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
