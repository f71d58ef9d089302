/*
 * Builds the profile tab: a MyFragmentHeaderView above two MyLikeImgFragment pages in a ViewPager
 * under a collapsing AppBarLayout. initView sets up the tabs, listeners and RxBus subscriptions
 * and creates the header. initData uses that header, so it needs initView first; it reads
 * "user_status" and either shows the logged-out header or fetches and caches the user's info.
 * RxBus tags 3 to 6 and the AppInfo flags checked in onHiddenChanged rerun initData or refresh the
 * page at currentPosition.
 */
package com.zaltavan.funny.ui.my;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.DetailListBean;
import com.zaltavan.funny.bean.MyCompleteInfoBean;
import com.zaltavan.funny.bean.MyOwnerUserInfoBean;

import app.binding.TabPagerAdapter;
import app.rxbus.RxBus;
import app.common.DebouncedClickListener;
import app.databinding.HeaderTabsBinding;
import app.core.main.util.AppInfo;
import com.zaltavan.funny.viewmodel.MineViewModel;

import java.util.ArrayList;

/**
 * 我的
 */
public class MyFragment extends BaseFragment<MineViewModel, HeaderTabsBinding> {
    public ArrayList<String> titles = new ArrayList<>(2);
    public ArrayList<Fragment> fragments = new ArrayList<>(2);
    public MyFragmentHeaderView headerView;
    public int currentPosition = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {
        // A status of 0, also the default when nothing is stored, means logged out: the header is
        // reset and no request is made.
        if (SPUtils.getInstance("user_info").getInt("user_status", 0) == 0) {
            setStatusBarColorDefault();
            headerView.setShowData(null);
            contentBinding.tvName.setText("昵称");
        } else {
            setStatusBarColor(R.color.light_orange, false);
            viewModel.getUserInfo().observe(this, bean -> {
                handleUserInfo(bean);
            });
        }
    }

    private void handleUserInfo(BaseResultBean<MyOwnerUserInfoBean> bean) {
        // A null result or a nonzero code leaves the header and the cached values as they were.
        if (bean == null || bean.getCode() != 0) {

            return;
        }
        headerView.setShowData(bean.getData());
        contentBinding.tvName.setText(bean.getData().getUserBase().getNickname());
        SPUtils.getInstance("user_info").put("user_avatar", bean.getData().getUserBase().getAvatar());
        SPUtils.getInstance("user_info").put("user_nike_name", bean.getData().getUserBase().getNickname());
        // The same preferences file also holds the full result as JSON, under the key "user_info".
        SPUtils.getInstance("user_info").put("user_info", GsonUtils.toJson(bean));
    }

    @Override
    public void initView() {
        contentBinding.getRoot().setVisibility(View.VISIBLE);
        initTabData();
        initViewPager();
        initListeners();
        subscribeEvents();

        // A freshly made view has no parent, so the check passes and the new header replaces
        // whatever headerLayout held.
        headerView = new MyFragmentHeaderView(activity);
        if (headerView.getParent() == null) {
            contentBinding.headerLayout.removeAllViews();
            contentBinding.headerLayout.addView(headerView);
        }
    }

    /**
     * 重置 AppBarLayout 行为
     */
    public final void resetAppBarBehavior() {
        // Moves the bar back to offset 0, fully expanded, only when it currently sits elsewhere.
        CoordinatorLayout.Behavior behavior = contentBinding.appBarLayout.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior && ((AppBarLayout.Behavior) behavior).getTopAndBottomOffset() != 0) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }
    }

    public final void initTabData() {
        // Both lists are cleared first so that a second call does not double the tabs.
        titles.clear();
        fragments.clear();

        titles.add("作品");
        titles.add("喜欢");

        fragments.add(new MyLikeImgFragment(0, 0, 0));
        fragments.add(new MyLikeImgFragment(2, 0, 0));
    }

    public final void initViewPager() {
        // 创建 ViewPager 适配器
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        contentBinding.viewPager.setAdapter(adapter);
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
        contentBinding.viewPager.setCurrentItem(currentPosition);

        // 添加页面滑动时刷新数据
        contentBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page is a MyLikeImgFragment, as initTabData builds them, so the cast
                // holds; selecting a page reloads it.
                if (position < fragments.size() && fragments.get(position) != null) {
                    ((MyLikeImgFragment) fragments.get(position)).refreshData(); // 刷新当前数据
                }
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void initListeners() {
        // 重置 AppBarLayout 行为
        resetAppBarBehavior();

        // 设置各种监听器
        contentBinding.ivSetMore.setOnClickListener(clickListener);

        contentBinding.toolbar.setContentInsetsAbsolute(0, 0);

        contentBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // progress runs from 0 with the bar expanded to 1 when it is fully collapsed.
                // Above 0.8 the toolbar and name fade in with alpha 1 - (1 - progress) * 5, so 0.8
                // gives 0, 0.9 gives 0.5 and 1 gives 1. At 0.8 or below they are hidden.
                float progress = Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange();
                if (progress > 0.8) {
                    contentBinding.toolbar.setVisibility(View.VISIBLE);
                    contentBinding.tvName.setVisibility(View.VISIBLE);
                    float scale = (1- (1 - progress) * 5);
                    contentBinding.layoutToolbar.setAlpha(scale);
                    contentBinding.tvName.setAlpha(scale);
                } else {
                    contentBinding.toolbar.setVisibility(View.GONE);
                    contentBinding.tvName.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void subscribeEvents() {
        // 监听 RxBus 事件
        addDisposable(RxBus.getInstance().observe(3, Integer.class).subscribe(this::onAccountChanged));
        // Tags 3 and 4 rerun initData, and 3 also refreshes the current page. Tag 5, posted after
        // a nickname save, reruns initData, and tag 6 passes a detail list to the current page.
        // Each subscription is handed to addDisposable.
        addDisposable(RxBus.getInstance().observe(4, Integer.class).subscribe(this::onRefreshEvent));
        addDisposable(RxBus.getInstance().observe(5, MyCompleteInfoBean.class).subscribe(info -> initData()));
        addDisposable(RxBus.getInstance().observe(6, DetailListBean.class).subscribe(this::onVideoListReceived));
    }

    private void onVideoListReceived(DetailListBean bean) {
        // Null or empty video lists are dropped; otherwise only the page now shown receives the
        // list.
        if (bean == null || bean.getHomeVideoBeanList() == null || bean.getHomeVideoBeanList().size() < 1) {
            return;
        }
        ((MyLikeImgFragment) fragments.get(currentPosition)).onDetailListLoaded(bean);
    }

    private void onRefreshEvent(Integer type) {
        initData();
    }

    private void onAccountChanged(Integer type) {
        initData();
        if (fragments.get(currentPosition) != null) {
            ((MyLikeImgFragment) fragments.get(currentPosition)).refreshData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each flag is cleared before it acts, so one set flag leads to exactly one refresh.
        if (isLoaded()) {
            if (!hidden) {
                contentBinding.viewPager.setCurrentItem(currentPosition);

                if (AppInfo.needRefreshLike) {
                    AppInfo.needRefreshLike = false;
                    if (fragments.get(currentPosition) != null) {
                        ((MyLikeImgFragment) fragments.get(currentPosition)).refreshData();
                    }
                }

                if (AppInfo.needRefreshUser) {
                    AppInfo.needRefreshUser = false;
                    initData();
                }
            }
        }
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSafeClick(View view) {
            switch (view.getId()) {
                // Both settings icon ids lead to SettingActivity.
                case R.id.iv_set_more:
                case R.id.iv_set_no_more:
                    ActivityUtils.startActivity(SettingActivity.class);
                    break;
            }
        }
    };
}
