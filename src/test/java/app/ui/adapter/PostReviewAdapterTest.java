/*
 * Seeds the stub server with a post, two top-level comments and two replies under the first
 * comment. Page one of the comments is then loaded through queryComments into a PostReviewAdapter
 * on the dialog_post_review layout, and the tests tap rows. A recording listener turns every
 * callback into a string, so each test compares what the adapter reported, and in what order, with
 * an expected list. Signed-in state comes from the user_info SPUtils store, which the signed-out
 * test leaves unset.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.zaltavan.funny.R;
import com.zaltavan.funny.TestApp;
import com.zaltavan.funny.bean.PostReviewBean;
import com.zaltavan.funny.ui.my.LoginActivity;

import app.binding.BindingViewHolder;
import app.databinding.PostDetailBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ReviewReplyItemBinding;
import app.net.api.ApiService;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post's comments from queryComment on dialog_post_review: replies folded and unfolded, choices to the listener. */
@RunWith(RobolectricTestRunner.class)
public class PostReviewAdapterTest {
    @Rule public final TestApp app = new TestApp();
    /**
     * Ids given out by the stub server. commenter writes the first comment and is the user signed
     * in for the choices test.
     */
    private long commenter;
    private long postId;
    /**
     * Filled by the listener; each entry names the callback and its arguments.
     */
    private final List<String> actions = new ArrayList<>();
    private PostDetailBinding binding;
    private PostReviewAdapter adapter;

    @Before public void setUp() {
        long author = app.login("13800000001");
        commenter = app.login("13800000002");
        // postType 2 with an image url; data returns the new post's id.
        postId = app.data("createPost", "{\"userId\":" + author + ",\"postType\":2,\"title\":\"t\",\"url\":\"http://x/a.png\"}").getAsLong();
        // The first comment's id becomes the parentId of the two replies, so they nest under it
        // instead of showing as rows of their own.
        long first = app.data("addComment", "{\"userId\":" + commenter + ",\"postId\":" + postId + ",\"content\":\"笑死\"}")
                .getAsJsonObject().get("commentId").getAsLong();
        app.data("addComment", "{\"userId\":" + author + ",\"postId\":" + postId + ",\"parentId\":" + first + ",\"content\":\"谢谢\"}");
        app.data("addComment", "{\"userId\":" + author + ",\"postId\":" + postId + ",\"parentId\":" + first + ",\"content\":\"再来\"}");
        // The later top-level comment, which has no replies.
        app.data("addComment", "{\"userId\":" + author + ",\"postId\":" + postId + ",\"content\":\"沙发\"}");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        binding = DataBindingUtil.inflate(host.getLayoutInflater(), R.layout.dialog_post_review, null, false);
        host.setContentView(binding.getRoot());
        adapter = new PostReviewAdapter(host, postId);
        adapter.setListener(new PostReviewAdapter.ReviewActionListener() {
            @Override public void onLikeAction(int position, int subPos, long post, int action, ReviewItemBinding holder, ReviewReplyItemBinding subHolder) {
                actions.add("like " + position + " " + subPos + " " + action);
            }
            @Override public void onReviewAction(int pos, PostReviewBean bean, int which) { actions.add("review " + bean.getContent() + " " + which); }
            @Override public void onSubReplyAction(int position, int subPos, PostReviewBean.SubCommentsBean sub, int which) {
                actions.add("reply " + sub.getContent() + " " + which);
            }
            @Override public void onDeleteComment(int pos, int subPos) { actions.add("delete " + pos + " " + subPos); }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(host));
        binding.recyclerView.setAdapter(adapter);

        // Page 1 with room for 12 holds both top-level comments. The query is made as the
        // commenter.
        RequestBody body = RequestBody.create("{\"userId\":" + commenter + ",\"postId\":" + postId + ",\"pageRequest\":{\"pageNum\":1,\"pageSize\":12}}",
                MediaType.get("application/json; charset=utf-8"));
        adapter.setNewData(ApiService.ApiServiceFactory.create().queryComments(body).blockingFirst().getData());
        // Runs the main looper so the RecyclerView lays out its rows before any test looks them
        // up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the binding of the view holder at a position. The position must be laid out, because a
     * missing holder makes the field access throw.
     */
    @SuppressWarnings("unchecked")
    private static <B> B row(RecyclerView list, int position) {
        return (B) ((BindingViewHolder<?, ?>) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Measures and lays out a view that the looper alone does not lay out here, so that getChildAt
     * finds its item rows. 1080 by 400 pixels are upper bounds.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test public void showsCommentsWithTheirRepliesFoldedAndUnfolded() {
        // Row 0 is the later comment, 沙发, so it is listed before the earlier one.
        ReviewItemBinding noReplies = row(binding.recyclerView, 0);
        assertEquals("沙发", noReplies.content.getText().toString());
        assertEquals(View.GONE, noReplies.unfoldText.getVisibility());

        ReviewItemBinding withReplies = row(binding.recyclerView, 1);
        assertEquals("笑死", withReplies.content.getText().toString());
        assertEquals("用户0002", withReplies.nickname.getText().toString());
        assertEquals(View.GONE, withReplies.subReplyList.getVisibility());
        // The fold label carries the reply count, 2 here.
        assertEquals("展开2条回复", withReplies.unfoldText.getText().toString());

        withReplies.unfoldText.performClick();
        assertEquals(View.VISIBLE, withReplies.subReplyList.getVisibility());
        assertEquals("收起", withReplies.unfoldText.getText().toString());
        // Rebinding row 1 must keep it unfolded, so the fold state has to outlive the bind.
        adapter.notifyItemChanged(1);
        shadowOf(Looper.getMainLooper()).idle();
        ReviewItemBinding rebound = row(binding.recyclerView, 1);
        assertEquals(View.VISIBLE, rebound.subReplyList.getVisibility());
        // The first row of the reply list is the earlier reply.
        ReviewReplyItemBinding reply = row(rebound.subReplyList, 0);
        assertEquals("谢谢", reply.content.getText().toString());

        rebound.unfoldText.performClick();
        assertEquals(View.GONE, rebound.subReplyList.getVisibility());
        assertEquals("展开2条回复", rebound.unfoldText.getText().toString());
    }

    @Test public void signedOutChoicesOpenLogin() {
        ReviewItemBinding first = row(binding.recyclerView, 0);
        // When signed out, neither the like tap nor a long press on more reaches the listener.
        first.likeText.performClick();
        first.moreButton.performLongClick();
        // Only the first started activity is read, so the like tap must be what opened
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(actions.isEmpty());
    }

    @Test public void signedInChoicesReachTheListener() {
        // user_status 1 with the commenter's id marks the commenter as signed in, which makes row
        // 1, 笑死, their own comment.
        SPUtils.getInstance("user_info").put("user_status", 1);
        SPUtils.getInstance("user_info").put("user_id", commenter);
        ReviewItemBinding own = row(binding.recyclerView, 1);

        own.likeText.performClick();
        PopupWindow likeMenu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The like menu's content is a RecyclerView of choices. Its first item gives action 3 for
        // row 1, with subPos -1 on a top-level row.
        RecyclerView likeItems = (RecyclerView) likeMenu.getContentView();
        layOut(likeItems);
        likeItems.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // This tap accounts for the expected second entry, action 2 on row 1.
        own.dislikeIcon.performClick();
        // a tap on another row's like while the dislike menu is open only closes the menu
        PopupWindow dislikeMenu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ReviewItemBinding) row(binding.recyclerView, 0)).likeText.performClick();
        // The menu has closed and no new popup has appeared, so row 0's like tap started nothing
        // else.
        assertTrue(!dislikeMenu.isShowing() && dislikeMenu == shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // A plain click on more, on one's own comment, gives the review entry with which 2.
        own.moreButton.performClick();

        own.unfoldText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(own.subReplyList);
        // Child 1 is the second reply, 再来, which gives the reply entry with which 3.
        own.subReplyList.getChildAt(1).performClick();


        // The order is checked as well: like, dislike, more, then the reply, with nothing from row
        // 0.
        assertEquals(List.of("like 1 -1 3", "like 1 -1 2", "review 笑死 2", "reply 再来 3"), actions);
    }
}
