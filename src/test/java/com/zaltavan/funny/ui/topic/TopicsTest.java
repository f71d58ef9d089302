/*
 * Hosts TopicFragment in a bare AppCompatActivity and drives its three tabs, a topic's details
 * page and its like button against the test server. setUp first creates one image post under topic
 * 101, so the 段子 topic has posts to show. Liking from the details page sends a value on RxBus
 * channel 10, and the test expects the fragment to keep that value in currentType and reload its
 * tabs.
 */
package com.zaltavan.funny.ui.topic;

import static com.zaltavan.funny.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltavan.funny.TestApp;
import com.zaltavan.funny.bean.TopicListBean;

import app.rxbus.RxBus;
import io.reactivex.observers.TestObserver;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The topic tabs, a topic's page with its posts, and liking a topic from there (topic/userLikeManager, RxBus 10). */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    @Rule public final TestApp app = new TestApp();

    @Before public void setUp() {
        long author = app.login("13800000001");
        // storeFile returns the url the post points at.
        String url = app.server.storeFile("a.png", "image/png", new byte[]{1});
        // The post's title and its topicIds of "101" are what the details page is later expected
        // to show for topic 101.
        app.data("createPost", "{\"userId\":" + author + ",\"postType\":2,\"title\":\"#段子 今天\",\"url\":\""
                + url + "\",\"topicIds\":\"101\"}");
    }

    private static TopicFragment hostTopics() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TopicFragment fragment = new TopicFragment();
        // commitNow adds the fragment synchronously, so its views exist before the tabs are waited
        // for.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.tabFragments.size() == 3);
        return fragment;
    }

    private static TopicListFragment tab(TopicFragment topics, int index) throws InterruptedException {
        // Passing false skips the smooth scroll so the page changes at once; the tab counts as
        // ready only when its adapter exists and it reports itself loaded.
        topics.contentBinding.viewPager.setCurrentItem(index, false);
        TopicListFragment tab = (TopicListFragment) topics.tabFragments.get(index);
        waitFor(() -> tab.topicAdapter != null && tab.isLoaded());
        return tab;
    }

    @Test public void recommendedTopicOpensItsPage() throws Exception {
        TopicFragment topics = hostTopics();
        assertEquals("推荐", topics.contentBinding.tabLayout.getTabAt(0).getText().toString());
        TopicListFragment recommended = tab(topics, 0);
        TopicListBean.RecommendsBean first = recommended.topicAdapter.getItemData(0);
        assertEquals("段子", first.getName());

        RecyclerView list = recommended.contentBinding.recyclerView;
        // Rows exist only after layout, so the click waits for a first child.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it, so its extras can be
        // read here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("101", started.getStringExtra("TOPIC_ID"));
        assertEquals("段子", started.getStringExtra("TOPIC_NAME"));
    }

    @Test public void topicPageShowsItsPostsAndLikingItReloadsTheTabs() throws Exception {
        TopicFragment topics = hostTopics();
        // The observer subscribes before the like so the event on channel 10 is not missed.
        TestObserver<Integer> bus = RxBus.getInstance().observe(10, Integer.class).test();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TopicDetailsActivity.class)
                .putExtra("TOPIC_ID", "101").putExtra("TOPIC_NAME", "段子");
        TopicDetailsActivity page = Robolectric.buildActivity(TopicDetailsActivity.class, open).setup().get();
        waitFor(() -> page.listAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, page.getContentView().getVisibility());
        assertEquals("段子", page.contentBinding.tvTopicName.getText().toString());
        assertEquals("#段子 今天", page.listAdapter.getItemData(0).getContent().getTitle());

        page.contentBinding.tvLikeTopic.performClick();
        // The first tap sends 1, which the fragment keeps in currentType; the liked tab then holds
        // 段子 and the third tab holds nothing.
        waitFor(() -> bus.valueCount() == 1 && topics.currentType != null);
        bus.assertValue(1);
        assertTrue(page.contentBinding.tvLikeTopic.isEnabled());
        assertEquals(1, (int) topics.currentType);

        TopicListFragment liked = tab(topics, 1);
        waitFor(() -> liked.topicAdapter.getItemCount() == 1);
        assertEquals("段子", liked.topicAdapter.getItemData(0).getName());
        assertEquals(0, tab(topics, 2).topicAdapter.getItemCount());

        Thread.sleep(1100); // the button drops a second tap within a second
        page.contentBinding.tvLikeTopic.performClick();
        waitFor(() -> bus.valueCount() == 2);
        // The second tap sends 2, and the liked tab empties again.
        bus.assertValues(1, 2);
        waitFor(() -> liked.topicAdapter.getItemCount() == 0);
    }

    @Test public void reloadWithoutATypeEventKeepsTheTabs() throws Exception {
        TopicFragment topics = hostTopics();
        // Retrying without any event on channel 10 keeps all three tabs.
        topics.showLoading();
        topics.onRetry();
        waitFor(() -> topics.contentBinding.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(3, topics.contentBinding.viewPager.getAdapter().getCount());
    }
}
