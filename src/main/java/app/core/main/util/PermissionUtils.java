/*
 * Checks runtime permissions before asking, and interprets the grant array delivered once a
 * request completes.
 */
package app.core.main.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.common.UiUtils;

/**
 * 运行时权限的检查和申请结果处理
 */
public class PermissionUtils {

    public static boolean hasPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            // Returns false at the first missing permission; an empty permission list returns
            // true.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 全部授权时onGranted；否则提示deniedMessage并onDenied
     */
    public static void requestPermissions(String deniedMessage, int requestCode, String[] permissions, int[] grantResults,
                                          OnPermissionCallback callback) {
        // A single denial in the array is enough: the toast shows and only onDenied runs.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                UiUtils.showCenteredToastDimmed(deniedMessage);
                callback.onDenied();
                return;
            }
        }
        // An empty array, as after an interrupted request, calls neither callback.
        if (grantResults.length > 0) {
            callback.onGranted();
        }
    }

    public interface OnPermissionCallback {
        void onGranted();

        void onDenied();
    }
}
