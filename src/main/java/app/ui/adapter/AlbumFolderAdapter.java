/*
 * Lists album folders for the title dropdown. setFolders swaps in the folder list, getItem returns
 * the folder at a position, and convert shows each folder as its name plus its file count.
 */
package app.ui.adapter;

import com.zaltavan.funny.R;
import com.zaltavan.funny.thirdparty.album.AlbumFolder;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.databinding.AlbumItemBinding;

import java.util.List;

/**
 * 选择视频/图片页标题下拉的文件夹列表：文件夹名和文件数。
 */
public class AlbumFolderAdapter extends BindingAdapter<AlbumFolder, AlbumItemBinding> {

    public AlbumFolderAdapter() {
        super(R.layout.item_album_folder);
    }

    public void setFolders(List<AlbumFolder> folders) {
        setNewData(folders);
    }

    public AlbumFolder getItem(int position) {
        return getItemData(position);
    }

    @Override
    public void convert(BindingViewHolder helper, AlbumFolder item, AlbumItemBinding binding, int position) {
        // Builds, for example, "Photos（12）" for a folder of 12 files. The full-width brackets are
        // part of the text, and getAlbumFiles must not return null.
        binding.tvAlbumFolderName.setText(item.getName() + "（" + item.getAlbumFiles().size() + "）");
    }
}
