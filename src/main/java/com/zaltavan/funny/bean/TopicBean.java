/*
 * Holds a topic's id, name, preTopicId, a selection flag and a nested list of subtopics that share
 * the id, name and preTopicId shape. The setters store each value exactly as passed, with no
 * checks or copying, so the list stays null until setSubTopic is called.
 */
package com.zaltavan.funny.bean;

import java.io.Serializable;
import java.util.List;

public class TopicBean implements Serializable {
    private int id;
    private String name;
    private int preTopicId;
    /**
     * The isSelect/setSelect accessor pair names this property select, so tools that go by field
     * names see isSelect instead.
     */
    private boolean isSelect;
    private List<SubTopicBean> subTopic;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPreTopicId() {
        return preTopicId;
    }

    /**
     * Returns the stored list itself, so a caller's edits to it change this bean.
     */
    public List<SubTopicBean> getSubTopic() {
        return subTopic;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreTopicId(int preTopicId) {
        this.preTopicId = preTopicId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSubTopic(List<SubTopicBean> subTopic) {
        this.subTopic = subTopic;
    }

    /**
     * Must be Serializable because serializing a TopicBean also writes every element of subTopic.
     */
    public static class SubTopicBean implements Serializable {
        private int id;
        private String name;
        private int preTopicId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPreTopicId() {
            return preTopicId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreTopicId(int preTopicId) {
            this.preTopicId = preTopicId;
        }
    }
}
