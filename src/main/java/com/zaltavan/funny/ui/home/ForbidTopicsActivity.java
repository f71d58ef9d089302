/*
 * Lets a user pick which of a post's topics to shield. start() passes the post id and the paired
 * topic strings, and initData splits them into one ForbidTopicsBean per id. Clicks on the list
 * write each tick back into its bean, and the title bar's right text collects the ticked beans
 * into a type 3 request. Only a code 0 reply posts to RxBus and closes the screen.
 */
package com.zaltavan.funny.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.ForbidTopicsBean;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.common.UiUtils;
import app.databinding.CheckBoxItemBinding;
import app.databinding.RecyclerViewLinearBaseBinding;
import app.feed.viewmodel.FeedViewModel;
import app.report.payload.PayloadBuilder;
import app.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 屏蔽话题: the post's topics, each with a tick; 确定 shields the ticked ones.
 */
public class ForbidTopicsActivity extends BaseActivity<FeedViewModel, RecyclerViewLinearBaseBinding> {

    /**
     * Built in initView and filled by initData; its data list is the one read when confirming.
     */
    public BindingAdapter<ForbidTopicsBean, CheckBoxItemBinding> adapter;

    /**
     * topicIds ("101,201") and topics ("#段子#猫咪") are the post's, paired by index.
     */
    public static void start(Context context, long postId, String topicIds, String topics) {
        Intent intent = new Intent(context, ForbidTopicsActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("topicIds", topicIds);
        intent.putExtra("topics", topics);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forbid_topics;
    }

    @Override
    public void initView() {
        setTitleBar("屏蔽话题", "确定");
        // Each row's text and tick come from its bean, so recycled rows show the saved choice.
        adapter = new BindingAdapter<ForbidTopicsBean, CheckBoxItemBinding>(R.layout.item_forbid_topics) {
            @Override
            public void convert(BindingViewHolder helper, ForbidTopicsBean item, CheckBoxItemBinding binding, int position) {
                binding.mRoot.setText(item.getTopics());
                binding.mRoot.setChecked(item.isCheck());
            }
        };
        contentBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        contentBinding.recyclerview.setAdapter(adapter);
        // The row is the CheckBox itself, so its tick is the topic's choice.
        contentBinding.recyclerview.setOnItemClickListener((v, position) ->
                adapter.getItemData(position).setCheck(((CheckBox) v).isChecked()));
    }

    @Override
    public void initData() {
        String topics = getIntent().getStringExtra("topics");
        // Drops one leading # and splits on the rest: "#段子#猫咪" becomes [段子, 猫咪]; a null or empty
        // extra gives no names.
        String[] names = TextUtils.isEmpty(topics) ? new String[0] : topics.replaceFirst("^#", "").split("#");
        // "101,201" gives [101, 201]; the ids set the row count.
        String[] ids = getIntent().getStringExtra("topicIds").split(",");
        List<ForbidTopicsBean> beans = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            ForbidTopicsBean bean = new ForbidTopicsBean();
            bean.setTopicsId(ids[i]);
            // Names pair with ids by index; with 3 ids and 2 names the third row shows its id, and
            // extra names are dropped.
            bean.setTopics(i < names.length ? names[i] : ids[i]);
            beans.add(bean);
        }
        adapter.setNewData(beans);
    }

    /**
     * 确定 (the title bar's right text): type 3 shields the ticked topics for this user.
     */
    @Override
    public void onBackClick() {
        // Both lists follow row order, so their joined strings stay paired by index.
        List<String> topicIds = new ArrayList<>();
        List<String> topicNames = new ArrayList<>();
        for (ForbidTopicsBean bean : adapter.getData()) {
            if (bean.isCheck()) {
                topicIds.add(bean.getTopicsId());
                topicNames.add(bean.getTopics());
            }
        }
        // If nothing is ticked, a toast shows and no request is sent.
        if (topicIds.isEmpty()) {
            UiUtils.showCenteredToastDimmed("请选择要屏蔽的话题");
            return;
        }
        JsonObject payload = new JsonObject();
        PayloadBuilder.addUserInfo(payload);
        payload.addProperty("type", 3);
        // 0 when the extra is missing.
        payload.addProperty("postId", getIntent().getLongExtra("postId", 0));
        // For example, ticking both rows sends topicIds "101,201" and topicNames "段子,猫咪".
        payload.addProperty("topicIds", TextUtils.join(",", topicIds));
        payload.addProperty("topicNames", TextUtils.join(",", topicNames));
        viewModel.requestObject(payload.toString()).observe(this, resultBean -> onForbidResult(resultBean));
    }

    private void onForbidResult(BaseResultBean<Object> resultBean) {
        // A null reply shows a fixed failure text; a nonzero code shows the server's msg.
        if (resultBean == null || resultBean.getCode() != 0) {
            UiUtils.showCenteredToastDimmed(resultBean == null ? "屏蔽失败" : resultBean.getMsg());
            return;
        }
        // TopicFragment reloads its lists on bus code 10, as after a shield in TopicDetailsActivity.
        RxBus.getInstance().post(10, 3);
        UiUtils.showCenteredToastDimmed("屏蔽成功");
        // Closes only on success, so a failure leaves the ticks in place for another try.
        finish();
    }
}
