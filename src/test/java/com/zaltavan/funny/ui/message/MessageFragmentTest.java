/*
 * Adds MessageFragment to a bare activity and walks a table of five rows. Each row holds a
 * clickable view id, the activity its click should start, the title that screen should show, and
 * the adapter class its list should hold. For each row the test clicks the view, reads the intent
 * that was started from the application shadow, then builds that activity itself and checks its
 * title and adapter. A null in the adapter column means the screen's list is expected to have no
 * adapter at all.
 */
package com.zaltavan.funny.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;

import app.databinding.RecyclerBaseBinding;
import app.ui.adapter.FansDetailsAdapter;
import app.ui.adapter.PraiseDetailsAdapter;
import app.ui.adapter.ReviewReplyDetailAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message tab's five rows open the five message screens, each with its title and list. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Test public void eachRowOpensItsScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MessageFragment messages = new MessageFragment();
        // commitNow attaches the fragment synchronously, so contentBinding exists before the first
        // click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, messages).commitNow();

        Object[][] rows = {
                {R.id.cl_message_topic_optimize_remind, TopicOptimizeRemindMessageDetailsActivity.class, "话题优化提醒", null},
                {R.id.cl_message_review_and_reply, ReviewAndReplyMessageDetailsActivity.class, "评论与回复", ReviewReplyDetailAdapter.class},
                {R.id.cl_message_praise, PraiseMessageDetailsActivity.class, "赞", PraiseDetailsAdapter.class},
                {R.id.cl_message_fans, FansMessageDetailsActivity.class, "粉丝", FansDetailsAdapter.class},
                {R.id.cl_message_system_notice, SystemNoticeMessageDetailsActivity.class, "系统通知", null},
        };
        for (Object[] row : rows) {
            // performClick returns true only when a click listener is set, so this also proves
            // each row is wired.
            assertTrue(messages.contentBinding.getRoot().findViewById((int) row[0]).performClick());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) row[1];
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started; the recorded intent is not launched, hence the build
            // below.
            assertEquals(screen.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    .getComponent().getClassName());

            // The activity is built without the click's intent, so each screen has to set its
            // title and list with no extras; all five are expected to use a RecyclerBaseBinding as
            // content.
            BaseActivity<?, ?> opened = (BaseActivity<?, ?>) Robolectric.buildActivity(screen).setup().get();
            assertEquals(row[2], ((TextView) opened.findViewById(R.id.title)).getText().toString());
            Object adapter = ((RecyclerBaseBinding) opened.contentBinding).recyclerView.getAdapter();
            // A missing adapter is turned into null so that the two null rows compare equal.
            assertEquals(row[3], adapter == null ? null : adapter.getClass());
        }
    }
}
