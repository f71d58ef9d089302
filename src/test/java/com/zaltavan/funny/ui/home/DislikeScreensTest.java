package com.zaltavan.funny.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.common.ServiceManager;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The dislike menu's screens: blocking a post's topics and reporting a post reach the server. */
@RunWith(RobolectricTestRunner.class)
public class DislikeScreensTest {
    private StubServer server;
    private long userId;

    @Before public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        ServiceManager.instance = null;
        userId = data(server.api("login", "{\"phone\":\"13800005678\"}")).getAsJsonObject().get("userId").getAsLong();
        SPUtils.getInstance("user_info").put("user_id", userId);
    }

    @After public void tearDown() {
        System.clearProperty("app.server");
        ServiceManager.instance = null;
        server.stop();
    }

    private static com.google.gson.JsonElement data(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().get("data");
    }

    /** Builds the screen its launcher started, as the system would. */
    static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static void waitUntilFinishing(Activity screen) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !screen.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(screen.isFinishing());
    }

    @Test public void blocksTheTickedTopics() throws Exception {
        ForbidTopicsActivity.start(RuntimeEnvironment.getApplication(), 1, "101,201", "#段子#猫咪");
        ForbidTopicsActivity screen = started(ForbidTopicsActivity.class);
        CheckBox first = (CheckBox) screen.contentBinding.recyclerview.getChildAt(0);
        assertEquals("段子", first.getText().toString());
        first.performClick();
        screen.titleBarBinding.rightTitle.performClick();
        waitUntilFinishing(screen);

        JsonArray unlikes = data(server.api("topic/userLikeList", "{\"userId\":" + userId + "}"))
                .getAsJsonObject().getAsJsonArray("unlikes");
        assertEquals(1, unlikes.size());
        assertEquals(101, unlikes.get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test public void sendsTheReport() throws Exception {
        long postId = data(server.api("createPost", "{\"userId\":" + userId
                + ",\"title\":\"t\",\"postType\":2,\"url\":\"u\",\"topicIds\":\"101\"}")).getAsLong();
        ReportActivity.start(RuntimeEnvironment.getApplication(), postId);
        ReportActivity screen = started(ReportActivity.class);
        CheckBox spam = (CheckBox) screen.contentBinding.recyclerView.getChildAt(4);
        assertEquals("垃圾广告", spam.getText().toString());
        spam.performClick();
        screen.contentBinding.reportEdit.setText("反复发广告");
        screen.titleBarBinding.rightTitle.performClick();
        waitUntilFinishing(screen);

        List<JsonObject> reports = server.dislikeReasons();
        assertEquals(1, reports.size());
        assertEquals(postId, reports.get(0).get("postId").getAsLong());
        assertEquals(userId, reports.get(0).get("userId").getAsLong());
        assertEquals("举报：垃圾广告，反复发广告", reports.get(0).get("reason").getAsString());
    }
}
