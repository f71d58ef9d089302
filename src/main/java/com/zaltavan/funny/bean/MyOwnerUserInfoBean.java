/*
 * Plain data classes for the signed-in user's own profile. The top level holds the user id and
 * tokens, UserBaseBean holds the profile fields and UserStatusBean holds the counters. Each nested
 * part is its own object, reached through its getter.
 */
package com.zaltavan.funny.bean;

/**
 * The signed-in user's own profile and counts. login and logout also fill the user id and the two
 * tokens of the account they leave the app signed in to.
 */
public class MyOwnerUserInfoBean {
    private long userId;
    /**
     * Null unless the reply came from login or logout.
     */
    private String authToken;
    private String longTermToken;
    /**
     * Either part can be null when nothing sets it, so callers should check before reading nested
     * fields.
     */
    private UserBaseBean userBase;
    private UserStatusBean userStatus;

    public String getAuthToken() {
        return authToken;
    }

    public String getLongTermToken() {
        return longTermToken;
    }

    public UserBaseBean getUserBase() {
        return userBase;
    }

    public long getUserId() {
        return userId;
    }

    public UserStatusBean getUserStatus() {
        return userStatus;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setLongTermToken(String longTermToken) {
        this.longTermToken = longTermToken;
    }

    public void setUserBase(UserBaseBean userBase) {
        this.userBase = userBase;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserStatus(UserStatusBean userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * gender: 1 male, 2 female, 0 unset. birthday is "yyyy-MM-dd" or empty.
     */
    public static class UserBaseBean {
        private String nickname;
        private String avatar;
        /**
         * An int left unset reads as 0, so a reply without a gender shows as unset.
         */
        private int gender;
        private String birthday;
        /** 1 signed in with a phone, 0 guest: the "user_status" pref. */
        private int status;

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getGender() {
            return gender;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Callers compare this with 1 to tell a phone account from a guest; an unset status reads
         * as 0, the guest value.
         */
        public int getStatus() {
            return status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * likedCount counts the likes the user's posts have received.
     */
    public static class UserStatusBean {
        /**
         * Each count is an int, and an unset count reads as 0.
         */
        private int likedCount;
        private int fansCount;
        private int followCount;

        public int getFansCount() {
            return fansCount;
        }

        public int getFollowCount() {
            return followCount;
        }

        public int getLikedCount() {
            return likedCount;
        }

        /**
         * The setters replace a count outright rather than adding to it, so turning 10 into 11
         * means passing 11.
         */
        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public void setLikedCount(int likedCount) {
            this.likedCount = likedCount;
        }
    }
}
