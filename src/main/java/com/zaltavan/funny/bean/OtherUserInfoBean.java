/*
 * Plain holder for another user's profile, with setters for the follow state and the fan count.
 */
package com.zaltavan.funny.bean;

/**
 * Another user's profile as the caller sees it; mutualFollow takes the values of
 * MyFansAttentionListBean.
 */
public class OtherUserInfoBean {
    private long userId;
    private String nickname;
    /**
     * For example, 2 means the caller follows this user. If the caller unfollows and this user
     * does not follow back, the value becomes 0.
     */
    private int mutualFollow;
    private int fansCount;

    public int getFansCount() {
        return fansCount;
    }

    public int getMutualFollow() {
        return mutualFollow;
    }

    public String getNickname() {
        return nickname;
    }

    public long getUserId() {
        return userId;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setMutualFollow(int mutualFollow) {
        this.mutualFollow = mutualFollow;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
