/*
 * Opens LoginActivity through its static start and TestApp.started, then exercises the
 * phone-number path. A valid eleven-digit number must finish the screen and leave in user_info the
 * id the server gives for that number, status 1, a nickname of a fixed prefix plus the number's
 * last four digits, an empty avatar and two non-empty tokens. An empty number or a ten-digit one
 * must only raise a toast, leaving the screen open and the stored status at 0.
 */
package com.zaltavan.funny.ui.my;

import static com.zaltavan.funny.TestApp.started;
import static com.zaltavan.funny.TestApp.toastText;
import static com.zaltavan.funny.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.zaltavan.funny.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in: one-tap is not available, so a phone number signs in; a bad number is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule public final TestApp app = new TestApp();

    private static LoginActivity open() {
        LoginActivity.start();
        return started(LoginActivity.class);
    }

    @Test public void signsInWithAPhoneNumberAndCloses() throws Exception {
        LoginActivity screen = open();
        assertEquals(View.VISIBLE, screen.contentBinding.oneKeyText.getVisibility());

        screen.contentBinding.phoneEdit.setText("13800001234");
        screen.contentBinding.loginText.performClick();
        waitFor(screen::isFinishing);
        SPUtils prefs = SPUtils.getInstance("user_info");
        // app.login with the same number is expected to return the id the screen already stored,
        // so here it looks the user up rather than making a second one.
        assertEquals(app.login("13800001234"), prefs.getLong("user_id"));
        assertEquals(1, prefs.getInt("user_status"));
        assertEquals("用户1234", prefs.getString("user_nike_name"));
        // A null default tells a stored empty avatar apart from a missing key.
        assertEquals("", prefs.getString("user_avatar", null));
        assertFalse(prefs.getString("authToken").isEmpty());
        assertFalse(prefs.getString("longTermToken").isEmpty());
    }

    @Test public void refusesAnEmptyOrMalformedNumber() {
        LoginActivity screen = open();
        screen.contentBinding.loginText.performClick();
        assertEquals("请输入手机号", toastText());

        screen.contentBinding.phoneEdit.setText("1380000123");
        screen.clickListener.lastViewId = -1; // a second tap within a second is dropped otherwise
        screen.contentBinding.loginText.performClick();
        assertEquals("请输入正确的手机号", toastText());
        assertFalse(screen.isFinishing());
        // The default of 0 also passes when no status was ever written, since an absent status
        // counts as signed out.
        assertEquals(0, SPUtils.getInstance("user_info").getInt("user_status", 0));
    }
}
