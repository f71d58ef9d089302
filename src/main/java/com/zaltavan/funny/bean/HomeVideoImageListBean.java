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
    private int likeStatus;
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
         * likeType and disLikeType are the caller's own reaction to the post; followStatus is the
         * caller's follow state toward the author.
         */
        public static class ContentBean implements Serializable {
            private long postId;
            private long authorId;
            private String avatar;
            private String nickname;
            private int postType;
            private String url;
            private String thumb;
            private String title;
            /**
             * Comma-separated ids and '#'-joined names, paired by index.
             */
            private String topicIds;
            private String topics;
            private String opTopicIds;
            private int followStatus;
            private int likeType;
            private int disLikeType;
            private int likeCount;
            private int replyCount;

            public long getAuthorId() {
                return authorId;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getDisLikeType() {
                return disLikeType;
            }

            public int getFollowStatus() {
                return followStatus;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public int getLikeType() {
                return likeType;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOpTopicIds() {
                return opTopicIds;
            }

            public long getPostId() {
                return postId;
            }

            public int getPostType() {
                return postType;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getTopicIds() {
                return topicIds;
            }

            public String getTopics() {
                return topics;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public String getUrl() {
                return url;
            }

            public void setAuthorId(long authorId) {
                this.authorId = authorId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDisLikeType(int disLikeType) {
                this.disLikeType = disLikeType;
            }

            public void setFollowStatus(int followStatus) {
                this.followStatus = followStatus;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setLikeType(int likeType) {
                this.likeType = likeType;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOpTopicIds(String opTopicIds) {
                this.opTopicIds = opTopicIds;
            }

            public void setPostId(long postId) {
                this.postId = postId;
            }

            public void setPostType(int postType) {
                this.postType = postType;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopicIds(String topicIds) {
                this.topicIds = topicIds;
            }

            public void setTopics(String topics) {
                this.topics = topics;
            }

            public void setUrl(String url) {
                this.url = url;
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

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }
        }
    }
}
