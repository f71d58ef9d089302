/*
 * Drives the my tab, and the screens reached from it, against TestApp's server. Users, follows,
 * posts and likes are seeded through app.data, and views are checked once their asynchronous loads
 * settle. signIn writes the same user_info keys LoginActivity leaves, openMyPage starts
 * MainActivity on tab 2, and row scrolls a list until a holder exists. Every check on loaded data
 * polls with waitFor instead of sleeping. Several tests recreate an activity to confirm that its
 * lists come back from saved state.
 */
package com.zaltavan.funny.ui.my;

import static com.zaltavan.funny.TestApp.started;
import static com.zaltavan.funny.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.zaltavan.funny.R;
import com.zaltavan.funny.TestApp;
import com.zaltavan.funny.ui.MainActivity;
import com.zaltavan.funny.ui.BottomSheetDialog.ChoseBirthdayDialog;
import com.zaltavan.funny.ui.BottomSheetDialog.ChoseSexDialog;
import com.zaltavan.funny.ui.BottomSheetDialog.DelAttentionDialog;
import com.zaltavan.funny.ui.common.PostPreviewActivity;
import com.zaltavan.funny.ui.home.FeedBackActivity;

import app.binding.BindingViewHolder;
import app.core.main.util.AppInfo;
import app.databinding.UserItemBinding;
import app.rxbus.RxBus;

import java.time.LocalDate;
import java.time.Period;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The my tab against the server stand-in: the page, its grids and preview, fans, another user's page, editing, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Rule public final TestApp app = new TestApp();
    /**
     * The signed-in user's id, set by signIn and used to seed follows and likes and to read back
     * the server's view of that user.
     */
    private long me;
    /**
     * Set by openMyPage so that tests can switch tabs and read the window width.
     */
    private MainActivity main;

    /** Signs in the way LoginActivity leaves it. */
    private void signIn() {
        // The login reply supplies the id, both tokens and userBase.nickname copied below; the
        // avatar is stored as empty, as a fresh sign-in leaves it.
        JsonObject data = app.data("login", "{\"phone\":\"13800000001\"}").getAsJsonObject();
        me = data.get("userId").getAsLong();
        SPUtils sp = SPUtils.getInstance("user_info");
        // Status 1 marks the user as signed in; the sign-out test expects it to drop back to 0.
        sp.put("user_status", 1);
        sp.put("user_id", me);
        sp.put("authToken", data.get("authToken").getAsString());
        sp.put("longTermToken", data.get("longTermToken").getAsString());
        sp.put("user_avatar", "");
        sp.put("user_nike_name", data.getAsJsonObject("userBase").get("nickname").getAsString());
    }

    private long post(long author, String title) {
        // Creates a picture post whose title also names its url, and returns the new post id.
        return app.data("createPost", "{\"userId\":" + author + ",\"postType\":2,\"url\":\"http://x/" + title + ".png\",\"title\":\"" + title + "\"}").getAsLong();
    }

    private JsonObject me() {
        // The owner's info as the server holds it; tests read userStatus.followCount and userBase
        // fields from it to confirm what the screens sent.
        return app.data("user/ownerUserInfo", "{\"userId\":" + me + "}").getAsJsonObject();
    }

    /** The app as started, on its 我 tab. */
    private MyFragment openMyPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(2);
        // Selecting a tab queues fragment work, so the looper is idled before myFragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.myFragment;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        // Scrolling only requests a layout pass that runs later, so the holder is polled for
        // rather than read at once.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test public void myPageSignedOutThenSignedInShowsProfileAndCounts() throws Exception {
        MyFragment page = openMyPage();
        MyFragmentHeaderView header = page.headerView;
        assertEquals(View.VISIBLE, header.binding.layoutLoginHint.getVisibility());
        assertEquals(View.GONE, header.binding.layoutUserInfo.getVisibility());
        assertEquals("昵称", text(page.contentBinding.tvName));
        // Signed out, the works grid (page 0) stays empty.
        assertEquals(0, ((MyLikeImgFragment) page.fragments.get(0)).adapter.getItemCount());

        signIn();
        // Logging in another number creates a second user, here used as the fan.
        long fan = app.login("13800000002");
        app.data("follow/userFollow", "{\"userId\":" + fan + ",\"followUserId\":" + me + ",\"type\":1}");
        long mine = post(me, "mine");
        app.data("updateLike", "{\"userId\":" + fan + ",\"postId\":" + mine + ",\"likeType\":2}");
        // Worked example: 1 January of the year twenty years back has always passed this year, so
        // the header is expected to show exactly 20 below.
        String birthday = (LocalDate.now().getYear() - 20) + "-01-01";
        app.data("user/completeUserInfo", "{\"userId\":" + me + ",\"gender\":1,\"birthday\":\"" + birthday + "\"}");

        // Signing in tells the page the account changed (event 3): the header and the list reload.
        RxBus.getInstance().post(3, 1);
        // The header can turn visible before its counts arrive, so the wait covers both; a fans
        // count of 1 comes from the follow seeded above.
        waitFor(() -> header.binding.layoutUserInfo.getVisibility() == View.VISIBLE && "1".equals(text(header.binding.tvFansCount)));
        assertEquals("用户0001", text(header.binding.tvNickname));
        assertEquals("1", text(header.binding.tvLikedCount));
        assertEquals("0", text(header.binding.tvFollowCount));
        assertEquals("20岁", text(header.binding.tvAge));
        // Gender 1 is expected to show the boy tag drawable.
        assertEquals(R.mipmap.tag_boy_bg, shadowOf(header.binding.ivGender.getDrawable()).getCreatedFromResId());
        // The header spans the screen: the nickname whole, 编辑资料 at the right edge, the counts a quarter wide.
        shadowOf(Looper.getMainLooper()).idle();
        // The decor view width stands in for the screen, so the checks below are ratios and hold
        // on any configured size.
        int screen = main.getWindow().getDecorView().getWidth();
        int[] at = new int[2];
        header.binding.tvEdit.getLocationInWindow(at);
        assertTrue(at[0] + header.binding.tvEdit.getWidth() > screen * 0.9);
        assertTrue(header.binding.tvNickname.getWidth() >= header.binding.tvNickname.getPaint().measureText("用户0001"));
        assertTrue(((View) header.binding.tvLikedCount.getParent()).getWidth() > screen / 4);
        // The avatar draws a border given to it as a ring, and takes a drawable without a size.
        header.binding.ivUserIcon.setBorderWidth(4);
        header.binding.ivUserIcon.setBorderColor(Color.RED);
        header.binding.ivUserIcon.setImageDrawable(new GradientDrawable());
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        header.binding.ivUserIcon.draw(canvas);
        // Index 1 is the second circle drawn on the canvas, expected to be the border ring in the
        // colour set above.
        assertEquals(Color.RED, shadowOf(canvas).getDrawnCircle(1).paint.getColor());
        header.binding.tvEdit.performClick();
        // Only the launch of the edit screen is checked here; started returns it without further
        // use.
        started(MyEditInformationActivity.class);
        assertEquals("用户0001", text(page.contentBinding.tvName));
        MyLikeImgFragment works = (MyLikeImgFragment) page.fragments.get(0);
        // The works grid reloads after sign-in and lists the one post made by this user.
        waitFor(() -> works.adapter.getItemCount() == 1);
        assertEquals(mine, works.adapter.getItemData(0).getContent().getPostId());

        // A follow made on home raises needRefreshUser: the tab reloads when shown again.
        app.data("follow/userFollow", "{\"userId\":" + app.login("13800000003") + ",\"followUserId\":" + me + ",\"type\":1}");
        // The flag is set by hand to mimic a follow made on home; switching away and back must
        // reload the tab and clear the flag.
        AppInfo.needRefreshUser = true;
        main.selectTab(0);
        main.selectTab(2);
        // Two fans now: the first one plus the user who followed just above.
        waitFor(() -> "2".equals(text(header.binding.tvFansCount)));
        assertFalse(AppInfo.needRefreshUser);
    }

    @Test public void likesGridFiltersByReactionAndStopsPagingAtAShortPage() throws Exception {
        signIn();
        long author = app.login("13800000002");
        long special = 0;
        // Fourteen liked posts: the one at i = 5 gets like type 4, the rest type 2. special ends
        // up holding the last post created (i = 13), because it is reassigned on every pass.
        for (int i = 0; i < 14; i++) {
            long id = post(author, "p" + i);
            special = id;
            app.data("updateLike", "{\"userId\":" + me + ",\"postId\":" + id + ",\"likeType\":" + (i == 5 ? 4 : 2) + "}");
        }
        MyFragment page = openMyPage();
        page.contentBinding.viewPager.setCurrentItem(1);
        MyLikeImgFragment likes = (MyLikeImgFragment) page.fragments.get(1);
        // A page holds 12 rows, so the first page shows 12 of 14 and more remain.
        waitFor(() -> likes.adapter != null && likes.adapter.getItemCount() == 12);
        // The newest like comes first, which is the last post created in the loop.
        assertEquals(special, likes.adapter.getItemData(0).getContent().getPostId());
        assertTrue(likes.hasMore);

        // 感动哭 is the third reaction tab: like type 4.
        likes.contentBinding.tvLikeType3.performClick();
        // Only the i = 5 post has like type 4, so the filtered list has one row.
        waitFor(() -> likes.adapter.getItemCount() == 1);
        assertEquals(4, likes.filterType);
        assertEquals(4, likes.adapter.getItemData(0).getContent().getLikeType());
        // The chosen reaction tab is drawn dark and the others grey.
        assertEquals(main.getColor(R.color.color_333333), likes.contentBinding.tvLikeType3.getCurrentTextColor());
        assertEquals(main.getColor(R.color.color_999999), likes.contentBinding.tvLikeType0.getCurrentTextColor());

        // 笑喷 has none: paging ends; 全部 then pages again, up to its short second page.
        likes.contentBinding.tvLikeType5.performClick();
        // An empty result is expected to end paging.
        waitFor(() -> !likes.hasMore);
        likes.contentBinding.tvLikeType0.performClick();
        // Choosing 全部 starts again from the first page of 12.
        waitFor(() -> likes.adapter.getItemCount() == 12);
        assertTrue(likes.hasMore);
        // Scrolled to the last row, the grid asks for the next page.
        row(likes.contentBinding.recyclerView, 11);
        // onScrolled is called directly with a small downward delta, so the grid's end-of-list
        // check runs at once.
        likes.contentBinding.recyclerView.onScrolled(0, 1);
        waitFor(() -> likes.adapter.getItemCount() == 14);
        assertEquals(2, likes.page);
        // Worked example: page 2 returns 2 rows, fewer than 12, so paging stops at 14 rows in
        // total.
        assertFalse(likes.hasMore);
    }

    @Test public void previewPagesOnAndHandsTheListBackToTheGrid() throws Exception {
        signIn();
        // Fourteen own posts give one full page of 12 and a short second page of 2.
        for (int i = 0; i < 14; i++) post(me, "p" + i);
        MyFragment page = openMyPage();
        MyLikeImgFragment works = (MyLikeImgFragment) page.fragments.get(0);
        waitFor(() -> works.adapter.getItemCount() == 12);

        row(works.contentBinding.recyclerView, 11).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PostPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview is built with the captured intent, so it receives the list and the position
        // the grid passed.
        ActivityController<PostPreviewActivity> controller = Robolectric.buildActivity(PostPreviewActivity.class, intent).setup();
        PostPreviewActivity preview = controller.get();
        assertEquals(11, preview.contentBinding.viewPager.getCurrentItem());
        // Opened on the last page: the grid's next page comes in, and it is the last one.
        waitFor(() -> preview.adapter.getItemCount() == 14);
        assertFalse(preview.hasMore);

        preview.finish();
        // Closing the preview hands its list back, so the grid reaches 14 rows and page 2 without
        // fetching again.
        waitFor(() -> works.adapter.getItemCount() == 14);
        assertFalse(works.hasMore);
        assertEquals(2, works.page);
    }

    @Test public void fansListFollowsBackAndUnfollowsThroughTheConfirmSheet() throws Exception {
        signIn();
        long fan = app.login("13800000002");
        long idol = app.login("13800000003");
        app.data("follow/userFollow", "{\"userId\":" + fan + ",\"followUserId\":" + me + ",\"type\":1}");
        app.data("follow/userFollow", "{\"userId\":" + me + ",\"followUserId\":" + idol + ",\"type\":1}");

        MyFansActivity.start(RuntimeEnvironment.getApplication(), 0, "我");
        MyFansActivity screen = started(MyFansActivity.class);
        MyFansFragment fans = (MyFansFragment) screen.fragments.get(0);
        waitFor(() -> fans.adapter != null && fans.adapter.getItemCount() == 1);
        UserItemBinding fanRow = (UserItemBinding) ((BindingViewHolder) row(fans.contentBinding.recyclerView, 0)).binding;
        // A fan who is not followed back is offered 关注.
        assertEquals("关注", text(fanRow.nameText));

        fanRow.nameText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The label's click opens a confirm sheet, which the adapter keeps so the test can reach
        // it.
        DelAttentionDialog sheet = fans.adapter.delAttentionDialog;
        assertEquals("确定关注？", text(sheet.binding.dialogTitle));
        sheet.binding.dialogSure.performClick();
        waitFor(() -> "互相关注".equals(text(fanRow.nameText)));
        assertEquals(1, fans.adapter.getItemData(0).getMutualFollow());
        // After following back, the follow count is 2: idol plus fan.
        assertEquals(2, me().getAsJsonObject("userStatus").get("followCount").getAsInt());

        screen.contentBinding.viewPager.setCurrentItem(1);
        MyFansFragment follows = (MyFansFragment) screen.fragments.get(1);
        waitFor(() -> follows.adapter != null && follows.adapter.getItemCount() == 2);
        // The follows list's order is not fixed, so idol's row is found by id.
        int idolRow = follows.adapter.getItemData(0).getUserId() == idol ? 0 : 1;
        UserItemBinding idolBinding = (UserItemBinding) ((BindingViewHolder) row(follows.contentBinding.recyclerView, idolRow)).binding;
        assertEquals("已关注", text(idolBinding.nameText));
        idolBinding.nameText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定不再关注？", text(follows.adapter.delAttentionDialog.binding.dialogTitle));
        follows.adapter.delAttentionDialog.binding.dialogSure.performClick();
        waitFor(() -> "关注".equals(text(idolBinding.nameText)));
        assertEquals(0, follows.adapter.getItemData(idolRow).getMutualFollow());
        // Unfollowing idol drops the count back to 1, leaving only the fan.
        assertEquals(1, me().getAsJsonObject("userStatus").get("followCount").getAsInt());

        // Restored by the system after its process died in the background, the 关注 tab lists follows again.
        ActivityController<MyFansActivity> restored = Robolectric.buildActivity(MyFansActivity.class).setup().recreate();
        restored.get().contentBinding.viewPager.setCurrentItem(1);
        MyFansFragment again = (MyFansFragment) restored.get().getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> again.adapter.getItemCount() == 1);
        // Type 1 is the follows tab; after the unfollow only the fan is left in it.
        assertEquals(1, again.type);
        assertEquals(fan, again.adapter.getItemData(0).getUserId());
    }

    @Test public void otherUsersPageFollowsAndUnfollowsKeepingTheFansCountInStep() throws Exception {
        signIn();
        long other = app.login("13800000009");
        long fan = app.login("13800000002");
        // One fan for the other user, so the header is expected to show 1.
        app.data("follow/userFollow", "{\"userId\":" + fan + ",\"followUserId\":" + other + ",\"type\":1}");
        long theirs = post(other, "theirs");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOtherUserInfoActivity.class).putExtra("otherUserId", other);
        MyOtherUserInfoActivity screen = Robolectric.buildActivity(MyOtherUserInfoActivity.class, intent).setup().get();
        OtherUserHeaderView header = screen.headerView;
        waitFor(() -> "1".equals(text(header.binding.tvFansCount)));
        assertEquals("用户0009", text(header.binding.tvNickname));
        assertEquals("用户0009", text(screen.contentBinding.tvName));
        assertEquals("关注", text(header.binding.tvAttention));
        shadowOf(Looper.getMainLooper()).idle();
        // The header must fill the window width.
        assertEquals(screen.getWindow().getDecorView().getWidth(), header.binding.getRoot().getWidth());
        MyLikeImgFragment works = (MyLikeImgFragment) screen.fragments.get(0);
        waitFor(() -> works.adapter.getItemCount() == 1);
        assertEquals(theirs, works.adapter.getItemData(0).getContent().getPostId());
        // Refreshing their works reloads their header (event 13).
        app.data("follow/userFollow", "{\"userId\":" + app.login("13800000003") + ",\"followUserId\":" + other + ",\"type\":1}");
        // Refreshing the works grid is expected to reload the header as well, which picks up the
        // second fan.
        works.refreshData();
        waitFor(() -> "2".equals(text(header.binding.tvFansCount)));

        header.binding.tvAttention.performClick();
        waitFor(() -> "已关注".equals(text(header.binding.tvAttention)));
        assertEquals("3", text(header.binding.tvFansCount));
        // Following from the header makes 3 fans; mutualFollow becomes 2 and my follow count
        // becomes 1.
        assertEquals(2, screen.userInfo.getMutualFollow());
        assertEquals(1, me().getAsJsonObject("userStatus").get("followCount").getAsInt());

        screen.clickListener.onSafeClick(header.binding.tvAttention); // a second tap within the debounce second
        waitFor(() -> "关注".equals(text(header.binding.tvAttention)));
        // The second tap unfollows: fans fall back to 2 and my follow count to 0.
        assertEquals("2", text(header.binding.tvFansCount));
        assertEquals(0, me().getAsJsonObject("userStatus").get("followCount").getAsInt());

        // Restored by the system, the page still lists their works.
        ActivityController<MyOtherUserInfoActivity> restored = Robolectric.buildActivity(MyOtherUserInfoActivity.class, intent).setup().recreate();
        MyLikeImgFragment again = (MyLikeImgFragment) restored.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> again.adapter.getItemCount() == 1);
        assertEquals(theirs, again.adapter.getItemData(0).getContent().getPostId());
    }

    @Test public void editingGenderBirthdayAndNicknameShowsOnTheMyPage() throws Exception {
        signIn();
        MyFragment page = openMyPage();
        MyFragmentHeaderView header = page.headerView;
        waitFor(() -> "用户0001".equals(text(header.binding.tvNickname)));

        MyEditInformationActivity edit = Robolectric.buildActivity(MyEditInformationActivity.class).setup().get();
        // The edit screen shows the current nickname in tvCountSix.
        assertEquals("用户0001", text(edit.contentBinding.tvCountSix));
        edit.contentBinding.itemLayoutSeven.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChoseSexDialog sex = edit.sexDialog;
        sex.binding.secondText.performClick();
        // secondText picks 女, stored on the server as gender 2.
        waitFor(() -> "女".equals(text(edit.contentBinding.tvCountFour)));
        assertEquals(2, me().getAsJsonObject("userBase").get("gender").getAsInt());
        // The my page updates separately from the edit screen, so its gender tag is polled until
        // it turns to the girl drawable.
        waitFor(() -> header.binding.ivGender.getDrawable() != null
                && shadowOf(header.binding.ivGender.getDrawable()).getCreatedFromResId() == R.mipmap.tag_girl_bg);

        edit.contentBinding.itemLayoutOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChoseBirthdayDialog birthday = edit.birthdayDialog;
        int year = LocalDate.now().getYear() - 30;
        ((DatePicker) birthday.binding.datePicker).updateDate(year, 0, 2);
        birthday.binding.dateText.performClick();
        waitFor(() -> (year + "-1-2").equals(text(edit.contentBinding.tvNameOne)));
        assertEquals(year + "-1-2", me().getAsJsonObject("userBase").get("birthday").getAsString());
        // Worked example: the age is counted from 2 January, thirty years back, to today, which
        // gives 29 on 1 January and 30 from 2 January on.
        waitFor(() -> (Period.between(LocalDate.of(year, 1, 2), LocalDate.now()).getYears() + "岁").equals(text(header.binding.tvAge)));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyEditNameActivity.class).putExtra("nickName", "用户0001");
        ActivityController<MyEditNameActivity> names = Robolectric.buildActivity(MyEditNameActivity.class, intent).setup();
        MyEditNameActivity name = names.get();
        // An empty nickname is refused without asking the server.
        name.contentBinding.editText.setText("   ");
        name.clickListener.onSafeClick(name.contentBinding.textView);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(name.isFinishing());
        assertEquals("用户0001", me().getAsJsonObject("userBase").get("nickname").getAsString());

        name.contentBinding.editText.setText("新昵称");
        name.contentBinding.textView.performClick();
        waitFor(name::isFinishing);
        assertEquals("新昵称", me().getAsJsonObject("userBase").get("nickname").getAsString());
        // Both the my page header and the still-open edit screen are expected to show the new
        // name.
        waitFor(() -> "新昵称".equals(text(header.binding.tvNickname)) && "新昵称".equals(text(edit.contentBinding.tvCountSix)));
    }

    @Test public void signingOutClearsTheSignInAndClosesTheMyPage() throws Exception {
        signIn();
        MyFragment page = openMyPage();
        MyFragmentHeaderView header = page.headerView;
        waitFor(() -> header.binding.layoutUserInfo.getVisibility() == View.VISIBLE);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.contentBinding.logoutText.performClick();
        waitFor(settings::isFinishing);
        SPUtils sp = SPUtils.getInstance("user_info");
        // A default of -1 makes sure that 0 was actually written, not merely absent.
        assertEquals(0, sp.getInt("user_status", -1));
        assertFalse(sp.contains("user_nike_name"));
        // Sign-out leaves any stored id other than the old one, whether cleared or replaced.
        assertFalse(sp.getLong("user_id") == me);
        waitFor(() -> header.binding.layoutLoginHint.getVisibility() == View.VISIBLE);
        // The name falls back to its placeholder.
        assertEquals("昵称", text(page.contentBinding.tvName));

        // Signed out, the settings screen offers no sign-out; feedback shows its contact line.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A settings screen built after sign-out hides the sign-out entry.
        assertEquals(View.GONE, again.contentBinding.logoutText.getVisibility());
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertTrue(text(feedback.findViewById(R.id.tv_feedback_qq)).contains("123456789")); // the QQ group 反馈 copies
    }
}
