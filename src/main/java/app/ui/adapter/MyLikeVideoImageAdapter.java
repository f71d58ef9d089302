/*
 * Binds one square cell of a liked-posts grid. Each thumbnail is sized to a third of the screen
 * width, the cell's layout is tagged with the post id, and the like count is shown. For post type
 * 1 the thumb is loaded; for any other type the content URL is loaded.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.HomeVideoImageListBean;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.common.image.ImageLoader;
import app.databinding.VideoItemBinding;

public class MyLikeVideoImageAdapter extends BindingAdapter<HomeVideoImageListBean.ListBean, VideoItemBinding> {

    public MyLikeVideoImageAdapter(Context context) {
        super(R.layout.item_my_like_video_img);
    }

    @Override
    public void convert(BindingViewHolder helper, HomeVideoImageListBean.ListBean item, VideoItemBinding binding, int position) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.icon.getLayoutParams();
        // Integer division sizes the cell. With a 1080 px screen and 8 dp = 24 px at density 3,
        // this gives (1080 - 24) / 3 = 352 px square.
        params.height = params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(8)) / 3;
        binding.icon.setLayoutParams(params);

        // The size is set even for a null item, but the image, tag and count then keep the
        // recycled view's old values.
        if (item != null) {
            bindPostTag(binding, item);
            if (item.getContent().getPostType() == 1) {
                ImageLoader.loadDefaultImage(item.getContent().getThumb(), binding.icon);
            } else {
                if (item.getContent().getUrl().contains(".gif")){
                    ImageLoader.loadDefaultImage(item.getContent().getUrl(), binding.icon);

                }else {
                    ImageLoader.loadDefaultImage(item.getContent().getUrl(), binding.icon);

                }
            }
            binding.title.setText("" + item.getContent().getLikeCount());
        }
    }

    public final void bindPostTag(VideoItemBinding binding, HomeVideoImageListBean.ListBean item) {
        // The post id is stored on the view so that code holding only the view can read back which
        // post it shows.
        binding.itemLayout.setTag(item.getContent().getPostId());
    }
}
