/*
 * Collects what a new post needs and hands it to the view model. The album file arrives as an
 * extra set by start, and the recommended and system topic lists load in initData. A topic is
 * picked either from the recommended list or by name from TopicListActivity; both paths end in
 * selectTopic. publish requires a title and a topic, starts the view model's publish call, and
 * closes this screen together with SelectVideoOrImageActivity.
 */
package com.zaltavan.funny.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.TopicBean;
import com.zaltavan.funny.thirdparty.album.AlbumFile;

import app.common.image.ImageLoader;
import app.core.main.util.AppInfo;
import app.databinding.PublishPostBinding;
import app.feed.viewmodel.PublishPostViewModel;
import app.ui.adapter.TopicSubAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布：选中的文件封面、标题和一个话题（推荐话题，或经 TopicListActivity 从系统话题中选）。
 * 发布后回到首页，上传进度和新帖在首页显示。
 */
public class PublishPostActivity extends BaseActivity<PublishPostViewModel, PublishPostBinding> {

    /**
     * Request code for TopicListActivity, checked first in onActivityResult.
     */
    public static final int REQUEST_TOPIC = 1001;

    public AlbumFile albumFile;
    public List<TopicBean> systemTopics;
    public TopicSubAdapter recommendAdapter;
    public TopicBean.SubTopicBean selectedTopic;

    public static void start(Context context, AlbumFile albumFile) {
        Intent intent = new Intent(context, PublishPostActivity.class);
        // Put as a Serializable under the same key that initView reads back.
        intent.putExtra("ALBUM_FILE", albumFile);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_post;
    }

    @Override
    public void initView() {
        setTitle("发布");
        // Read without a null check; start always sets this extra.
        albumFile = (AlbumFile) getIntent().getSerializableExtra("ALBUM_FILE");
        ImageLoader.loadLocalFileFromView(albumFile.getPath(), contentBinding.ivPostCoverImage);
        contentBinding.rvRecommendTopic.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new TopicSubAdapter();
        contentBinding.rvRecommendTopic.setAdapter(recommendAdapter);
    }

    @Override
    public void initListener() {
        // position indexes the recommended adapter's current data, and that item becomes the
        // selected topic.
        contentBinding.rvRecommendTopic.setOnItemClickListener((v, position) -> selectTopic(recommendAdapter.getItemData(position)));
        contentBinding.rlAddTopic.setOnClickListener(v -> openTopicList());
        contentBinding.rlPulishPost.setOnClickListener(v -> publish());
    }

    @Override
    public void initData() {
        viewModel.loadRecommendTopics().observe(this, topics -> recommendAdapter.setNewData(topics));
        // Kept rather than shown: the list is handed to TopicListActivity and searched when it
        // answers.
        viewModel.loadSystemTopics().observe(this, topics -> systemTopics = topics);
    }

    private void openTopicList() {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable; null is passed
        // while the system topics are still loading.
        bundle.putSerializable("SYSTEM_TOPIC_LIST", systemTopics == null ? null : new ArrayList<>(systemTopics));
        Intent intent = new Intent(this, TopicListActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_TOPIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply that arrives before the system topics have loaded is ignored, since there is
        // nothing to look the name up in.
        if (requestCode != REQUEST_TOPIC || resultCode != RESULT_OK || data == null || systemTopics == null) {
            return;
        }
        // TopicListActivity answers with the name only: the topic is looked up among the ones it was given.
        String topicName = data.getStringExtra("TOPIC_NAME");
        // Walks every topic's sub-topics and takes the first whose name equals the returned one;
        // with no match, the earlier choice stays.
        for (TopicBean topic : systemTopics) {
            if (topic.getSubTopic() == null) {
                continue;
            }
            for (TopicBean.SubTopicBean subTopic : topic.getSubTopic()) {
                if (subTopic.getName().equals(topicName)) {
                    selectTopic(subTopic);
                    return;
                }
            }
        }
    }

    private void selectTopic(TopicBean.SubTopicBean topic) {
        if (topic == null) {
            return;
        }
        // Replaces any earlier choice; only the last pick is published.
        selectedTopic = topic;
        // The add-topic row's text shows the chosen topic.
        ((TextView) contentBinding.rlAddTopic.getChildAt(0)).setText("#" + topic.getName());
    }

    private void publish() {
        String title = contentBinding.etPostTitle.getText().toString().trim();
        // The title is trimmed, so spaces alone count as a missing title.
        if (title.isEmpty()) {
            AppInfo.showMessage(this, "请添加标题");
            return;
        }
        if (selectedTopic == null) {
            AppInfo.showMessage(this, "请选择话题");
            return;
        }
        // The topic id is sent as a string and its name with a leading #, the same form the
        // add-topic row shows.
        viewModel.publish(albumFile, title, String.valueOf(selectedTopic.getId()), "#" + selectedTopic.getName());
        // Back to home, where the upload's progress and then the new post show.
        ActivityUtils.finishActivity(SelectVideoOrImageActivity.class);
        finish();
    }
}
