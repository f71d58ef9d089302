/*
 * Loads local media in the background with AlbumFileSelectTask and shows the files of one folder
 * in a 4-column grid. onResult stores the loaded folders and shows the first one. Later folder
 * choices arrive over RxBus channel 1 as AlbumFolder objects and are resolved against the stored
 * folders. A load task that is still running is cancelled in onDestroyView.
 */
package com.zaltavan.funny.ui.publish;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.funny.R;
import com.zaltavan.funny.thirdparty.album.AlbumFile;
import com.zaltavan.funny.thirdparty.album.AlbumFolder;

import app.album.task.AlbumFileSelectTask;
import app.album.task.AlbumLoadOptions;
import app.databinding.RecyclerListBinding;
import app.feed.viewmodel.HomeImageViewModel;
import app.rxbus.RxBus;
import app.ui.adapter.AlbumAdapter;
import com.blankj.utilcode.util.SizeUtils;
import ui.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频
 *
 */
public class VideoFragment extends BaseFragment<HomeImageViewModel, RecyclerListBinding>
        implements AlbumFileSelectTask.OnResultListener {

    public AlbumAdapter videoAdapter;
    public AlbumFileSelectTask loadTask;
    /**
     * This stays null until a non-empty result arrives, so folder events that come earlier are
     * ignored.
     */
    public List<AlbumFolder> albumFolders;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_or_image;
    }

    @Override
    public void initData() {
        startLoadingMedia();
    }

    @Override
    public void initView() {
        subscribeFolderEvents();
        setupRecyclerView();
    }

    @Override
    public void onResult(ArrayList<AlbumFolder> folders, ArrayList<AlbumFile> files) {
        // The reference is dropped once loading finishes, so onDestroyView only cancels a task still running.
        loadTask = null;
        // When the result is empty, the grid is cleared and the default empty state is shown, and
        // any folders stored earlier are kept.
        if (folders == null || folders.isEmpty()) {
            videoAdapter.setFiles(null);
            showEmptyDefault();
        } else {
            albumFolders = folders;
            videoAdapter.setFiles(folders.get(0).getAlbumFiles());
        }
        // The view from contentBinding.getRoot() is made visible in both branches.
        contentBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public final void setupRecyclerView() {
        // The grid has 4 columns with 4dp of spacing, converted to pixels.
        contentBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        contentBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(4, SizeUtils.dp2px(4f), false));
        videoAdapter = new AlbumAdapter();
        contentBinding.recyclerView.setAdapter(videoAdapter);
    }

    public final void startLoadingMedia() {
        // The mime filter returns true only for "video/flv" and false for every other type.
        AlbumLoadOptions loadOptions = new AlbumLoadOptions(activity, null, mimeType -> {
            if ("video/flv".equals(mimeType)) {
                return true;
            }
            return false;
        }, null, false);
        // The task is kept so onDestroyView can cancel it.
        loadTask = new AlbumFileSelectTask(1, null, loadOptions, this);
        loadTask.execute();
    }

    private void onFolderSelected(AlbumFolder selectedFolder) {
        if (albumFolders == null || albumFolders.isEmpty()) return;

        // A folder whose name equals the album_all_videos_images string always maps to the first
        // stored folder. Any other folder is found with indexOf, which uses equals, and if it is
        // not found the grid is emptied.
        if (getString(R.string.album_all_videos_images).equals(selectedFolder.getName())) {
            //所有视频
            videoAdapter.setFiles(albumFolders.get(0).getAlbumFiles());
        } else {
            int position = albumFolders.indexOf(selectedFolder);
            if (position != -1) {
                videoAdapter.setFiles(albumFolders.get(position).getAlbumFiles());
            } else {
                videoAdapter.setFiles(null);
            }
        }
    }

    public final void subscribeFolderEvents() {
        // The subscription is registered through addDisposable and receives only AlbumFolder
        // values posted on channel 1.
        addDisposable(RxBus.getInstance()
                .observe(1, AlbumFolder.class)
                .subscribe(this::onFolderSelected));
    }

    @Override
    public void onDestroyView() {
        // cancel(true) asks the running task to stop, including interrupting it.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroyView();
    }
}
