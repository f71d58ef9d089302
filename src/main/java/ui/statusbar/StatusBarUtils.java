/*
 * Sets the status bar's colour after darkening it.
 */
package ui.statusbar;

import android.app.Activity;
import android.graphics.Color;

/**
 * 状态栏颜色
 */
public class StatusBarUtils {

    /**
     * statusBarAlpha 为叠加在颜色上的黑色透明度：0 保持原色，255 为黑色
     */
    public static void setStatusBarColor(Activity activity, int color, int statusBarAlpha) {
        // keep is the share of each channel that is left. rgb(200, 100, 50) with alpha 51 gives
        // keep 0.8, so rgb(160, 80, 40). Color.rgb makes the result opaque.
        float keep = 1 - statusBarAlpha / 255f;
        activity.getWindow().setStatusBarColor(Color.rgb((int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }
}
