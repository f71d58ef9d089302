/*
 * Binds each feed row either as an inline looping video player (type 1) or as a still/GIF image,
 * and wires the row's like, dislike, follow, author, comment, report and reward actions. A row is
 * set up by convert, which then calls bindListeners. Taps flow into handleLikeClick or
 * handleDislikeClick, which change the item's like/dislike fields and count locally before
 * likeRequest or dislikeRequest sends the request and calls sendShowPoint. Only a code-0 reply
 * rewrites the fields with the server's values. All rows share one adapter instance, so handler,
 * hideLikeTask, videoOptionBuilder and imgDialog are common to every row. setApi has to be called
 * before the requests do anything, and context must be an Activity that is also a LifecycleOwner.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaltavan.common.base.RootApplication;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.HomeVideoDisLikeBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.bean.HomeVideoLikeBean;
import com.zaltavan.funny.ui.BottomSheetDialog.BigImgDialog;
import com.zaltavan.funny.ui.home.ForbidTopicsActivity;
import com.zaltavan.funny.ui.home.HomeImageTextFragment;
import com.zaltavan.funny.ui.home.HomeVideoFragment;
import com.zaltavan.funny.ui.home.ReportActivity;
import com.zaltavan.funny.ui.my.LoginActivity;
import com.zaltavan.funny.ui.my.MyOtherUserInfoActivity;
import com.zaltavan.funny.view.LikeView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.common.UiUtils;
import app.common.image.ImageLoader;
import app.databinding.ItemHomeVideoBinding;
import app.core.main.util.AppInfo;
import app.report.payload.PayloadBuilder;
import app.feed.viewmodel.HomeImageViewModel;
import app.core.main.widget.controller.VideoControllerListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All rows share these public fields, so a value set while handling one row, such as hideLikeTask
 * or imgDialog, is seen by every other row.
 */
public class HomeVideoAdapter extends BindingAdapter<HomeVideoImageListBean.ListBean, ItemHomeVideoBinding> {
    /**
     * Used for messages and for starting screens, and cast to Activity for the keyboard and to
     * LifecycleOwner for observing request results.
     */
    public Context context;
    /**
     * Null until setApi is called; while it is null, likeRequest, dislikeRequest and onFollowClick
     * return at once without sending anything.
     */
    public HomeImageViewModel api;
    /**
     * Used only to show the big-image dialog.
     */
    public FragmentManager fragmentManager;
    /**
     * Holds the most recently created dialog so that showBigImage can refuse to open a second one
     * while it is still visible.
     */
    public BigImgDialog imgDialog;
    /**
     * Delay in milliseconds before the like popup hides itself: with 7000, a popup shown by a like
     * tap disappears 7 s later unless it is cancelled or shown again first.
     */
    public int hideDelay = 7000;

    /**
     * 1 makes every row a video row and any other value an image row; the same value is reported
     * as tab and used as the dialog tag.
     */
    public int type;
    /**
     * Replaced in onCreateViewHolder and rebuilt for each bound video row; it stays null in image
     * adapters, whose convert path never touches it.
     */
    public GSYVideoOptionBuilder videoOptionBuilder;
    /**
     * Shared by all rows: it carries the hot-comment tasks, keyed by each row's binding, and the
     * single like-popup hide task.
     */
    public Handler handler;

    /**
     * 存储取消任务的引用
     */
    public Runnable hideLikeTask;

    /**
     * context is cast to Activity for hiding the keyboard and to LifecycleOwner for request callbacks, so it
     * has to be an Activity that is both.
     */
    public HomeVideoAdapter(Context context, FragmentManager fragmentManager, int type, Handler handler) {
        super(R.layout.item_home_video);

        this.context = context;
        this.fragmentManager = fragmentManager;
        this.type = type;
        this.handler = handler;
    }

    /**
     * 设置view数据
     */
    @Override
    public void convert(BindingViewHolder holder,
                        HomeVideoImageListBean.ListBean item, ItemHomeVideoBinding binding, int position) {
        // A null item binds nothing, so the row keeps the views and listeners from its previous
        // binding.
        if (item != null) {
            //type为1的是视频
            if (type == 1) {
                //关闭播放器的view
                binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
                binding.videoPlayer.getBackButton().setVisibility(View.GONE);
                binding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);

                // Both visibilities are set on every bind so that the row shows exactly one of the
                // player and the image view.
                binding.videoPlayer.setVisibility(View.VISIBLE);
                binding.ivShare.setVisibility(View.GONE);

                // videoOptionBuilder is created in onCreateViewHolder only when type is 1, so it is
                // never null here. A missing content gives an empty URL rather than skipping the
                // build.
                videoOptionBuilder.setIsTouchWiget(false)
                        .setUrl(item.getContent() == null ? "" : item.getContent().getUrl())
                        .setVideoTitle("")
                        .setCacheWithPlay(true)
                        .setRotateViewAuto(true)
                        .setLockLand(true)
                        .setLooping(true)
                        .setPlayTag(HomeVideoAdapter.class.getSimpleName())
                        .setMapHeadData(null)
                        .setShowFullAnimation(true)
                        .setNeedLockFull(true)
                        .setPlayPosition(position)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                // Every video that prepares starts muted. The mute flag lives on
                                // the shared GSYVideoManager instance, so it applies to whichever
                                // video plays next.
                                super.onPrepared(url, objects);
                                GSYVideoManager.instance().setNeedMute(true);
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                // Leaving fullscreen does not mute again; sound stays on until the
                                // next video prepares and onPrepared mutes it.
                                super.onQuitFullscreen(url, objects);
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                // Going fullscreen turns the sound on and sets the fullscreen
                                // title from the first extra argument, cast to String.
                                GSYVideoManager.instance().setNeedMute(false);
                                //视频标题
                                binding.videoPlayer.getCurrentPlayer().getTitleTextView()
                                        .setText((String) objects[0]);
                            }
                        })
                        .build(binding.videoPlayer);
                //封面
                binding.videoPlayer.loadCover(item.getContent() == null ? ""
                        : item.getContent().getThumb(), 1.777F);
            } else {//图片

                // Image rows hide the player and load the post's URL into ivShare; a null content
                // leaves the image view as it was.
                binding.videoPlayer.setVisibility(View.GONE);
                binding.ivShare.setVisibility(View.VISIBLE);

                if (item.getContent() != null) {
                    // The match is case-sensitive and can fall anywhere in the URL: "a.gif?x=1"
                    // goes to the looping GIF loader, while "A.GIF" goes to the still-image
                    // loader.
                    if (item.getContent().getUrl().contains(".gif")) {
                        //gif图片显示，并且可以循环加载
                        ImageLoader.loadGifFromView(item.getContent().getUrl(), 0, binding.ivShare);
                    } else {
                        //不是gif后缀的图片
                        ImageLoader.loadImageNoSizeFromView(item.getContent().getUrl(),
                                binding.ivShare);
                    }
                }
            }

            //首页加载图生成gif
            ImageLoader.loadResourceFromView(R.drawable.home_loading, binding.gifHomeLoading);

            //设置弹出框view视频内容
            binding.controllerView.setControllerVideoData(item == null ?
                    null : item.getContent());

            //各种监听
            bindListeners(binding, item, position);
        }
    }

    /**
     * Runs on every bind and replaces the listeners on the row's views with closures over this
     * item and position; the position captured here is the one later reported by sendShowPoint.
     */
    public final void bindListeners(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item, int position) {
        //播放暂停
        if (type == 1) {
            binding.likeView.setOnPlayPauseListener(() -> {
                // Play/pause tap: state 2 pauses, state 5 resumes through onVideoResume(false),
                // and any other state goes through startPlayLogic.
                if (binding.videoPlayer.getCurrentState() == 2) {
                    binding.videoPlayer.onVideoPause();
                } else if (binding.videoPlayer.getCurrentState() == 5) {
                    binding.videoPlayer.onVideoResume(false);
                } else {
                    binding.videoPlayer.startPlayLogic();
                }
            });

            //播放完成
            binding.videoPlayer.setVideoPlayCompleteListener(() -> {
                // Video rows show the hot comment only when playback reports completion; they
                // schedule no timed task.
                binding.controllerView.showHotComment(item.getHotComment());
            });

        } else {//图片
            // On image rows, the same tap target opens the big-image dialog for the post's URL.
            binding.likeView.setOnPlayPauseListener(() -> {
                openImage(item, position);
            });
            //如果是图片有热门评论，3秒后显示
            // The task is posted under the row's binding, so binding the row again drops the task
            // of the post it showed before; cancelHideTask does not remove it.
            handler.removeCallbacksAndMessages(binding);
            // Only isHot equal to 1 schedules a task. Otherwise none is posted, and the removal
            // above still keeps the previous post's comment from appearing.
            if (item.getHotComment() != null && item.getHotComment().getIsHot() == 1) {
                // Example: a row bound at uptime 100000 ms shows its hot comment at 103000 ms
                // unless the row is bound again first.
                handler.postAtTime(() -> {
                    binding.controllerView.showHotComment(item.getHotComment());
                }, binding, SystemClock.uptimeMillis() + 3000);
            }
        }

        //喜欢和不喜欢的监听
        binding.likeView.setOnLikeListener(new LikeView.OnLikeListener() {
            @Override
            public void onLike() {
                // A LikeView like passes isActionLike true, so it never cancels an existing like;
                // on a liked post it only shows the reaction popup again.
                handleLikeClick(binding, item, position, true);
            }

            @Override
            public void onDislike() {
                //如果没点击不喜欢
                if (item.getContent().getDisLikeType() == 0) {
                    // The LikeView path only acts while the post is not disliked, whereas the
                    // controller's onDislikeClick always calls handleDislikeClick, which also
                    // undoes a dislike.
                    handleDislikeClick(binding, item, position);
                }
            }
        });

        //控制栏的点击监听
        binding.controllerView.setOnVideoControllerListener(new VideoControllerListener() {
            @Override
            public void onComingSoonClick() {
                // Both placeholder-feature taps show the same message and change nothing.
                AppInfo.showMessage(context, "抱歉，该功能即将在未来开放");
            }

            @Override
            public void onNotOpenYetClick() {
                AppInfo.showMessage(context, "抱歉，该功能即将在未来开放");
            }

            @Override
            public void onFollowClick() {
                //关注
                if (api == null ||
                        item.getContent().getFollowStatus() == 1 ||
                        item.getContent().getFollowStatus() == 2) {
                    // A follow status of 1 or 2 makes the tap do nothing, as does a missing api.
                    return;
                }

                // A missing user_status reads as 0 and is handled as logged out, which opens the
                // login screen instead of sending a request.
                int userStatus = SPUtils.getInstance("user_info").getInt("user_status", 0);
                if (userStatus == 0) {
                    LoginActivity.start();
                } else {
                    // Only code 0 marks the item as followed (status 1) and raises
                    // needRefreshUser. Any other response leaves the button as it was and shows
                    // nothing.
                    api.follow(item.getContent().getAuthorId(), 1).observe(((LifecycleOwner) context), response -> {
                        if (response != null && response.getCode() == 0) {
                            UiUtils.showCenteredToastDimmed("关注成功");
                            //关注成功
                            item.getContent().setFollowStatus(1);
                            //内容关注
                            binding.controllerView.setControllerVideoData(item.getContent());
                            //是否刷新页面的判断
                            AppInfo.needRefreshUser = true;
                        }
                    });
                }
            }

            @Override
            public void onLikeClick() {
                handleLikeClick(binding, item, position, false);
            }

            @Override
            public void onAuthorClick() {
                //进入自己的页面返回提示登录
                if (item.getContent().getAuthorId() == SPUtils.getInstance("user_info")
                        .getLong("user_id")) {
                    // For the user's own post, a logged-out user gets a login toast and a
                    // logged-in user gets no response at all; no profile page is opened.
                    int userStatus = SPUtils.getInstance("user_info").getInt("user_status", 0);
                    if (userStatus == 0) {
                        UiUtils.showCenteredToastDimmed("请登录");
                        return;
                    }
                } else {
                    // Any other author opens that author's profile, passing the author id and the
                    // post id.
                    MyOtherUserInfoActivity.launch(context, item.getContent().getAuthorId(),
                            item.getContent().getPostId());
                }
            }

            @Override
            public void onDislikeClick() {
                // The controller's dislike always goes through handleDislikeClick, so a second tap
                // on a disliked post cancels the dislike.
                handleDislikeClick(binding, item, position);
            }

            @Override
            public void onRewardClick() {
                //埋点
                AppInfo.trackEvent("home_reword_click");

                // Reward taps only record a tracking event and show a message.
                AppInfo.showMessage(context, "抱歉，打赏功能，攻城狮正在\n开发中。");
            }

        });

        //点击隐藏喜欢弹窗
        binding.layoutBottomTwo.setOnClickListener(v -> {
            // A tap on the like popup hides it at once and removes the pending auto-hide task.
            hideLikeTip(binding, v);
        });

        //点击消失键盘
        binding.layoutBottomOne.setOnClickListener(v -> {
            hideCommentInput(binding, v);

        });
        binding.layoutBottomOne.setOnClickListener(v -> {

            dismissCommentInput(binding, v);
        });
    }

    /**
     * 隐藏喜欢弹窗
     */
    private void hideLikeTip(ItemHomeVideoBinding binding, View view) {
        // Removes the adapter-wide hide task, which may have been scheduled for another row's
        // popup.
        cancelHideTask();
        binding.layoutBottomTwo.setVisibility(View.GONE);
    }

    /**
     * 隐藏键盘和不喜欢弹窗
     */
    private void hideCommentInput(ItemHomeVideoBinding binding, View v) {
        // The cast fails unless context is an Activity.
        AppInfo.hideKeyboard((Activity) context, binding.commentInput);
        binding.layoutBottomOne.setVisibility(View.GONE);
    }

    /**
     * 隐藏键盘和不喜欢弹窗
     */
    private void dismissCommentInput(ItemHomeVideoBinding binding, View v) {
        AppInfo.hideKeyboard((Activity) context, binding.commentInput);
        binding.layoutBottomOne.setVisibility(View.GONE);
    }

    /**
     * 屏蔽话题
     */
    private void onForbidTopicsClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item,
                                     int position,
                                     View view) {
        //禁用话题
        binding.layoutBottomOne.setVisibility(View.GONE);

        //不喜欢的请求
        dislikeRequest(binding, 4, item, position);

        // The dislike request of type 4 is sent before the topic check, so it goes out even when
        // the post has no topics.
        AppInfo.hideKeyboard((Activity) context, binding.commentInput);
        // A topic id string of "" or "0" counts as no topics and shows a toast; otherwise the
        // topic page opens with the post id, topic ids and topic names.
        if (item.getContent().getTopicIds().equals("") || item.getContent().getTopicIds().equals("0")) {
            UiUtils.showCenteredToastDimmed("没有话题哦");
        } else {
            ForbidTopicsActivity.start(context, item.getContent().getPostId(),
                    item.getContent().getTopicIds(), item.getContent().getTopics());
        }

    }

    /**
     * 屏蔽作者
     */
    private void onForbidAuthorClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item,
                                    int position, View view) {
        //屏蔽作者
        binding.layoutBottomOne.setVisibility(View.GONE);


        //不喜欢的请求
        dislikeRequest(binding, 3, item, position);

        // Blocking the author sends dislike type 3 and only hides the panel and keyboard; no
        // screen is opened.
        AppInfo.hideKeyboard((Activity) context, binding.commentInput);
    }

    /**
     * 不看了
     */
    private void onHateLookClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item,
                                 int position, View view) {
        //不看了
        binding.layoutBottomOne.setVisibility(View.GONE);

        //不喜欢的请求
        dislikeRequest(binding, 2, item, position);

        // "Not interested" sends dislike type 2 and opens nothing.
        AppInfo.hideKeyboard((Activity) context, binding.commentInput);
    }

    /**
     * 举报视频
     */
    private void onReportClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item, View view) {
        //举报该帖子
        binding.layoutBottomOne.setVisibility(View.GONE);
        AppInfo.hideKeyboard((Activity) context, binding.commentInput);
        // Reporting sends no dislike request; it only closes the panel and opens the report screen
        // for this post id.
        ReportActivity.start(context, item.getContent().getPostId());
    }

    /**
     * 复制QQ群号
     */
    private void copyQqGroup(ItemHomeVideoBinding binding, View view) {
        //qq群号
        String qq = "123456789";
        // The clipboard is taken from the application context, and setText replaces whatever the
        // clipboard held.
        ClipboardManager clipboardManager = (ClipboardManager) RootApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(qq);

        UiUtils.showCenteredToastDimmed("已复制QQ群号");

        // Unlike the other panel options, copying hides the keyboard but leaves the dislike panel
        // visible.
        AppInfo.hideKeyboard((Activity) context, binding.commentInput);
    }

    /**
     * 发送评论
     */
    private void sendComment(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item, View view) {
        //发送评论
        AppInfo.hideKeyboard((Activity) context, binding.commentInput);
        // Trimming means input made only of spaces sends nothing.
        String content = binding.commentInput.getText().toString().trim();

        // Empty input leaves the panel open with the keyboard hidden, and sent text is not cleared
        // from the input.
        if (!TextUtils.isEmpty(content)) {
            binding.layoutBottomOne.setVisibility(View.GONE);

            // The panel is already hidden before this request returns; only code 0 shows a toast,
            // and any other reply shows nothing.
            api.addComment(item.getContent().getPostId(), "", content, 0, "").observe(((LifecycleOwner) context), response -> {
                if (response != null) {
                    if (response.getCode() == 0) {
                        UiUtils.showCenteredToastDimmed("已发送");
                    }
                }
            });
        }
    }

    /**
     * 点击喜欢类型4
     */
    private void onReactionFourClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item,
                                     int position, View view) {
        // Each reaction hides the popup and sends its own like type without changing likeCount
        // locally; only a code-0 reply writes the server's likeType. Example: a liked post with
        // count 6 that gets this reaction sends type 4, and its count stays 6.
        binding.layoutBottomTwo.setVisibility(View.GONE);
        likeRequest(binding, 4, item, position);//喜欢的请求

        //移除handler的任务
        cancelHideTask();
    }

    /**
     * 点击喜欢类型5
     */
    private void onReactionFiveClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item,
                                     int position, View view) {
        binding.layoutBottomTwo.setVisibility(View.GONE);
        likeRequest(binding, 5, item, position);//喜欢的请求

        //移除handler的任务
        cancelHideTask();
    }

    /**
     * 点击喜欢类型6
     */
    private void onReactionSixClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item,
                                    int position, View view) {
        binding.layoutBottomTwo.setVisibility(View.GONE);
        likeRequest(binding, 6, item, position);//喜欢的请求

        //移除handler的任务
        cancelHideTask();
    }

    /**
     * 点击喜欢类型2
     */
    private void onReactionTwoClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item,
                                    int position, View view) {
        // layoutReplyOne sends type 2, and each following reply layout sends one more, up to 6 for
        // layoutReplyFive.
        binding.layoutBottomTwo.setVisibility(View.GONE);
        likeRequest(binding, 2, item, position);//喜欢的请求
        //移除handler的任务
        cancelHideTask();
    }

    /**
     * 点击喜欢类型3
     */
    private void onReactionThreeClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item,
                                      int position, View view) {
        binding.layoutBottomTwo.setVisibility(View.GONE);
        likeRequest(binding, 3, item, position);//喜欢的请求

        //移除handler的任务
        cancelHideTask();
    }

    /**
     * 图片打开为大图
     */
    private void openImage(HomeVideoImageListBean.ListBean item, int position) {
        //普通进入大图
        showBigImage(item.getContent().getUrl(), position);
    }

    /**
     * 显示大图
     */
    public final void showBigImage(String url, int position) {
        // The guard only applies while the dialog is visible; once it is dismissed, the next tap
        // creates a new one.
        if (imgDialog != null && imgDialog.isVisible()) {
            return;
        }

        imgDialog = new BigImgDialog(url);

        // The tag is the adapter type as text, for example "1" for the video adapter.
        imgDialog.show(fragmentManager, "" + this.type);
    }

    /**
     * likeRequest点赞请求
     */
    public final void likeRequest(ItemHomeVideoBinding binding, int likeType, HomeVideoImageListBean.ListBean item, int position) {
        // Without api, the request, showActionState and the tracking report are all skipped.
        if (api == null) {
            return;
        }

        // The caller has already changed likeType and likeCount locally. Only code 0 replaces
        // likeType with the server's value, clears disLikeType and raises needRefreshLike. A null
        // or failed response keeps the local values. showActionState and tracking below run right
        // away, without waiting for this callback.
        api.likePost(likeType, item.getContent().getPostId()).observe(((LifecycleOwner) context), response -> {
            // A null reply is ignored, which keeps the values the caller set locally.
            if (response == null) {
            } else {
                if (response.getCode() == 0) {
                    HomeVideoLikeBean data = response.getData();
                    // The user id from the reply overwrites the stored one; sendShowPoint's
                    // own-post check and onAuthorClick later read this value.
                    SPUtils.getInstance("user_info").put("user_id", data.getUserId());
                    //修改点击view
                    item.getContent().setLikeType(data.getLikeType());
                    item.getContent().setDisLikeType(0);
                    AppInfo.needRefreshLike = true;
                }
            }
        });

        //页面三个选择view的点击显示层级
        binding.controllerView.showActionState(1, likeType);

        //点赞点踩取消点赞点踩取消的埋点
        sendShowPoint(item, position, "like", likeType, type);
    }

    /**
     * 移除隐藏点赞弹窗的任务
     */
    public final void cancelHideTask() {
        try {
            if ((handler != null) && (hideLikeTask != null)) {
                // Only the task held in the shared field is removed: if row B is liked after row
                // A, row A's timer is removed here when B's task replaces it, and row A's popup
                // stays until it is tapped.
                handler.removeCallbacks(hideLikeTask);
            }
        } catch (Exception e) {
            // Failures are printed and not rethrown, so callers continue.
            e.printStackTrace();
        }
    }

    /**
     * dislikeRequest不喜欢请求
     */
    public final void dislikeRequest(ItemHomeVideoBinding binding, int likeType, HomeVideoImageListBean.ListBean item, int position) {
        // Without api, nothing is sent, needRefreshLike stays as it was, and no report goes out.
        if (api == null) {
            return;
        }

        api.dislikePost(likeType, item.getContent().getPostId()).observe(((LifecycleOwner) context), response -> {
            // On code 0, the server's dislike type replaces the local one and likeType is cleared;
            // a null or failed reply keeps the local values.
            if (response == null) {
            } else {
                if (response.getCode() == 0) {
                    HomeVideoDisLikeBean data = response.getData();
                    SPUtils.getInstance("user_info").put("user_id", data.getUserId());
                    //修改点击view
                    item.getContent().setDisLikeType(data.getDisLikeType());
                    item.getContent().setLikeType(0);
                }
            }
        });

        // Unlike in likeRequest, this flag is raised as soon as the request is sent, whatever the
        // reply turns out to be.
        AppInfo.needRefreshLike = true;

        //页面三个选择view的点击显示层级
        binding.controllerView.showActionState(2, likeType);

        //点赞点踩取消点赞点踩取消的埋点
        sendShowPoint(item, position, "dislike", likeType, type);
    }

    /**
     * setApi设置api
     */
    public void setApi(HomeImageViewModel api) {
        // Call this before any like, dislike or follow action; sendComment uses api without a null
        // check.
        this.api = api;
    }

    /**
     * 不喜欢view
     */
    public final void handleDislikeClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item, int position) {
        // Any exception in the toggle logic is printed and swallowed, leaving whatever local
        // changes were already made.
        try {
            //跳转不喜欢页面的判断
            if (item.getContent().getDisLikeType() > 0) {
                //未点击状态
                item.getContent().setLikeType(0);
                // Cancelling sends dislike type 0 and clears both local types, but likeCount is
                // not changed on this path.
                dislikeRequest(binding, 0, item, position);//取消不喜欢
                //图片上显示未点击不喜欢
                item.getContent().setDisLikeType(0);
                //返回到没点击不喜欢的图片
                binding.controllerView.setControllerVideoData(item.getContent());
            } else {
                //显示点击不喜欢的点
                binding.layoutBottomOne.setVisibility(View.VISIBLE);
                // Example: likeType 3 with count 10 becomes likeType 0, count 9 and disLikeType 1,
                // and then dislike type 1 is sent.
                if (item.getContent().getLikeType() != 0) {
                    //设置未喜欢
                    item.getContent().setLikeType(0);
                    //点赞数量
                    item.getContent().setLikeCount(item.getContent().getLikeCount() - 1);
                }
                //设置喜欢和不喜欢的标识，设置点击不喜欢
                item.getContent().setDisLikeType(1);
                //点击不喜欢的请求
                dislikeRequest(binding, 1, item, position);
                //包括点赞和不喜欢的点赞view
                binding.controllerView.setControllerVideoData(item.getContent());
                //不喜欢的gif图片切换
                ImageLoader.loadResourceFromView(R.drawable.home_dislike_gif_forbid_topics, binding.ivCover);
                // Each option slot gets its own animated image: topics, author and not-interested.
                ImageLoader.loadResourceFromView(R.drawable.home_dislike_gif_forbid_author, binding.ivPlay);
                ImageLoader.loadResourceFromView(R.drawable.home_dislike_gif_hate_look, binding.ivMore);
                //点击屏蔽话题
                binding.layoutActionOne.setOnClickListener(view -> onForbidTopicsClick(binding, item, position, view));
                //点击屏蔽作者
                binding.layoutActionTwo.setOnClickListener(view -> onForbidAuthorClick(binding, item, position, view));
                //点击不看了
                binding.layoutActionThree.setOnClickListener(view -> onHateLookClick(binding, item, position, view));
                //点击举报
                binding.tvCount.setOnClickListener(view -> onReportClick(binding, item, view));
                //点击复制群号
                binding.tvTitle.setOnClickListener(view -> copyQqGroup(binding, view));
                //点击编辑模块评论
                binding.commentInput.addTextChangedListener(new TextWatcher() {
                    // Only afterTextChanged acts; the other two callbacks are empty because
                    // TextWatcher requires them.
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String text = binding.commentInput.getText().toString();
                        // The length is checked untrimmed, so "  " shows and enables the send
                        // button even though sendComment would send nothing.
                        if (text.length() > 0) {
                            binding.ivAvatar.setVisibility(View.VISIBLE);
                            binding.ivAvatar.setEnabled(true);
                        } else {
                            binding.ivAvatar.setVisibility(View.GONE);
                            binding.ivAvatar.setEnabled(false);
                        }
                    }
                });
                //点击发送评论
                binding.ivAvatar.setOnClickListener(view -> sendComment(binding, item, view));
            }
        } catch (Exception e) {
            // Failures are printed only, and the row stays in whatever state it had reached.
            e.printStackTrace();
        }
    }

    /**
     * 视频类型时创建播放配置
     */
    @NonNull
    @Override
    public BindingViewHolder<HomeVideoImageListBean.ListBean, ItemHomeVideoBinding>
    onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each created holder replaces videoOptionBuilder, so convert always configures playback
        // through the most recent instance.
        if (type == 1) {
            videoOptionBuilder = new GSYVideoOptionBuilder();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 喜欢view
     */
    public final void handleLikeClick(ItemHomeVideoBinding binding, HomeVideoImageListBean.ListBean item,
                                      int position, boolean isActionLike) {
        // Any exception is printed and swallowed after the dislike flag has already been cleared.
        try {
            //清除不喜欢的标识
            item.getContent().setDisLikeType(0);

            //取消喜欢的判断
            if (item.getContent().getLikeType() > 0 && !isActionLike) {
                // Only the controller path cancels a like: dislike type 0 is sent first, then the
                // local values change. Example: likeType 3 with count 10 becomes likeType 0 and
                // count 9.
                likeRequest(binding, 0, item, position);//取消喜欢请求
                //未点击状态
                item.getContent().setLikeType(0);
                //点赞数量
                item.getContent().setLikeCount(item.getContent().getLikeCount() - 1);
                //包括取消点赞和不喜欢的取消点赞view
                binding.controllerView.setControllerVideoData(item.getContent());
            } else {
                //显示点击喜欢的点
                binding.layoutBottomTwo.setVisibility(View.VISIBLE);
                {
                    // An earlier hide task is removed first, so the popup shown again stays its
                    // full delay.
                    cancelHideTask();
                    // 存储取消任务的引用
                    hideLikeTask =
                            () -> binding.layoutBottomTwo.setVisibility(View.GONE);
                    handler.postDelayed(hideLikeTask, hideDelay);  // Adds a delay to hide feedback
                }

                // Example: likeType 0 with count 5 becomes 1 and 6 before the request goes out; an
                // already liked post sends nothing and keeps its count, and only the popup
                // appears.
                if (item.getContent().getLikeType() == 0) {
                    //设置喜欢
                    item.getContent().setLikeType(1);
                    //点赞数量
                    item.getContent().setLikeCount(item.getContent().getLikeCount() + 1);

                    // The request is sent after the local increment, so a failed request leaves
                    // the raised count on screen.
                    likeRequest(binding, 1, item, position);
                    binding.controllerView.setControllerVideoData(item.getContent());
                }

                //设置点赞点击的gif
                ImageLoader.loadResourceFromView(R.drawable.home_like_gif_look_after, binding.ivReplyOne);
                // Each of the five reply slots gets its own animated image, reloaded every time
                // the popup opens.
                ImageLoader.loadResourceFromView(R.drawable.home_like_gif_deep_heart, binding.ivReplyTwo);
                ImageLoader.loadResourceFromView(R.drawable.home_like_gif_thanks_cry, binding.ivReplyThree);
                ImageLoader.loadResourceFromView(R.drawable.home_like_gif_very_like, binding.ivReplyFour);
                ImageLoader.loadResourceFromView(R.drawable.home_like_gif_laugh_up, binding.ivReplyFive);
                //注意了
                binding.layoutReplyOne.setOnClickListener(view -> onReactionTwoClick(binding, item, position, view));
                //我爱你
                binding.layoutReplyTwo.setOnClickListener(view -> onReactionThreeClick(binding, item, position, view));
                //谢谢后
                binding.layoutReplyThree.setOnClickListener(view -> onReactionFourClick(binding, item, position, view));
                //很喜欢
                binding.layoutReplyFour.setOnClickListener(view -> onReactionFiveClick(binding, item, position, view));
                //哈哈大笑
                binding.layoutReplyFive.setOnClickListener(view -> onReactionSixClick(binding, item, position, view));
            }
        } catch (Exception e) {
            // Failures are printed only, and any local like changes already made stay.
            e.printStackTrace();
        }
    }

    /**
     * sendShowPoint埋点
     */
    public final void
    sendShowPoint(HomeVideoImageListBean.ListBean item, int position, String actant, int actionType,
                  int tab) {
        //如果是自己的帖子不进行上报
        if (item.getContent().getAuthorId() == SPUtils.getInstance("user_info").getLong("user_id")) {
            // The user's own posts produce neither the reportAction request nor the payload below.
            return;
        }
        // A tab of 1 reports "video"; every other tab reports "img".
        String postType = tab == 1 ? "video" : "img";
        //获取对应页数
        int[] array = HomeVideoFragment.mapToPageIndex(
                tab == 1 ? HomeVideoFragment.pageEnds : HomeImageTextFragment.pageOffsets,
                position);

        // The first element of the returned array is reported as page and the second as position;
        // the table passed in depends on whether tab is 1.
        int page = array[0];
        int pageIndex = array[1];
        // One timestamp is shared by both reports sent from this call.
        long ts = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", SPUtils.getInstance("user_info").getLong("user_id"));
        map.put("device_id", DeviceUtils.getUniqueDeviceId());
        map.put("device_type", "android");
        map.put("post_id", item.getContent().getPostId());
        map.put("post_type", postType);
        // tab is the adapter type, so a value of 1 marks video and any other value marks image.
        map.put("tab", tab);
        // like dislike的类型
        map.put(actant + "_type", AppInfo.getActionType(actant, actionType));
        // 页数
        map.put("page", page);
        // position
        map.put("position", pageIndex);
        // direction
        map.put("direction", tab == 1 ? HomeVideoFragment.playDirection :
                HomeImageTextFragment.direction);
        // 网络类型
        map.put("net", NetworkUtils.isWifiConnected() ? "wifi" : "noWifi");
        // 时间戳
        map.put("create_time", ts);

        // 话题
        map.put("topic_ids", item.getContent().getTopicIds());
        // 话题
        map.put("op_topic_ids", item.getContent().getOpTopicIds() == null ? "" : item.getContent().getOpTopicIds());

        // The map is serialized to a JSON string, which is logged and sent as the reportAction
        // body.
        Gson gson = new Gson();
        String json = gson.toJson(map);
        LogUtils.i("gsyPlay--showPoint-", "-json：" + json);
        // The reply is observed on context's lifecycle, and a null reply is ignored.
        api.reportAction(item.getContent().getPostId(), actant, "post", json).observe(((LifecycleOwner) context), response -> {
            if (response == null) {
                return;
            }
            // The reply's toString output is treated as JSON text.
            String resultBean = response.toString();
            try {
                // A "{}" reply is only logged, and no toast is shown.
                if (resultBean.equals("{}")) {
                    LogUtils.i("gsyPlay--showPoint", "resultBean:" + resultBean);
                    return;
                }
                JSONObject jsonObject1 = new JSONObject(resultBean);
                // optString gives an empty string when there is no message, so no toast appears.
                String message = jsonObject1.optString("message");
                if (!TextUtils.isEmpty(message)) {
                    UiUtils.showCenteredToastDimmed(message);
                }
            } catch (JSONException e) {
                // Text that does not parse as JSON is printed and otherwise ignored.
                e.printStackTrace();
            }
        });


        // A second report is built here and sent whatever the first one's result, without waiting
        // for it.
        JsonObject contentObj = new JsonObject();
        contentObj.addProperty("action_type", actant);
        contentObj.addProperty("post_id", item.getContent().getPostId());
        // Unlike the map above, post_type here holds the value returned by getActionType.
        contentObj.addProperty("post_type", AppInfo.getActionType(actant, actionType));
        contentObj.addProperty("ts", ts);//ms

        // Every field of the page object is fixed except page and position, which come from the
        // page-index lookup.
        JsonObject pageObj = new JsonObject();
        pageObj.addProperty("page_type", "video");
        pageObj.addProperty("page", page);
        pageObj.addProperty("position", pageIndex);
        pageObj.addProperty("bottom_tab", "bottom_tab");
        pageObj.addProperty("top_tab", 1);
        pageObj.addProperty("last_page_type", "last_page_type");
        pageObj.addProperty("direction", "");
        pageObj.addProperty("source", "source");

        // Each payload carries exactly one action.
        JsonArray events = new JsonArray();
        events.add(contentObj);

        JsonObject payloadObj = new JsonObject();
        payloadObj.add("actions", events);
        payloadObj.add("page", pageObj);

        // The payload goes out together with context on every call that gets past the own-post
        // check.
        PayloadBuilder.send(payloadObj, context);
    }
}
