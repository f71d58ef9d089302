/*
 * Pairs an auth token string with a day count, and checks neither value, so days may be zero or
 * negative.
 */
package com.zaltavan.funny.bean;

public class RefreshTokenBean {
    private String authToken;
    private int days;

    public String getAuthToken() {
        return authToken;
    }

    public int getDays() {
        return days;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
