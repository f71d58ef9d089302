/*
 * Shows a two-level topic picker: the first list holds the primary topics passed in the intent
 * extra "SYSTEM_TOPIC_LIST", and the second list holds the sub topics of whichever primary topic
 * is selected. initData dereferences the adapters that setupAdapters creates, so initView must
 * have run before it. Clicking a primary topic re-marks the selection through the select flag on
 * each bean and swaps the second list. Clicking a sub topic returns its name under "TOPIC_NAME"
 * with RESULT_OK and closes the screen.
 */
package com.zaltavan.funny.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.TopicBean;

import app.databinding.TwoListBinding;
import app.feed.viewmodel.TopicListViewModel;
import app.ui.adapter.TopicAdapter;
import app.ui.adapter.TopicSubAdapter;

import java.util.List;

public class TopicListActivity extends BaseActivity<TopicListViewModel, TwoListBinding> {

    /**
     * Its data list is also the list that selectPrimaryTopic walks to set each bean's select flag.
     */
    public TopicAdapter primaryAdapter;
    public TopicSubAdapter subTopicAdapter;

    @Override
    public void initData() {
        List<TopicBean> topicBeanList = null;
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            //系统提供的一级和二级话题
            topicBeanList = (List<TopicBean>) bundle.getSerializable("SYSTEM_TOPIC_LIST");
        }
        // A missing or empty list leaves both lists empty, and no topic is selected.
        if (topicBeanList == null || topicBeanList.isEmpty()) {
            return;
        }

        primaryAdapter.setNewData(topicBeanList);
        // The first topic starts out selected. If that first element is null, the second list is
        // set to null and stays empty.
        selectPrimaryTopic(0);
        subTopicAdapter.setNewData(topicBeanList.get(0) != null ? topicBeanList.get(0).getSubTopic() : null);
    }

    @Override
    public void initView() {
        setTitle("话题");
        setupAdapters();
    }

    @Override
    public void initListener() {
        //一级话题切换
        contentBinding.firstRecyclerView.setOnItemClickListener(this::onPrimaryItemClick);
        //二级话题选取
        contentBinding.secondRecyclerView.setOnItemClickListener(this::onSubTopicClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_list;
    }

    /**
     * 一级话题点击
     */
    private void onPrimaryItemClick(View v, int position) {
        // The selection moves even when the topic has no sub topics. In that case the second list
        // is emptied, so no sub topic of the previous topic can be picked.
        selectPrimaryTopic(position);
        // A null item still moves the selection, because selectPrimaryTopic has already run, but
        // the second list keeps what it showed before.
        TopicBean topicBean = primaryAdapter.getItemData(position);
        if (topicBean != null) {
            List<TopicBean.SubTopicBean> subTopicBeanList = topicBean.getSubTopic();
            if (subTopicBeanList != null && !subTopicBeanList.isEmpty()) {
                subTopicAdapter.setNewData(subTopicBeanList);
            } else {
                subTopicAdapter.setNewData(null);
            }
        }
    }

    /**
     * 二级话题点击
     */
    private void onSubTopicClick(View v, int position) {
        // A null item gives an empty name, and the screen still finishes with RESULT_OK.
        TopicBean.SubTopicBean topicBean = subTopicAdapter.getItemData(position);
        String topicName = "";
        if (topicBean != null) {
            topicName = topicBean.getName();
        }
        Intent intent = new Intent();
        intent.putExtra("TOPIC_NAME", topicName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 设置适配器
     */
    public final void setupAdapters() {
        // Both lists use a vertical LinearLayoutManager, and each gets a fresh adapter.
        contentBinding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        primaryAdapter = new TopicAdapter();
        contentBinding.firstRecyclerView.setAdapter(primaryAdapter);

        contentBinding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        subTopicAdapter = new TopicSubAdapter();
        contentBinding.secondRecyclerView.setAdapter(subTopicAdapter);
    }


    /**
     * 选择一级话题
     */
    public final void selectPrimaryTopic(int position) {
        // Only the bean at position gets select true and every other non-null bean gets false. For
        // example, position 2 in a list of 4 marks items 0, 1 and 3 false and item 2 true. A
        // position outside the list clears every flag, and null entries are skipped.
        List<TopicBean> topicBeanList = primaryAdapter.getData();
        if (topicBeanList != null && !topicBeanList.isEmpty()) {
            for (int i = 0; i < topicBeanList.size(); i++) {
                TopicBean bean = topicBeanList.get(i);
                if (bean == null) {
                    continue;
                }
                if (i == position) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
            }
        }
        // The whole list is redrawn, even when it is empty or null.
        primaryAdapter.notifyDataSetChanged();
    }

}
