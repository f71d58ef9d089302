/*
 * Groups album files under a folder name; equality and hashing use the name alone, so two folders
 * with the same name count as one in hash-based collections.
 */
package com.zaltavan.funny.thirdparty.album;

import java.util.ArrayList;

/**
 * 相册中的一个文件夹：名称和其中的文件。
 */
public class AlbumFolder {

    private String name;
    /**
     * Starts empty, and getAlbumFiles() returns this same list, so changes made by callers show
     * here.
     */
    private ArrayList<AlbumFile> albumFiles = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AlbumFile> getAlbumFiles() {
        return albumFiles;
    }

    public void addAlbumFile(AlbumFile albumFile) {
        albumFiles.add(albumFile);
    }

    /** 不同次加载得到的同名文件夹视为同一个 */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AlbumFolder) {
            String otherName = ((AlbumFolder) obj).getName();
            return name != null && name.equals(otherName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
