/*
 * Shortcuts that resolve colors, drawables and strings through the application-wide context, and
 * show toasts centered on screen. Each toast helper builds a fresh ToastUtils, so styling set in
 * one call does not carry over to the next.
 */
package app.common;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltavan.common.base.RootApplication;

import app.R;

public class UiUtils {

    public static Resources getResources() {
        return RootApplication.getContext().getResources();
    }

    public static int getColor(int colorId) {
        return getResources().getColor(colorId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(RootApplication.getContext(), resId);
    }

    public static String getString(int strId) {
        return getResources().getString(strId);
    }

    /**
     * Rounded black background, white text. This and the dimmed variant differ only in the boolean
     * passed to setDurationIsLong.
     */
    public static void showCenteredToast(CharSequence message) {
        ToastUtils toastUtils = ToastUtils.make();
        toastUtils.setBgResource(R.drawable.shape_black_bg_with_angle);
        toastUtils.setTextColor(getColor(R.color.white));
        // Zero x and y offsets keep the toast exactly centered.
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.setDurationIsLong(true);
        toastUtils.show(message);
    }
    
    /**
     * The short-duration form; its styling steps repeat those of showCenteredToast, so keep the
     * two in step when changing either.
     */
    public static void showCenteredToastDimmed(CharSequence message) {
        ToastUtils toastUtils = ToastUtils.make();
        toastUtils.setBgResource(R.drawable.shape_black_bg_with_angle);
        toastUtils.setTextColor(getColor(R.color.white));
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.setDurationIsLong(false);
        toastUtils.show(message);
    }


}
