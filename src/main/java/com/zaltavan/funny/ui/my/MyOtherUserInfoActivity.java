/*
 * Shows another user's profile: a header with a follow button, a collapsing app bar whose compact
 * toolbar and name fade in near full collapse, and one "作品" tab holding a MyLikeImgFragment for
 * that user. initView reads the user and post ids from the Intent, subscribes to bus events,
 * builds the pager and installs the header, and initData then loads the profile behind a loading
 * dialog. Bus event 11 hands a DetailListBean to the visible fragment. Event 13, which that
 * fragment's refreshData posts when its userId is non-zero, reloads the profile. The follow button
 * changes state locally after a successful request and passes the new state to the fragment and to
 * bus event 12.
 */
package com.zaltavan.funny.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.DetailListBean;
import com.zaltavan.funny.bean.OtherUserInfoBean;
import com.zaltavan.funny.ui.home.FeedBackActivity;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import app.common.UiUtils;
import app.common.DebouncedClickListener;
import app.databinding.ActivityMyOtherUserInfoBinding;
import app.binding.TabPagerAdapter;
import app.util.DialogUtil;
import app.module.main.viewmodel.FeedViewModel;
import app.rxbus.RxBus;

import java.util.ArrayList;

public class MyOtherUserInfoActivity extends BaseActivity<FeedViewModel, ActivityMyOtherUserInfoBinding> {
    public ArrayList<String> titles = new ArrayList(1);
    public ArrayList<Fragment> fragments = new ArrayList(1);

    /**
     * Index of the visible page, kept current by the pager listener; it is used to route bus data
     * and follow changes to the right fragment.
     */
    public int currentTab = 0;

    public long otherUserId = 0;
    public long postId = 0;

    public OtherUserHeaderView headerView;
    public OtherUserInfoBean userInfo;

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View v) {
            switch (v.getId()) {
                case R.id.iv_header_back:
                case R.id.iv_top_back:
                    finish();
                    break;
                case R.id.iv_set_other_more:
                    ActivityUtils.startActivity(SettingActivity.class);
                    break;
                case R.id.tv_attention:
                    if (userInfo != null) {
                        // Sends 0 when mutualFollow is 1 or 2 and 1 otherwise; the result arrives
                        // in handleFollowResult.
                        viewModel.followUser(userInfo.getUserId(), userInfo.getMutualFollow() == 2 ||
                                        userInfo.getMutualFollow() == 1 ? 0 : 1)
                                .observe((LifecycleOwner) context, resultBean -> handleFollowResult(resultBean));
                    }
                    break;
                case R.id.tv_feedback_other:
                    ActivityUtils.startActivity(FeedBackActivity.class);
                    break;
            }
        }

        // Only a success code changes anything. The state moves 0→2, and any value other than 0, 1
        // or 2 moves to 1, each adding one fan; 1→3 and 2→0 each remove one.
        private void handleFollowResult(BaseResultBean resultBean) {
            if (resultBean != null && headerView != null && resultBean.getCode() == 0) {

                // fansCount is read before any setter runs, so the header gets the old count plus
                // or minus one.
                int fansCount = userInfo.getFansCount();
                if (userInfo.getMutualFollow() == 0) {
                    userInfo.setMutualFollow(2);
                    userInfo.setFansCount(fansCount + 1);
                    headerView.showFollowStatus(2, fansCount + 1);
                    UiUtils.showCenteredToastDimmed("关注成功");
                } else if (userInfo.getMutualFollow() == 1) {
                    userInfo.setFansCount(fansCount - 1);
                    userInfo.setMutualFollow(3);
                    headerView.showFollowStatus(3, fansCount - 1);
                    UiUtils.showCenteredToastDimmed("取消成功");
                } else if (userInfo.getMutualFollow() == 2) {
                    userInfo.setMutualFollow(0);
                    userInfo.setFansCount(fansCount - 1);
                    headerView.showFollowStatus(0, fansCount - 1);
                    UiUtils.showCenteredToastDimmed("取消成功");
                } else {
                    userInfo.setMutualFollow(1);
                    userInfo.setFansCount(fansCount + 1);
                    headerView.showFollowStatus(1, fansCount + 1);
                    UiUtils.showCenteredToastDimmed("关注成功");
                }

                // The new state goes to every item of the visible fragment and, as
                // "userId,status", out on bus event 12.
                int status = userInfo.getMutualFollow();

                if (fragments.get(currentTab) != null) {
                    ((MyLikeImgFragment) fragments.get(currentTab)).updateFollowStatus(status);
                }

                String userIdAndStatus = userInfo.getUserId() + "," + status;
                RxBus.getInstance().post(12, userIdAndStatus);
            }
        }
    };

    private void onUserInfoLoaded(BaseResultBean<OtherUserInfoBean> result) {
        dismissDialog();
        // The dialog is dismissed first so it also closes when the request fails.
        if (result == null || result.getCode() != 0) return;

        userInfo = result.getData();
        headerView.setShowData(userInfo);
        contentBinding.tvName.setText(userInfo.getNickname());
    }

    private void onDetailLoaded(DetailListBean bean) {
        if (fragments.get(currentTab) != null) {
            ((MyLikeImgFragment) fragments.get(currentTab)).onDetailListLoaded(bean);
        }
    }

    private void onUserUpdated(Integer i) {
        // The event value is ignored; any event 13 refetches the profile and shows the loading
        // dialog again.
        initData();
    }

    /**
     * Packs the two ids under the keys that initView reads back.
     */
    public static void launch(Context context, long otherUserId, long postId) {
        Intent intent = new Intent(context, MyOtherUserInfoActivity.class);
        intent.putExtra("otherUserId", otherUserId);
        intent.putExtra("postId", postId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // 代码里隐藏默认 titleBar
        titleBarBinding.getRoot().setVisibility(View.GONE);
        return R.layout.activity_my_other_user_info;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // Read before initFragments, because the fragment is built with these ids.
            otherUserId = getIntent().getLongExtra("otherUserId", 0);
            postId = getIntent().getLongExtra("postId", 0);
        }

        // The status bar takes the light orange colour.
        setStatusBarColor(R.color.light_orange, false);

        // 订阅
        subscribeEvents();

        // 初始化 Fragments 并绑定 ViewPager
        initFragments();
        setupViewPager();

        // AppBar 与交互
        setupListeners();

        // Header
        headerView = new OtherUserHeaderView(this);
        // clickListener reaches headerView only at click time, so creating the header after
        // setupListeners is enough.
        if (headerView.getParent() == null) {
            contentBinding.header.removeAllViews();
            contentBinding.header.addView(headerView);
            headerView.setListener(clickListener);
        }
    }

    @Override
    public void initData() {
        dialog = DialogUtil.showLoadingDialog(this);
        viewModel.getOtherUserInfo(otherUserId)
                .observe(this, resultBean -> onUserInfoLoaded(resultBean));
    }

    public final void setupAppBar() {
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) contentBinding.appbarlayout.getBehavior();
        // An offset of 0 leaves the app bar fully expanded when the screen opens.
        if (behavior instanceof AppBarLayout.Behavior && behavior.getTopAndBottomOffset() != 0) {
            behavior.setTopAndBottomOffset(0);
        }
    }

    public final void initFragments() {
        titles.clear();
        fragments.clear();
        titles.add("作品");
        // The post id is passed so the fragment can find that post in data later delivered through
        // onDetailListLoaded.
        fragments.add(new MyLikeImgFragment(0, otherUserId, postId));
    }

    public final void setupViewPager() {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        contentBinding.viewPager.setAdapter(pagerAdapter);
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
        // currentTab starts at 0, so the single tab is the visible one from the start.
        contentBinding.viewPager.setCurrentItem(currentTab);
        contentBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void setupListeners() {
        setupAppBar();

        contentBinding.ivTopBack.setOnClickListener(clickListener);

        contentBinding.toolbar.setContentInsetsAbsolute(0, 0);
        contentBinding.appbarlayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The fraction of the collapse: 0 when expanded and 1 when fully collapsed.
            float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            if (alpha > 0.8) {
                contentBinding.toolbar.setVisibility(View.VISIBLE);
                contentBinding.tvName.setVisibility(View.VISIBLE);
                // Maps 0.8–1 onto 0–1: at 0.9 the toolbar and name are half transparent, and at
                // full collapse they are opaque.
                float titleAlpha = 1.0f - (1.0f - alpha) * 5.0f;
                contentBinding.layoutToolbar.setAlpha(titleAlpha);
                contentBinding.tvName.setAlpha(titleAlpha);
            } else {
                contentBinding.toolbar.setVisibility(View.GONE);
                contentBinding.tvName.setVisibility(View.GONE);
            }
        });
    }

    public final void subscribeEvents() {
        addDisposable(RxBus.getInstance()
                .observe(11, DetailListBean.class)
                .subscribe(bean -> onDetailLoaded(bean)));

        addDisposable(RxBus.getInstance()
                .observe(13, Integer.class)
                .subscribe(res -> onUserUpdated(res)));
    }
}
