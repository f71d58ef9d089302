/*
 * Builds an app folder path under external storage and creates that root folder once, at class
 * load; getCacheDir creates the cache subfolder whenever it is missing.
 */
package app.common;

import android.os.Environment;

import java.io.File;

public class StoragePaths {

    public static String rootDir = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + "com.zaltavan.funny" + "/";
    public static final String cacheDir = rootDir + "cache/";

    
    static {
        File rootDirFile = new File(rootDir);
        if (!rootDirFile.exists()) {
            rootDirFile.mkdirs();
        }
    }

    public static String getCacheDir() {
        File cacheFile = new File(cacheDir);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        return cacheDir;
    }
}
