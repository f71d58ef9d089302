/*
 * Binds album files to grid cells. setFiles replaces the list the grid shows, and convert loads
 * each file's local image into its cell and sets the tap that opens the publish screen with that
 * file.
 */
package app.ui.adapter;

import com.zaltavan.funny.R;
import com.zaltavan.funny.thirdparty.album.AlbumFile;
import com.zaltavan.funny.ui.publish.PublishPostActivity;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.common.image.ImageLoader;
import app.databinding.ItemVideoCoverBinding;

import java.util.List;

/**
 * 选择视频/图片页的网格：每格显示文件封面，点击进入发布页。
 */
public class AlbumAdapter extends BindingAdapter<AlbumFile, ItemVideoCoverBinding> {

    public AlbumAdapter() {
        super(R.layout.item_video_or_image);
    }

    /**
     * 显示 files 中的文件，null 时清空。
     */
    public void setFiles(List<AlbumFile> files) {
        setNewData(files);
    }

    @Override
    public void convert(BindingViewHolder helper, AlbumFile item, ItemVideoCoverBinding binding, int position) {
        // The click listener is set again on every bind, so a recycled cell never keeps the
        // listener of the file it showed before. A disabled file gets a null listener.
        ImageLoader.loadLocalFileFromView(item.getPath(), binding.ivAlbumCover);
        // 被过滤但仍显示的文件不能选择
        binding.getRoot().setOnClickListener(item.isDisable() ? null
                : v -> PublishPostActivity.start(v.getContext(), item));
    }
}
