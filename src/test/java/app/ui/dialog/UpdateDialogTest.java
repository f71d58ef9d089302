/*
 * Shows UpdateDialog and WifiUpdateDialog on a bare Activity with DataBean values built by a
 * helper, and checks which buttons and keys close them. The download tests run DownloadHelper
 * against TestApp's stub server and wait on latches for its listener. They then check the dialog's
 * progress bar, the file written at ApkPathHelper's path and the ConfigPrefs download-end flag
 * that the listener sets.
 */
package app.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.zaltavan.funny.TestApp;
import com.zaltavan.fymUpdate.updateapp.UpdateInfoBean;

import app.download.DownloadHelper;
import app.download.listener.DownloadListener;
import app.storage.ApkPathHelper;
import app.storage.ConfigPrefs;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The update dialogs: the version, forced vs optional, and the download their update button starts. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    @Rule public final TestApp app = new TestApp();
    private Activity activity;

    @Before public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static UpdateInfoBean.DataBean update(String version, int force) {
        UpdateInfoBean.DataBean data = new UpdateInfoBean.DataBean();
        data.setVersionName(version);
        data.setIsForceUpgrade(force);
        return data;
    }

    @Test public void optionalUpdateCanBeCancelledForcedOneCannot() {
        UpdateDialog optional = new UpdateDialog(activity);
        optional.setUpdateData(update("2.1.0", 0));
        optional.show();
        // The version label ends with the version and may carry text before it, unlike the wifi
        // dialog's bare version.
        assertTrue(optional.versionText.getText().toString().endsWith("2.1.0"));
        assertEquals(View.VISIBLE, optional.cancelButton.getVisibility());
        optional.cancelButton.performClick();
        assertFalse(optional.isShowing());

        UpdateDialog forced = new UpdateDialog(activity);
        forced.setUpdateData(update("3.0.0", 1));
        forced.show();
        assertEquals(View.GONE, forced.cancelButton.getVisibility());
        // Back is ignored on the forced dialog, so it stays open.
        forced.onBackPressed();
        assertTrue(forced.isShowing());
    }

    @Test public void updateButtonDownloadsTheApkWithProgress() throws Exception {
        byte[] apk = new byte[40_000];
        // The last byte is set so that a file cut short, or a zeroed file, fails the byte
        // comparison.
        apk[39_999] = 7;
        String url = app.server.storeFile("funny.apk", "application/vnd.android.package-archive", apk);
        // The suffix is joined to the package name to form the file name checked below.
        String path = ApkPathHelper.getApkPath(activity, "_3.0.0");
        CountDownLatch finished = new CountDownLatch(1);
        UpdateDialog dialog = new UpdateDialog(activity);
        dialog.setUpdateData(update("3.0.0", 1));
        dialog.setClickListener(v -> {
            // Loading state 0 swaps the update button for the loading layout before the download
            // starts.
            dialog.setLoadingState(0);
            DownloadHelper.requestDownload(url, path, new DownloadListener() {
                @Override public void onStart() { }
                // Progress is posted to the main thread, so the bar only moves when the looper
                // runs.
                @Override public void onProgress(int progress) { activity.runOnUiThread(() -> dialog.setProgress(progress)); }
                // The flag reads -1 before any download and is set to 1 only here, on a finished
                // one.
                @Override public void onFinish(String filePath) { ConfigPrefs.setDownloadEnd(activity, 1); finished.countDown(); }
                @Override public void onError(String error) { }
            });
        });
        dialog.show();
        assertEquals(-1, ConfigPrefs.getDownloadEnd(activity));

        dialog.updateButton.performClick();
        assertEquals(View.VISIBLE, dialog.loadingLayout.getVisibility());
        assertEquals(View.GONE, dialog.updateButton.getVisibility());
        // Waits up to 10 seconds for onFinish, then runs the queued progress updates.
        assertTrue(finished.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        // The last queued update leaves the bar at 100.
        assertEquals(100, dialog.progressBar.getProgress());
        assertArrayEquals(apk, Files.readAllBytes(new File(path).toPath()));
        assertTrue(path.endsWith("/download_CyPlugin/com.zaltavan.funny_3.0.0.apk"));
        assertEquals(1, ConfigPrefs.getDownloadEnd(activity));
    }

    @Test public void aDownloadThatFailsTellsItsListener() throws Exception {
        // A copy-on-write list, so both downloads' onError calls can add to it without extra
        // locking.
        List<String> errors = new CopyOnWriteArrayList<>();
        // One failure is expected per request.
        CountDownLatch failed = new CountDownLatch(2);
        DownloadListener listener = new DownloadListener() {
            @Override public void onStart() { }
            @Override public void onProgress(int progress) { }
            @Override public void onFinish(String filePath) { }
            @Override public void onError(String error) { errors.add(error); failed.countDown(); }
        };
        String path = ApkPathHelper.getApkPath(activity, "_3.0.0");
        // a file the server does not have, and a server that is not there
        DownloadHelper.requestDownload(app.server.baseUrl() + "/files/9/funny.apk", path, listener);
        // Port 1 on the loopback address refuses the connection; the error text for this one is
        // not checked.
        DownloadHelper.requestDownload("http://127.0.0.1:1/funny.apk", path, listener);
        assertTrue(failed.await(10, TimeUnit.SECONDS));
        // The stub's 404 reaches the listener as the text HTTP 404. The whole list is printed if
        // it is missing.
        assertTrue(errors.toString(), errors.contains("HTTP 404"));
        // Neither failure leaves a file at the shared path.
        assertFalse(new File(path).exists());
    }

    @Test public void wifiDialogShowsTheBareVersionAndOnlyItsButtonsClose() {
        boolean[] yes = {false};
        WifiUpdateDialog dialog = new WifiUpdateDialog(activity);
        dialog.setUpdateData(update("2.1.0", 0));
        dialog.setClickListener(v -> yes[0] = true);
        dialog.show();
        // This dialog shows the version with nothing around it.
        assertEquals("2.1.0", dialog.versionText.getText().toString());
        // Back is ignored even though this update is optional.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Yes runs the listener; only no closes the dialog.
        dialog.yesButton.performClick();
        assertTrue(yes[0]);
        dialog.noButton.performClick();
        assertFalse(dialog.isShowing());
    }
}
