/*
 * Plain holder for the like reply, read through its getters and filled through its setters.
 */
package com.zaltavan.funny.bean;

/**
 * Result of a like: the caller's user id and the like type now stored (0 when undone).
 */
public class HomeVideoLikeBean {
    private long userId;
    /**
     * A like type of 0 after a toggle tells the caller to show the post as not liked.
     */
    private int likeType;

    public int getLikeType() {
        return likeType;
    }

    public long getUserId() {
        return userId;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
