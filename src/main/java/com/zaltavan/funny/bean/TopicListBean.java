/*
 * Holds three lists of topic entries (likes, recommends and unlikes), each of the same
 * RecommendsBean type, and each entry may carry one RecommendPostBean. Every class here has only
 * private fields with plain getters and setters, so nothing is validated, copied or derived: unset
 * lists and strings stay null and unset numbers stay 0. Because the nested classes are static and
 * Serializable, a whole TopicListBean tree can go through Java serialization together.
 */
package com.zaltavan.funny.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in these classes, so Java serialization derives one from each
 * class's structure, and adding or removing a field makes earlier serialized data unreadable.
 */
public class TopicListBean implements Serializable {
    /**
     * Liked and shielded topics come in the same shape as the recommendations.
     */
    private List<RecommendsBean> likes;
    /**
     * Any of the three lists is null if never set, so code that iterates them needs a null check
     * first.
     */
    private List<RecommendsBean> recommends;
    private List<RecommendsBean> unlikes;

    public List<RecommendsBean> getLikes() {
        return likes;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    public List<RecommendsBean> getUnlikes() {
        return unlikes;
    }

    public void setLikes(List<RecommendsBean> likes) {
        this.likes = likes;
    }

    public void setRecommends(List<RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    public void setUnlikes(List<RecommendsBean> unlikes) {
        this.unlikes = unlikes;
    }

    /**
     * The same class serves recommended, liked and unliked entries, so nothing inside an entry
     * records which list it came from.
     */
    public static class RecommendsBean implements Serializable {
        /**
         * createdAt is a String here but a long in RecommendPostBean, so the two createdAt values
         * need conversion before they can be compared or copied across.
         */
        private String createdAt;
        private int cuid;
        private int id;
        /**
         * isRecommend, status and type are int codes that this class never interprets, and an
         * unset field reads as 0, which looks the same as a code of 0 set on purpose.
         */
        private int isRecommend;
        private String name;
        private int preTopicId;
        /**
         * Stays null unless setRecommendPost has been called, so readers should check it before
         * using its fields.
         */
        private RecommendPostBean recommendPost;
        private int status;
        private int type;

        public String getCreatedAt() {
            return createdAt;
        }

        public int getCuid() {
            return cuid;
        }

        public int getId() {
            return id;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getName() {
            return name;
        }

        public int getPreTopicId() {
            return preTopicId;
        }

        public RecommendPostBean getRecommendPost() {
            return recommendPost;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCuid(int cuid) {
            this.cuid = cuid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreTopicId(int preTopicId) {
            this.preTopicId = preTopicId;
        }

        public void setRecommendPost(RecommendPostBean recommendPost) {
            this.recommendPost = recommendPost;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One post attached to a topic entry, with author, counter, text and link fields kept
         * exactly as set.
         */
        public static class RecommendPostBean implements Serializable {
            /**
             * authorId, createdAt and postId are longs, unlike the int ids of RecommendsBean, so
             * casting one into an int can overflow: 3000000000 becomes -1294967296.
             */
            private long authorId;
            private String avatar;
            private long createdAt;
            /**
             * disLikeType, followStatus, likeType and postType are ints that are never interpreted
             * here, and 0 is both their default and a possible value.
             */
            private int disLikeType;
            private int followStatus;
            /**
             * No lower bound is enforced on likeCount or replyCount, so a negative value passed to
             * a setter is stored unchanged.
             */
            private int likeCount;
            private int likeType;
            private String nickname;
            private long postId;
            private int postType;
            private int replyCount;
            private String thumb;
            private String title;
            /**
             * topicIds and topics are each a single String rather than a list, so any splitting
             * into separate topics must happen outside this class.
             */
            private String topicIds;
            private String topics;
            private String url;

            public long getAuthorId() {
                return authorId;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getCreatedAt() {
                return createdAt;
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

            public long getPostId() {
                return postId;
            }

            public int getPostType() {
                return postType;
            }

            public int getReplyCount() {
                return replyCount;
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

            public String getUrl() {
                return url;
            }

            public void setAuthorId(long authorId) {
                this.authorId = authorId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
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

            public void setPostId(long postId) {
                this.postId = postId;
            }

            public void setPostType(int postType) {
                this.postType = postType;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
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
    }
}
