/*
 * Calls onSafeClick only for clicks that pass a per-view time check. One listener instance keeps
 * the last accepted view id and time, so a new view id always passes.
 */
package app.common;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements android.view.View.OnClickListener {

    public long lastClickTime = 0;

    public int lastViewId = -1;

    // 同一个控件 1 秒内的重复点击将被忽略
    @Override
    public void onClick(View v) {
        final Calendar now = Calendar.getInstance();
        final long nowTimeInMillis = now.getTimeInMillis();
        final int nextViewId = v.getId();
        if (lastViewId != nextViewId) {
            lastViewId = nextViewId;
            lastClickTime = nowTimeInMillis;
            onSafeClick(v);
            return;
        }
        // Strictly greater than 1000 ms, and dropped clicks leave lastClickTime alone: taps at 0,
        // 600 and 1100 ms fire at 0 and 1100.
        if (nowTimeInMillis - lastClickTime > 1000) {
            lastClickTime = nowTimeInMillis;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
