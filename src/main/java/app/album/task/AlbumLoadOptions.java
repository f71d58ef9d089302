/*
 * Queries MediaStore for images, videos or both, turns each row into an AlbumFile, then groups the
 * files into AlbumFolders. Each load method fills one list through readFiles, once per media type,
 * and hands that list to toFolders. toFolders builds the all-files folder first, then one folder
 * per bucket name in the order the buckets are first seen. The public fields are read at call
 * time, so changing a filter between loads changes the next load. A null filter applies no test.
 */
package app.album.task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zaltavan.funny.R;
import com.zaltavan.funny.thirdparty.album.AlbumFile;
import com.zaltavan.funny.thirdparty.album.AlbumFolder;

import app.album.filter.Filter;

import java.util.ArrayList;

/**
 * Description    : 从系统媒体库（MediaStore）读取图片和视频，按文件夹分组。
 * 有文件时第一个文件夹为"全部"（名称为 album_all_videos_images），其后按文件所在文件夹；
 * 没有文件时返回空列表。过滤器返回 true 的文件被过滤：filterVisibility 为 false 时不列出，
 * 为 true 时列出但不可选。
 */
public class AlbumLoadOptions {

    /**
     * Used for the content resolver and for the name string of the all-files folder.
     */
    public Context context;
    public Filter<Long> sizeFilter;
    public Filter<String> mimeFilter;
    public Filter<Long> durationFilter;
    public boolean filterVisibility;

    public AlbumLoadOptions(Context context, Filter<Long> sizeFilter, Filter<String> mimeFilter,
                            Filter<Long> durationFilter, boolean filterVisibility) {
        this.context = context;
        this.sizeFilter = sizeFilter;
        this.mimeFilter = mimeFilter;
        this.durationFilter = durationFilter;
        this.filterVisibility = filterVisibility;
    }

    public ArrayList<AlbumFolder> loadImageFolders() {
        ArrayList<AlbumFile> files = new ArrayList<>();
        readFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2, files);
        return toFolders(files);
    }

    public ArrayList<AlbumFolder> loadVideoFolders() {
        ArrayList<AlbumFile> files = new ArrayList<>();
        readFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1, files);
        return toFolders(files);
    }

    public ArrayList<AlbumFolder> loadAllFolders() {
        ArrayList<AlbumFile> files = new ArrayList<>();
        // Images are read first and then videos, each newest first, so the all-files folder lists
        // every image before any video rather than one merged date order.
        readFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2, files);
        readFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1, files);
        return toFolders(files);
    }

    /**
     * 读取 uri 下的文件，新添加的在前；postType 1 视频，2 图片（图片没有时长）。
     */
    private void readFiles(Uri uri, int postType, ArrayList<AlbumFile> files) {
        // The column order fixes the cursor indices used below: 0 path, 1 bucket, 2 MIME type, 3
        // size, and 4 duration only in the video projection.
        String[] projection = postType == 1
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};
        // The LIKE argument limits rows to the video/ or image/ MIME prefix, and DATE_ADDED DESC
        // puts the newest rows first.
        Cursor cursor = context.getContentResolver().query(uri, projection, MediaStore.MediaColumns.MIME_TYPE + " LIKE ?",
                new String[]{postType == 1 ? "video/%" : "image/%"}, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor leaves files unchanged, so a failed query gives fewer files rather than an
        // error.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String mimeType = cursor.getString(2);
                // The duration test comes last, behind postType == 1, so cursor.getLong(4) is
                // never read from the four-column image projection. Example: a 0-byte image that
                // sizeFilter matches is skipped when filterVisibility is false, and kept but
                // disabled when it is true.
                boolean filtered = (sizeFilter != null && sizeFilter.matches(cursor.getLong(3)))
                        || (mimeFilter != null && mimeFilter.matches(mimeType))
                        || (postType == 1 && durationFilter != null && durationFilter.matches(cursor.getLong(4)));
                if (filtered && !filterVisibility) {
                    continue;
                }
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(cursor.getString(0));
                albumFile.setBucketName(cursor.getString(1));
                albumFile.setMimeType(mimeType);
                albumFile.setPostType(postType);
                albumFile.setDisable(filtered);
                files.add(albumFile);
            }
        } finally {
            // The finally block closes the cursor even when a filter throws.
            cursor.close();
        }
    }

    private ArrayList<AlbumFolder> toFolders(ArrayList<AlbumFile> files) {
        ArrayList<AlbumFolder> folders = new ArrayList<>();
        if (files.isEmpty()) {
            return folders;
        }
        AlbumFolder allFolder = new AlbumFolder();
        allFolder.setName(context.getString(R.string.album_all_videos_images));
        folders.add(allFolder);
        for (AlbumFile albumFile : files) {
            allFolder.addAlbumFile(albumFile);
            AlbumFolder folder = new AlbumFolder();
            folder.setName(albumFile.getBucketName());
            // indexOf matches through AlbumFolder equality, and index 0 is the all-files folder,
            // so only a hit at index 1 or later is reused; otherwise the new folder is appended.
            int index = folders.indexOf(folder);
            if (index > 0) {
                folder = folders.get(index);
            } else {
                folders.add(folder);
            }
            folder.addAlbumFile(albumFile);
        }
        return folders;
    }
}
