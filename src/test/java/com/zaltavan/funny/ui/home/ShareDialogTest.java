/*
 * Shows ShareDialog in a bare activity with a TaskListener whose four callbacks each record a
 * target name, clicks the four share buttons and checks the recorded order. The buttons map
 * crosswise onto the callbacks: WeChat must call onStop, WeChat circle onPause, QQ onResume and QQ
 * zone onStart. The list therefore matches only if each button calls its own callback exactly
 * once. Cancel is then expected to remove the fragment tagged share from the manager.
 */
package com.zaltavan.funny.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.TaskListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The share sheet hands each of its four targets to the sharer, and cancel closes it. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test public void eachTargetReachesTheSharerAndCancelCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> shared = new ArrayList<>();
        ShareDialog dialog = new ShareDialog();
        dialog.sharer = new TaskListener() {
            @Override public void onStart() { shared.add("qq_zone"); }
            @Override public void onPause() { shared.add("wechat_circle"); }
            @Override public void onResume() { shared.add("qq"); }
            @Override public void onStop() { shared.add("wechat"); }
        };
        dialog.show(host.getSupportFragmentManager(), "share");
        // show only queues a fragment transaction, so the main looper is idled to run it before
        // binding is read.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.binding.shareWechat.performClick();
        dialog.binding.shareWechatCircle.performClick();
        dialog.binding.shareQq.performClick();
        dialog.binding.shareQqZone.performClick();
        assertEquals(List.of("wechat", "wechat_circle", "qq", "qq_zone"), shared);

        dialog.binding.dialogCancel.performClick();
        // Dismissal is also queued, so the looper is idled again before checking that the tag is
        // gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("share"));
    }
}
