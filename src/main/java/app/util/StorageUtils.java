/*
 * Picks the directory where the app keeps its files.
 */
package app.util;

import android.content.Context;

import java.io.File;

/**
 * 存储路径工具类
 */
public class StorageUtils {

    /**
     * 应用外部存储根目录，外部存储不可用时为内部存储目录；不带结尾的 "/"
     */
    public static String getRootPath(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and then the
        // internal files directory is used instead.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }
}
