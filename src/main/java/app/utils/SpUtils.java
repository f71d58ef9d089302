/*
 * Thin wrapper that returns utilcode's SPUtils for a named preferences file, so every caller
 * passing one name reads and writes the same file.
 */
package app.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * The named SharedPreferences file (for example "user_info"), the same file utilcode's SPUtils
 * opens under that name.
 */
public class SpUtils {

    public static SPUtils getInstance(String spName) {
        return SPUtils.getInstance(spName);
    }
}
