/*
 * Detects repeated taps by comparing the monotonic elapsed-realtime clock with one shared
 * timestamp.
 */
package app.core.main.util;

import android.os.SystemClock;

/**
 * 连续点击判断
 */
public class ClickUtils {

    public static long lastClickTime;

    /**
     * 距上一次调用不到interval毫秒时为true
     */
    public static boolean isDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        // The first call returns false because lastClickTime starts at 0.
        boolean isDouble = lastClickTime != 0 && now - lastClickTime < interval;
        lastClickTime = now;
        return isDouble;
    }
}
