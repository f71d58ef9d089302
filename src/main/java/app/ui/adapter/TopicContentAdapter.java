/*
 * Lays out topic cells as a grid of square images. Each cell's image is sized to a third of the
 * screen width minus a margin, then filled with the recommended post's thumb for a video post
 * (type 1) or its url for an image post (type 2), with a matching mark. The topic's name shows
 * under the image and is hidden when it is empty.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.TopicListBean;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.common.image.ImageLoader;
import app.glide.GlideRequests;
import app.databinding.TopicPostItemBaseBinding;

public class TopicContentAdapter extends BindingAdapter<TopicListBean.RecommendsBean, TopicPostItemBaseBinding> {


    public TopicContentAdapter() {
        super(R.layout.item_topic_content);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BindingViewHolder viewHolder, TopicListBean.RecommendsBean item, TopicPostItemBaseBinding binding,
            int position) {
        // The size is set on every bind, before the null check, so even an empty cell keeps the
        // grid square.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivTopicPostImage
                .getLayoutParams();
        // Width and height both get (screen width - 40dp) / 3. With a 1080px screen at 3x density,
        // 40dp is 120px, so (1080 - 120) / 3 = 320px.
        layoutParams.height = layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40.0F)) / 3;
        binding.ivTopicPostImage.setLayoutParams(layoutParams);
        // A null item only gets the size; its image, mark and name stay as they were.
        if (item != null) {
            TopicListBean.RecommendsBean.RecommendPostBean recommendPost = item.getRecommendPost();
            // A reused cell drops the image and mark of the item it showed before; only a post of
            // type 1 or 2 sets new ones.
            GlideRequests.with(binding.ivTopicPostImage.getContext()).clear(binding.ivTopicPostImage);
            binding.ivTopicPostTypeMark.setImageDrawable(null);
            if (recommendPost != null) {
                if (recommendPost.getPostType() == 1) {
                    ImageLoader.loadDefaultImage(recommendPost.getThumb(), binding.ivTopicPostImage);
                    binding.ivTopicPostTypeMark.setImageResource(R.mipmap.topic_video_post_mark);
                } else if (recommendPost.getPostType() == 2) {
                    ImageLoader.loadDefaultImage(recommendPost.getUrl(), binding.ivTopicPostImage);
                    binding.ivTopicPostTypeMark.setImageResource(R.mipmap.topic_image_post_mark);
                }
            }
            binding.tvTopicName.setText(item.getName());
            // An empty or null name hides the text view instead of leaving a blank line.
            binding.tvTopicName.setVisibility(TextUtils.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
        }
    }
}
