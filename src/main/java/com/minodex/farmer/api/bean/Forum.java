/*
 * Holds one question-and-answer post as a mutable bean: its text and answer text, a nested author,
 * an image or video payload chosen by type, counters, and the viewer's like, collect and answer
 * flags. There is no logic, and every getter returns the field as last set. With no declared
 * constructor, a new instance starts with ints at 0 and references at null.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 问答 (论坛) 帖子.
 */
public class Forum {
    private int forumId;
    /**
     * AuthorBean here is Forum's own nested type. Moment declares a separate AuthorBean with the
     * same fields, and the two are not interchangeable, so converting between them means copying
     * field by field.
     */
    private AuthorBean author;
    private String createDate;
    /**
     * content and answerContent are independent strings; nothing here ties answerContent to
     * isAnswer, so one does not imply the other.
     */
    private String content;
    private String answerContent;
    // 0 图片, other 视频
    private int type;
    /**
     * Both lists are stored and returned by reference, so a caller that edits the list from
     * getImgs or getShrinkImgs changes this post's data too. Either may be null when never set.
     */
    private List<String> shrinkImgs;
    private List<String> imgs;
    /**
     * The video fields sit beside the image lists, and the class keeps all of them whatever type
     * says, so readers choose by type themselves.
     */
    private String videoUrl;
    private String videoCover;
    /**
     * Counters and flags are plain ints with no range check, and an unset isLike, isCollect or
     * isAnswer reads as 0.
     */
    private int discussNum;
    private int likeNum;
    private int isLike;
    private int isCollect;
    private int isAnswer;

    public int getForumId() {
        return forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getShrinkImgs() {
        return shrinkImgs;
    }

    public void setShrinkImgs(List<String> shrinkImgs) {
        this.shrinkImgs = shrinkImgs;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(int discussNum) {
        this.discussNum = discussNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public static class AuthorBean {
        private String authorNickname;
        private String authorImageFace;

        public String getAuthorNickname() {
            return authorNickname;
        }

        public void setAuthorNickname(String authorNickname) {
            this.authorNickname = authorNickname;
        }

        public String getAuthorImageFace() {
            return authorImageFace;
        }

        public void setAuthorImageFace(String authorImageFace) {
            this.authorImageFace = authorImageFace;
        }
    }
}
