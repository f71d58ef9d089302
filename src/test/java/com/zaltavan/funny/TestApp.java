/*
 * Gives every test its own StubServer, points the app at it through the app.server system
 * property, and clears the user_info preferences so each test begins signed out. The
 * ServiceManager singleton is nulled before and after each test, so no instance built for an
 * earlier test's server is reused. The helpers work on the Robolectric main looper. data and login
 * call the server directly. waitFor advances the looper until a condition holds, toastText reads
 * the latest toast, and started builds the activity the app asked to launch.
 */
package com.zaltavan.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.common.ServiceManager;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/**
 * The setup the tests share: for each test a fresh server stand-in on 127.0.0.1 with the app pointed
 * at it (app.server) and no one signed in (user_info); and the waits and reads of the screen tests.
 */
public class TestApp extends ExternalResource {

    public StubServer server;

    @Override protected void before() throws IOException {
        // Port 0 goes to StubServer.start, and the address the app must use is read back from
        // baseUrl rather than assumed.
        server = StubServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        ServiceManager.instance = null;
        SPUtils.getInstance("user_info").clear(); // utilcode keeps one prefs object across tests
    }

    @Override protected void after() {
        System.clearProperty("app.server");
        ServiceManager.instance = null;
        server.stop();
    }

    /** Runs an API call on the server, which must succeed; returns its data. */
    public JsonElement data(String path, String json) {
        JsonObject reply = JsonParser.parseString(server.api(path, json)).getAsJsonObject();
        // The whole reply is the assertion message, so a failing call shows what the server
        // answered; any code other than 0 fails the test.
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply.get("data");
    }

    /** Signs a phone number in on the server; returns the user's id. */
    public long login(String phone) {
        return data("login", "{\"phone\":\"" + phone + "\"}").getAsJsonObject().get("userId").getAsLong();
    }

    /** Runs the main looper, its clock going on, until condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before every step, so one that already holds returns at once;
        // after 10 s of wall time the loop stops and the assert below fails.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // Each round moves both clocks by 20 ms: looper time lets posted delays fire, and real
            // time lets work on other threads, such as server replies, arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first runs a pending toast post; the text is read from the toast view's standard
        // message TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Builds the screen its launcher started, as the system would. */
    public static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so the next call reads the launch after this
        // one; the intent must name the requested class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
