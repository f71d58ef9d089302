/*
 * Gives the video cache its directory as a File built from the path StoragePaths returns. The
 * directory is not created here.
 */
package app.videocache;

import android.content.Context;

import java.io.File;

import app.common.StoragePaths;

/**
 * Directory the video files are cached in: the app's cache directory from StoragePaths.
 */
public class CacheStorage {

    public static File getCacheDir(Context context) {
        return new File(StoragePaths.getCacheDir());
    }
}
