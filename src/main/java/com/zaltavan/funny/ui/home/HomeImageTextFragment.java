/*
 * Shows a vertically paged feed of image posts in a ViewPager2, loading pages from the view model
 * and appending each page to both the local items list and the adapter. Page selection drives the
 * flow: it drops the shown post from the unviewed-id list, reports watch time for the post being
 * left, restarts the timer, records the scroll direction and asks for another page once the last
 * item is reached. The timing fields, currentIndex, direction and pageOffsets are static and so
 * are shared by every instance, while items, unviewedPostIds and the paging flags belong to each
 * instance. Unviewed ids are restored from SharedPreferences in setupViews, saved in onPause and
 * sent with each list request. RxBus events patch post content and follow status in place, and
 * initData needs the adapter that setupViews creates.
 */
package com.zaltavan.funny.ui.home;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.thirdparty.album.AlbumFile;

import app.binding.BindingViewHolder;
import app.common.UiUtils;
import app.common.image.ImageLoader;
import app.rxbus.RxBus;
import app.ui.adapter.HomeVideoAdapter;
import app.core.main.util.AppInfo;
import app.databinding.BaseHomeBinding;
import app.databinding.ItemHomeVideoBinding;
import app.feed.viewmodel.HomeImageViewModel;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeImageTextFragment extends BaseFragment<HomeImageViewModel, BaseHomeBinding> {

    /**
     * Positions in the pager, onPageSelected and currentIndex index straight into this list, so it
     * must stay in the same order as the adapter's data.
     */
    public List<HomeVideoImageListBean.ListBean> items= new ArrayList<>();

    public HomeVideoAdapter adapter;
    /**
     * Static list holding the cumulative end index of each loaded page; it is cleared on refresh
     * and passed with currentIndex to work out the reported page and position.
     */
    public static List<Integer> pageOffsets = new ArrayList<>();

    /**
     * -1 means no page has been selected yet, and onPageSelected skips the report for the previous
     * post while it is negative.
     */
    public static int currentIndex = -1;

    public static String direction = "appuse";

    /**
     * When true, reportWatchTime adds the time since resumeTime to detailDuration; the shown code
     * only reads this flag.
     */
    public static boolean detailEnabled = false;
    public static long detailDuration = 0;
    /**
     * Set only in onResume while detailEnabled is true; a zero value makes reportWatchTime reset
     * detailDuration instead of adding to it.
     */
    public static long resumeTime = 0;

    public static long totalDuration = 0;

    /**
     * Zero means no timer is running, and reportWatchTime then resets the other timing fields and
     * sends nothing.
     */
    public static long startTime = 0;

    public static boolean trackOnResume = true; // 控制onResume时是否记录时间

    /**
     * Set by resetList so the next page selection reports "homebutton" as its direction;
     * onPageSelected clears it right after use.
     */
    public boolean reloading = false;

    /**
     * 控制加载更多
     */
    public boolean loading;
    /**
     * Size of the last page received; a successful but empty response leaves it at 0, which stops
     * onPageSelected from asking for more. The starting value only has to be non-zero so the first
     * load-more is allowed.
     */
    public int pageSize = 12;

    /**
     * 未被观看过的帖子id列表
     */
    public List<Long> unviewedPostIds = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment; it is
     * handed to the adapter and emptied in onDestroy.
     */
    public Handler handler = new Handler();

    /**
     * Counts posts added by addAlbumItem since the last resetList.
     */
    public int insertedCount;

    @Override
    public void onPause() {
        super.onPause();
        // The report runs before saving because it removes the current post from unviewedPostIds,
        // so the persisted list leaves out the post that was on screen.
        reportWatchTime(true);
        SPUtils.getInstance("user_info").put("home_img_request_list", new Gson().toJson(unviewedPostIds));
    }

    @Override
    public void onResume() {
        // onPause's report zeroed startTime, so restarting it here keeps the paused time out of
        // the next report.
        super.onResume();
        if (trackOnResume){
            startTime= System.currentTimeMillis();
            if (detailEnabled){
                resumeTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video_image;
    }

    @Override
    public void initData() {
        // adapter is created in setupViews, so initView must have run before this point.
        adapter.setApi(viewModel);
        loadData();
    }

    @Override
    public void initView() {
        // 设置视图
        setupViews();

    }

    @Override
    public void initListener() {
        contentBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // postId is a primitive long and List has no remove(long), so remove(Object) is
                // chosen after boxing and the id is removed by value, not by index.
                if (position>=0&&getItems(HomeImageTextFragment.this).size()>position){
                    //删除数据
                    long postId = getItems(HomeImageTextFragment.this).get(position).getContent().getPostId();
                    if (getUnviewedPostIds(HomeImageTextFragment.this).size()>0){
                        if (getUnviewedPostIds(HomeImageTextFragment.this).contains(postId)) {
                            getUnviewedPostIds(HomeImageTextFragment.this).remove(postId);
                        }
                    }
                }

                // 1. 提交上一条数据
                if (getCurrentIndex() >= 0) {
                    reportWatchTime(false);
                }

                /**
                 * 2. 设置开始播放的时间
                 *  从 onPageSelected(position) 的时机来看， 说明下标为position的视频已经要开播啦，
                 *  所以onPageSelected(position) 回调函数执行时间点为视频播放的开始时间
                 */
                startTime = System.currentTimeMillis();

                // 3. 设置切换方向
                if (reloading) {// 刷新数据的情况
                    direction = "homebutton";
                } else {
                    // An equal position leaves direction as it was.
                    if (position > getCurrentIndex()) {
                        direction  = "up";
                    } else if (position < getCurrentIndex()) {
                        direction = "down";
                    }
                }
                setCurrentIndex(position);
                reloading = false;

                // ViewPager2's first child is its inner RecyclerView; the holder is null when the
                // page is not laid out yet, and then the bottom layouts stay as they are.
                RecyclerView.ViewHolder viewHolder = ((RecyclerView) contentBinding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(position);
                if (viewHolder!=null) {
                    BindingViewHolder resultHolder = (BindingViewHolder) viewHolder;
                    if (resultHolder.binding!=null) {
                        ((ItemHomeVideoBinding) resultHolder.binding).layoutBottomTwo.setVisibility(View.GONE);
                        ((ItemHomeVideoBinding) resultHolder.binding).layoutBottomOne.setVisibility(View.GONE);
                    }
                }

                //判断是否去请求下一页数据
                if (getPageSize(HomeImageTextFragment.this)!=0){//没有更多数据了，不在重新获取了
                    // With 12 items, selecting index 11 gives 11 + 1 >= 12 and starts a request,
                    // and the loading flag keeps further swipes from starting a second one. The
                    // unviewed list is emptied before loadData passes it to the view model.
                    if (position + 1 >= getItems(HomeImageTextFragment.this).size() &&!isLoading(HomeImageTextFragment.this)) {
                        setLoading(HomeImageTextFragment.this, true);
                        getUnviewedPostIds(HomeImageTextFragment.this).clear();
                        loadMore(HomeImageTextFragment.this);
                    }
                }
            }
        });
    }

    public static void loadMore(HomeImageTextFragment fragment) {
        fragment.loadData();
    }

    /**
     * Each call registers a new observer, tied to this fragment's lifecycle, on what loadList
     * returns for 2 and the current unviewed ids.
     */
    public final void loadData() {
        contentBinding.getRoot().setVisibility(View.VISIBLE);
        viewModel.loadList(2,unviewedPostIds).observe(this, baseResultBean -> {
            handleListResult(baseResultBean);
        });
    }

    /**
     * The spinner and the loading flag are cleared first, whatever the outcome, so a failed or
     * null response still lets the next load-more run.
     */
    private void handleListResult(BaseResultBean<HomeVideoImageListBean> baseResultBean) {
        contentBinding.refreshLayout.setRefreshing(false);

        loading = false;
        if (baseResultBean!=null) {
            if (baseResultBean.getCode() == 0) {
                // The stored list is emptied, and the in-memory list is then refilled with the ids
                // of the page just received.
                SPUtils.getInstance("user_info").put("home_img_request_list", new Gson().toJson(new ArrayList<>()));
                unviewedPostIds.clear();

                // 更新分页信息
                pageSize = 0;

                HomeVideoImageListBean beanList = baseResultBean.getData();
                List<HomeVideoImageListBean.ListBean> list = beanList.getList();

                if (list != null && !list.isEmpty()) {

                    //缓存pageSize 用来判断是否还有数据
                    pageSize = list.size();
                    //记录每页结束的下标
                    pageOffsets.add(items.size()+list.size());

                    for (int i = 0; i < list.size(); i++) {
                        //记录当前未观看的Id
                        unviewedPostIds.add(list.get(i).getContent().getPostId());
                    }

                    if (items.size()==0){
                        items.addAll(list);
                        adapter.setNewData(list);

                        // The first post of a fresh list is removed from the unviewed ids here,
                        // since setting the data puts it on screen without waiting for a swipe.
                        long postId = list.get(0).getContent().getPostId();
                        if (unviewedPostIds.size()>0){
                            if (unviewedPostIds.contains(postId)) {
                                unviewedPostIds.remove(postId);
                            }
                        }

                    }else {
                        items.addAll(list);
                        // 追加新数据到现有列表
                        adapter.addData(list);
                    }

                } else {
                    // Nothing is loaded at all, so the adapter is emptied to drop stale pages; a
                    // null list clears pageSize the same way but shows no toast.
                    if (items.size() == 0) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }

                    if (list != null && list.isEmpty()) {
                        UiUtils.showCenteredToastDimmed("没有更多内容了，请稍后重试");
                    }
                }
            } else {
                // A non-zero code shows the server's message and leaves items, pageSize and the
                // unviewed ids untouched.
                UiUtils.showCenteredToastDimmed(baseResultBean.getMsg());
            }
        }
    }

    private void onRefresh() {
        resetList();
    }

    // 重置列表并刷新视图
    public void resetList() {

        // 1. 提交上一条数据
        reportWatchTime(false);

        /**
         * 2. 设置开始播放的时间
         *  从 onPageSelected(position) 的时机来看， 说明下标为position的视频已经要开播啦，
         *  所以onPageSelected(position) 回调函数执行时间点为视频播放的开始时间
         */
        startTime = System.currentTimeMillis();

        reloading = true;
        items.clear();
        pageOffsets.clear();

        if (adapter == null) return;

        //重置视图
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        //重置计数器
        insertedCount=0;
        if (!loading) {
            loading = true;
            loadData();
        }
    }

    // 上报观看时长
    public void reportWatchTime(boolean quitApp) {
        // Works out the time on the current post, builds the report map and sends it as JSON,
        // resetting all four timing fields after sending, for the user's own posts and in the
        // catch block. When no page is selected or items is empty it returns without touching
        // them. For example startTime 1000 and endTime 6000 give a duration of 5000 ms.
        try {
            if (currentIndex<0||items.size()<1){
                return;
            }

            if (startTime == 0) {
                detailDuration = 0;
                totalDuration = 0;
                resumeTime = 0;
                return;
            }

            long endTime = System.currentTimeMillis();
            // A zero resumeTime means no detail timing was started for this post, so any detail
            // time left over is dropped.
            if (resumeTime != 0) {
                if (detailEnabled) {
                    detailDuration += (endTime - resumeTime);
                }
            } else {
                detailDuration = 0;
            }

            //计算总时长，点赞关注时间算上，这是总时间(ms)
            totalDuration = endTime - startTime;

            long postId = 0;
            // If currentIndex lies past the end of items, postId stays 0, the author check below
            // throws, and the catch block resets the timing fields.
            if (items.size()>currentIndex){
                postId = items.get(currentIndex).getContent().getPostId();
            }

            // Posts whose author id equals the stored user id are never reported, and their timers
            // are reset as if sent.
            if (items.get(currentIndex).getContent().getAuthorId()==SPUtils.getInstance("user_info").getLong("user_id")){//自己的帖子不曝光
                startTime = 0;
                detailDuration = 0;
                totalDuration = 0;
                resumeTime = 0;
                return;
            }

            int[] pageAndIndex = HomeVideoFragment.mapToPageIndex(pageOffsets, currentIndex);
            int page = pageAndIndex[0];//当前下标的页数
            int position = pageAndIndex[1];//当前下标的位置

            // Removing the reported post keeps it out of the unviewed ids sent with the next list
            // request and saved in onPause.
            if (unviewedPostIds.size()>0){
                if (unviewedPostIds.contains(postId))
                    unviewedPostIds.remove(postId);
            }

            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("user_id",SPUtils.getInstance("user_info").getLong("user_id"));
            dataMap.put("device_id", DeviceUtils.getUniqueDeviceId());
            dataMap.put("device_type", "android");
            dataMap.put("post_id", postId);
            dataMap.put("post_type", "img");
            dataMap.put("tab", 2);
            dataMap.put("page",page);
            dataMap.put("position",position);
            dataMap.put("direction",direction);
            dataMap.put("net",  NetworkUtils.isWifiConnected()?"wifi":"noWifi");
            dataMap.put("duration",totalDuration);
            dataMap.put("play_dur",0);
            dataMap.put("current_position",0);
            dataMap.put("detail_dur",detailDuration);
            dataMap.put("start_time",startTime);
            dataMap.put("end_time",endTime);
            dataMap.put("create_time",endTime);
            // 1 when called from onPause, 2 from a page change or a refresh.
            dataMap.put("quit_app",quitApp ? 1 : 2);
            dataMap.put("topic_ids",items.get(currentIndex).getContent().getTopicIds());
            dataMap.put("op_topic_ids",items.get(currentIndex).getContent().getOpTopicIds());

            Gson gson = new Gson();
            String json = gson.toJson(dataMap);
            LogUtils.i("HomeImg","-totalTime:"+totalDuration+"\n-complete:-json："+json);
            // The reply is handled later: a body of exactly "{}" is only logged, otherwise it is
            // parsed as JSON and a non-empty "message" is shown as a toast.
            viewModel.reportPoint(postId,json).observe(this, resultBean->{
                if (resultBean!=null){
                    try {
                        if (resultBean.toString().equals("{}")){
                            LogUtils.i("gsyPlay--showPointimg","resultBean:"+resultBean.toString());
                        }else{
                            JSONObject response = new JSONObject(resultBean.toString());
                            String message = response.optString("message");
                            if (!TextUtils.isEmpty(message)){
                                UiUtils.showCenteredToastDimmed(message);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // 清除开始时间
            startTime = 0;
            detailDuration = 0;
            totalDuration = 0;
            resumeTime = 0;

        }catch (Exception e){
            // A failure in any step above resets the timing fields, so time already counted is not
            // carried into the next report.
            startTime = 0;
            detailDuration = 0;
            totalDuration = 0;
            resumeTime = 0;
            e.printStackTrace();
        }

    }

    /**
     * Restores the saved unviewed ids under the same key onPause writes, creates the adapter, sets
     * up the vertical pager and pull-to-refresh, then subscribes to RxBus events.
     */
    public final void setupViews() {

        ImageLoader.loadResourceFromView(R.drawable.home_loading, contentBinding.loadingGif);

        // 初始化分页信息
        unviewedPostIds = AppInfo.getCachedPostIds("home_img_request_list");

        adapter = new HomeVideoAdapter(getContext(),getChildFragmentManager(),2,handler);

        contentBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        contentBinding.viewPager.setAdapter(adapter);

        // 设置保留在内存中的页面数量
        contentBinding.viewPager.setOffscreenPageLimit(5);
        // 设置刷新监听

        contentBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        contentBinding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.YELLOW);

        registerEvents();
    }

    /**
     * Static accessors used from the page callback; the setters return the value they assign.
     */
    public static List<HomeVideoImageListBean.ListBean> getItems(HomeImageTextFragment fragment){
        return  fragment.items;
    }

    public static List<Long> getUnviewedPostIds(HomeImageTextFragment fragment){
        return  fragment.unviewedPostIds;
    }


    public static int getCurrentIndex() {
        return currentIndex;
    }

    public static int setCurrentIndex(int position) {
        return currentIndex = position;
    }

    public static boolean isReloading(HomeImageTextFragment fragment) {
        return fragment.reloading;
    }

    public static boolean setReloading(HomeImageTextFragment fragment,boolean value) {
        return fragment.reloading=value;
    }

    public static ViewDataBinding getBinding(HomeImageTextFragment fragment){
        return fragment.contentBinding;
    }

    public static int getPageSize(HomeImageTextFragment fragment){
        return fragment.pageSize;
    }

    public static boolean isLoading(HomeImageTextFragment fragment){
        return fragment.loading;
    }

    public static boolean setLoading(HomeImageTextFragment fragment,boolean value){
        return fragment.loading= value;
    }

    // 监听RxBus事件更新结果
    public final void registerEvents() {
        // 监听帖子内容更新事件
        addDisposable(RxBus.getInstance().observe(9, HomeVideoImageListBean.ListBean.class)
                .subscribe(data -> {
                    updateItem(data);
                }));

        // 监听关注事件
        addDisposable(RxBus.getInstance().observe(12, String.class)
                .subscribe(data -> {
                    updateFollowStatus(data);
                }));

    }

    /**
     * Replaces the content of every item with the same post id and rebinds the controller of each
     * matching holder that is laid out; items with no holder only get the data change.
     */
    private void updateItem(HomeVideoImageListBean.ListBean data) {
        // 更新列表数据
        if (items.size()>0){
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getContent().getPostId() == data.getContent().getPostId()){
                    items.get(i).setContent(data.getContent());
                    // 刷新当前位置的item
                    RecyclerView.ViewHolder holder = ((RecyclerView) contentBinding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(i);
                    if (holder!=null) {
                        BindingViewHolder viewHolder = (BindingViewHolder) holder;
                        if (viewHolder.binding!=null){
                            ((ItemHomeVideoBinding)viewHolder.binding).controllerView.setControllerVideoData(data.getContent());
                        }
                    }
                }
            }
        }
    }

    /**
     * Expects "authorId,status": "42,1" sets follow status 1 on every post by author 42 and
     * rebinds the visible ones. Text without a comma is ignored, and a number that fails to parse
     * is caught and logged.
     */
    private void updateFollowStatus(String userInfo) {
        // 更新用户关注状态
        try {
            if (items.size()>0){
                if (!TextUtils.isEmpty(userInfo)) {
                    if (userInfo.contains(",")) {
                        String[] values = userInfo.split(",");
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getContent().getAuthorId() == Long.parseLong(values[0])) {
                                items.get(i).getContent().setFollowStatus(Integer.parseInt(values[1]));
                                // 刷新当前位置的item
                                RecyclerView.ViewHolder holder = ((RecyclerView) contentBinding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(i);
                                if (holder != null) {
                                    BindingViewHolder viewHolder = (BindingViewHolder) holder;
                                    if (viewHolder.binding != null) {
                                        ((ItemHomeVideoBinding) viewHolder.binding).controllerView.setControllerVideoData(items.get(i).getContent());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 清除Handler回调，防止内存泄漏
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void addAlbumItem(AlbumFile albumFile) {
        // The post is built from the album file with the stored user id as author, so
        // reportWatchTime will never report it.
        HomeVideoImageListBean.ListBean.ContentBean content = new HomeVideoImageListBean.ListBean.ContentBean();
        content.setAuthorId(SPUtils.getInstance("user_info").getLong("user_id"));
        content.setAvatar(SPUtils.getInstance("user_info").getString("user_avatar",""));
        content.setNickname(SPUtils.getInstance("user_info").getString("user_nike_name",""));
        content.setPostId(albumFile.getPostId());
        content.setPostType(albumFile.getPostType());
        content.setUrl(albumFile.getPath());
        content.setThumb(albumFile.getPath());
        content.setTitle(albumFile.getTitle());
        content.setTopicIds(albumFile.getTopicIds());
        content.setTopics(albumFile.getTopics());
        content.setFollowStatus(1);
        //封装实体
        HomeVideoImageListBean.ListBean listBean = new HomeVideoImageListBean.ListBean();
        listBean.setContent(content);
        insertedCount++;
        // Adapter and items get the same index, read from the pager before it moves, so positions
        // stay aligned: with current item 3 the post goes to 4 and the pager jumps there without
        // animation.
        if (adapter.getData().isEmpty()) {
            adapter.insertData(0,listBean);
            items.add(0,listBean);
            contentBinding.viewPager.setCurrentItem(0,false);
        } else {
            adapter.insertData(contentBinding.viewPager.getCurrentItem() + 1,listBean);
            items.add(contentBinding.viewPager.getCurrentItem()+1,listBean);
            contentBinding.viewPager.setCurrentItem(contentBinding.viewPager.getCurrentItem() + 1,false);
        }

        AppInfo.hasNewItem = true;
    }
}
