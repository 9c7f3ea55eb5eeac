/*
 * Wraps a list of notices, each with a title, body text and a list of image strings, with no
 * behaviour beyond getters and setters.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 作业公告列表.
 */
public class Notices {
    private List<Notice> notices;

    public List<Notice> getNotices() {
        return notices;
    }

    public void setNotices(List<Notice> notices) {
        this.notices = notices;
    }

    public static class Notice {
        private String noticeTitle;
        private String noticeContent;
        /**
         * imgs is held by reference and may be null, so a caller must check it before reading its
         * size.
         */
        private List<String> imgs;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
