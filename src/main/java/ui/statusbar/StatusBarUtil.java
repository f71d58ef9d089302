/*
 * Sets only the shade of the status bar's text and icons, through BarUtils.setStatusBarLightMode.
 * StatusBarUtils sets the bar's colour.
 */
package ui.statusbar;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏文字、图标的深浅
 */
public class StatusBarUtil {

    /**
     * 深色文字、图标，用于浅色状态栏
     */
    public static void setDarkStatusBar(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, true);
    }

    /**
     * 浅色文字、图标，用于深色状态栏
     */
    public static void setLightStatusBar(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, false);
    }
}
