/*
 * Plain data classes for one page of posts. The page holds a list of ListBean entries, and each
 * entry pairs the post's content with its hot comment. Every class is Serializable because pages
 * and entries are passed between screens and over RxBus.
 */
package com.zaltavan.funny.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of posts. The home list also carries the caller's user id and tokens; the topic list
 * carries the caller's likeStatus for that topic (1 liked, 2 shielded).
 */
public class HomeVideoImageListBean implements Serializable {
    private long userId;
    private String authToken;
    private String longTermToken;
    /**
     * An int left unset reads as 0, which is neither liked nor shielded.
     */
    private int likeStatus;
    /**
     * Can be null when nothing sets it, so callers should check before iterating.
     */
    private List<ListBean> list;

    public String getAuthToken() {
        return authToken;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getLongTermToken() {
        return longTermToken;
    }

    public long getUserId() {
        return userId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setLongTermToken(String longTermToken) {
        this.longTermToken = longTermToken;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Travels on RxBus and to the preview screen, so it and its parts stay Serializable.
     */
    public static class ListBean implements Serializable {
        /**
         * The type inherits from RecommendPostBean, so that class must be Serializable as well for
         * an entry to serialize.
         */
        private ContentBean content;
        private HotCommentBean hotComment;

        public ContentBean getContent() {
            return content;
        }

        public HotCommentBean getHotComment() {
            return hotComment;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public void setHotComment(HotCommentBean hotComment) {
            this.hotComment = hotComment;
        }

        /**
         * The post as the topic lists carry it (RecommendPostBean), plus opTopicIds. likeType and
         * disLikeType are the caller's own reaction to the post; followStatus is the caller's follow
         * state toward the author.
         */
        public static class ContentBean extends TopicListBean.RecommendsBean.RecommendPostBean {
            /**
             * The system topic ids of the post's topics, comma-separated.
             */
            private String opTopicIds;

            /**
             * Returns the raw comma-separated string, for example "3,17"; callers split it
             * themselves.
             */
            public String getOpTopicIds() {
                return opTopicIds;
            }

            public void setOpTopicIds(String opTopicIds) {
                this.opTopicIds = opTopicIds;
            }
        }

        /**
         * isHot is 1 when the comment has been liked; images show it only then.
         */
        public static class HotCommentBean implements Serializable {
            private int isHot;
            private String avatar;
            private String nickname;
            private String content;
            /**
             * likeNum is the count shown with the comment, while isHot decides whether the comment
             * is shown at all.
             */
            private int likeNum;

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public int getIsHot() {
                return isHot;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * This is the only setter here, so isHot is the one field the client can change after
             * parsing.
             */
            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }
        }
    }
}
