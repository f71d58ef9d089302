/*
 * Shows one topic in detail: its name from the intent extras, a pager of five TopicDetailsFragment
 * tabs, and a 3-column grid of items that requestTopicDetails loads. The like and shield buttons
 * send a type from 1 to 4 through updateTopicType. onTopicTypeChanged then restyles the buttons,
 * updates likeStatus and posts the type on RxBus channel 10, where TopicFragment listens and
 * reloads its lists. Both buttons stay disabled from a click until the reply arrives.
 */
package com.zaltavan.funny.ui.topic;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonObject;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;

import app.binding.TabPagerAdapter;
import app.common.DebouncedClickListener;
import app.common.UiUtils;
import app.databinding.TopicDetailsBinding;
import app.feed.viewmodel.FeedViewModel;
import app.report.payload.PayloadBuilder;
import app.rxbus.RxBus;
import app.ui.adapter.HomeVideoImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 *
 */
public class TopicDetailsActivity extends BaseActivity<FeedViewModel, TopicDetailsBinding> {

    /**
     * tabTitles and tabFragments are parallel lists: the title at each index labels the fragment
     * at the same index.
     */
    public ArrayList<String> tabTitles = new ArrayList<>(5);
    public ArrayList<Fragment> tabFragments = new ArrayList<>(5);
    public HomeVideoImageAdapter listAdapter;

    /**
     * These come from the extras "TOPIC_ID" and "TOPIC_NAME" and stay null when there are no
     * extras; both are sent in each request.
     */
    public String topicId;
    public String topicName;
    /**
     * 1 highlights the like button and 2 the shield button; other values highlight neither. Set by
     * applyLikeStatus from the server and by onTopicTypeChanged after a change succeeds.
     */
    public int likeStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    public void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            topicId = bundle.getString("TOPIC_ID");
            topicName = bundle.getString("TOPIC_NAME");
        }
        contentBinding.tvTopicName.setText(topicName);
        // The loading state stays until onTopicDetailsLoaded switches to content, empty or error.
        showLoading();
        requestTopicDetails();
    }

    @Override
    public void initView() {
        setTitle("元宇宙");
        initTabTitles();
        setupViewPager();
        listAdapter = new HomeVideoImageAdapter() {};
        contentBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        contentBinding.recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onRetry() {
        // Without a connection the screen stays in the error state and shows a toast, and no
        // request is made.
        if(!NetworkUtils.isConnected()) {
            showError();
            UiUtils.showCenteredToastDimmed(getString(R.string.network_connect_fail_prompt));
            return;
        }
        requestTopicDetails();
    }

    @Override
    public void initListener() {
        contentBinding.tvLikeTopic.setOnClickListener(likeShieldClickListener);
        contentBinding.tvShieldTopic.setOnClickListener(likeShieldClickListener);
    }

    /**
     * A single debounced listener serves both buttons and picks the action by view id.
     */
    public DebouncedClickListener likeShieldClickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View v) {
            switch (v.getId()) {
                case R.id.tv_like_topic: {
                    // The buttons are re-enabled only in onTopicTypeChanged. Like sends 2 when
                    // likeStatus is 1 and sends 1 otherwise; shield sends 4 when likeStatus is 2
                    // and sends 3 otherwise. For example, tapping like when likeStatus is 1 sends
                    // 2, which resets the like button.
                    contentBinding.tvLikeTopic.setEnabled(false);
                    contentBinding.tvShieldTopic.setEnabled(false);
                    if (likeStatus == 1) {
                        updateTopicType(2);
                    } else {
                        updateTopicType(1);
                    }
                    break;
                }
                case R.id.tv_shield_topic: {
                    contentBinding.tvLikeTopic.setEnabled(false);
                    contentBinding.tvShieldTopic.setEnabled(false);
                    if (likeStatus == 2) {
                        updateTopicType(4);
                    } else {
                        updateTopicType(3);
                    }
                    break;
                }
                default:
            }
        }
    };

    public final void initTabTitles() {
        // The titles are added in the same order as the five fragments below.
        tabTitles.add("1V1匹配");
        tabTitles.add("智能化群聊");
        tabTitles.add("好友圈");
        tabTitles.add("问答");
        tabTitles.add("情绪帖(推荐)");
        tabFragments.add(new TopicDetailsFragment());
        tabFragments.add(new TopicDetailsFragment());
        tabFragments.add(new TopicDetailsFragment());
        tabFragments.add(new TopicDetailsFragment());
        tabFragments.add(new TopicDetailsFragment());
    }

    public final void setupViewPager() {
        // The TabLayout takes its tabs from the adapter's titles once it is linked to the pager.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        contentBinding.viewPager.setAdapter(adapter);
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
    }

    public final void requestTopicDetails() {
        JsonObject payload = new JsonObject();
        // Tab is always 0. Page and page size come from the view model.
        payload.addProperty("tab", 0);
        payload.addProperty("topicId", topicId);
        payload.addProperty("topicName", topicName);
        PayloadBuilder.addUserInfo(payload);
        PayloadBuilder.addPageRequest(payload, viewModel.getPage(), viewModel.getPageSize());
        // Each response is passed to onTopicDetailsLoaded, which observes with this activity as
        // the lifecycle owner.
        viewModel.requestHomeVideos(payload.toString())
                .observe(this, resultBean -> onTopicDetailsLoaded(resultBean));
    }

    public final void updateTopicType(int type) {
        JsonObject payload = new JsonObject();
        PayloadBuilder.addUserInfo(payload);
        // topicIds and topicNames each carry this single topic's id and name.
        payload.addProperty("type", type);
        payload.addProperty("topicIds", topicId);
        payload.addProperty("topicNames", topicName);
        viewModel.requestObject(payload.toString())
                .observe(this, resultBean -> onTopicTypeChanged(type, resultBean));
    }

    private void onTopicDetailsLoaded(BaseResultBean<HomeVideoImageListBean> resultBean) {
        if (resultBean != null) {
            if (resultBean.getCode() == 0) {
                // The like status is applied before the list is checked, so the buttons reflect
                // the server even when there are no items.
                applyLikeStatus(resultBean.getData().getLikeStatus());
                List<HomeVideoImageListBean.ListBean> list = resultBean.getData().getList();
                if (list != null && !list.isEmpty()) {
                    listAdapter.setNewData(list);
                    showContent();
                } else {
                    showEmpty(getString(R.string.by_string_empty));
                    // The recycler's own empty view is switched on along with the empty state.
                    contentBinding.recyclerView.setEmptyViewEnabled(true);
                }
            } else {
                // A non-zero code is logged and shows the error state, from which the user can retry.
                LogUtils.e(resultBean.getMsg());
                showError();
            }
        } else {
            // A null result also shows the error state.
            showError();
        }
    }

    private void onTopicTypeChanged(int type, BaseResultBean<Object> resultBean) {
        if (resultBean != null) {
            if (resultBean.getCode() == 0) {
                // 1 highlights like and resets shield. 2 resets like. 3 highlights shield and
                // resets like. 4 resets shield. likeStatus follows, so the next click undoes it.
                switch (type) {
                    case 1:
                        likeStatus = 1;
                        contentBinding.tvLikeTopic.setTextColor(UiUtils.getColor(R.color.white));
                        contentBinding.tvLikeTopic.setBackground(UiUtils.getDrawable(R.drawable.shape_orange_bg_with_corner15));
                        contentBinding.tvShieldTopic.setTextColor(UiUtils.getColor(R.color.color_666666));
                        contentBinding.tvShieldTopic.setBackground(UiUtils.getDrawable(R.drawable.shape_white_bg_gray_border));
                        break;
                    case 2:
                        likeStatus = 0;
                        contentBinding.tvLikeTopic.setTextColor(UiUtils.getColor(R.color.color_666666));
                        contentBinding.tvLikeTopic.setBackground(UiUtils.getDrawable(R.drawable.shape_white_bg_gray_border));
                        break;
                    case 3:
                        likeStatus = 2;
                        contentBinding.tvShieldTopic.setTextColor(UiUtils.getColor(R.color.white));
                        contentBinding.tvShieldTopic.setBackground(UiUtils.getDrawable(R.drawable.shape_orange_bg_with_corner15));
                        contentBinding.tvLikeTopic.setTextColor(UiUtils.getColor(R.color.color_666666));
                        contentBinding.tvLikeTopic.setBackground(UiUtils.getDrawable(R.drawable.shape_white_bg_gray_border));
                        break;
                    case 4:
                        likeStatus = 0;
                        contentBinding.tvShieldTopic.setTextColor(UiUtils.getColor(R.color.color_666666));
                        contentBinding.tvShieldTopic.setBackground(UiUtils.getDrawable(R.drawable.shape_white_bg_gray_border));
                        break;
                    default:
                }
                // The type is posted on channel 10 only after a change succeeds.
                RxBus.getInstance().post(10, type);
            } else {
                // On failure the message is logged, and likeStatus and the button styles stay as
                // they were.
                LogUtils.e(resultBean.getMsg());
            }
        }
        // Both buttons are re-enabled in every case, including a null or failed result, so the
        // user can try again.
        contentBinding.tvLikeTopic.setEnabled(true);
        contentBinding.tvShieldTopic.setEnabled(true);
    }

    /**
     * Only the button that matches the status is restyled: 1 restyles like and 2 restyles shield.
     * Any other value leaves both buttons untouched, though it is still stored in likeStatus.
     */
    public final void applyLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
        switch (likeStatus) {
            case 1:
                contentBinding.tvLikeTopic.setTextColor(UiUtils.getColor(R.color.white));
                contentBinding.tvLikeTopic.setBackground(UiUtils.getDrawable(R.drawable.shape_orange_bg_with_corner15));
                break;
            case 2:
                contentBinding.tvShieldTopic.setTextColor(UiUtils.getColor(R.color.white));
                contentBinding.tvShieldTopic.setBackground(UiUtils.getDrawable(R.drawable.shape_orange_bg_with_corner15));
                break;
            default:
        }
    }

}
