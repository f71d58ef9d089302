/*
 * Shows second-level topics as one text row each, setting the row's root text view to the topic's
 * name.
 */
package app.ui.adapter;

import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.TopicBean;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.databinding.ItemTextBinding;

/**
 * 二级话题列表：每行一个话题名。
 */
public class TopicSubAdapter extends BindingAdapter<TopicBean.SubTopicBean, ItemTextBinding> {

    public TopicSubAdapter() {
        super(R.layout.item_two_level_topic);
    }

    @Override
    public void convert(BindingViewHolder helper, TopicBean.SubTopicBean item, ItemTextBinding binding, int position) {
        // A null entry is skipped, and the row's text is left as it was.
        if (item != null) {
            binding.mRoot.setText(item.getName());
        }
    }
}
