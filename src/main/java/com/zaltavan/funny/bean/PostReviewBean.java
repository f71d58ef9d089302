/*
 * Plain data classes for the comment list. PostReviewBean is a top-level comment with its author,
 * like count and the caller's reaction, and SubCommentsBean holds each reply in the same shape.
 * The reply classes extend the comment's author and status classes, so a reply's parts can be
 * passed wherever a comment's are expected.
 */
package com.zaltavan.funny.bean;

import java.util.List;

/**
 * One top-level comment with its replies. curUserLikeType is the caller's own action on it: 1, 3
 * and 4 are likes, 2, 5 and 6 dislikes, 0 none.
 */
public class PostReviewBean {
    private long userId;
    /**
     * Holds only the author's avatar and nickname; the author's id is this class's userId.
     */
    private TinyUserBean tinyUser;
    private String content;
    /**
     * Milliseconds since the epoch.
     */
    private long createTime;
    /**
     * The like count lives inside commentStatus, so updating it means changing that object rather
     * than the comment itself.
     */
    private CommentStatusBean commentStatus;
    /**
     * For example, 3 counts as a like and 5 as a dislike. An unset value reads as 0, meaning no
     * reaction.
     */
    private int curUserLikeType;
    /**
     * Can be null when nothing sets it; an empty list is not substituted.
     */
    private List<SubCommentsBean> subComments;
    /**
     * Whether the replies are shown; kept only on the client, the server never sends it.
     */
    private boolean reviewReplyListUnfoldStatus;

    public CommentStatusBean getCommentStatus() {
        return commentStatus;
    }

    public String getContent() {
        return content;
    }

    /**
     * For example, 60000 is one minute after the epoch. Divide by 1000 before passing it to APIs
     * that take seconds.
     */
    public long getCreateTime() {
        return createTime;
    }

    public int getCurUserLikeType() {
        return curUserLikeType;
    }

    public List<SubCommentsBean> getSubComments() {
        return subComments;
    }

    public TinyUserBean getTinyUser() {
        return tinyUser;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * A freshly built comment always starts folded, because false is the default, so the fold
     * state is lost whenever the list is built again.
     */
    public boolean isReviewReplyListUnfoldStatus() {
        return reviewReplyListUnfoldStatus;
    }

    public void setCommentStatus(CommentStatusBean commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurUserLikeType(int curUserLikeType) {
        this.curUserLikeType = curUserLikeType;
    }

    public void setReviewReplyListUnfoldStatus(boolean reviewReplyListUnfoldStatus) {
        this.reviewReplyListUnfoldStatus = reviewReplyListUnfoldStatus;
    }

    public void setSubComments(List<SubCommentsBean> subComments) {
        this.subComments = subComments;
    }

    public void setTinyUser(TinyUserBean tinyUser) {
        this.tinyUser = tinyUser;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The comment author's avatar and nickname.
     */
    public static class TinyUserBean {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * Wraps the comment's like count; an unset count reads as 0.
     */
    public static class CommentStatusBean {
        private int likeNum;

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }
    }

    /**
     * A reply, shaped like the comment it answers but without replies of its own.
     */
    public static class SubCommentsBean {
        private long userId;
        private TinyUserBeanX tinyUser;
        private String content;
        /**
         * Milliseconds since the epoch, as on the parent comment.
         */
        private long createTime;
        private CommentStatusBeanX commentStatus;
        /**
         * Uses the same codes as PostReviewBean.curUserLikeType: for example, 4 is a like and 6 a
         * dislike.
         */
        private int curUserLikeType;

        public CommentStatusBeanX getCommentStatus() {
            return commentStatus;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCurUserLikeType() {
            return curUserLikeType;
        }

        public TinyUserBeanX getTinyUser() {
            return tinyUser;
        }

        public long getUserId() {
            return userId;
        }

        public void setCommentStatus(CommentStatusBeanX commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCurUserLikeType(int curUserLikeType) {
            this.curUserLikeType = curUserLikeType;
        }

        public void setTinyUser(TinyUserBeanX tinyUser) {
            this.tinyUser = tinyUser;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /** A reply's author: the same fields as a comment's. */
        public static class TinyUserBeanX extends TinyUserBean {
        }

        /** A reply's like count: the same field as a comment's. */
        public static class CommentStatusBeanX extends CommentStatusBean {
        }
    }
}
