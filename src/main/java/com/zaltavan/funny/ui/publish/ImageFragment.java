/*
 * Shows album pictures in a four-column grid; the publish picker activity uses it as its second
 * tab. initData starts an AlbumFileSelectTask, which reports back through onResult with a list of
 * folders. The first folder's files fill the grid, and the whole list is kept in albumFolders.
 * After that, folders posted on RxBus code 1 switch the grid through selectFolder. loadTask holds
 * the task only while it runs, so onDestroyView can cancel a load that is still running.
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

public class ImageFragment extends BaseFragment<HomeImageViewModel, RecyclerListBinding> implements AlbumFileSelectTask.OnResultListener {

    public AlbumAdapter albumAdapter;
    public AlbumFileSelectTask loadTask;
    /**
     * Null until the first non-empty result arrives; selectFolder searches it, and index 0 is the
     * folder shown by default.
     */
    public List<AlbumFolder> albumFolders;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_or_image;
    }

    @Override
    public void initData() {
        startLoading();
    }

    @Override
    public void initView() {
        subscribeFolderEvents();
        setupRecyclerView();
    }

    @Override
    public void onResult(ArrayList<AlbumFolder> albumFolders, ArrayList<AlbumFile> updateFiles) {
        // Cleared first so that onDestroyView never cancels a task that has already delivered its result.
        loadTask = null;
        // On a null or empty result the grid is cleared and albumFolders keeps its earlier value,
        // which starts as null, so folder events stay ignored until a load succeeds.
        if (albumFolders == null || albumFolders.isEmpty()) {
            albumAdapter.setFiles(null);
            showEmptyDefault();
        } else {
            this.albumFolders = albumFolders;
            albumAdapter.setFiles(albumFolders.get(0).getAlbumFiles());
        }

        // Runs on both branches, so the content view becomes visible whether or not any files were
        // found.
        contentBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public final void setupRecyclerView() {
        contentBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        contentBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(4, SizeUtils.dp2px(4.0F), false));
        albumAdapter = new AlbumAdapter();
        contentBinding.recyclerView.setAdapter(albumAdapter);
    }

    public final void startLoading() {
        AlbumLoadOptions options = new AlbumLoadOptions(activity, null, null, null, true);
        loadTask = new AlbumFileSelectTask(0, null, options, this);
        loadTask.execute();
    }

    public final void subscribeFolderEvents() {
        addDisposable(
                RxBus.getInstance()
                        .observe(1, AlbumFolder.class)
                        .subscribe(this::selectFolder)
        );
    }

    private void selectFolder(AlbumFolder albumFolder) {
        // Folder events that arrive before a successful load are dropped.
        if (albumFolders == null || albumFolders.isEmpty()) {
            return;
        }

        // Matched by display name: a folder named with the all-videos-and-images string, which is
        // also the activity's starting title, maps back to folder 0.
        if (getString(R.string.album_all_videos_images).equals(albumFolder.getName())) {
            albumAdapter.setFiles(albumFolders.get(0).getAlbumFiles());
        } else {
            // Other folders are looked up with indexOf, and so by equals; a folder missing from
            // this fragment's own list empties the grid instead of leaving the old files on
            // screen.
            int index = albumFolders.indexOf(albumFolder);
            if (index != -1) {
                albumAdapter.setFiles(albumFolders.get(index).getAlbumFiles());
            } else {
                albumAdapter.setFiles(null);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroyView();
    }
}
