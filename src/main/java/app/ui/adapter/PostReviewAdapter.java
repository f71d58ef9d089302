/*
 * Shows the comments on one post, each with author, text, date, like count, like and dislike
 * marks, and a foldable list of replies drawn by an inner adapter that is made again on every
 * bind. A like or dislike tap either withdraws the current choice at once or opens a two-row popup
 * menu. The menu's target and the chosen action are kept in shared fields, and the listener gets
 * the action from the menu's dismiss handler. The more button, reply taps and long presses first
 * check the login state and otherwise go to the same listener.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.ItemBean;
import com.zaltavan.funny.bean.PostReviewBean;
import com.zaltavan.funny.ui.my.LoginActivity;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.common.DebouncedClickListener;
import app.common.UiUtils;
import app.common.image.ImageLoader;
import app.databinding.ImageTextBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ReviewReplyItemBinding;
import app.util.DialogUtil;
import app.client.main.popup.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class PostReviewAdapter extends BindingAdapter<PostReviewBean, ReviewItemBinding> {

    /**
     * Context for the layout managers, the popup menus and the delete dialog; it must be set
     * before initMenus runs.
     */
    private final Activity activity;
    /**
     * Passed unchanged with every like action, for top-level comments and replies alike.
     */
    private final long postId;
    /**
     * May stay null; every outbound call checks it, and with no listener a withdrawal only changes
     * the look and a menu pick sends nothing.
     */
    private ReviewActionListener listener;

    /**
     * The two menus and their lists are built once in the constructor and shared by every row and
     * every reply.
     */
    private ByRecyclerView likeMenuList;
    private ByRecyclerView dislikeMenuList;
    private PopupBuilder likePopup;
    private PopupBuilder dislikePopup;

    /**
     * Target of the menu that is open: set just before a menu shows and read by the dismiss
     * handlers. A top-level comment has curSubPosition -1 and a null curSubHolder; a reply has a
     * null curPostHolder.
     */
    private int curPostPosition;
    private int curSubPosition;
    private ReviewItemBinding curPostHolder;
    private ReviewReplyItemBinding curSubHolder;
    /**
     * Action sent with onLikeAction: -1 withdraws a like, 0 withdraws a dislike, 1 or 2 is set
     * when the like or dislike menu opens, and a pick in that menu turns it into 3 or 4, or 5 or
     * 6.
     */
    private int pendingAction;

    public PostReviewAdapter(Activity activity, long postId) {
        super(R.layout.item_post_review);
        this.activity = activity;
        this.postId = postId;
        // Runs after the fields above are assigned, because building the menus needs activity.
        initMenus();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BindingViewHolder viewHolder, PostReviewBean item, ReviewItemBinding binding,
            int pos) {
        // Runs before the null check, so even a row for a null item gets a new reply adapter and
        // listeners bound to pos, not the ones from the row it showed before.
        setupSubReplyList(binding, pos);
        setupClickListeners(binding, pos);
        if (item == null) {
            return;
        }
        PostReviewBean.TinyUserBean tinyUserBean = item.getTinyUser();
        // With no user, an empty string is passed together with the default icon resource.
        ImageLoader.loadImageWithSizeFromView(tinyUserBean == null
                        ? ""
                        : tinyUserBean.getAvatar()
                , R.mipmap.user_icon_default_orange, binding.avatar);
        // A missing user and an empty nickname both show a blank name.
        binding.nickname.setText(tinyUserBean == null || TextUtils.isEmpty(tinyUserBean.getNickname())
                ? ""
                : tinyUserBean.getNickname());
        binding.content.setText(item.getContent());
        // createTime is read as epoch milliseconds and shown as a date only, for example
        // 2021-03-05.
        binding.time.setText(TimeUtils.millis2String(item.getCreateTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));

        PostReviewBean.CommentStatusBean commentStatus = item.getCommentStatus();
        // A count of zero or less, or no status at all, leaves the text blank, so only the like
        // icon shows.
        if (commentStatus != null && commentStatus.getLikeNum() > 0) {
            binding.likeText.setText(String.valueOf(commentStatus.getLikeNum()));
        }else {
            binding.likeText.setText("");
        }
        // Like types 1, 3 and 4 count as liked; they are the same numbers the like side sends as
        // pendingAction.
        if (item.getCurUserLikeType() == 1
                || item.getCurUserLikeType() == 3
                || item.getCurUserLikeType() == 4
        ){
            binding.likeText.setTextColor(UiUtils.getColor(R.color.light_orange));
            binding.likeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, R.mipmap.review_like_select, 0);
        }else {
            binding.likeText.setTextColor(UiUtils.getColor(R.color.color_999999));
            binding.likeText.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, R.mipmap.review_like_normal, 0);
        }
        // Types 2, 5 and 6 count as disliked. A single type value can't match both this check and
        // the liked check, so at most one mark is highlighted.
        if (item.getCurUserLikeType() == 2
                || item.getCurUserLikeType() == 5
                || item.getCurUserLikeType() == 6
        ){
            binding.dislikeIcon.setImageResource(R.mipmap.review_dislike_select);
        }else {
            binding.dislikeIcon.setImageResource(R.mipmap.review_dislike_normal);
        }
        //数据设置
        SubReplyAdapter adapter = (SubReplyAdapter) binding.subReplyList.getAdapter();
        // The data goes in before the fold label is built, so the count read from the adapter
        // below belongs to this item.
        adapter.setNewData(item.getSubComments());

        if (item.getSubComments() != null && !item.getSubComments().isEmpty()) {
            // The fold state is kept on the bean, so a recycled or rebound row opens the way the
            // user left it.
            if (item.isReviewReplyListUnfoldStatus()) {
                binding.subReplyList.setVisibility(View.VISIBLE);
                binding.unfoldText.setText("收起");
                binding.unfoldText.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.mipmap.review_up_arrow, 0);
            } else {
                binding.subReplyList.setVisibility(View.GONE);
                // The label shows the reply adapter's item count; three replies give a count of 3
                // in the text.
                binding.unfoldText.setText("展开" + binding.subReplyList.getAdapter().getItemCount() + "条回复");
                binding.unfoldText.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.mipmap.review_down_arrow, 0);
            }
            binding.unfoldText.setVisibility(View.VISIBLE);
        } else {
            binding.subReplyList.setVisibility(View.GONE);
            binding.unfoldText.setVisibility(View.GONE);
        }
    }

    private void setupSubReplyList(ReviewItemBinding binding, int pos) {
        binding.subReplyList.setLayoutManager(new LinearLayoutManager(activity));
        SubReplyAdapter subReplyAdapter = new SubReplyAdapter(pos);
        binding.subReplyList.setAdapter(subReplyAdapter);
    }

    private void setupClickListeners(ReviewItemBinding binding, int pos) {
        // Three listener instances, each bound to this row; onSafeClick chooses what to do from
        // the clicked view's id.
        binding.likeText.setOnClickListener(new ReviewClickListener(binding, pos));
        binding.dislikeIcon.setOnClickListener(new ReviewClickListener(binding, pos));
        binding.unfoldText.setOnClickListener(new ReviewClickListener(binding, pos));
        binding.moreButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A user_status of 0, which is also the default when unset, ends the click after
                // LoginActivity.start().
                if (SPUtils.getInstance("user_info").getInt("user_status", 0) == 0) {
                    LoginActivity.start();
                    return;
                }
                // The bean is read again at click time from the row position captured at bind.
                PostReviewBean bean = getItemData(pos);
                if (bean == null) {
                    return;
                }
                if (listener != null) {
                    // 2 is the which code for the more button.
                    listener.onReviewAction(pos, bean, 2);
                }
            }
        });
        // Returns true from onReviewLongClick, so the long press is always consumed.
        binding.moreButton.setOnLongClickListener(view -> onReviewLongClick(pos, view));
        // Reply taps and long presses get the parent row's position and the reply's index within
        // it.
        binding.subReplyList.setOnItemClickListener((view, position)
                -> onSubReplyClick(binding, pos, view, position));
        binding.subReplyList.setOnItemLongClickListener((view, position)
                -> onSubReplyLongClick(binding, pos, view, position));
    }

    public void setListener(ReviewActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the screen that owns the list. subPos is -1 when the target is a top-level
     * comment, and exactly one of holder and subHolder is non-null.
     */
    public interface ReviewActionListener {
        void onLikeAction(int position, int subPos, long postId, int action, ReviewItemBinding holder, ReviewReplyItemBinding subHolder);
        void onReviewAction(int pos, PostReviewBean bean, int which);
        void onSubReplyAction(int position, int subPos, PostReviewBean.SubCommentsBean subCommentsBean, int which);
        void onDeleteComment(int pos, int subPos);
    }

    /**
     * Handles like, dislike and fold taps for one top-level row; holder and position are the
     * binding and index of that row at bind time.
     */
    private class ReviewClickListener extends DebouncedClickListener {
        private final ReviewItemBinding holder;
        private final int position;

        ReviewClickListener(ReviewItemBinding holder, int pos) {
            this.holder = holder;
            this.position = pos;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onSafeClick(View v) {
            // A tap made while a menu is open only closes that menu, and does nothing else.
            if (closeOpenMenu()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.tv_post_review_like) {
                if (SPUtils.getInstance("user_info").getInt("user_status", 0) == 0) {
                    LoginActivity.start();
                    return;
                }
                PostReviewBean bean = getItemData(position);
                if (bean == null) {
                    return;
                }
                // A like that is already set is withdrawn right away, with no menu.
                if (bean.getCurUserLikeType() == 1
                        || bean.getCurUserLikeType() == 3
                        || bean.getCurUserLikeType() == 4
                ) {
                    // The look is reset before the listener check, so it changes even when no
                    // listener is set.
                    holder.likeText.setTextColor(UiUtils.getColor(R.color.color_999999));
                    holder.likeText.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.mipmap.review_like_normal, 0);
                    if (listener != null) {
                        // Both buttons of the row are disabled before sending; this class never
                        // enables them again.
                        holder.likeText.setEnabled(false);
                        holder.dislikeIcon.setEnabled(false);
                        pendingAction = -1;
                        listener.onLikeAction(position, -1, postId, pendingAction, holder, null);
                    }
                } else {
                    // Not liked yet: the row is highlighted at once, but nothing is sent until the
                    // like menu is dismissed.
                    holder.likeText.setTextColor(UiUtils.getColor(R.color.light_orange));
                    holder.likeText.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.mipmap.review_like_select, 0);
                    // Records this row as the menu's target; the reply fields are cleared so the
                    // dismiss handler picks the post holder.
                    curPostPosition = position;
                    curSubPosition = -1;
                    curPostHolder = holder;
                    curSubHolder = null;
                    pendingAction = 1;
                    showLikeMenu(v);
                }
            } else if (id == R.id.iv_post_review_dislike) {
                if (SPUtils.getInstance("user_info").getInt("user_status", 0) == 0) {
                    LoginActivity.start();
                    return;
                }
                PostReviewBean bean = getItemData(position);
                if (bean == null) {
                    return;
                }
                if (bean.getCurUserLikeType() == 2
                        || bean.getCurUserLikeType() == 5
                        || bean.getCurUserLikeType() == 6
                ) {
                    holder.dislikeIcon.setImageResource(R.mipmap.review_dislike_normal);
                    if (listener != null) {
                        holder.likeText.setEnabled(false);
                        holder.dislikeIcon.setEnabled(false);
                        pendingAction = 0;
                        listener.onLikeAction(position, -1, postId, pendingAction, holder, null);
                    }
                } else {
                    // The dislike mark is shown at once; pendingAction 2 is what gets sent if the
                    // menu closes with no row picked.
                    holder.dislikeIcon.setImageResource(R.mipmap.review_dislike_select);
                    curPostPosition = position;
                    curSubPosition = -1;
                    curPostHolder = holder;
                    curSubHolder = null;
                    pendingAction = 2;
                    showDislikeMenu(v);
                }
            } else if (id == R.id.tv_unfold_post_review_reply) {
                // The toggle follows the list's current visibility, not the bean's fold flag.
                if (holder.subReplyList.getVisibility() == View.GONE) {
                    holder.subReplyList.setVisibility(View.VISIBLE);
                    holder.unfoldText.setText("收起");
                    holder.unfoldText.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.mipmap.review_up_arrow, 0);
                    // The flag is saved on the bean so that the next convert draws the same state.
                    getItemData(position).setReviewReplyListUnfoldStatus(true);
                } else {
                    holder.subReplyList.setVisibility(View.GONE);
                    holder.unfoldText.setText("展开" + holder.subReplyList.getAdapter().getItemCount() + "条回复");
                    holder.unfoldText.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.mipmap.review_down_arrow, 0);
                    getItemData(position).setReviewReplyListUnfoldStatus(false);
                }
            }
        }
    }

    /**
     * Draws the replies of one comment; postPosition is the index of the parent row in the outer
     * list.
     */
    private class SubReplyAdapter extends BindingAdapter<PostReviewBean.SubCommentsBean, ReviewReplyItemBinding> {

        private int postPosition;

        public SubReplyAdapter(int position) {
            super(R.layout.item_post_review_reply);
            this.postPosition = position;
        }

        @Override
        public void convert(BindingViewHolder viewHolder, PostReviewBean.SubCommentsBean item, ReviewReplyItemBinding binding,
                int pos) {
            // Listeners are bound before the null check, and a null bean is caught later, at click
            // time.
            bindActions(postPosition, binding, item, pos);
            if (item == null) {
                return;
            }
            PostReviewBean.SubCommentsBean.TinyUserBeanX tinyUserBean = item.getTinyUser();
            ImageLoader.loadImageWithSizeFromView(tinyUserBean == null
                            ? ""
                            : tinyUserBean.getAvatar()
                    , R.mipmap.user_icon_default_orange, binding.avatar);
            binding.nickname.setText(tinyUserBean == null || TextUtils.isEmpty(tinyUserBean.getNickname())
                    ? ""
                    : tinyUserBean.getNickname());
            binding.content.setText(item.getContent());
            binding.time.setText(TimeUtils.millis2String(item.getCreateTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));

            PostReviewBean.SubCommentsBean.CommentStatusBeanX commentStatus = item.getCommentStatus();
            if (commentStatus != null && commentStatus.getLikeNum() > 0) {
                binding.likeText.setText(String.valueOf(commentStatus.getLikeNum()));
            }else {
                binding.likeText.setText("");
            }
            if (item.getCurUserLikeType() == 1
                    || item.getCurUserLikeType() == 3
                    || item.getCurUserLikeType() == 4
            ){
                binding.likeText.setTextColor(UiUtils.getColor(R.color.light_orange));
                binding.likeText.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.mipmap.review_like_select, 0);
            }else {
                binding.likeText.setTextColor(UiUtils.getColor(R.color.color_999999));
                binding.likeText.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.mipmap.review_like_normal, 0);
            }
            if (item.getCurUserLikeType() == 2
                    || item.getCurUserLikeType() == 5
                    || item.getCurUserLikeType() == 6
            ){
                binding.dislikeIcon.setImageResource(R.mipmap.review_dislike_select);
            }else {
                binding.dislikeIcon.setImageResource(R.mipmap.review_dislike_normal);
            }

        }

        private void bindActions(int postPosition, ReviewReplyItemBinding binding,
                PostReviewBean.SubCommentsBean bean, int pos) {
            binding.likeText.setOnClickListener(new SubReplyClickListener(postPosition, binding, bean, pos));
            binding.dislikeIcon.setOnClickListener(new SubReplyClickListener(postPosition, binding, bean, pos));
        }

        /**
         * Like and dislike taps on one reply. It acts on the bean captured at bind time, so the
         * like state it checks is the one from the last bind.
         */
        private class SubReplyClickListener extends DebouncedClickListener {
            private ReviewReplyItemBinding holder;
            private PostReviewBean.SubCommentsBean bean;
            private int position;
            private int postPosition;

            SubReplyClickListener(int postPosition, ReviewReplyItemBinding holder,
                    PostReviewBean.SubCommentsBean bean, int position) {
                this.postPosition = postPosition;
                this.holder = holder;
                this.bean = bean;
                this.position = position;
            }

            @Override
            public void onSafeClick(View view) {
                // Same rule as for top-level rows: a tap while a menu is open only closes that
                // menu.
                if (closeOpenMenu()) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.tv_review_reply_like) {
                    if (SPUtils.getInstance("user_info").getInt("user_status", 0) == 0) {
                        LoginActivity.start();
                        return;
                    }
                    if (bean == null) {
                        return;
                    }
                    if (bean.getCurUserLikeType() == 1
                            || bean.getCurUserLikeType() == 3
                            || bean.getCurUserLikeType() == 4
                    ) {
                        holder.likeText.setTextColor(UiUtils.getColor(R.color.color_999999));
                        holder.likeText.setCompoundDrawablesWithIntrinsicBounds(0,
                                0, R.mipmap.review_like_normal, 0);
                        if (listener != null) {
                            holder.likeText.setEnabled(false);
                            holder.dislikeIcon.setEnabled(false);
                            pendingAction = -1;
                            // A reply target is sent as the parent index plus the reply index,
                            // with a null post holder.
                            listener.onLikeAction(postPosition, position, postId, pendingAction,
                                    null, holder);
                        }
                    } else {
                        holder.likeText.setTextColor(UiUtils.getColor(R.color.light_orange));
                        holder.likeText.setCompoundDrawablesWithIntrinsicBounds(0,
                                0, R.mipmap.review_like_select, 0);
                        SubReplyAdapter.this.postPosition = postPosition;
                        curPostPosition = postPosition;
                        curSubPosition = position;
                        // A null post holder together with the reply holder makes the dismiss
                        // handler disable this reply's buttons.
                        curPostHolder = null;
                        curSubHolder = holder;
                        pendingAction = 1;
                        showLikeMenu(view);
                    }
                } else if (id == R.id.iv_review_reply_dislike) {
                    if (SPUtils.getInstance("user_info").getInt("user_status", 0) == 0) {
                        LoginActivity.start();
                        return;
                    }
                    if (bean == null) {
                        return;
                    }
                    if (bean.getCurUserLikeType() == 2
                            || bean.getCurUserLikeType() == 5
                            || bean.getCurUserLikeType() == 6
                    ) {
                        holder.dislikeIcon.setImageResource(R.mipmap.review_dislike_normal);
                        if (listener != null) {
                            holder.likeText.setEnabled(false);
                            holder.dislikeIcon.setEnabled(false);
                            pendingAction = 0;
                            listener.onLikeAction(postPosition, position, postId, pendingAction,
                                    null, holder);
                        }
                    } else {
                        holder.dislikeIcon.setImageResource(R.mipmap.review_dislike_select);
                        SubReplyAdapter.this.postPosition = postPosition;
                        curPostPosition = postPosition;
                        curSubPosition = position;
                        curPostHolder = null;
                        curSubHolder = holder;
                        pendingAction = 2;
                        showDislikeMenu(view);
                    }
                }
            }
        }
    }

    /**
     * A tap while a menu is open only closes it, before the tap can take over the menu's target,
     * so the menu's own row gets its action sent and no other menu opens.
     */
    private boolean closeOpenMenu() {
        // The like menu is checked first; the first menu found showing is dismissed, and the
        // method returns true.
        for (PopupBuilder popup : new PopupBuilder[]{likePopup, dislikePopup}) {
            if (popup.getPopupWindow() != null && popup.getPopupWindow().isShowing()) {
                popup.dismiss();
                return true;
            }
        }
        return false;
    }

    /**
     * Centers the menu over the tapped view and places its bottom edge on the view's top. For a
     * view at (300, 800) with width 60 and a 200 by 80 menu, the menu goes to x = 300 + 30 - 100 =
     * 230 and y = 800 - 80 = 720.
     */
    private void showLikeMenu(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        likePopup.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] + view.getWidth() / 2 - likeMenuList.getMeasuredWidth() / 2,
                location[1] - likeMenuList.getMeasuredHeight());
    }

    private void showDislikeMenu(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        dislikePopup.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] + view.getWidth() / 2 - dislikeMenuList.getMeasuredWidth() / 2,
                location[1] - dislikeMenuList.getMeasuredHeight());
    }

    /**
     * Builds the two horizontal menus. Each row's position maps to a pendingAction, so the order
     * in which the items are added decides which action each row sends.
     */
    private void initMenus() {
        likeMenuList = new ByRecyclerView(activity);
        BindingAdapter<ItemBean, ImageTextBinding> likeAdapter =
                new BindingAdapter<ItemBean, ImageTextBinding>(R.layout.item_review_like_or_unlike, null) {
                    @SuppressLint("SetTextI18n")
                    @Override
            public void convert(BindingViewHolder viewHolder, ItemBean item, ImageTextBinding binding, int pos) {
                ImageLoader.loadResourceFromView(item.getIconResource(), binding.image);
                binding.text.setText(item.getMenuName());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        likeMenuList.setLayoutManager(layoutManager);
        likeMenuList.setAdapter(likeAdapter);
        List<ItemBean> likeItems = new ArrayList<>();
        // Row 0 sets action 3 and row 1 sets action 4 in onLikeMenuClick.
        likeItems.add(new ItemBean("神评", R.drawable.home_comment_gif_hot));
        likeItems.add(new ItemBean("有用", R.drawable.home_comment_gif_have_useful));
        likeAdapter.setNewData(likeItems);
        likeMenuList.setOnItemClickListener((view, pos) -> onLikeMenuClick(view, pos));

        PopupBuilder.Builder builder = new PopupBuilder.Builder(activity);
        builder.setContentView(likeMenuList);
        builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setDismissListener(() -> onLikeMenuDismiss());
        likePopup = builder.create();
        // measure(0, 0) measures the list with unspecified size, so showLikeMenu has a measured
        // width and height even before the menu has ever been laid out.
        likeMenuList.measure(0, 0);

        dislikeMenuList = new ByRecyclerView(activity);
        BindingAdapter<ItemBean, ImageTextBinding> dislikeAdapter =
                new BindingAdapter<ItemBean, ImageTextBinding>(R.layout.item_review_like_or_unlike, null) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void convert(BindingViewHolder viewHolder, ItemBean item, ImageTextBinding binding, int pos) {
                        // Only the row with this label uses loadResourceWithDefault for its icon.
                        if ("举报".equals(item.getMenuName())) {
                            ImageLoader.loadResourceWithDefault(item.getIconResource(), binding.image);
                        } else {
                            ImageLoader.loadResourceFromView(item.getIconResource(), binding.image);
                        }
                        binding.text.setText(item.getMenuName());
                    }
                };
        LinearLayoutManager dislikeLayoutManager = new LinearLayoutManager(activity);
        dislikeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dislikeMenuList.setLayoutManager(dislikeLayoutManager);
        dislikeMenuList.setAdapter(dislikeAdapter);
        List<ItemBean> dislikeItems = new ArrayList<>();
        // Row 0 sets action 5 and row 1 sets action 6 in onDislikeMenuClick.
        dislikeItems.add(new ItemBean("不爱看", R.drawable.home_dislike_gif_hate_look));
        dislikeItems.add(new ItemBean("举报", R.mipmap.home_dislike_report));
        dislikeAdapter.setNewData(dislikeItems);
        dislikeMenuList.setOnItemClickListener((view, pos) -> onDislikeMenuClick(view, pos));

        PopupBuilder.Builder dislikeBuilder = new PopupBuilder.Builder(activity);
        dislikeBuilder.setContentView(dislikeMenuList);
        dislikeBuilder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dislikeBuilder.setDismissListener(() -> onDislikeMenuDismiss());
        dislikePopup = dislikeBuilder.create();
        // Measured for the same reason as the like list: showDislikeMenu reads these sizes.
        dislikeMenuList.measure(0, 0);
    }

    /**
     * Any other position leaves pendingAction at 1. Either way, the dismiss that follows sends the
     * action.
     */
    private void onLikeMenuClick(View view, int pos) {
        if (pos == 0) {
            pendingAction = 3;
        } else if (pos == 1) {
            pendingAction = 4;
        }
        likePopup.dismiss();
    }

    /**
     * Runs on every dismissal: a row pick, a tap outside, or closeOpenMenu. If no row was picked,
     * the action still at 1 is sent.
     */
    private void onLikeMenuDismiss() {
        // Goes on only once the window reports it is no longer showing.
        if (likePopup.getPopupWindow() != null && !likePopup.getPopupWindow().isShowing()) {
            if (listener == null) {
                return;
            }
            // A reply target is recognized by either reply field; its buttons are disabled,
            // otherwise the top-level row's buttons are.
            if (curSubPosition != -1 || curSubHolder != null) {
                curSubHolder.likeText.setEnabled(false);
                curSubHolder.dislikeIcon.setEnabled(false);
            } else {
                curPostHolder.likeText.setEnabled(false);
                curPostHolder.dislikeIcon.setEnabled(false);
            }
            listener.onLikeAction(curPostPosition, curSubPosition, postId, pendingAction,
                    curPostHolder, curSubHolder);
        }
    }

    private void onDislikeMenuClick(View view, int pos) {
        if (pos == 0) {
            pendingAction = 5;
        } else if (pos == 1) {
            pendingAction = 6;
        }
        dislikePopup.dismiss();
    }

    /**
     * Same as the like menu, with 2 as the action sent when no row was picked.
     */
    private void onDislikeMenuDismiss() {
        if (dislikePopup.getPopupWindow() != null && !dislikePopup.getPopupWindow().isShowing()) {
            if (listener == null) {
                return;
            }
            if (curSubPosition != -1 || curSubHolder != null) {
                curSubHolder.likeText.setEnabled(false);
                curSubHolder.dislikeIcon.setEnabled(false);
            } else {
                curPostHolder.likeText.setEnabled(false);
                curPostHolder.dislikeIcon.setEnabled(false);
            }
            listener.onLikeAction(curPostPosition, curSubPosition, postId, pendingAction,
                    curPostHolder, curSubHolder);
        }
    }

    /**
     * Only the author of a comment, matched against the user_id stored in the same preferences,
     * gets the delete dialog; everyone else's long press does nothing.
     */
    private boolean onReviewLongClick(int position, View view) {
        if (SPUtils.getInstance("user_info").getInt("user_status", 0) == 0) {
            LoginActivity.start();
            return true;
        }
        PostReviewBean bean = getItemData(position);
        if (bean == null) {
            return true;
        }
        if (bean.getUserId() == SPUtils.getInstance("user_info").getLong("user_id")) {
            showDeleteDialog(position, -1);
        }
        return true;
    }

    /**
     * The reply bean comes from this row's own reply adapter; which code 3 marks a reply tap.
     */
    private void onSubReplyClick(ReviewItemBinding binding, int position, View view, int subPos) {
        if (SPUtils.getInstance("user_info").getInt("user_status", 0) == 0) {
            LoginActivity.start();
            return;
        }
        SubReplyAdapter subReplyAdapter =
                (SubReplyAdapter) binding.subReplyList.getAdapter();
        PostReviewBean.SubCommentsBean bean = subReplyAdapter.getItemData(subPos);
        if (bean == null) {
            return;
        }
        if (listener != null) {
            listener.onSubReplyAction(position, subPos, bean, 3);
        }
    }

    /**
     * Same author check as onReviewLongClick, but passes the reply's index so the deletion targets
     * the reply.
     */
    private boolean onSubReplyLongClick(ReviewItemBinding binding, int position, View view, int subPos) {
        if (SPUtils.getInstance("user_info").getInt("user_status", 0) == 0) {
            LoginActivity.start();
            return true;
        }
        SubReplyAdapter subReplyAdapter =
                (SubReplyAdapter) binding.subReplyList.getAdapter();
        PostReviewBean.SubCommentsBean bean = subReplyAdapter.getItemData(subPos);
        if (bean == null) {
            return true;
        }
        if (bean.getUserId() == SPUtils.getInstance("user_info").getLong("user_id")) {
            showDeleteDialog(position, subPos);
        }
        return true;
    }

    /**
     * A dialog with a single item, so which is 0 only when that item is chosen; subPosition -1
     * means the top-level comment.
     */
    private void showDeleteDialog(int position, int subPosition) {
        DialogUtil.showItemsDialog(activity, new String[]{"删除"}
                , (dialog, view, pos, txt) -> onDeleteConfirm(position, subPosition, dialog, view, pos, txt));
    }

    private void onDeleteConfirm(int position, int subPosition, MaterialDialog dialog,
            View view, int which, CharSequence text) {
        if (which == 0) {
            if (listener != null) {
                listener.onDeleteComment(position, subPosition);
            }
        }
    }
}
