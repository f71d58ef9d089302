/*
 * Serializable value for one album entry, filled through setters and compared by path alone.
 * Besides file data (path, folder, mime type, selection and disabled state) it carries a post's
 * id, title, topic ids and topic names, so a published post can travel as the same type.
 * HomeFragment.onAlbumFileSelected reads postType to pick the page.
 */
package com.zaltavan.funny.thirdparty.album;

import java.io.Serializable;

/**
 * 相册中的一个文件（图片或视频）。发布成功后也用它携带帖子的字段（postId、url、标题、话题），
 * 经 RxBus 2 交给首页插入。
 */
public class AlbumFile implements Serializable {

    /** 文件路径；发布结果中为帖子的 url */
    private String path;
    /** 所在文件夹名 */
    private String bucketName;
    private String mimeType;
    /** 帖子类型：1 视频，2 图片 */
    private int postType;
    private boolean checked;
    /** 被过滤器命中但仍显示的文件，不能选择 */
    private boolean disable;
    /**
     * 0 until set; the other post fields stay null for a plain album file.
     */
    private long postId;
    private String title;
    private String topicIds;
    private String topics;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopicIds() {
        return topicIds;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    /** 同一路径即同一文件 */
    @Override
    public boolean equals(Object obj) {
        // Only the path counts: two entries with equal paths are equal whatever their other
        // fields, and a null path makes the result false.
        if (obj instanceof AlbumFile) {
            String otherPath = ((AlbumFile) obj).getPath();
            return path != null && path.equals(otherPath);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal paths give equal hashes, and a null path hashes to 0.
        return path != null ? path.hashCode() : 0;
    }
}
