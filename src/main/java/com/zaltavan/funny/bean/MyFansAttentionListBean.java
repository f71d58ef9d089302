/*
 * Plain holder for one user row in the fans or follow list, mutable through its setters.
 */
package com.zaltavan.funny.bean;

/**
 * One row of the fans or follow list. mutualFollow is seen from the caller: 0 neither follows, 1
 * both follow each other, 2 the caller follows this user, 3 this user follows the caller.
 */
public class MyFansAttentionListBean {
    private long userId;
    private String avatar;
    private String nickname;
    /**
     * For example, a fans-list row with 3 means this user follows the caller; if the caller
     * follows back, the value becomes 1.
     */
    private int mutualFollow;

    public String getAvatar() {
        return avatar;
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
