/*
 * Plain holder for the dislike reply, read through its getters and filled through its setters.
 */
package com.zaltavan.funny.bean;

/**
 * Result of a dislike: the caller's user id and the dislike type now stored (0 when undone).
 */
public class HomeVideoDisLikeBean {
    private long userId;
    /**
     * A value of 0 means no dislike is stored. Any other value is the dislike type now in place.
     */
    private int disLikeType;

    public int getDisLikeType() {
        return disLikeType;
    }

    public long getUserId() {
        return userId;
    }

    public void setDisLikeType(int disLikeType) {
        this.disLikeType = disLikeType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
