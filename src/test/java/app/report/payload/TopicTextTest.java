/*
 * Drives TopicText on a bare TextView with posts built from a title, a topic string and
 * comma-separated ids. The TopicSpans are then read back off the view's text.
 */
package app.report.payload;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.widget.TextView;

import com.zaltavan.funny.bean.HomeVideoImageListBean;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post title's #topics become spans when the post's topics and ids pair up; otherwise the plain title shows. */
@RunWith(RobolectricTestRunner.class)
public class TopicTextTest {

    private static HomeVideoImageListBean.ListBean.ContentBean post(String title, String topics, String topicIds) {
        HomeVideoImageListBean.ListBean.ContentBean bean = new HomeVideoImageListBean.ListBean.ContentBean();
        bean.setTitle(title);
        bean.setTopics(topics);
        bean.setTopicIds(topicIds);
        return bean;
    }

    /**
     * Gives an empty array when the view holds plain text, as it does after the fallback cases.
     */
    private static TopicText.TopicSpan[] spans(TextView view) {
        CharSequence text = view.getText();
        return text instanceof Spanned
                ? ((Spanned) text).getSpans(0, text.length(), TopicText.TopicSpan.class) : new TopicText.TopicSpan[0];
    }

    @Test public void topicsBecomeSpansOnlyWhenTopicsAndIdsPairUp() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());

        TopicText.setTopicText(0, post("看#段子，还有#猫咪", "#段子#猫咪", "101,201"), view);
        // A space is added on each side of every topic, so the text no longer equals the title.
        assertEquals("看 #段子 ，还有 #猫咪", view.getText().toString());
        TopicText.TopicSpan[] found = spans(view);
        assertEquals(2, found.length);
        Spanned text = (Spanned) view.getText();
        assertEquals("#段子", text.subSequence(text.getSpanStart(found[0]), text.getSpanEnd(found[0])).toString());

        // Two topics but only one id do not pair up, so the title is set unchanged.
        TopicText.setTopicText(0, post("看#段子，还有#猫咪", "#段子#猫咪", "101"), view);
        assertEquals("看#段子，还有#猫咪", view.getText().toString());
        assertEquals(0, spans(view).length);

        // An empty topics string with an id also gives the plain title.
        TopicText.setTopicText(0, post("看#段子", "", "101"), view);
        assertEquals(0, spans(view).length);
    }

    @Test public void findsTheTopicAtAPositionAndLeavesLoneMarksAsText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        List<String> names = new ArrayList<>();
        // Index 8 is 猫 inside the second #猫咪. The name comes back without its #, and names
        // collects every topic in the order it appears.
        assertEquals("猫咪", TopicText.topicAtPosition("看#段子，还有#猫咪", view, names, new androidx.collection.ArrayMap<>(), 8));
        assertEquals(List.of("段子", "猫咪"), names);
        // Each # here is followed by punctuation or a space, so neither starts a topic. The result
        // is empty and the view gets the text as it is.
        assertEquals("", TopicText.topicAtPosition("#，好# ", view, new ArrayList<>(), new androidx.collection.ArrayMap<>(), 1));
        assertEquals("#，好# ", view.getText().toString());
    }
}
