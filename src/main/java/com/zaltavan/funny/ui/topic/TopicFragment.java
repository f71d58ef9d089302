/*
 * Loads the user's topic lists with one request and shows them as three TopicListFragment tabs:
 * recommended, liked and shielded. The first successful response builds the tabs and the pager,
 * and later responses push the new TopicListBean into the existing tabs. A reload happens on retry
 * or whenever an Integer is posted on RxBus channel 10, which TopicDetailsActivity does after a
 * like or shield change succeeds.
 */
package com.zaltavan.funny.ui.topic;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonObject;
import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.TopicListBean;

import app.binding.TabPagerAdapter;
import app.common.UiUtils;
import app.databinding.TabPagerBinding;
import app.feed.viewmodel.FeedViewModel;
import app.report.payload.PayloadBuilder;
import app.rxbus.RxBus;

import java.util.ArrayList;

/**
 * 话题
 *
 */
public class TopicFragment extends BaseFragment<FeedViewModel, TabPagerBinding> {

    public ArrayList<String> tabTitles = new ArrayList<>(3);
    public ArrayList<Fragment> tabFragments = new ArrayList<>(3);

    /**
     * Holds the last type received on channel 10.
     */
    public Integer currentType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public void initData() {
        // The loading state stays until onTopicListResult switches to content or error.
        showLoading();
        loadTopicList();
    }

    @Override
    public void initView() {
        subscribeTypeEvents();
    }

    @Override
    public void onRetry() {
        // Without a connection the fragment shows the error state and a toast, and no request is
        // made.
        if (!NetworkUtils.isConnected()) {
            showError();
            UiUtils.showCenteredToastDimmed(getString(R.string.network_connect_fail_prompt));
            return;
        }
        loadTopicList();
    }

    public final void loadTopicList() {
        JsonObject payload = new JsonObject();
        PayloadBuilder.addUserInfo(payload);
        // The payload carries only the user info.
        viewModel.requestTopics(payload.toString())
                .observe(this, resultBean -> onTopicListResult(resultBean));
    }

    private void onTopicListResult(BaseResultBean<TopicListBean> resultBean) {
        if (resultBean != null) {
            if (resultBean.getCode() == 0) {
                // Tabs are built only on the first successful response. Later responses hand
                // their lists to the existing tabs.
                if (tabFragments.isEmpty()) {
                    initTabs(resultBean.getData());
                    setupViewPager();
                } else {
                    // The cast holds because initTabs adds only TopicListFragment instances. Each
                    // tab picks its own list from the shared bean.
                    for (Fragment tab : tabFragments) {
                        ((TopicListFragment) tab).setTopicList(resultBean.getData());
                    }
                }
                showContent();
            } else {
                LogUtils.e(resultBean.getMsg());
                showError();
            }
        } else {
            // A null result or a non-zero code shows the error state, from which the user can retry.
            showError();
        }
    }

    /**
     * A reload from here shows no loading state. The new lists reach the tabs through
     * setTopicList.
     */
    private void onTopicTypeChanged(Integer type) {
        currentType = type;
        loadTopicList();
    }

    public final void initTabs(TopicListBean topicListBean) {
        // Each tab's index is the type passed to newInstance: 0 is recommends, 1 is likes and 2 is
        // unlikes, as chosen in TopicListFragment.initData.
        tabTitles.add("推荐");
        tabTitles.add("我喜欢的");
        tabTitles.add("我屏蔽的");
        tabFragments.add(TopicListFragment.newInstance(0, topicListBean));
        tabFragments.add(TopicListFragment.newInstance(1, topicListBean));
        tabFragments.add(TopicListFragment.newInstance(2, topicListBean));
    }

    public final void setupViewPager() {
        // The child fragment manager is used because the pager lives inside this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments, tabTitles);
        contentBinding.viewPager.setAdapter(adapter);
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
    }

    public final void subscribeTypeEvents() {
        addDisposable(RxBus.getInstance()
                .observe(10, Integer.class)
                .subscribe(this::onTopicTypeChanged, throwable -> {
                    LogUtils.e(Log.getStackTraceString(throwable));
                }));
    }
}
