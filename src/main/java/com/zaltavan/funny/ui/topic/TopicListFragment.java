/*
 * One tab of TopicFragment, showing topics in a 3-column grid. newInstance stores the tab type and
 * the whole TopicListBean in the arguments. initData reads them back, picks the recommends, likes
 * or unlikes list, and shows it or an empty state that depends on the type. setTopicList replaces
 * the stored bean and redraws once the tab has loaded, and tapping an item opens
 * TopicDetailsActivity.
 */
package com.zaltavan.funny.ui.topic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.TopicListBean;

import app.databinding.ListBinding;
import app.ui.adapter.TopicContentAdapter;
import app.viewmodel.AppViewModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import ui.decoration.GridSpacingDecoration;

public class TopicListFragment extends BaseFragment<AppViewModel, ListBinding> {
    /**
     * Created in setupRecyclerView. initData uses it, so initView must run first.
     */
    public TopicContentAdapter topicAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_content;
    }


    @Override
    public void initData() {
        // Without arguments the type is 0 and the bean is null, so the recommends branch shows the
        // default empty state.
        int type = 0;
        TopicListBean topicListBean = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("TOPIC_LIST_TYPE");
            topicListBean = (TopicListBean) bundle.getSerializable("TOPIC_LIST_BEAN");
        }

        switch (type) {
            case 0:
                if (topicListBean != null && topicListBean.getRecommends() != null && !topicListBean.getRecommends().isEmpty()) {
                    // Each tab hands its own list to the adapter; the click handler reads items
                    // as RecommendsBean.
                    topicAdapter.setNewData(topicListBean.getRecommends());
                    showContent();
                } else {
                    showEmptyDefault();
                    // The recycler's empty view, which setupRecyclerView leaves disabled, is
                    // switched on only here and in the other empty branches.
                    contentBinding.recyclerView.setEmptyViewEnabled(true);
                }
                break;
            case 1:
                if (topicListBean != null && topicListBean.getLikes() != null && !topicListBean.getLikes().isEmpty()) {
                    topicAdapter.setNewData(topicListBean.getLikes());
                    showContent();
                } else {
                    // The liked tab's empty state shows a hint and its own image.
                    showEmpty("看到喜欢的话题点击【喜欢】以后，搞笑星球会\n推荐给你相关话题的内容", R.mipmap.topic_like_list_data_empty);
                    contentBinding.recyclerView.setEmptyViewEnabled(true);
                }
                break;
            case 2:
                if (topicListBean != null && topicListBean.getUnlikes() != null && !topicListBean.getUnlikes().isEmpty()) {
                    topicAdapter.setNewData(topicListBean.getUnlikes());
                    showContent();
                } else {
                    // The shielded tab's empty state uses its own text and image.
                    showEmpty("可以把不喜欢的话题屏蔽，以后就不会收到这些\n话题里的内容了", R.mipmap.topic_shield_list_data_empty);
                    contentBinding.recyclerView.setEmptyViewEnabled(true);
                }
                break;
            // Any other type changes nothing.
            default:
        }
    }

    @Override
    public void initView() {
        setupRecyclerView();
    }

    @Override
    public void initListener() {
        contentBinding.recyclerView.setOnItemClickListener(this::onTopicItemClick);
    }

    /**
     * 话题点击
     */
    private void onTopicItemClick(View v, int position) {
        // A null item gives an empty id and name. The numeric id is turned into a string with
        // String.valueOf.
        TopicListBean.RecommendsBean recommendsBean = topicAdapter.getItemData(position);
        Bundle bundle = new Bundle();
        bundle.putString("TOPIC_ID", recommendsBean == null ? "" : String.valueOf(recommendsBean.getId()));
        bundle.putString("TOPIC_NAME", recommendsBean != null ? recommendsBean.getName() : "");
        // The keys match the ones TopicDetailsActivity.initData reads.
        ActivityUtils.startActivity(bundle, TopicDetailsActivity.class);
    }

    /**
     * 设置列表
     */
    public final void setupRecyclerView() {
        contentBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        contentBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, SizeUtils.dp2px(5f), false));
        topicAdapter = new TopicContentAdapter();
        contentBinding.recyclerView.setAdapter(topicAdapter);

        // The empty view starts disabled, so it appears only after initData finds an empty list.
        contentBinding.recyclerView.setEmptyView(getEmptyView());
        contentBinding.recyclerView.setEmptyViewEnabled(false);
    }

    /**
     * Shows topicListBean in place of the bean newInstance was given; a tab not yet loaded reads
     * it when it loads.
     */
    public void setTopicList(TopicListBean topicListBean) {
        // This needs the arguments bundle that newInstance sets.
        getArguments().putSerializable("TOPIC_LIST_BEAN", topicListBean);
        if (isLoaded()) {
            // initData leaves the adapter as it is when the new list is empty.
            topicAdapter.setNewData(null);
            initData();
        }
    }

    public static TopicListFragment newInstance(int type, TopicListBean topicListBean) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle args = new Bundle();
        // For example, newInstance(1, bean) makes the liked tab, which shows bean.getLikes().
        args.putInt("TOPIC_LIST_TYPE", type);
        args.putSerializable("TOPIC_LIST_BEAN", topicListBean);
        fragment.setArguments(args);
        return fragment;
    }

}
