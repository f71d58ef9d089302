/*
 * Drives the publishing flow under Robolectric. addMedia writes files into a fake media provider,
 * and openPicker waits for the picker's first load. A row click then starts PublishPostActivity,
 * whose topic rows, title field and publish button are driven through the screens' bindings. setUp
 * logs a user in and stores the id in the "user_info" preferences before any activity is built.
 * Results are checked through RxBus TestObservers on channels 2 (the posted AlbumFile) and 14
 * (upload progress), against the bytes the test server stored, and against another account's home
 * feed fetched with app.data.
 */
package com.zaltavan.funny.ui.publish;

import static com.zaltavan.funny.TestApp.started;
import static com.zaltavan.funny.TestApp.toastText;
import static com.zaltavan.funny.TestApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.zaltavan.funny.R;
import com.zaltavan.funny.TestApp;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.thirdparty.album.AlbumFile;
import com.zaltavan.funny.ui.MainActivity;
import com.zaltavan.funny.ui.home.HomeFragment;

import app.common.ServiceManager;
import app.rxbus.RxBus;
import io.reactivex.observers.TestObserver;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;

/**
 * Publishing: the picker lists the device's media by folder, the publish step takes a title and a
 * topic, and the file is uploaded and the post created and handed to home on RxBus 2.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * JUnit applies this rule around every test, and the tests reach accounts and the server only
     * through it (login, data, server).
     */
    @Rule public final TestApp app = new TestApp();

    @Before public void setUp() {
        // Every media insert and query in these tests goes to this in-memory provider, so a test
        // that adds nothing sees no media; the empty-state test relies on that.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        // These preferences are written before any activity is built in the tests, so each screen
        // starts with a stored user_id and user_status.
        SPUtils prefs = SPUtils.getInstance("user_info");
        prefs.put("user_id", app.login("13800000001"));
        prefs.put("user_status", 1);
    }

    /** Puts a file into the device's media store, as the camera would; returns its path. */
    private static String addMedia(Uri collection, String dir, String name, String mimeType, String content) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        Uri uri = resolver.insert(collection, values);
        // Reading the DATA column back is how the test learns the file path the provider gave the
        // new row.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            // Without mkdirs, Files.write throws NoSuchFileException when the folder does not
            // exist yet.
            file.getParentFile().mkdirs();
            // Real bytes are written so the publish test can compare them with what the server
            // stored.
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            return file.getPath();
        }
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets the RecyclerView lay out and bind its rows.
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, and
        // reading itemView would then throw NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static SelectVideoOrImageActivity openPicker() throws InterruptedException {
        // setup() takes the activity through create, start and resume and makes it visible.
        SelectVideoOrImageActivity picker = Robolectric.buildActivity(SelectVideoOrImageActivity.class).setup().get();
        VideoFragment videos = (VideoFragment) picker.tabFragments.get(0);
        // The picker counts as loaded once its loadTask is cleared and the video tab's content is
        // visible, so adapter counts are read only after loading ends.
        waitFor(() -> picker.loadTask == null && videos.contentBinding != null
                && videos.contentBinding.getRoot().getVisibility() == View.VISIBLE);
        return picker;
    }

    private PublishPostActivity openPublish(Activity from, AlbumFile file) throws InterruptedException {
        PublishPostActivity.start(from, file);
        PublishPostActivity screen = started(PublishPostActivity.class);
        // The screen is ready when the recommended topics and the system topic list have both
        // arrived, and topic rows are clicked only after this.
        waitFor(() -> screen.recommendAdapter.getItemCount() > 0 && screen.systemTopics != null);
        return screen;
    }

    @Test public void listsVideosAndImagesByFolderAndSwitchesFolders() throws Exception {
        String image = addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/", "cat.png", "image/png", "cat");
        String video = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/Clips/", "run.mp4", "video/mp4", "run");
        SelectVideoOrImageActivity picker = openPicker();
        VideoFragment videos = (VideoFragment) picker.tabFragments.get(0);
        ImageFragment images = (ImageFragment) picker.tabFragments.get(1);
        assertEquals("视频", picker.contentBinding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(1, videos.videoAdapter.getItemCount());
        assertEquals(video, videos.videoAdapter.getItemData(0).getPath());

        // Switching to page 1 shows the image tab, whose folders are read once albumFolders is
        // set.
        picker.contentBinding.viewPager.setCurrentItem(1);
        waitFor(() -> images.albumFolders != null);
        assertEquals(1, images.albumAdapter.getItemCount());
        assertEquals(image, images.albumAdapter.getItemData(0).getPath());

        // The title's drop-down lists all media, then each folder; choosing one switches both grids.
        assertEquals(3, picker.folderAdapter.getItemCount());
        picker.comboTitleBarBinding.titleView.performClick();
        assertTrue(picker.folderPopup.getPopupWindow().isShowing());
        row(picker.popupBinding.recyclerView, 2).performClick();
        // Idling runs whatever the row click queued on the main thread before the title, the popup
        // and the grids are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Movies", picker.comboTitleBarBinding.titleView.getText().toString());
        assertFalse(picker.folderPopup.getPopupWindow().isShowing());
        // With Movies chosen, the video grid keeps its one file and the image grid is empty;
        // choosing row 0 again brings the image back.
        assertEquals(1, videos.videoAdapter.getItemCount());
        assertEquals(0, images.albumAdapter.getItemCount());

        row(picker.popupBinding.recyclerView, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, images.albumAdapter.getItemCount());
    }

    /**
     * No media is added, so the picker finds nothing: the video grid is empty with its empty view
     * shown, and the folder list has not even the all-media row (0 here, against 3 in the test
     * above).
     */
    @Test public void showsTheEmptyStateWhenTheDeviceHasNoMedia() throws Exception {
        SelectVideoOrImageActivity picker = openPicker();
        VideoFragment videos = (VideoFragment) picker.tabFragments.get(0);
        assertEquals(0, videos.videoAdapter.getItemCount());
        assertTrue(videos.emptyView.isShown());
        assertEquals(picker.getString(R.string.by_string_empty),
                ((TextView) videos.emptyView.findViewById(R.id.tv_tip_empty)).getText().toString());
        assertEquals(0, picker.folderAdapter.getItemCount());
    }

    @Test public void choosingAFileOpensThePostWithARecommendedOrASystemTopic() throws Exception {
        String video = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/Clips/", "run.mp4", "video/mp4", "run");
        VideoFragment videos = (VideoFragment) openPicker().tabFragments.get(0);
        // Clicking the video row starts PublishPostActivity with that file, which is checked by
        // path below.
        row(videos.contentBinding.recyclerView, 0).performClick();
        PublishPostActivity screen = started(PublishPostActivity.class);
        assertEquals(video, screen.albumFile.getPath());
        waitFor(() -> screen.recommendAdapter.getItemCount() > 0 && screen.systemTopics != null);
        TextView topicText = (TextView) screen.contentBinding.rlAddTopic.getChildAt(0);

        // Recommended row 0 is the 段子 topic, and its name is shown with a leading "#".
        row(screen.contentBinding.rvRecommendTopic, 0).performClick();
        assertEquals("#段子", topicText.getText().toString());

        // Adding a topic goes through the two-level system topic list.
        screen.contentBinding.rlAddTopic.performClick();
        TopicListActivity topics = started(TopicListActivity.class);
        // Row 1 of the first level holds the sub-topic 猫咪, whose id, 201, is asserted last.
        row(topics.contentBinding.firstRecyclerView, 1).performClick();
        assertEquals("猫咪", topics.subTopicAdapter.getItemData(0).getName());
        row(topics.contentBinding.secondRecyclerView, 0).performClick();
        // Choosing a sub-topic finishes the topic list with a result.
        assertTrue(topics.isFinishing());
        // Robolectric does not hand a finished activity's result back on its own, so the test
        // passes the topic list's result code and intent to the publish screen; without this step
        // the chosen topic never reaches the screen.
        shadowOf(screen).receiveResult(new Intent(screen, TopicListActivity.class),
                shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertEquals("#猫咪", topicText.getText().toString());
        assertEquals(201, screen.selectedTopic.getId());
    }

    @Test public void publishesAnImageAndAVideoThatShowFirstOnHomeAndInOthersFeeds() throws Exception {
        String[] contents = {"cat picture", "running video"};
        String[] paths = {addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/", "cat.png", "image/png", contents[0]),
                addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/Clips/", "run.mp4", "video/mp4", contents[1])};
        // Both storage permissions are granted before MainActivity is built and before the picker
        // is opened from it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This second account's home feed must contain each new post.
        long otherUser = app.login("13800000002");
        // The observer subscribes before any publish so no post event is missed, and it keeps
        // every value in order, so values().get(i) is the post from pass i.
        TestObserver<AlbumFile> posted = RxBus.getInstance().observe(2, AlbumFile.class).test();

        for (int i = 0; i < paths.length; i++) {
            // The publish tab opens the picker; the image is on the second tab, the video on the first.
            main.contentBinding.bottomNavigationBar.selectTab(1);
            SelectVideoOrImageActivity picker = started(SelectVideoOrImageActivity.class);
            VideoFragment videos = (VideoFragment) picker.tabFragments.get(0);
            ImageFragment images = (ImageFragment) picker.tabFragments.get(1);
            waitFor(() -> videos.albumFolders != null);
            // Pass 0 publishes the image, which is on the picker's second tab; pass 1 publishes
            // the video, which is on the first.
            if (i == 0) {
                picker.contentBinding.viewPager.setCurrentItem(1);
                waitFor(() -> images.albumFolders != null);
            }
            row((i == 0 ? images : videos).contentBinding.recyclerView, 0).performClick();
            PublishPostActivity screen = started(PublishPostActivity.class);
            assertEquals(paths[i], screen.albumFile.getPath());
            waitFor(() -> screen.recommendAdapter.getItemCount() > 0);
            // The spaces around the title are trimmed before posting, so " 标题0 " is posted as
            // "标题0".
            screen.contentBinding.etPostTitle.setText(" 标题" + i + " ");
            row(screen.contentBinding.rvRecommendTopic, 0).performClick();
            // Publishing closes both the publish screen and the picker behind it.
            screen.contentBinding.rlPulishPost.performClick();
            assertTrue(screen.isFinishing());
            assertTrue(picker.isFinishing());
            // The lambda cannot capture the loop variable i because it changes, so its value is
            // copied into a fresh local first.
            int count = i + 1;
            waitFor(() -> posted.valueCount() == count);

            AlbumFile post = posted.values().get(i);
            // The post type is 2 - i: the image (pass 0) posts as type 2 and the video (pass 1) as
            // type 1.
            assertEquals(2 - i, post.getPostType());
            assertEquals("标题" + i, post.getTitle());
            // Recommended row 0 is topic 101, 段子, so every post carries it.
            assertEquals("101", post.getTopicIds());
            assertEquals("#段子", post.getTopics());
            // The server stored exactly the bytes addMedia wrote for this file.
            assertArrayEquals(contents[i].getBytes(StandardCharsets.UTF_8), app.server.file(post.getPath()));
            // Home showed the upload's progress and then the post, first on the page of its type.
            HomeFragment home = main.homeFragment;
            // Progress ended at 100 and the progress layout was hidden again. Home then shows page
            // 1 - i, which is 1 for the image page and 0 for the video page, with the new post
            // first.
            assertEquals(100, home.contentBinding.progressBar.getProgress());
            assertEquals(View.GONE, home.contentBinding.progressLayout.getVisibility());
            assertEquals(1 - i, home.getViewPager().getCurrentItem());
            HomeVideoImageListBean.ListBean.ContentBean first = (i == 0 ? home.imageTextFragment.items : home.videoFragment.videoItems)
                    .get(0).getContent();
            assertEquals(post.getPostId(), first.getPostId());
            assertEquals("标题" + i, first.getTitle());

            // The other user asks for the feed of this post's type; with one post of each type,
            // each feed holds just the post from this pass.
            JsonArray feed = app.data("getHomePosts", "{\"userId\":" + otherUser + ",\"tab\":" + post.getPostType() + "}")
                    .getAsJsonObject().getAsJsonArray("list");
            assertEquals(1, feed.size());
            assertEquals(post.getPostId(), feed.get(0).getAsJsonObject().getAsJsonObject("content").get("postId").getAsLong());
        }
        // Disposing ends the observer's subscription on the bus.
        posted.dispose();
    }

    @Test public void refusesAPostWithoutTitleOrTopicAndReportsAFailedUpload() throws Exception {
        String path = addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/", "cat.png", "image/png", "cat");
        AlbumFile file = new AlbumFile();
        file.setPath(path);
        file.setMimeType("image/png");
        // Post type 2 is set by hand because this test hands the file straight to the publish
        // screen; the picker serves only as the activity it starts from.
        file.setPostType(2);
        PublishPostActivity screen = openPublish(openPicker(), file);
        // Validation checks the title first and then the topic, and a refused post leaves the
        // screen open.
        screen.contentBinding.rlPulishPost.performClick();
        assertEquals("请添加标题", toastText());
        screen.contentBinding.etPostTitle.setText("标题");
        screen.contentBinding.rlPulishPost.performClick();
        assertEquals("请选择话题", toastText());
        assertFalse(screen.isFinishing());

        // The server can't be reached: nothing is posted and home hides the progress.
        TestObserver<Integer> progress = RxBus.getInstance().observe(14, Integer.class).test();
        TestObserver<AlbumFile> posted = RxBus.getInstance().observe(2, AlbumFile.class).test();
        // The server address is set to port 1 on the local host and ServiceManager.instance is
        // cleared right after; the publish that follows is expected to fail.
        System.setProperty("app.server", "http://127.0.0.1:1");
        ServiceManager.instance = null;
        // The topic is chosen only now, so this publish passes validation and reaches the upload.
        row(screen.contentBinding.rvRecommendTopic, 0).performClick();
        screen.contentBinding.rlPulishPost.performClick();
        waitFor(() -> progress.values().contains(-1));
        assertTrue(toastText().startsWith("发布失败"));
        // A failed upload posts nothing on channel 2.
        posted.assertNoValues();
        progress.dispose();
        posted.dispose();
    }
}
