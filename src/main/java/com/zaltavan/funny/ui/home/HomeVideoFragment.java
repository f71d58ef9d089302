/*
 * Shows a vertically paged, full-screen video feed, loads it in batches from the view model,
 * starts the matching player cell when a page is selected, and reports viewing stats for each item
 * as the user leaves it. Page selection drives most of the flow. It reports stats for the index
 * still playing, records the swipe direction, schedules playback of the new cell 280 ms later, and
 * requests the next batch on reaching the last loaded item. videoItems stays index-aligned with
 * the adapter, and pageEnds records cumulative batch boundaries that mapToPageIndex turns into a
 * page number and an in-page position. The timing fields are static, so all instances share them;
 * reportPlayStats reads them and resets them to zero after each report.
 */
package com.zaltavan.funny.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.common.base.RootApplication;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.thirdparty.album.AlbumFile;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.utils.SpUtils;
import app.utils.DeviceUtils;
import app.videocache.CacheStorage;
import app.videocache.file.CacheFileNameGenerator;
import app.binding.BindingViewHolder;
import app.rxbus.RxBus;
import app.ui.adapter.HomeVideoAdapter;
import app.databinding.BaseHomeBinding;
import app.databinding.ItemHomeVideoBinding;
import app.core.main.util.AppInfo;
import app.report.payload.PayloadBuilder;
import app.common.UiUtils;
import app.common.image.ImageLoader;
import app.feed.viewmodel.HomeImageViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeVideoFragment extends BaseFragment<HomeImageViewModel, BaseHomeBinding> {

    /**
     * Built in initViews; initData, loadVideos and the list callbacks all use it, so it must exist
     * before any of them runs.
     */
    public HomeVideoAdapter adapter;
    /**
     * Exclusive end index of each loaded batch, counted across the whole feed. For example, two
     * batches of 12 give [12, 24]. It is cleared on refresh.
     */
    public static List<Integer> pageEnds = new ArrayList<>();
    /**
     * Size of the latest non-empty batch. onVideoListLoaded sets it to 0 before reading the list,
     * so an empty response stops load-more in onPageSelected until the next refresh.
     */
    public static int pageSize = 12;//默认哥个页面12个数据
    /**
     * Sent as "direction" in both report payloads; onPageSelected sets it, and so does initViews
     * on startup.
     */
    public static String playDirection = "appuse"; //上下滑动方向 up-向上  down-向下   appuse-打开app,homebutton--回到首页tab
    /**
     * While true, reportPlayStats adds the time since detailStartTime to detailDuration.
     */
    public static boolean trackDetail = false;
    public static long detailDuration = 0;
    public static long detailStartTime = 0;
    /**
     * Computed in reportPlayStats as report time minus viewStartTime.
     */
    public static long stayDuration = 0;
    /**
     * Zero means no view is being timed; reportPlayStats then only clears counters and returns.
     * onPageSelected and onResume restart it.
     */
    public static long viewStartTime = 0;

    public static long startPlayTime = 0;
    /**
     * Number of completed loops; reportPlayStats adds replayCount times the video duration to the
     * play time, then resets it.
     */
    public static int replayCount = 0;
    /**
     * Set to the player position when reporting with quitApp true, so the next report counts only
     * what played after resuming.
     */
    public static long seekBasePosition = 0;// 用于计算play_dur

    /**
     * Gates both onResume's restart and resumePlayback.
     */
    public static boolean autoPlayEnabled = true;
    /**
     * Set when resumePlayback restarts a player; the next report uses stay time as play time, then
     * clears the flag.
     */
    public boolean resumePending;
    public Handler handler = new Handler();
    /**
     * Last page ViewPager2 selected, -1 before the first selection; onResume uses it to rebuild
     * playback.
     */
    public int selectedPosition = -1;
    /**
     * Video posted locally that insertPendingItem turns into a feed item; loadVideos clears it.
     */
    public AlbumFile pendingAlbumFile;
    public int insertCount;
    /**
     * Player position captured in onPause; playAt with seek true resumes from it, then sets it
     * back to 0.
     */
    public long seekPosition = 0;

    public List<HomeVideoImageListBean.ListBean> videoItems = new ArrayList<>();
    /**
     * Ids of the latest batch not yet viewed. Viewing an item removes its id, the list is passed
     * to each list request, and onPause persists it.
     */
    public List<Long> requestedPostIds = new ArrayList<>();
    public boolean isRefreshing = false; //刷新后首次切换时方向记为homebutton
    /**
     * Keeps list requests from overlapping; set before a request and cleared when any response
     * arrives.
     */
    public boolean isLoading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video_image;
    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void initListener() {
        // ViewPager2 reports the new page before the player moves, so the GSY play position still
        // names the item being left.
        contentBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int currentPlay = GSYVideoManager.instance().getPlayPosition();
                selectedPosition = position;
                // A viewed item's id leaves the pending list, so it is not passed back with the
                // next request.
                if (position >= 0 && videoItems.size() > position) {
                    long uniquePostId = videoItems.get(position).getContent().getPostId();
                    if (requestedPostIds.size() > 0 && requestedPostIds.contains(uniquePostId)) {
                        requestedPostIds.remove(Long.valueOf(uniquePostId));
                    }
                }
                // A negative play position means nothing has played yet. In that case no report is
                // made, the direction is unchanged, there is no delayed start and no load-more.
                if (currentPlay >= 0) {
                    reportPlayStats(false);
                    viewStartTime = System.currentTimeMillis();
                    // The first swipe after a refresh is labelled homebutton. Otherwise, moving
                    // from 3 to 4 gives "up" and from 4 to 3 gives "down"; an equal index keeps
                    // the previous value.
                    if (isRefreshing) {
                        playDirection = "homebutton";
                    } else {
                        if (position > currentPlay) {
                            playDirection = "up";
                        } else if (position < currentPlay) {
                            playDirection = "down";
                        }
                    }
                    isRefreshing = false;
                    // Only a player started by HomeVideoAdapter is switched. The 280 ms delay lets
                    // the new page's holder bind before playAt looks it up, and playAt starts
                    // nothing when no holder is found.
                    if (GSYVideoManager.instance().getPlayTag().equals(HomeVideoAdapter.class.getSimpleName()) && position != currentPlay) {
                        handler.postDelayed(()->{
                            playDelayed(position);
                        }, 280);
                    }

                    // Fires when the user lands on the last loaded item, e.g. position 11 of 12
                    // items. Pending ids are cleared first, so the request is made with an empty
                    // list.
                    if (pageSize != 0) {
                        boolean loadMore = position + 1 >= videoItems.size();
                        if (!isLoading & loadMore) {
                            isLoading = true;
                            requestedPostIds.clear();
                            requestVideoList();
                        }
                    }
                }

                // Prefetches only on forward moves to even positions. Moving to 4 caches items 5
                // and 6. Before anything plays, currentPlay is negative, so landing on 0 caches
                // items 1 and 2.
                if (position > currentPlay && position % 2 == 0) {
                    cacheNearbyVideos(position);//提前缓存附近的视频位置
                }
            }

            private void playDelayed(int position) {
                playAt(position, false);
            }
        });
    }

    @Override
    public void initData() {
        // Wires the view model into the adapter built in initViews before the first list request.
        adapter.setApi(viewModel);
        requestVideoList();
    }

    /**
     * The order here matters. The report runs with quitApp true, which stores seekBasePosition.
     * The position is then saved for resume, and pending ids are written as JSON under the key
     * initViews reads back.
     */
    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        reportPlayStats(true);
        seekPosition = GSYVideoManager.instance().getCurrentPosition();
        SpUtils.getInstance("user_info").put("home_video_request_list", new Gson().toJson(requestedPostIds));
    }

    /**
     * If the player still has a listener, it resumes in place. Otherwise the selected cell is
     * restarted from seekPosition through resumePlayback.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && autoPlayEnabled) {
            viewStartTime = System.currentTimeMillis();
            if (trackDetail) {
                detailStartTime = System.currentTimeMillis();
            }
            if (GSYVideoManager.instance().listener() != null) {
                GSYVideoManager.onResume(false);
            } else {
                if (selectedPosition >= 0) {
                    resumePlayback();
                    LogUtils.e("gsyPlayerLife-video-frag", "-error:"+selectedPosition);
                }
            }
        }
    }

    /**
     * 播放需要暂停和播放的操作
     */
    public void resumePlayback() {
        // Clears the loop count and marks the restart, so the next report uses stay time rather
        // than player position.
        if (selectedPosition >= 0 & autoPlayEnabled) {
            replayCount = 0;
            resumePending = true;
            playAt(selectedPosition, true);
        }
    }

    public final void playAt(int position, boolean seek) {
        // ViewPager2 holds its pages in an inner RecyclerView at child 0. Only pages bound there
        // can be started.
        RecyclerView recyclerView = (RecyclerView) contentBinding.viewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
            if (bindingViewHolder.binding != null) {
                ((ItemHomeVideoBinding) bindingViewHolder.binding).videoPlayer.setPlayPosition(position);
                if (seek) {
                    ((ItemHomeVideoBinding) bindingViewHolder.binding).videoPlayer.setSeekOnStart(seekPosition);
                    ((ItemHomeVideoBinding) bindingViewHolder.binding).videoPlayer.seekTo(seekPosition);
                }
                ((ItemHomeVideoBinding) bindingViewHolder.binding).videoPlayer.startPlayLogic();
                // Cleared so a later seek start does not reuse a stale offset.
                seekPosition = 0L;
                ((ItemHomeVideoBinding) bindingViewHolder.binding).layoutBottomThree.setVisibility(View.GONE);
            }
        }else {
            // When the target page is not bound yet while a local video is being inserted, the
            // cell after the current one is started 1 s later instead.
            if(pendingAlbumFile != null){
                postStartPlay(GSYVideoManager.instance().getPlayPosition()+1);
                AppInfo.pendingInsertPlay = true;
            }
        }
    }

    /**
     * Inserts the new item right after the currently playing index and jumps to it without
     * animation. On an empty feed, insertPendingItem itself schedules playback at 0.
     */
    public void insertPendingVideo(AlbumFile albumFile) {
        pendingAlbumFile = albumFile;
        insertCount++;
        insertPendingItem();
        if(!adapter.getData().isEmpty()) {
            contentBinding.viewPager.setCurrentItem(GSYVideoManager.instance().getPlayPosition() + 1,false);
        }
    }



    public final void postStartPlay(int playPosition) {
        // Runs on the UI thread after 1000 ms, giving the pager time to bind the target page;
        // startPlayAt does nothing if the page is still unbound.
        ThreadUtils.runOnUiThreadDelayed(()->{
            startPlayAt(playPosition);
        },1000);
    }

    private void startPlayAt(int playPosition) {
        RecyclerView recyclerView = (RecyclerView) contentBinding.viewPager.getChildAt(0);
        BindingViewHolder holder = (BindingViewHolder) recyclerView.findViewHolderForAdapterPosition(playPosition);
        if (holder != null && holder.binding != null) {
            ((ItemHomeVideoBinding) holder.binding).videoPlayer.setPlayPosition(playPosition);
            ((ItemHomeVideoBinding) holder.binding).videoPlayer.startPlayLogic();
        }
    }

    /**
     * Requires pendingAlbumFile to be set. The local file path serves as both video URL and
     * thumbnail, author fields come from the stored user info, and follow status is set to 1.
     */
    public final void insertPendingItem() {
        HomeVideoImageListBean.ListBean.ContentBean videoItem = new HomeVideoImageListBean.ListBean.ContentBean();
        videoItem.setAuthorId(SpUtils.getInstance("user_info").getLong("user_id"));
        videoItem.setAvatar(SpUtils.getInstance("user_info").getString("user_avatar",""));
        videoItem.setNickname(SpUtils.getInstance("user_info").getString("user_nike_name",""));
        videoItem.setPostId(pendingAlbumFile.getPostId());
        videoItem.setPostType(pendingAlbumFile.getPostType());
        videoItem.setUrl(pendingAlbumFile.getPath());
        videoItem.setThumb(pendingAlbumFile.getPath());
        videoItem.setTitle(pendingAlbumFile.getTitle());
        videoItem.setTopicIds(pendingAlbumFile.getTopicIds());
        videoItem.setTopics(pendingAlbumFile.getTopics());
        videoItem.setFollowStatus(1);
        HomeVideoImageListBean.ListBean item = new HomeVideoImageListBean.ListBean();
        item.setContent(videoItem);


        // Both lists get the item at the same index to stay aligned. For example, with the player
        // at 5, it goes in at 6.
        if (adapter.getData().isEmpty()) {
            adapter.insertData(0,item);
            videoItems.add(0, item);
            postStartPlay(0);
        } else {
            adapter.insertData(GSYVideoManager.instance().getPlayPosition()+1,item);
            videoItems.add(GSYVideoManager.instance().getPlayPosition() + 1, item);
        }
    }

    public void loadVideos(int refreshCount) {
        // Reports the item being left before videoItems is emptied, since reportPlayStats indexes
        // into it. isRefreshing makes the next page change count as homebutton.
        reportPlayStats(false);
        isRefreshing = true;
        videoItems.clear();
        if (adapter == null) return;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        pageEnds.clear();// 清空分页
        pendingAlbumFile = null;
        insertCount = 0;
        // If a request is already in flight, its response fills the emptied feed instead of a new
        // request.
        if (!isLoading) {
            isLoading = true;
            requestVideoList();
        }
    }

    /**
     * 预下载当前位置之后的两个视频
     */
    @SuppressLint("RestrictedApi")
    public final void cacheNearbyVideos(int postPosition) {
        // Runs on an IO thread and looks at the next two indexes. A download starts only when
        // neither the final cache file nor its ".download" partial exists, so an item already
        // cached or being fetched is skipped. Errors are only logged.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {

            @Override
            public Void doInBackground() {
                for (int i = postPosition + 1; i <= postPosition + 2; i++) {
                    if (i < adapter.getData().size()) {
                        HomeVideoImageListBean.ListBean item = adapter.getItemData(i);
                        if (item != null && item.getContent() != null) {
                            CacheFileNameGenerator fileNameGenerator = new CacheFileNameGenerator();
                            // The cache file name comes from CacheFileNameGenerator applied to the
                            // video URL, placed under the CacheStorage directory.
                            String fileUrl = fileNameGenerator.generate(item.getContent().getUrl());
                            String filePath = CacheStorage.getCacheDir(RootApplication.getContext()).getAbsolutePath() + File.separator + fileUrl;
                            String mFileCache = CacheStorage.getCacheDir(RootApplication.getContext()).getAbsolutePath() + File.separator + fileUrl + ".download";
                            File file = new File(filePath);
                            File fileDownLoad = new File(mFileCache);
                            if (!file.exists() && !fileDownLoad.exists()) {
                                viewModel.downloadFile(item.getContent().getUrl(), filePath, null, result -> {
                                }, e -> LogUtils.e(Log.getStackTraceString(e)));
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {

            }
        });
    }

    public final void requestVideoList() {
        contentBinding.getRoot().setVisibility(View.VISIBLE);
        // Observed with the fragment as lifecycle owner, so the callback runs on the main thread
        // while the fragment is active.
        viewModel.loadList(1, requestedPostIds).observe(this, resultBeanRes -> onVideoListLoaded(resultBeanRes));
    }

    /**
     * A null result only stops the spinner and clears isLoading, and a non-zero code shows the
     * server message. On success the user id is stored if positive, and tokens are stored only
     * when no authToken is saved yet. The new batch then replaces the pending ids.
     */
    private void onVideoListLoaded(BaseResultBean<HomeVideoImageListBean> resultBeanRes) {
        contentBinding.refreshLayout.setRefreshing(false);
        isLoading = false;
        if (resultBeanRes != null) {
            if (resultBeanRes.getCode() == 0) {
                long userId = resultBeanRes.getData().getUserId();
                if (userId > 0) {
                    SpUtils.getInstance("user_info").put("user_id", userId);
                }

                if (TextUtils.isEmpty(SpUtils.getInstance("user_info").getString("authToken"))) {
                    SpUtils.getInstance("user_info").put("authToken", resultBeanRes.getData().getAuthToken());
                    if(!TextUtils.isEmpty(resultBeanRes.getData().getLongTermToken())){
                        SpUtils.getInstance("user_info").put("longTermToken", resultBeanRes.getData().getLongTermToken());
                    }
                }
                // Both the persisted and in-memory pending lists are emptied before the new
                // batch's ids are added.
                SpUtils.getInstance("user_info").put("home_video_request_list", new Gson().toJson(new ArrayList<Long>()));
                requestedPostIds.clear();
                pageSize = 0;
                List<HomeVideoImageListBean.ListBean> list = resultBeanRes.getData().getList();
                if (list != null && !list.isEmpty()) {
                    // With 12 items already loaded and 12 more arriving, 24 is recorded.
                    pageEnds.add(videoItems.size() + list.size());//记录本页结束位置
                    pageSize = list.size();
                    for (int i = 0; i < list.size(); i++) {
                        long uniquePostId = list.get(i).getContent().getPostId();
                        requestedPostIds.add(uniquePostId);
                    }
                    // The first batch replaces the adapter data and starts item 0. Later batches
                    // are appended.
                    if (videoItems.size() == 0) {
                        videoItems.addAll(list);
                        adapter.setNewData(list);
                        // Posted so that page 0 is laid out before playAt looks up its holder.
                        contentBinding.viewPager.post(() -> playFirstNewVideo(list));
                    } else {
                        videoItems.addAll(list);
                        adapter.addData(list);
                    }
                } else {
                    // An empty or null list on an empty feed releases every player and clears the
                    // adapter. Only an empty non-null list shows the no-more-content toast.
                    if (videoItems.size() == 0) {
                        GSYVideoManager.releaseAll();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (list != null && list.isEmpty()) {
                        UiUtils.showCenteredToastDimmed("没有更多内容了，请稍后重试");
                    }
                }
            } else {
                UiUtils.showCenteredToastDimmed(resultBeanRes.getMsg());
            }
        }
    }

    /**
     * 播放新列表的第一个视频，并将其从待提交列表中移除
     */
    private void playFirstNewVideo(List<HomeVideoImageListBean.ListBean> list) {
        // The caller only calls this with a non-empty list. The first item is on screen, so its id
        // leaves the pending list.
        playAt(0, false);
        long uniquePostId = list.get(0).getContent().getPostId();
        if (requestedPostIds.size() > 0 && requestedPostIds.contains(uniquePostId)) {
            requestedPostIds.remove(Long.valueOf(uniquePostId));
        }
    }
    private void onRefresh() {
        loadVideos(1);
    }

    public final void initViews() {
        ImageLoader.loadResourceFromView(R.drawable.home_loading, contentBinding.loadingGif);
        // Restores the ids onPause saved under the same key.
        requestedPostIds = AppInfo.getCachedPostIds("home_video_request_list");
        playDirection = "appuse";
        adapter = new HomeVideoAdapter(getActivity(), getChildFragmentManager(), 1, handler);
        contentBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        contentBinding.viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side attached, so neighbouring holders can be found for
        // playback and live updates.
        contentBinding.viewPager.setOffscreenPageLimit(3);
        contentBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        contentBinding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.YELLOW);
        registerEvents();
    }


    public final void registerEvents() {
        // Numeric bus keys select the event stream. Subscriptions go through addDisposable so they
        // are tied to the fragment.
        addDisposable(RxBus.getInstance().observe(8, HomeVideoImageListBean.ListBean.class).subscribe(bean->{
            updateItemContent(bean);
        }));
        addDisposable(RxBus.getInstance().observe(12, String.class).subscribe(followData->{
            updateFollowStatus(followData);
        }));
    }

    /**
     * Matches by post id, replaces the stored content, and refreshes the controller of any bound
     * cell; unbound cells are left alone.
     */
    private void updateItemContent(HomeVideoImageListBean.ListBean bean) {
        if(videoItems.size() > 0){
            for(int i = 0;i<videoItems.size();i++){
                if(videoItems.get(i).getContent().getPostId() == bean.getContent().getPostId()){
                    videoItems.get(i).setContent(bean.getContent());
                    RecyclerView recyclerView = (RecyclerView) contentBinding.viewPager.getChildAt(0);
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        if(((BindingViewHolder) holder).binding != null){
                            ((ItemHomeVideoBinding) ((BindingViewHolder) holder).binding).controllerView.setControllerVideoData(bean.getContent());
                        }
                    }
                }
            }
        }
    }
    /**
     * Expects "authorId,status". For example, "42,1" sets follow status 1 on every item by author
     * 42. Parse errors are caught and printed.
     */
    private void updateFollowStatus(String followStatus) {
        try {
            if(videoItems.size() > 0 && !TextUtils.isEmpty(followStatus) && followStatus.contains(",")){
                String[] arr = followStatus.split(",");
                for(int i = 0;i<videoItems.size();i++){
                    if(videoItems.get(i).getContent().getAuthorId() == Long.parseLong(arr[0])){
                        videoItems.get(i).getContent().setFollowStatus(Integer.parseInt(arr[1]));
                        RecyclerView recyclerView = (RecyclerView) contentBinding.viewPager.getChildAt(0);
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                        if (holder != null) {
                            if(((BindingViewHolder) holder).binding != null){
                                ((ItemHomeVideoBinding) ((BindingViewHolder) holder).binding).controllerView.setControllerVideoData(videoItems.get(i).getContent());
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 播放结束，播放当前页面时间，播放器总时长  ，当前播放位置，当前刷新列表数据的分页索引以及当前分页内的index
     */
    public void reportPlayStats(boolean quitApp) {
        // Builds a stats map and an action log for the currently playing index, then resets the
        // shared timers.
        try {
            int playIndex = GSYVideoManager.instance().getPlayPosition();//当前滑动的索引
            // Without a playing index or any items there is nothing to attribute the time to.
            if(playIndex < 0 || videoItems.size() < 1)return;
            if (viewStartTime == 0) {
                replayCount = 0;
                viewStartTime = 0;
                startPlayTime = 0;
                detailDuration = 0;
                stayDuration = 0;
                detailStartTime = 0;
                resumePending = false;
                return;
            }
            long currentTime = System.currentTimeMillis();
            // Detail time accumulates only while trackDetail is set; with no detail start it is
            // zero.
            if(detailStartTime != 0){
                if (trackDetail) {
                    detailDuration += (currentTime - detailStartTime);
                }
            }else{
                detailDuration = 0;
            }

            long recordPosition = GSYVideoManager.instance().getCurrentPosition();
            long duration = GSYVideoManager.instance().getDuration(); //视频总时长

            long currentPosition = 0;
            // With one loop, a base of 40000, a duration of 60000 and the player at 10000, the
            // result is 30000: the 20000 left in the first pass plus 10000 of the next.
            // replayCount drops to 0 so it is not counted again below.
            if (seekBasePosition != 0L && replayCount > 0) {
                currentPosition = (recordPosition + duration) - seekBasePosition;
                replayCount--;
                seekBasePosition = 0;
            } else if (seekBasePosition != 0L && replayCount <= 0) {
                // With the player at 50000 and a base of 40000, the result is 10000. If the player
                // is behind the base, the raw position is used.
                currentPosition = recordPosition > seekBasePosition ? recordPosition - seekBasePosition : recordPosition;
                seekBasePosition = 0;
            } else {
                currentPosition = recordPosition;
            }
            //离开app当前时间对比出来的播放总时间应该记录下，之后滑动某个索引的时间，减去前面的播放时间，就是当前索引的播放时间
            if (quitApp) {
                // This is set after the base was consumed above, so a pause records a fresh base
                // for the report after resuming.
                seekBasePosition = recordPosition;
            }
            // Each remaining loop adds a full duration; e.g. 2 loops of a 60000 video plus 5000
            // gives 125000.
            long totalPlayDuration = currentPosition + (replayCount * duration);
            stayDuration = currentTime - viewStartTime;
            long playDuration = 0;
            // After a resume restart the player position was seeked, so stay time is used instead.
            if (resumePending) {
                playDuration = stayDuration;
                resumePending = false;
            } else {
                playDuration = totalPlayDuration;
            }

            long uniquePostId = 0;
            if (videoItems.size() > playIndex) {
                uniquePostId = videoItems.get(playIndex).getContent().getPostId();
            }

            // Items by the current user are not reported; counters reset and the method returns.
            if(videoItems.get(playIndex).getContent().getAuthorId() == SpUtils.getInstance("user_info").getLong("user_id")){
                replayCount = 0;
                viewStartTime = 0;
                startPlayTime = 0;
                detailDuration = 0;
                stayDuration = 0;
                detailStartTime = 0;
                return;
            }

            // Converts the flat feed index into the batch it came from and the offset within that
            // batch.
            int[] indexArray = mapToPageIndex(pageEnds, playIndex);
            int pageIndex = indexArray[0];
            int innerIndex = indexArray[1];

            //已浏览的帖子从待提交列表中移除
            if (requestedPostIds.size() > 0 && requestedPostIds.contains(uniquePostId)) {
                // Watched items leave the pending list before the report is sent.
                requestedPostIds.remove(Long.valueOf(uniquePostId));
            }


            Map<String, Object> videoStatsMap = new HashMap<>();
            videoStatsMap.put("user_id", SpUtils.getInstance("user_info").getLong("user_id"));
            videoStatsMap.put("device_id", DeviceUtils.getDeviceId());
            videoStatsMap.put("device_type", "android");
            videoStatsMap.put("post_id", uniquePostId);
            videoStatsMap.put("post_type", "video");
            videoStatsMap.put("tab", 1);
            videoStatsMap.put("page", pageIndex);
            videoStatsMap.put("position", innerIndex);
            videoStatsMap.put("direction", playDirection);
            videoStatsMap.put("net", NetworkUtils.isWifiConnected() ? "wifi" : "noWifi");
            videoStatsMap.put("duration", stayDuration);//停留时长
            videoStatsMap.put("play_dur", playDuration);
            videoStatsMap.put("current_position", recordPosition);
            videoStatsMap.put("detail_dur", detailDuration);
            videoStatsMap.put("start_time", viewStartTime);
            videoStatsMap.put("start_play_time", startPlayTime);
            videoStatsMap.put("end_time", currentTime);
            videoStatsMap.put("create_time", currentTime);
            videoStatsMap.put("quit_app", quitApp ? 1 : 2); //1是 2否
            videoStatsMap.put("video_total_time", duration);
            videoStatsMap.put("topic_ids", videoItems.get(playIndex).getContent().getTopicIds());
            videoStatsMap.put("op_topic_ids", videoItems.get(playIndex).getContent().getOpTopicIds());
            String reportJson = new Gson().toJson(videoStatsMap);
            LogUtils.i("Homevideo-", "-totalTime:" + stayDuration + "\n-complete:" + "-json：" + reportJson);
            // The response is read through toString: "{}" is only logged, otherwise a non-empty
            // "message" field is shown as a toast. JSON errors are printed.
            viewModel.reportPoint(uniquePostId, reportJson).observe(this, resultBeanResponse -> {
                if (resultBeanResponse != null) {
                    try {
                        if (resultBeanResponse.toString().equals("{}")) {
                            LogUtils.i("gsyPlay--showPoint", "resultBean:" + resultBeanResponse.toString());// {}
                        } else {
                            JSONObject jObject = new JSONObject(resultBeanResponse.toString());
                            String message = jObject.optString("message");
                            if (!TextUtils.isEmpty(message)) {
                                UiUtils.showCenteredToastDimmed(message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // The action log is built as Gson objects, given common and display fields by
            // PayloadBuilder, and written to the log.
            JsonObject actionMap = new JsonObject();
            actionMap.addProperty("action_type", "view");
            actionMap.addProperty("post_id", uniquePostId);
            actionMap.addProperty("post_type", "video");
            actionMap.addProperty("duration", stayDuration);
            actionMap.addProperty("play_dur", playDuration);
            actionMap.addProperty("detail_dur", detailDuration);
            actionMap.addProperty("start_time", viewStartTime);
            actionMap.addProperty("current_position", recordPosition);
            actionMap.addProperty("quit_app", quitApp ? 1 : 2);
            actionMap.addProperty("ts", currentTime);
            JsonObject pageMap = new JsonObject();
            pageMap.addProperty("page_type", "video");
            pageMap.addProperty("page", pageIndex);
            pageMap.addProperty("position", innerIndex);
            pageMap.addProperty("bottom_tab", "bottom_tab");
            pageMap.addProperty("top_tab", 1);
            pageMap.addProperty("last_page_type", "last_page_type");
            pageMap.addProperty("direction", playDirection);
            pageMap.addProperty("source", "source");
            JsonArray actionsArray = new JsonArray();
            actionsArray.add(actionMap);
            JsonObject logObject = new JsonObject();
            logObject.add("actions", actionsArray);
            logObject.add("page", pageMap);
            PayloadBuilder.addCommon(logObject, activity);
            PayloadBuilder.addDisplays(logObject, "home", uniquePostId, "post", innerIndex);
            LogUtils.i("action-log--homevideo", "-actionLogJsonObject:\n" + logObject);
            // Clearing viewStartTime means a second call before the next page change or resume
            // only resets and returns.
            replayCount = 0;
            viewStartTime = 0;
            startPlayTime = 0;
            detailDuration = 0;
            stayDuration = 0;
            detailStartTime = 0;

        } catch (Exception e) {
            // Failures reset the same counters, so the failed item's time does not carry into the
            // next report.
            replayCount = 0;
            viewStartTime = 0;
            startPlayTime = 0;
            detailDuration = 0;
            stayDuration = 0;
            detailStartTime = 0;
            e.printStackTrace();
        }
    }

    /**
     * An empty list or a position before the first end maps to page 0. With ends [12, 24, 30],
     * position 15 gives page 1, index 3, and position 30 or more falls through to [0, 0].
     */
    public static int[] mapToPageIndex(List<Integer> pageEnds, int currentPostion) {
        if(pageEnds.size() < 1)return new int[]{0,0};
        if(currentPostion < pageEnds.get(0)){
            return new int[]{0,currentPostion};
        }
        int page = 0;
        int indexInPage = 0;


        for (int i = 0; i < pageEnds.size(); i++) {
            if (currentPostion < pageEnds.get(i)) {
                page = i;
                if (i == 0) {
                    indexInPage = currentPostion;
                } else {
                    // The offset is measured from the previous batch's end. For example, 27 minus
                    // 24 gives index 3 of page 2.
                    indexInPage = currentPostion - pageEnds.get(i - 1);
                }
                return new int[]{page, indexInPage};
            }
        }

        return new int[]{page, indexInPage};
    }

    @Override
    public void onDestroy() {
        // Players are released before the base teardown. Pending delayed starts are then dropped,
        // so none runs after destruction.
        GSYVideoManager.releaseAll();
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
