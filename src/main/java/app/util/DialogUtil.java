/*
 * Builds Material Dialogs on the given activity and shows them at once, returning the dialog so
 * the caller can dismiss it.
 */
package app.util;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 对话框工具类
 */
public class DialogUtil {

    /**
     * 列表选择对话框，点击某一项时回调 callback
     */
    public static MaterialDialog showItemsDialog(Activity activity, String[] items, MaterialDialog.ListCallback callback) {
        // show() builds and displays in one step, so the activity must still be running when this
        // is called.
        return new MaterialDialog.Builder(activity)
                .items(items)
                .itemsCallback(callback)
                .show();
    }

    /**
     * 不可取消的加载框，由调用方 dismiss
     */
    public static MaterialDialog showLoadingDialog(Activity activity) {
        // progress(true, 0) makes the bar indeterminate, and cancelable(false) ignores both the
        // back key and taps outside the dialog.
        return new MaterialDialog.Builder(activity)
                .content("加载中...")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }
}
