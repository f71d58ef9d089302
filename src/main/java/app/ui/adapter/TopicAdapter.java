/*
 * Binds one row of a topic list. A selected topic gets a white background with dark text, and the
 * others get the page background with lighter text, so the selected row stands out beside
 * unselected ones.
 */
package app.ui.adapter;

import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.TopicBean;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.common.UiUtils;
import app.databinding.SingleTextBinding;

public class TopicAdapter extends BindingAdapter<TopicBean, SingleTextBinding> {

    public TopicAdapter() {
        super(R.layout.item_one_level_topic);
    }

    @Override
    public void convert(BindingViewHolder helper, TopicBean topicBean, SingleTextBinding viewDataBinding, int position) {

        // A null bean leaves the recycled row's previous colours and text as they were.
        if (null != topicBean) {
            // Selection is read only from the bean's flag at bind time, so changing the selection
            // needs a rebind of the affected rows to show.
            if (topicBean.isSelect()) {
                viewDataBinding.getRoot().setBackgroundColor(UiUtils.getColor(R.color.white));
                viewDataBinding.textView.setTextColor(UiUtils.getColor(R.color.color_333333));
            } else {
                viewDataBinding.getRoot().setBackgroundColor(UiUtils.getColor(R.color.page_bg));
                viewDataBinding.textView.setTextColor(UiUtils.getColor(R.color.color_666666));
            }
            viewDataBinding.textView.setText(topicBean.getName());
        }
    }
}
