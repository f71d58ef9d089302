/*
 * Holds one topic's text and id plus a mutable check flag, with plain getters and setters and no
 * change notification.
 */
package com.zaltavan.funny.bean;

public class ForbidTopicsBean {
    /**
     * Reads false until setCheck is called.
     */
    private boolean check;
    private String topics;
    private String topicsId;

    public String getTopics() {
        return topics;
    }

    public String getTopicsId() {
        return topicsId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public void setTopicsId(String topicsId) {
        this.topicsId = topicsId;
    }
}
