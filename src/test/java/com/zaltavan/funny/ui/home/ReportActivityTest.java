/*
 * Signs a user in through the TestApp rule, creates a post for them on its server, then drives
 * ReportActivity: it ticks one reason, types a description and taps the title bar's right button.
 * The test waits for the screen to finish, which marks the request as done. It then checks that
 * the server recorded exactly one dislike reason, carrying the post, the user and a reason string
 * built from the ticked label and the typed text.
 */
package com.zaltavan.funny.ui.home;

import static com.zaltavan.funny.TestApp.started;
import static com.zaltavan.funny.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.zaltavan.funny.TestApp;

import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dislike menu's report screen: the ticked reason and the description reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    @Rule public final TestApp app = new TestApp();
    private long userId;

    @Before public void setUp() {
        userId = app.login("13800005678");
        // The report is checked below to carry this same id, so it is stored in the user_info
        // preferences before the screen starts.
        SPUtils.getInstance("user_info").put("user_id", userId);
    }

    @Test public void sendsTheReport() throws Exception {
        long postId = app.data("createPost", "{\"userId\":" + userId
                + ",\"title\":\"t\",\"postType\":2,\"url\":\"u\",\"topicIds\":\"101\"}").getAsLong();
        ReportActivity.start(RuntimeEnvironment.getApplication(), postId);
        ReportActivity screen = started(ReportActivity.class);
        // getChildAt counts only laid-out children, so this expects the list to have at least five
        // rows showing and the fifth to be the spam reason.
        CheckBox spam = (CheckBox) screen.contentBinding.recyclerView.getChildAt(4);
        assertEquals("垃圾广告", spam.getText().toString());
        spam.performClick();
        screen.contentBinding.reportEdit.setText("反复发广告");
        screen.titleBarBinding.rightTitle.performClick();
        // waitFor polls until the activity is finishing, which only happens once the submit has
        // gone through.
        waitFor(screen::isFinishing);

        List<JsonObject> reports = app.server.dislikeReasons();
        assertEquals(1, reports.size());
        assertEquals(postId, reports.get(0).get("postId").getAsLong());
        assertEquals(userId, reports.get(0).get("userId").getAsLong());
        // Worked example: a fixed report prefix, the ticked label, a Chinese comma and the typed
        // text are joined into exactly this one string.
        assertEquals("举报：垃圾广告，反复发广告", reports.get(0).get("reason").getAsString());
    }
}
