package com.zaltavan.funny.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.thirdparty.album.AlbumFile;
import com.zaltavan.funny.ui.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.binding.BindingViewHolder;
import app.common.ServiceManager;
import app.databinding.VideoDetailBinding2;
import app.rxbus.RxBus;
import app.videocache.CacheStorage;
import app.videocache.file.CacheFileNameGenerator;
import stubserver.StubServer;

/** The home tab's two feeds against the server stand-in: loading, playing, paging, refreshing, seen ids, reports. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    StubServer server;
    long author;

    @Before public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        ServiceManager.instance = null;
        GSYVideoManager.releaseAll();
        HomeVideoFragment.autoPlayEnabled = true;
        author = JsonParser.parseString(server.api("login", "{\"phone\":\"13800000001\",\"deviceId\":\"author\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("userId").getAsLong();
    }

    @After public void tearDown() {
        System.clearProperty("app.server");
        ServiceManager.instance = null;
        server.stop();
    }

    /** Publishes posts of one type, oldest first; returns their titles newest first, as the feed lists them. */
    List<String> posts(int type, int count) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String url = server.storeFile("f" + i + (type == 1 ? ".mp4" : ".png"), "application/octet-stream", new byte[]{1, 2, 3});
            JsonObject b = new JsonObject();
            b.addProperty("userId", author);
            b.addProperty("postType", type);
            b.addProperty("title", "post " + type + "-" + i);
            b.addProperty("url", url);
            server.api("createPost", b.toString());
            titles.add(0, "post " + type + "-" + i);
        }
        return titles;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static List<String> titles(List<HomeVideoImageListBean.ListBean> items) {
        List<String> titles = new ArrayList<>();
        for (HomeVideoImageListBean.ListBean item : items) titles.add(item.getContent().getTitle());
        return titles;
    }

    static VideoDetailBinding2 row(app.databinding.BaseHomeBinding binding, int position) {
        RecyclerView list = (RecyclerView) binding.viewPager.getChildAt(0);
        return (VideoDetailBinding2) ((BindingViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.homeFragment.videoFragment.adapter != null);
        return activity;
    }

    @Test public void videoPagePlaysTheCurrentVideoFetchesTheNextTwoAndReportsWatchTime() throws Exception {
        List<String> titles = posts(1, 5);
        MainActivity activity = start();
        HomeVideoFragment video = activity.homeFragment.videoFragment;
        waitFor(() -> video.adapter.getItemCount() == 5);
        assertEquals(titles, titles(video.adapter.getData()));
        waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 0);
        assertEquals("@用户0001", row(video.contentBinding, 0).controllerView.binding.tvNickname.getText().toString());

        video.contentBinding.viewPager.setCurrentItem(2, false);
        waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 2);
        assertEquals(View.GONE, row(video.contentBinding, 2).layoutBottomThree.getVisibility());
        // watch time of the page left, as the log server keeps it
        StubServer.ClientLog log = server.clientLogs().get(0);
        assertEquals("play", log.type);
        assertEquals(video.videoItems.get(0).getContent().getPostId(), log.id);
        // the two videos after page 2 are fetched into the cache, under their final names
        File dir = CacheStorage.getCacheDir(activity);
        for (int i = 3; i <= 4; i++) {
            File cached = new File(dir, new CacheFileNameGenerator().generate(video.videoItems.get(i).getContent().getUrl()));
            waitFor(cached::exists);
            assertFalse(new File(cached.getPath() + ".download").exists());
        }
        // follow (RxBus 12) and item (RxBus 8) updates reach the shown page
        RxBus.getInstance().post(12, author + ",2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row(video.contentBinding, 2).controllerView.binding.ivAdd.getVisibility());
        HomeVideoImageListBean.ListBean changed = video.videoItems.get(2);
        changed.getContent().setLikeCount(7);
        RxBus.getInstance().post(8, changed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", row(video.contentBinding, 2).controllerView.binding.likeCount.getText().toString());
    }
}
