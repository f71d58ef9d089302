/*
 * Builds an APK path under the fixed download_CyPlugin folder in the storage root. The file name
 * is the package name followed by the suffix, for example root/download_CyPlugin/pkg_v2.apk.
 */
package app.storage;

import android.content.Context;

import app.util.StorageUtils;

/**
 * APK path helper
 */
public class ApkPathHelper {

    public static String getApkPath(Context context, String suffix) {
        String dirName = "/download_CyPlugin";
        String result = StorageUtils.getRootPath(context) + dirName;
        return result + "/" + context.getPackageName() + suffix + ".apk";
    }

}
