/*
 * Drives the actions on a feed row under Robolectric. It reuses MainActivityTest for its rule,
 * setUp, posts and start, so both share one TestApp and one server-side author. A test publishes
 * posts, opens the feed with feed, then taps, double-taps or long-presses the row's views. It
 * checks both the screen and the state the server holds, which held reads back. The io scheduler
 * is swapped for trampoline before each test and restored after.
 */
package com.zaltavan.funny.ui.home;

import static com.zaltavan.funny.TestApp.started;
import static com.zaltavan.funny.TestApp.toastText;
import static com.zaltavan.funny.TestApp.waitFor;
import static com.zaltavan.funny.ui.MainActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.core.main.util.AppInfo;
import app.databinding.FeedItemBinding;
import app.databinding.ItemHomeVideoBinding;
import app.report.payload.PayloadBuilder;
import app.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zaltavan.funny.TestApp;
import com.zaltavan.funny.thirdparty.album.AlbumFile;
import com.zaltavan.funny.ui.MainActivityTest;
import com.zaltavan.funny.ui.my.LoginActivity;
import com.zaltavan.funny.ui.my.MyOtherUserInfoActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/**
 * The actions on a post in the home feed (HomeVideoAdapter through ControllerView and LikeView),
 * against the server stand-in: sign-in, like and reactions, the dislike menu, follow, the author's
 * page, the hot comment, the not-yet-open buttons and the action reports.
 */
@RunWith(RobolectricTestRunner.class)
public class PostActionsTest {
    private final MainActivityTest home = new MainActivityTest();
    /**
     * The same rule object as home's, so app and home.app are one server.
     */
    @Rule public final TestApp app = home.app;
    private HomeVideoFragment video;

    @Before public void setUp() {
        home.setUp();
        // Static flags the app sets after a follow or a reaction; cleared so the later checks see
        // only this test's actions.
        AppInfo.needRefreshUser = false;
        AppInfo.needRefreshLike = false;
        // Each request runs in the tap that sends it, so replies come back in the order of the taps,
        // as they do on a phone where taps are seconds apart; the next tap reads what they set.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
    }

    @After public void tearDown() {
        // Restores every RxJava hook, so later tests run with real io threads.
        RxJavaPlugins.reset();
    }

    /** Starts the app on the video feed and waits for its first page to show. */
    private ItemHomeVideoBinding feed(int count) throws InterruptedException {
        // The video fragment is kept for postId and row lookups.
        video = home.start().homeFragment.videoFragment;
        // Waits for the count and for a laid-out row 0, because row returns null before layout.
        waitFor(() -> video.adapter.getItemCount() == count && row(video.contentBinding, 0) != null);
        return row(video.contentBinding, 0);
    }

    /**
     * Post id at a feed position, from the fragment's own item list.
     */
    private long postId(int position) {
        return video.videoItems.get(position).getContent().getPostId();
    }

    /** The post as the server holds it for the app's caller (likeType, likeCount, disLikeType, followStatus). */
    private JsonObject held(long postId) {
        JsonObject request = new JsonObject();
        // The request names the app's current user, so the fields read back reflect any sign-in
        // the test has done.
        PayloadBuilder.addUserInfo(request);
        // Lists the author's posts; the loop returns the content whose postId matches.
        request.addProperty("otherUserId", home.author);
        for (JsonElement item : app.data("user/userPost", request.toString()).getAsJsonArray()) {
            JsonObject content = item.getAsJsonObject().getAsJsonObject("content");
            if (content.get("postId").getAsLong() == postId) return content;
        }
        // Thrown inside a waitFor condition, this ends the wait at once and fails the test with
        // the missing id.
        throw new AssertionError("no post " + postId);
    }

    private int held(long postId, String field) {
        return held(postId).get(field).getAsInt();
    }

    /**
     * Down and event time are both set to at; ten pixels in, no meta state.
     */
    private static void touch(View view, long at, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, action, 10, 10, 0));
    }

    /**
     * Two taps 100 ms apart, each held 50 ms, well within Android's double-tap timeout.
     */
    private static void doubleTap(View view) {
        long now = SystemClock.uptimeMillis();
        for (long at : new long[]{now, now + 100}) {
            touch(view, at, MotionEvent.ACTION_DOWN);
            touch(view, at + 50, MotionEvent.ACTION_UP);
        }
        // Idling runs any work the gesture posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void longPress(View view) {
        long now = SystemClock.uptimeMillis();
        touch(view, now, MotionEvent.ACTION_DOWN);
        // One second of looper time between down and up passes the long-press timeout, so the
        // press is handled before the up arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(view, now + 1000, MotionEvent.ACTION_UP);
    }

    @Test public void aUserSignsInLikesUndoesDislikesBlocksTopicsReportsFollowsAndOpensTheAuthor() throws Exception {
        // Topics 101 and 201. It is created before the post posts adds, so in the newest-first
        // feed it sits at position 1 and liked is the other one.
        String url = app.server.storeFile("t.mp4", "video/mp4", new byte[]{1});
        app.server.api("createPost", "{\"userId\":" + home.author + ",\"postType\":1,\"title\":\"topical\",\"url\":\""
                + url + "\",\"topicIds\":\"101,201\"}");
        home.posts(1, 1);
        ItemHomeVideoBinding first = feed(2);
        FeedItemBinding bar = first.controllerView.binding;
        long liked = postId(0);

        // signed out, follow opens the sign-in, where a phone number signs in: the account changed (3)
        List<Integer> accountChanges = new ArrayList<>();
        // Listens on event 3 for the account change that the sign-in posts; disposed once the
        // sign-in is done.
        Disposable bus = RxBus.getInstance().observe(3, Integer.class).subscribe(accountChanges::add);
        // As a guest, the follow button starts sign-in instead of following.
        bar.ivAdd.performClick();
        LoginActivity login = started(LoginActivity.class);
        login.contentBinding.phoneEdit.setText("13800002222");
        login.contentBinding.loginText.performClick();
        // LoginActivity finishes itself once the server accepts the number.
        waitFor(login::isFinishing);
        bus.dispose();
        assertEquals(1, SPUtils.getInstance("user_info").getInt("user_status"));
        assertEquals(List.of(1), accountChanges);

        // Now signed in, the same button follows and hides when the follow succeeds.
        bar.ivAdd.performClick();
        waitFor(() -> bar.ivAdd.getVisibility() == View.GONE);
        assertTrue(AppInfo.needRefreshUser);
        assertEquals(2, held(liked, "followStatus"));

        // a tap likes and opens the reactions; a reaction replaces the like; a second tap undoes it
        bar.rlLike.performClick();
        assertEquals(View.VISIBLE, first.layoutBottomTwo.getVisibility());
        waitFor(() -> held(liked, "likeType") == 1);
        // A reaction replaces the like, becoming likeType 3 for this one, and closes the bar; the
        // count stays 1.
        first.layoutReplyTwo.performClick();
        assertEquals(View.GONE, first.layoutBottomTwo.getVisibility());
        waitFor(() -> held(liked, "likeType") == 3);
        assertEquals("1", bar.likeCount.getText().toString());
        assertTrue(bar.ivLike.isSelected());
        waitFor(() -> AppInfo.needRefreshLike);
        // the same reaction chosen again keeps it, on the server and on the screen
        AppInfo.needRefreshLike = false;
        doubleTap(first.likeView);
        first.layoutReplyTwo.performClick();
        waitFor(() -> AppInfo.needRefreshLike);
        assertEquals(3, held(liked, "likeType"));
        assertEquals("1", bar.likeCount.getText().toString());
        assertTrue(bar.ivLike.isSelected());
        // Like tapped on a liked post undoes it, down to likeType 0 and count 0 on both sides.
        bar.rlLike.performClick();
        waitFor(() -> held(liked, "likeType") == 0);
        assertEquals(0, held(liked, "likeCount"));
        assertEquals("0", bar.likeCount.getText().toString());
        assertFalse(bar.ivLike.isSelected());

        // the dislike menu's report
        bar.rlDislike.performClick();
        first.tvCount.performClick();
        ReportActivity report = started(ReportActivity.class);
        ((CheckBox) report.contentBinding.recyclerView.getChildAt(4)).performClick();
        report.titleBarBinding.rightTitle.performClick();
        waitFor(report::isFinishing);
        // The server keeps the reason together with the post it was given for.
        assertEquals(liked, app.server.dislikeReasons().get(0).get("postId").getAsLong());

        // the next post: dislike, then block its topics
        video.contentBinding.viewPager.setCurrentItem(1, false);
        waitFor(() -> row(video.contentBinding, 1) != null);
        ItemHomeVideoBinding second = row(video.contentBinding, 1);
        long topical = postId(1);
        // Dislike sends disLikeType 1 and shows the menu; layoutActionOne opens the topic blocker.
        second.controllerView.binding.rlDislike.performClick();
        assertEquals(View.VISIBLE, second.layoutBottomOne.getVisibility());
        waitFor(() -> held(topical, "disLikeType") == 1);
        second.layoutActionOne.performClick();
        ForbidTopicsActivity forbid = started(ForbidTopicsActivity.class);
        ((CheckBox) forbid.contentBinding.recyclerview.getChildAt(0)).performClick();
        forbid.titleBarBinding.rightTitle.performClick();
        waitFor(forbid::isFinishing);
        waitFor(() -> held(topical, "disLikeType") == 4);
        JsonObject caller = new JsonObject();
        PayloadBuilder.addUserInfo(caller);
        assertEquals(101, app.data("topic/userLikeList", caller.toString()).getAsJsonObject()
                .getAsJsonArray("unlikes").get(0).getAsJsonObject().get("id").getAsInt());

        // the author's page
        second.controllerView.binding.ivHead.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(home.author, intent.getLongExtra("otherUserId", 0));
        MyOtherUserInfoActivity page = Robolectric.buildActivity(MyOtherUserInfoActivity.class, intent).setup().get();
        waitFor(() -> "用户0001".equals(page.contentBinding.tvName.getText().toString()));
    }

    @Test public void aDoubleTapLikesAndOpensTheReactionsWhichHideAfterSevenSeconds() throws Exception {
        home.posts(1, 1);
        ItemHomeVideoBinding row = feed(1);
        // The count shows 1 at once, without waiting for the server.
        doubleTap(row.likeView);
        assertEquals("1", row.controllerView.binding.likeCount.getText().toString());
        // At 6.9 s the bar still shows; 100 ms more reaches 7 s and it hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertEquals(View.VISIBLE, row.layoutBottomTwo.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, row.layoutBottomTwo.getVisibility());
        // The server's like may land after the screen change, so it is awaited.
        waitFor(() -> held(postId(0), "likeType") == 1);

        // on a liked post it opens the reactions again and keeps the like; a tap beside them closes them
        doubleTap(row.likeView);
        assertEquals(View.VISIBLE, row.layoutBottomTwo.getVisibility());
        row.layoutBottomTwo.performClick();
        assertEquals(View.GONE, row.layoutBottomTwo.getVisibility());
        assertEquals("1", row.controllerView.binding.likeCount.getText().toString());
        // Still 1 on the server, so the second double tap sent no further like.
        assertEquals(1, held(postId(0), "likeCount"));
    }

    @Test public void theDislikeMenuCopiesTheGroupTakesFeedbackHidesThePostOrItsAuthorAndTheControllerUndoes() throws Exception {
        home.posts(1, 1);
        ItemHomeVideoBinding row = feed(1);
        FeedItemBinding bar = row.controllerView.binding;
        long post = postId(0);
        // A long press on the post opens the dislike menu.
        longPress(row.likeView);
        assertEquals(View.VISIBLE, row.layoutBottomOne.getVisibility());
        // The title row copies a fixed group number to the clipboard and confirms with a toast.
        row.tvTitle.performClick();
        assertEquals("已复制QQ群号", toastText());
        assertEquals("123456789", ((ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        // Typed feedback sent by the avatar button: the menu closes, the server counts one reply
        // on the post, and the post is held as disliked (1).
        row.commentInput.setText("太吵了");
        row.ivAvatar.performClick();
        assertEquals(View.GONE, row.layoutBottomOne.getVisibility());
        waitFor(() -> "已发送".equals(toastText()));
        assertEquals(1, held(post, "replyCount"));
        waitFor(() -> held(post, "disLikeType") == 1);
        assertTrue(bar.ivDislike.isSelected());

        // From here the dislike button toggles between 1 and 0. With the menu open after a fresh
        // dislike, layoutActionThree sets 2 and layoutActionTwo sets 3.
        bar.rlDislike.performClick();
        waitFor(() -> held(post, "disLikeType") == 0);
        assertFalse(bar.ivDislike.isSelected());
        bar.rlDislike.performClick();
        waitFor(() -> held(post, "disLikeType") == 1);
        row.layoutActionThree.performClick();
        waitFor(() -> held(post, "disLikeType") == 2);
        bar.rlDislike.performClick();
        waitFor(() -> held(post, "disLikeType") == 0);
        bar.rlDislike.performClick();
        waitFor(() -> held(post, "disLikeType") == 1);
        row.layoutActionTwo.performClick();
        waitFor(() -> held(post, "disLikeType") == 3);
    }

    @Test public void followSkipsAFollowedAuthorAndOwnPostsAskGuestsToSignIn() throws Exception {
        home.posts(1, 1);
        ItemHomeVideoBinding row = feed(1);
        SPUtils.getInstance("user_info").put("user_status", 1);
        // Follow status 1 and 2 both stop the click from following, so the server still holds 0.
        for (int state : new int[]{1, 2}) {
            video.videoItems.get(0).getContent().setFollowStatus(state);
            row.controllerView.binding.ivAdd.performClick();
        }
        // When nothing is sent there is nothing to wait on; half a second gives any request time
        // to land before the check.
        Thread.sleep(500);
        assertEquals(0, held(postId(0), "followStatus"));

        AlbumFile mine = new AlbumFile();
        mine.setPostId(901);
        mine.setPostType(1);
        mine.setPath("http://127.0.0.1/mine.mp4");
        // The app's own post is inserted at position 1. Its head starts no page, signed in or not;
        // as a guest the click only toasts.
        RxBus.getInstance().post(2, mine);
        waitFor(() -> row(video.contentBinding, 1) != null);
        View author = row(video.contentBinding, 1).controllerView.binding.ivHead;
        author.performClick();
        SPUtils.getInstance("user_info").put("user_status", 0);
        author.performClick();
        assertEquals("请登录", toastText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test public void theHotCommentShowsWhenTheVideoEndsAndTheUnopenedButtonsSaySo() throws Exception {
        home.posts(1, 1);
        // The post's id is read from the server so a comment can be attached before the feed
        // loads.
        long post = app.data("user/userPost", "{\"userId\":" + home.author + "}").getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonObject("content").get("postId").getAsLong();
        app.server.api("addComment", "{\"userId\":" + home.author + ",\"postId\":" + post + ",\"content\":\"神评论\"}");
        ItemHomeVideoBinding row = feed(1);
        FeedItemBinding bar = row.controllerView.binding;
        // Row 0 must be playing, in state 2, before an end is simulated.
        waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 0 && row.videoPlayer.getCurrentState() == 2);
        assertEquals(View.GONE, bar.hotCommentLl.getVisibility());
        row.videoPlayer.seekTo(0); // a looping video that ends starts over
        // After the seek the hot-comment bar shows the comment the server holds for the post.
        assertEquals(View.VISIBLE, bar.hotCommentLl.getVisibility());
        assertEquals("神评论", bar.txHotCommentContent.getText().toString());
        // the full-screen copy of the player counts a seek as a replay, as the inline one does
        int replays = HomeVideoFragment.replayCount;
        row.videoPlayer.startWindowFullscreen(row.videoPlayer.getContext(), true, true).seekTo(0);
        assertEquals(replays + 1, HomeVideoFragment.replayCount);

        // Reward and comment are not open yet; each only shows a toast.
        bar.ivReward.performClick();
        assertEquals("抱歉，打赏功能，攻城狮正在\n开发中。", toastText());
        bar.rlComment.performClick();
        assertEquals("抱歉，该功能即将在未来开放", toastText());
    }

    @Test public void anImagesHotCommentShowsAfterThreeSecondsOnlyWhileItsRowShowsIt() throws Exception {
        home.posts(1, 1);
        home.posts(2, 2);
        long post = app.data("user/userPost", "{\"userId\":" + home.author + "}").getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonObject("content").get("postId").getAsLong();
        // The comment's id is returned so the author can like it before the app starts.
        long comment = app.data("addComment", "{\"userId\":" + home.author + ",\"postId\":" + post + ",\"content\":\"神评论\"}")
                .getAsJsonObject().get("commentId").getAsLong();
        app.server.api("updateCommentLike", "{\"userId\":" + home.author + ",\"commentId\":" + comment + ",\"likeType\":1}");
        HomeFragment page = home.start().homeFragment;
        HomeImageTextFragment images = page.imageTextFragment;
        page.getViewPager().setCurrentItem(1, false);
        waitFor(() -> images.adapter != null && images.adapter.getItemCount() == 2 && row(images.contentBinding, 0) != null);
        ItemHomeVideoBinding row = row(images.contentBinding, 0);
        // The first post the server lists for the author is the first one the image feed shows.
        assertEquals(post, images.items.get(0).getContent().getPostId());
        // Nothing shows before three seconds of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("神评论", row.controllerView.binding.txHotCommentContent.getText().toString());
        assertEquals(View.VISIBLE, row.controllerView.binding.hotCommentLl.getVisibility());

        // the row bound again, then reused for the other post within the 3 s: the first post's comment stays away
        ((RecyclerView) images.contentBinding.viewPager.getChildAt(0)).setItemAnimator(null);
        images.adapter.notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 now holds the second post; the 3 s display started by the first post's binding
        // must not show on it.
        images.adapter.getData().set(0, images.adapter.getData().get(1));
        images.adapter.notifyItemChanged(0);
        // Four seconds covers every delay started by the bindings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(row, row(images.contentBinding, 0));
        assertEquals(View.GONE, row.controllerView.binding.hotCommentLl.getVisibility());
    }

    @Test public void aLikeIsReportedToTheLogServerWithTheFieldsTheCodeBuilds() throws Exception {
        home.posts(1, 1);
        ItemHomeVideoBinding row = feed(1);
        long post = postId(0);
        // One like, which yields two log entries besides the play ones.
        row.controllerView.binding.rlLike.performClick();
        List<StubServer.ClientLog> actions = new ArrayList<>();
        waitFor(() -> {
            actions.clear();
            // Play entries are skipped; the list is rebuilt on every check, so entries that arrive
            // late are counted.
            for (StubServer.ClientLog log : app.server.clientLogs()) if (!log.type.equals("play")) actions.add(log);
            return actions.size() == 2;
        });
        // Sorted by type, so action comes before action_log whatever order they arrived in.
        actions.sort((a, b) -> a.type.compareTo(b.type));
        StubServer.ClientLog action = actions.get(0);
        assertEquals(List.of("action", "like", "post", post), List.of(action.type, action.stype, action.source, action.id));
        JsonObject point = JsonParser.parseString(action.data).getAsJsonObject();
        assertEquals("like", point.get("like_type").getAsString());
        // tab 1 marks the video feed, which this row belongs to.
        assertEquals(1, point.get("tab").getAsInt());
        JsonObject batch = JsonParser.parseString(actions.get(1).data).getAsJsonObject();
        assertEquals("action_log", actions.get(1).type);
        JsonObject first = batch.getAsJsonArray("actions").get(0).getAsJsonObject();
        assertEquals(List.of("like", post), List.of(first.get("action_type").getAsString(), first.get("post_id").getAsLong()));
        // The batch's common uid must equal the user id the app stored in user_info.
        assertEquals(SPUtils.getInstance("user_info").getLong("user_id"), batch.getAsJsonObject("common").get("uid").getAsLong());
    }
}
