package app.ui.adapter;

import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.HomeVideoImageListBean;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.common.image.ImageLoader;
import app.databinding.TopicPostItemBaseBinding;

public class HomeVideoImageAdapter extends BindingAdapter<HomeVideoImageListBean.ListBean, TopicPostItemBaseBinding> {

    /**
     * The protected constructor means instances come only from subclasses or this package.
     */
    protected HomeVideoImageAdapter() {
        super(R.layout.item_topic_content);
    }

    /**
     * A post cell as TopicContentAdapter draws a topic: the thumb with the video mark for type 1,
     * the url with the image mark for type 2, and the post's title under it.
     */
    @Override
    public void convert(BindingViewHolder viewHolder, HomeVideoImageListBean.ListBean item, TopicPostItemBaseBinding binding,
            int position) {
        if (item == null || item.getContent() == null) {
            return;
        }
        HomeVideoImageListBean.ListBean.ContentBean content = item.getContent();
        if (content.getPostType() == 1) {
            ImageLoader.loadDefaultImage(content.getThumb(), binding.ivTopicPostImage);
            binding.ivTopicPostTypeMark.setImageResource(R.mipmap.topic_video_post_mark);
        } else if (content.getPostType() == 2) {
            ImageLoader.loadDefaultImage(content.getUrl(), binding.ivTopicPostImage);
            binding.ivTopicPostTypeMark.setImageResource(R.mipmap.topic_image_post_mark);
        }
        binding.tvTopicName.setText(content.getTitle());
    }
}
