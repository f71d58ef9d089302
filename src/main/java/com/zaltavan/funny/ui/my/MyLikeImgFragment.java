/*
 * Shows a user's posts as a paged three-column grid, fetched page by page through
 * FeedViewModel.getLikeList and drawn by MyLikeVideoImageAdapter. The fields page, hasMore,
 * filterType and images hold the paging state. Load-more advances page, onListLoaded appends the
 * results or rolls page back on failure, and refreshData resets everything to page 1. images
 * mirrors the adapter's contents and is what a tapped item hands to PostPreviewActivity. A host
 * can also replace the whole list through onDetailListLoaded and rewrite follow status through
 * updateFollowStatus, and when pageType is 2 a row of six filter tabs sets filterType.
 */
package com.zaltavan.funny.ui.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.DetailListBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.ui.common.PostPreviewActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.common.DebouncedClickListener;
import app.common.UiUtils;
import app.ui.adapter.MyLikeVideoImageAdapter;
import app.databinding.FragmentLikeBindingBase;
import app.module.main.viewmodel.FeedViewModel;
import app.rxbus.RxBus;

import me.jingbin.library.decoration.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class MyLikeImgFragment extends BaseFragment<FeedViewModel, FragmentLikeBindingBase> {
    /**
     * pageType 2 turns on the filter tab row; below 2, a logged-out viewer with no userId gets an
     * empty list instead of a request.
     */
    public int pageType = 0; // 0:作品列表
    public MyLikeVideoImageAdapter adapter;

    /**
     * The page number counts from 1 and names the last page asked for; it goes to
     * PostPreviewActivity together with hasMore, filterType and userId.
     */
    public int page = 1;
    public int filterType = 0;
    public long userId = 0;
    public long postId = 0;
    public boolean hasMore = true;
    /**
     * Filled only when pageType is 2, in tab order, so index i is tv_like_type i; selectFilter
     * colours these views by index.
     */
    public List<TextView> tvList = new ArrayList<>();

    /**
     * Holds the same items as the adapter, in the same order, so an item position can be passed to
     * PostPreviewActivity.
     */
    public List<HomeVideoImageListBean.ListBean> images = new ArrayList<>();

    /**
     * A page shorter than this is taken as the last one, both in onListLoaded and in
     * onDetailListLoaded's page count.
     */
    public int pageSize = 12;

    @SuppressLint("NonConstantResourceId")
    public DebouncedClickListener tvClickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View v) {
            // The tabs map to filter values 0, 2, 3, 4, 5 and 6; value 1 is skipped, so tab k past
            // the first sends k + 1.
            switch (v.getId()) {
                case R.id.tv_like_type0:
                    selectFilter(0);
                    break;
                case R.id.tv_like_type1:
                    selectFilter(2);
                    break;
                case R.id.tv_like_type2:
                    selectFilter(3);
                    break;
                case R.id.tv_like_type3:
                    selectFilter(4);
                    break;
                case R.id.tv_like_type4:
                    selectFilter(5);
                    break;
                case R.id.tv_like_type5:
                    selectFilter(6);
                    break;
            }
        }
    };


    /** For the system restoring the screen: the values come back from the arguments. */
    public MyLikeImgFragment() {
    }

    /**
     * Stores the values both in fields and in the arguments Bundle, so a fragment recreated
     * through the empty constructor gets them back in initView.
     */
    public MyLikeImgFragment(int pageType, long userId, long postId) {
        this.pageType = pageType;
        this.userId = userId;
        this.postId = postId;
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        args.putLong("userId", userId);
        args.putLong("postId", postId);
        setArguments(args);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_img;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Arguments win over the fields; the current field values are only the fallback when a
            // key is absent.
            pageType = getArguments().getInt("pageType", pageType);
            userId = getArguments().getLong("userId", userId);
            postId = getArguments().getLong("postId", postId);
        }
        // Must run after the values are read, because setupRecyclerView branches on pageType.
        setupRecyclerView();
    }

    @Override
    public void initData() {
        loadData();
    }

    public final void loadData() {
        // Always requests with pageType as the type; page, filterType and userId are read from the
        // fields at call time.
        requestPage(pageType);
    }

    public final void requestPage(int type) {

        try {
            if (contentBinding != null && contentBinding.getRoot() != null) {
                contentBinding.getRoot().setVisibility(View.VISIBLE);
            }

            // user_status 为 0 且未指定用户时，非筛选页清空列表
            boolean loggedOut = SPUtils.getInstance("user_info").getInt("user_status", 0) == 0;
            // Checks pageType rather than the type argument; the two are equal for every call made
            // through loadData.
            if (loggedOut && userId == 0 && pageType < 2) {
                page = 1;
                images.clear();
                // adapter must already exist, which holds because initView runs setupRecyclerView
                // before initData.
                adapter.setNewData(null);
                contentBinding.recyclerView.loadMoreEnd();
                return;
            }

            LogUtils.i("MyWorksfrag--", "" + type);

            // Each call registers a new observer on the LiveData returned for this request, and
            // results come back through onListLoaded.
            viewModel.getLikeList(type, page, filterType, userId).observe(this, resultData -> onListLoaded(resultData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onListLoaded(BaseResultBean<List<HomeVideoImageListBean.ListBean>> listResultData) {
        // A failed request ends a refresh; a failed load-more gives its page back and ends, so the
        // next scroll to the end asks for that page again.
        if (listResultData == null || listResultData.getCode() != 0) {
            contentBinding.recyclerView.setRefreshing(false);
            if (page > 1) page--;
            contentBinding.recyclerView.loadMoreComplete();
        }
        // The steps below need a result; a non-zero code only reaches the toast in the final else.
        if (listResultData == null) return;

        if (listResultData.getCode() == 0) {
            if (null != contentBinding.recyclerView) {
                contentBinding.recyclerView.setRefreshing(false);
            }

            List<HomeVideoImageListBean.ListBean> items = listResultData.getData();
            // An empty page means no more data. The empty placeholder appears only when nothing
            // has been loaded at all, so an empty page 3 after two full pages leaves the grid as
            // it is.
            if (items == null || items.isEmpty() || items.size() <= 0) {
                contentBinding.recyclerView.loadMoreEnd();
                if (page == 1 && images.size() == 0) {
                    showEmpty("当前还没有数据哦", R.mipmap.topic_like_list_data_empty);
                    contentBinding.recyclerView.setEmptyViewEnabled(true);
                }

                hasMore = false;
            } else {
                contentBinding.recyclerView.setEmptyViewEnabled(false);
                showContent();

                // Page 1 replaces the adapter data and clears images first so the two lists stay
                // in step; later pages append.
                if (page <= 1) {
                    images.clear();
                    adapter.setNewData(items);
                } else {
                    adapter.addData(items);
                }

                images.addAll(items);

                contentBinding.recyclerView.loadMoreComplete();
                // Example with pageSize 12: page 2 returns 7 items, the grid holds 19 and loading
                // stops. A full 12 leaves load-more on, and the next scroll asks for page 3.
                if (items.size() < pageSize) {
                    hasMore = false;
                    contentBinding.recyclerView.loadMoreEnd();
                }
            }
        } else {
            UiUtils.showCenteredToastDimmed(listResultData.getMsg());
        }
    }

    public final void setupRecyclerView() {
        if (pageType == 2) {
            tvList.add(contentBinding.tvLikeType0);
            tvList.add(contentBinding.tvLikeType1);
            tvList.add(contentBinding.tvLikeType2);
            tvList.add(contentBinding.tvLikeType3);
            tvList.add(contentBinding.tvLikeType4);
            tvList.add(contentBinding.tvLikeType5);
            contentBinding.likeTypeLayout.setVisibility(View.VISIBLE);
            bindTabClicks();
        } else {
            contentBinding.likeTypeLayout.setVisibility(View.GONE);
        }

        // Three columns with 4dp spacing between cells.
        contentBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(SizeUtils.dp2px(4.0F), true);
        itemDecoration.setNoShowSpace(1, 1);
        contentBinding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new MyLikeVideoImageAdapter(activity);

        contentBinding.recyclerView.setAdapter(adapter);

        contentBinding.recyclerView.setEmptyView(getEmptyView());
        contentBinding.recyclerView.setEmptyViewEnabled(false);

        contentBinding.recyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes images, which matches the adapter because both get the same
                // items in the same order.
                PostPreviewActivity.launch(activity, images, position, pageType, page, filterType, userId, hasMore);
            }
        });

        contentBinding.recyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // page is advanced before the request; onListLoaded rolls it back when the request fails.
        contentBinding.recyclerView.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        }, 100);
    }

    /**
     * Only called when pageType is 2; all six tabs share one listener, which tells them apart by
     * view id.
     */
    public final void bindTabClicks() {
        contentBinding.tvLikeType0.setOnClickListener(tvClickListener);
        contentBinding.tvLikeType1.setOnClickListener(tvClickListener);
        contentBinding.tvLikeType2.setOnClickListener(tvClickListener);
        contentBinding.tvLikeType3.setOnClickListener(tvClickListener);
        contentBinding.tvLikeType4.setOnClickListener(tvClickListener);
        contentBinding.tvLikeType5.setOnClickListener(tvClickListener);
    }

    public final void selectFilter(int position) {
        filterType = position;

        for (int i = 0; i < tvList.size(); i++) {
            // && binds tighter than ||, so tab 0 is lit for filter 0 and tab position - 1 for any
            // other filter; for example, filter 3 lights tv_like_type2 and greys the other five.
            if (i == position && position == 0 || i == position - 1) {
                tvList.get(i).setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                tvList.get(i).setTextColor(getResources().getColor(R.color.color_999999));
            }
        }

        // Changing the filter starts over from page 1 with the new filterType.
        refreshData();
    }


    public void refreshData() {
        // Does nothing until setupRecyclerView has created the adapter.
        if (adapter != null) {
            images.clear();
            // The adapter's list is cleared in place and redrawn at once, so the grid empties
            // before the new page 1 arrives.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();

            page = 1;
            hasMore = true;
            loadData();
            // Every refresh, filter changes included, reloads the page's header: event 4 on the
            // my page, 13 on another user's page (userId set).
            RxBus.getInstance().post(userId == 0 ? 4 : 13, 1);
        }
    }

    /**
     * Replaces the whole list with items supplied by the host instead of a request, and works out
     * which page a later load-more should continue from.
     */
    public void onDetailListLoaded(DetailListBean resultBean) {
        if (adapter != null) {
            if (resultBean != null && resultBean.getHomeVideoBeanList() != null && resultBean.getHomeVideoBeanList().size() >= 1) {

                // Example with pageSize 12: 30 items give page 2 with remainder 6, so page becomes
                // 3 and loading stops because the last page was partial. 24 items leave page at 2
                // and hasMore unchanged.
                page = resultBean.getHomeVideoBeanList().size() / pageSize;
                images.clear();
                images.addAll(resultBean.getHomeVideoBeanList());
                adapter.setNewData(resultBean.getHomeVideoBeanList());

                int remainder = resultBean.getHomeVideoBeanList().size() % pageSize;
                if (remainder > 0) {
                    page = page + 1;
                    hasMore = false;
                    contentBinding.recyclerView.loadMoreEnd();
                }

                // Runs only when postId and userId are both set. It scans for that post and posts
                // event 8 if its postType is 1, otherwise event 9.
                if (postId != 0 && images.size() > 0 && userId != 0) {
                    boolean followStatusPosted = false;
                    for (int i = 0; i < images.size(); i++) {

                        if (postId == images.get(i).getContent().getPostId()) {
                            if (images.get(i).getContent().getPostType() == 1) {
                                RxBus.getInstance().post(8, images.get(i));
                            } else {
                                RxBus.getInstance().post(9, images.get(i));
                            }
                            break;
                        }
                        // Posts event 12 with the first item's "authorId,status" once, before the
                        // scan moves on; if the wanted post is the first item, the break comes
                        // first and event 12 is not sent.
                        if (!followStatusPosted) {
                            int status = images.get(i).getContent().getFollowStatus();
                            String userIdAndStatus = images.get(i).getContent().getAuthorId() + "," + status;
                            RxBus.getInstance().post(12, userIdAndStatus);
                            followStatusPosted = true;
                        }


                    }
                }
            }
        }
    }

    public void updateFollowStatus(int status) {
        // Needs a non-empty list plus non-zero postId and userId; then every loaded item gets the
        // same follow status.
        if (adapter != null && images != null && images.size() >= 1 && postId != 0 && images.size() > 0 && userId != 0) {

            for (int i = 0; i < images.size(); i++) {
                images.get(i).getContent().setFollowStatus(status);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
