package com.zaltavan.funny.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonParser;

import app.common.ServiceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Sign-in: one-tap is not available, so a phone number signs in; a bad number is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;

    @Before public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        ServiceManager.instance = null;
        SPUtils.getInstance("user_info").clear(); // utilcode keeps one prefs object across tests
    }

    @After public void tearDown() {
        System.clearProperty("app.server");
        ServiceManager.instance = null;
        server.stop();
    }

    private static LoginActivity open() {
        LoginActivity.start();
        return Robolectric.buildActivity(LoginActivity.class,
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test public void signsInWithAPhoneNumberAndCloses() throws Exception {
        LoginActivity screen = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.contentBinding.oneKeyText.getVisibility());

        screen.contentBinding.phoneEdit.setText("13800001234");
        screen.contentBinding.loginText.performClick();
        for (long end = System.currentTimeMillis() + 5000; !screen.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(screen.isFinishing());
        SPUtils prefs = SPUtils.getInstance("user_info");
        long userId = JsonParser.parseString(server.api("login", "{\"phone\":\"13800001234\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("userId").getAsLong();
        assertEquals(userId, prefs.getLong("user_id"));
        assertEquals(1, prefs.getInt("user_status"));
        assertEquals("用户1234", prefs.getString("user_nike_name"));
        assertEquals("", prefs.getString("user_avatar", null));
        assertFalse(prefs.getString("authToken").isEmpty());
        assertFalse(prefs.getString("longTermToken").isEmpty());
    }

    @Test public void refusesAnEmptyOrMalformedNumber() {
        LoginActivity screen = open();
        screen.contentBinding.loginText.performClick();
        assertEquals("请输入手机号", toastText());

        screen.contentBinding.phoneEdit.setText("1380000123");
        screen.clickListener.LAST_VIEW_ID = -1; // a second tap within a second is dropped otherwise
        screen.contentBinding.loginText.performClick();
        assertEquals("请输入正确的手机号", toastText());
        assertFalse(screen.isFinishing());
        assertEquals(0, SPUtils.getInstance("user_info").getInt("user_status", 0));
    }
}
