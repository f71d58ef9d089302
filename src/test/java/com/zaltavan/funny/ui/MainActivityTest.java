/*
 * Drives MainActivity under Robolectric against the StubServer that TestApp starts for each test.
 * A test publishes posts through posts, starts the activity, then advances the looper until the
 * feed adapters fill. It then checks what a user would see, such as tab state, player position and
 * fragment visibility, and what reached the server. The static helpers row, texts and tap read and
 * touch the view tree as a user would. PostActionsTest holds an instance of this class to reuse
 * its rule, setUp, posts and start. setUp resets static flags and the video manager, because they
 * outlive a single test.
 */
package com.zaltavan.funny.ui;

import static com.zaltavan.funny.TestApp.toastText;
import static com.zaltavan.funny.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.databinding.BaseHomeBinding;
import app.core.main.util.ClickUtils;
import app.databinding.ItemHomeVideoBinding;
import app.rxbus.RxBus;
import app.videocache.CacheStorage;
import app.videocache.file.CacheFileNameGenerator;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zaltavan.common.base.RootApplication;
import com.zaltavan.funny.TestApp;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.thirdparty.album.AlbumFile;
import com.zaltavan.funny.ui.BottomSheetDialog.BigImgDialog;
import com.zaltavan.funny.ui.home.HomeFragment;
import com.zaltavan.funny.ui.home.HomeImageTextFragment;
import com.zaltavan.funny.ui.home.HomeVideoFragment;
import com.zaltavan.funny.ui.my.LoginActivity;
import com.zaltavan.funny.ui.publish.SelectVideoOrImageActivity;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import stubserver.StubServer;

/**
 * The start and the home tab through MainActivity, against the server stand-in: the tabs, the publish
 * tab's gate, the video and image-text feeds (loading, playing, paging, refreshing, seen ids, reports)
 * and a published post shown on home.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Public so that PostActionsTest, which holds an instance of this class, takes the same rule
     * and so the same server.
     */
    @Rule public final TestApp app = new TestApp();
    /**
     * Server id of the author of every post that posts creates; set in setUp.
     */
    public long author;

    @Before public void setUp() {
        // The video manager and autoPlayEnabled are static, so a player or a switched-off
        // auto-play from an earlier test would carry over; leaving the home tab sets
        // autoPlayEnabled to false.
        GSYVideoManager.releaseAll();
        HomeVideoFragment.autoPlayEnabled = true;
        // Static click time reset, so the first tap here is not measured against a tap from an
        // earlier test.
        ClickUtils.lastClickTime = 0;
        // Signs in on the server only; user_info stays cleared, so the app itself runs as a guest
        // until a test changes that.
        author = app.login("13800000001");
    }

    /** Publishes posts of one type, oldest first; returns their titles newest first, as the feed lists them. */
    public List<String> posts(int type, int count) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // File names run f0, f1 and so on; type 1 gets .mp4 and any other type gets .png. The
            // three bytes are only content to store.
            String url = app.server.storeFile("f" + i + (type == 1 ? ".mp4" : ".png"), "application/octet-stream", new byte[]{1, 2, 3});
            JsonObject b = new JsonObject();
            b.addProperty("userId", author);
            b.addProperty("postType", type);
            b.addProperty("title", "post " + type + "-" + i);
            b.addProperty("url", url);
            app.server.api("createPost", b.toString());
            // Inserting at 0 reverses the order: for count 3 the list ends as post 1-2, post 1-1,
            // post 1-0, the newest first. Titles restart at 0 on every call.
            titles.add(0, "post " + type + "-" + i);
        }
        return titles;
    }

    /**
     * Maps feed items to their titles in order, for comparing with the list posts returned.
     */
    static List<String> titles(List<HomeVideoImageListBean.ListBean> items) {
        List<String> titles = new ArrayList<>();
        for (HomeVideoImageListBean.ListBean item : items) titles.add(item.getContent().getTitle());
        return titles;
    }

    /**
     * Returns null while no holder is laid out for the position, so callers wait on it. The
     * pager's first child is the RecyclerView, and each holder's binding is cast to
     * ItemHomeVideoBinding.
     */
    public static ItemHomeVideoBinding row(BaseHomeBinding binding, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) binding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : (ItemHomeVideoBinding) ((BindingViewHolder) holder).binding;
    }

    public MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the adapter is awaited; each test then waits for the item count it expects.
        waitFor(() -> activity.homeFragment.videoFragment.adapter != null);
        return activity;
    }

    /**
     * Depth first, in child order, so tab labels come back left to right and a row's texts come
     * back in layout order.
     */
    static List<String> texts(View view, List<String> into) {
        // isShown is false when the view or any parent is hidden, so text on hidden parts is left
        // out.
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** Taps tab i of the bottom bar, as a user does. */
    static void tap(BottomNavigationBar bar, int i) {
        // Tabs are matched by the end of their class name and taken in tree order, so i counts
        // them as they are laid out.
        List<View> tabs = new ArrayList<>();
        collectTabs(bar, tabs);
        // A click goes through the bar's own listener, so selection and the activity's tab
        // handling run as they do on a device.
        tabs.get(i).performClick();
        // Idling lets fragment transactions posted by the click finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void collectTabs(View view, List<View> into) {
        // A matched tab is not searched further; any other ViewGroup is walked.
        if (view.getClass().getName().endsWith("BottomNavigationTab")) into.add(view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTabs(((ViewGroup) view).getChildAt(i), into);
        }
    }

    static int playerState() {
        // State of the player the video manager currently drives; tests compare it with the
        // numbers they expect.
        return GSYVideoManager.instance().listener().getCurrentState();
    }

    @Test public void startsOnTheHomeTabShowingTheServersPosts() throws Exception {
        // titles.get(0) is the newer of the two, which the feed lists first.
        List<String> titles = posts(1, 2);
        MainActivity activity = start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof RootApplication);
        assertEquals(View.GONE, activity.titleBarBinding.getRoot().getVisibility());
        BottomNavigationBar bar = activity.contentBinding.bottomNavigationBar;
        assertEquals(0, bar.getCurrentSelectedPosition());
        // Three labels in tree order; the middle tab shows an empty label.
        assertEquals(List.of("首页", "", "我"), texts(bar, new ArrayList<>()));
        assertTrue(activity.homeFragment.isVisible());
        HomeVideoFragment video = activity.homeFragment.videoFragment;
        waitFor(() -> video.adapter.getItemCount() == 2);
        waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 0);
        // The newest title must be among the texts shown in the video fragment's view.
        assertTrue(texts(video.getView(), new ArrayList<>()).contains(titles.get(0)));
    }

    @Test public void tabsShowTheirFragmentsPauseTheVideoAndTheHomeTabRefreshes() throws Exception {
        List<String> titles = posts(1, 2);
        MainActivity activity = start();
        HomeFragment home = activity.homeFragment;
        // Waits until the first video reaches state 2, the state that returning to the tab must
        // restore.
        waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 0 && playerState() == 2);
        BottomNavigationBar bar = activity.contentBinding.bottomNavigationBar;

        // Tab 2 shows the my fragment; home is hidden, not removed, and auto-play is switched off.
        tap(bar, 2);
        assertTrue(activity.myFragment.isVisible());
        assertTrue(home.isHidden());
        assertFalse(HomeVideoFragment.autoPlayEnabled);
        assertEquals(5, playerState());

        tap(bar, 0);
        // Same instance, so the tab change only hides and shows fragments and does not build them
        // again.
        assertSame(home, activity.homeFragment);
        assertTrue(home.isVisible());
        assertTrue(activity.myFragment.isHidden());
        assertEquals(2, playerState());

        // home tapped twice within 2 s: the feed loads again, with the post published meanwhile
        String newest = posts(1, 1).get(0);
        tap(bar, 0);
        tap(bar, 0);
        waitFor(() -> home.videoFragment.adapter.getItemCount() == 2
                && home.videoFragment.adapter.getData().get(0).getContent().getTitle().equals(newest));
        assertEquals(titles.get(1), home.videoFragment.adapter.getData().get(1).getContent().getTitle());

        // back, more than 3 s after the reselects: the hint, and the app stays; again within 3 s: it closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Down and up are both sent, as a device sends them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", toastText());
        assertFalse(activity.isFinishing());
        // One second later, inside the 3 s window, so this press finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test public void publishTabSendsGuestsToLoginAndUsersThroughTheStoragePermission() throws Exception {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        BottomNavigationBar bar = activity.contentBinding.bottomNavigationBar;
        // As a guest, tab 1 starts LoginActivity and is not selected, so the bar stays on 0.
        tap(bar, 1);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, bar.getCurrentSelectedPosition());

        // Written straight to the preferences, with no sign-in on the server; value 1 is what a
        // real sign-in leaves, as PostActionsTest checks.
        SPUtils.getInstance("user_info").put("user_status", 1);
        tap(bar, 1);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(10010, request.requestCode);
        // refused for good: the settings page opens after 3 s, and coming back from it with the
        // permissions granted opens the picker
        activity.onRequestPermissionsResult(10010, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Three seconds of looper time for the delayed opening of the app-details settings page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // Granted before the result comes back, so the check on return from settings finds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Delivered to the activity's own result handling, with the intent it started for
        // settings.
        shadow.receiveResult(settings.intent, Activity.RESULT_OK, new Intent());
        assertEquals(SelectVideoOrImageActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void videoPagePlaysTheCurrentVideoFetchesTheNextTwoAndReportsWatchTime() throws Exception {
        List<String> titles = posts(1, 5);
        MainActivity activity = start();
        HomeVideoFragment video = activity.homeFragment.videoFragment;
        waitFor(() -> video.adapter.getItemCount() == 5);
        assertEquals(titles, titles(video.adapter.getData()));
        waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 0);
        // The shown nickname is the server's nickname for the author with an @ before it.
        assertEquals("@用户0001", row(video.contentBinding, 0).controllerView.binding.tvNickname.getText().toString());

        // false skips the smooth scroll, so page 1 never becomes current and the time logged is
        // page 0's.
        video.contentBinding.viewPager.setCurrentItem(2, false);
        waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 2);
        assertEquals(View.GONE, row(video.contentBinding, 2).layoutBottomThree.getVisibility());
        // watch time of the page left, as the log server keeps it
        StubServer.ClientLog log = app.server.clientLogs().get(0);
        assertEquals("play", log.type);
        assertEquals(video.videoItems.get(0).getContent().getPostId(), log.id);
        // the two videos after page 2 are fetched into the cache, under their final names
        File dir = CacheStorage.getCacheDir(activity);
        // Positions 3 and 4 are the two after the current page 2; each is looked for under the
        // name CacheFileNameGenerator gives its URL.
        for (int i = 3; i <= 4; i++) {
            File cached = new File(dir, new CacheFileNameGenerator().generate(video.videoItems.get(i).getContent().getUrl()));
            waitFor(cached::exists);
            // A .download file left beside it would mean the fetch had not finished and moved to
            // its final name.
            assertFalse(new File(cached.getPath() + ".download").exists());
        }
        // follow (RxBus 12) and item (RxBus 8) updates reach the shown page
        RxBus.getInstance().post(12, author + ",2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row(video.contentBinding, 2).controllerView.binding.ivAdd.getVisibility());
        // The same object that videoItems holds is changed in place, and the event makes the row
        // redraw from it.
        HomeVideoImageListBean.ListBean changed = video.videoItems.get(2);
        changed.getContent().setLikeCount(7);
        RxBus.getInstance().post(8, changed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", row(video.contentBinding, 2).controllerView.binding.likeCount.getText().toString());
    }

    @Test public void imageTextPageShowsImagesReportsDwellTimeAndOpensTheBigPicture() throws Exception {
        posts(1, 1);
        List<String> titles = posts(2, 2);
        // Kept as a controller so the activity can be recreated at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> activity.homeFragment.videoFragment.adapter != null);
        HomeImageTextFragment images = activity.homeFragment.imageTextFragment;
        // Page 1 of the home pager is the image-text feed; its adapter and items are awaited after
        // the switch.
        activity.homeFragment.getViewPager().setCurrentItem(1, false);
        waitFor(() -> images.adapter != null && images.adapter.getItemCount() == 2);
        assertEquals(titles, titles(images.adapter.getData()));
        // its own seen ids: the first picture shows at once, the second is handed out and not seen yet
        assertEquals(List.of(images.items.get(1).getContent().getPostId()), images.unviewedPostIds);
        waitFor(() -> row(images.contentBinding, 0) != null);
        assertEquals(View.VISIBLE, row(images.contentBinding, 0).ivShare.getVisibility());
        assertEquals(View.GONE, row(images.contentBinding, 0).videoPlayer.getVisibility());

        images.contentBinding.viewPager.setCurrentItem(1, false);
        // Entry 1 is the dwell entry for image page 0, written when page 1 became current; tab 2
        // in its data marks the image-text feed, where likes on the video feed carry tab 1.
        waitFor(() -> app.server.clientLogs().size() == 2);
        StubServer.ClientLog log = app.server.clientLogs().get(1);
        assertEquals(images.items.get(0).getContent().getPostId(), log.id);
        assertTrue(log.data.contains("\"tab\":2"));

        // a tap on the picture opens it full screen
        View likeView = row(images.contentBinding, 1).likeView;
        // One tap, with the up 50 ms after the down; 400 ms of looper time lets any delayed tap
        // handling run before the dialog is looked up.
        long now = SystemClock.uptimeMillis();
        likeView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        likeView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        BigImgDialog dialog = (BigImgDialog) images.getChildFragmentManager().findFragmentByTag("2");
        assertEquals(images.items.get(1).getContent().getUrl(), dialog.imageUrl);
        assertTrue(dialog.getDialog().isShowing());
        // re-created (a configuration change, a restored process), the same picture shows again
        controller.recreate();
        BigImgDialog restored = (BigImgDialog) controller.get().getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(1).getChildFragmentManager().findFragmentByTag("2");
        assertEquals(dialog.imageUrl, restored.imageUrl);
        assertTrue(restored.getDialog().isShowing());
    }

    @Test public void aPublishedPostIsShownOnThePageOfItsType() throws Exception {
        posts(1, 2);
        MainActivity activity = start();
        HomeVideoFragment video = activity.homeFragment.videoFragment;
        waitFor(() -> video.adapter.getItemCount() == 2);
        waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 0);

        // A published image post, sent on RxBus event 2 as an AlbumFile with its type, id, path
        // and title.
        AlbumFile image = new AlbumFile();
        image.setPostId(900);
        image.setPostType(2);
        image.setPath("http://127.0.0.1/mine.png");
        image.setTitle("my picture");
        RxBus.getInstance().post(2, image);
        waitFor(() -> activity.homeFragment.imageTextFragment.items.size() > 0);
        // The home pager moves to page 1, and the image page now current holds the new post.
        assertEquals(1, activity.homeFragment.getViewPager().getCurrentItem());
        HomeImageTextFragment images = activity.homeFragment.imageTextFragment;
        assertEquals("my picture", images.items.get(images.contentBinding.viewPager.getCurrentItem()).getContent().getTitle());

        AlbumFile clip = new AlbumFile();
        clip.setPostId(901);
        clip.setPostType(1);
        clip.setPath("http://127.0.0.1/mine.mp4");
        clip.setTitle("my video");
        RxBus.getInstance().post(2, clip);
        shadowOf(Looper.getMainLooper()).idle();
        // A published video moves the home pager back to 0 and goes in at position 1, after the
        // playing item, and the video pager moves there.
        assertEquals(0, activity.homeFragment.getViewPager().getCurrentItem());
        assertEquals(1, video.contentBinding.viewPager.getCurrentItem());
        assertEquals("my video", video.adapter.getData().get(1).getContent().getTitle());
    }

    @Test public void seenIdsAreKeptOnPauseAndHandedBackSoOnlyUnseenPostsComeAgain() throws Exception {
        List<String> titles = posts(1, 3);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        HomeVideoFragment video = first.get().homeFragment.videoFragment;
        waitFor(() -> video.adapter != null && video.adapter.getItemCount() == 3);
        waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 0);
        // Pausing writes the ids handed out but not seen to user_info as a JSON list under
        // home_video_request_list.
        first.pause();
        // the first post was seen; the other two were handed out and not seen
        List<Long> unseen = List.of(video.videoItems.get(1).getContent().getPostId(), video.videoItems.get(2).getContent().getPostId());
        assertEquals(new Gson().toJson(unseen), SPUtils.getInstance("user_info").getString("home_video_request_list"));
        // user_info is not cleared between the two activities, so the second start still finds the
        // saved list.
        first.stop().destroy();

        // A second activity in the same test; its feed returns only the two saved posts, in their
        // order.
        MainActivity second = start();
        HomeVideoFragment again = second.homeFragment.videoFragment;
        waitFor(() -> again.adapter.getItemCount() == 2);
        // subList(1, 3) holds the two posts after the one that played.
        assertEquals(titles.subList(1, 3), titles(again.adapter.getData()));
    }

    @Test public void theNextPageLoadsAtTheLastItemAndRefreshEmptiesTheListBeforeLoading() throws Exception {
        List<String> titles = posts(1, 14);
        MainActivity activity = start();
        HomeVideoFragment video = activity.homeFragment.videoFragment;
        // 14 posts but 12 at first, so the first load stops at 12.
        waitFor(() -> video.adapter.getItemCount() == 12);
        // Position 11 is the last loaded item; reaching it loads the remaining two.
        video.contentBinding.viewPager.setCurrentItem(11, false);
        waitFor(() -> video.adapter.getItemCount() == 14);
        assertEquals(titles, titles(video.adapter.getData()));

        // the refresh sends back the two handed out and not seen: they are all the list holds after it
        posts(2, 1);
        activity.homeFragment.refresh();
        // Checked before the looper runs, so the list must be emptied at once, before the reload.
        assertEquals(0, video.adapter.getItemCount());
        waitFor(() -> video.adapter.getItemCount() == 2);
        // subList(12, 14) holds the two oldest, which came with the second page and never became
        // current.
        assertEquals(titles.subList(12, 14), titles(video.adapter.getData()));
    }
}
