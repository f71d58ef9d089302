/*
 * Loads album folders in the background, choosing images, videos or both by mode, then marks the
 * previously selected files found in the first folder as checked. doInBackground runs the loader
 * and packs the folders and the newly checked files into an AlbumResult. onPostExecute then hands
 * both lists to the OnResultListener on the main thread. The public fields must hold a valid mode,
 * loader and callback before execute is called, since they are read directly.
 */
package app.album.task;

import android.os.AsyncTask;

import com.zaltavan.funny.thirdparty.album.AlbumFile;
import com.zaltavan.funny.thirdparty.album.AlbumFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description    : 后台相册文件扫描任务
 */
public class AlbumFileSelectTask extends AsyncTask<Void, Void, AlbumFileSelectTask.AlbumResult> {

    public int mode;
    public List<AlbumFile> selectedFiles;
    public AlbumLoadOptions loader;
    public OnResultListener callback;

    public AlbumFileSelectTask(int mode, List<AlbumFile> selectedFiles, AlbumLoadOptions loader, OnResultListener callback) {
        this.mode = mode;
        this.selectedFiles = selectedFiles;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public AlbumResult doInBackground(Void... params) {
        ArrayList<AlbumFolder> albumFolders;
        // Mode 0 loads image folders, 1 video folders and 2 all folders; any other value throws
        // AssertionError inside the background work.
        switch (mode) {
            case 0:
                albumFolders = loader.loadImageFolders();
                break;
            case 1:
                albumFolders = loader.loadVideoFolders();
                break;
            case 2:
                albumFolders = loader.loadAllFolders();
                break;
            default: {
                throw new AssertionError("This should not be the case.");
            }
        }

        // Mark previously selected files as checked within the first folder
        ArrayList<AlbumFile> checkedFiles = new ArrayList<>();
        if (this.selectedFiles != null && !this.selectedFiles.isEmpty()) {
            // Only the first folder is searched, so a selected file missing from it stays
            // unchecked; get(0) needs the loader to return at least one folder.
            List<AlbumFile> currentAlbumFiles = albumFolders.get(0).getAlbumFiles();
            for (AlbumFile checkedFile : this.selectedFiles) {
                for (int j = 0; j < currentAlbumFiles.size(); j++) {
                    AlbumFile albumFile = currentAlbumFiles.get(j);
                    // Matching relies on AlbumFile.equals; a file listed twice in selectedFiles is
                    // flagged once but added to checkedFiles once per occurrence.
                    if (checkedFile.equals(albumFile)) {
                        albumFile.setChecked(true);
                        checkedFiles.add(albumFile);
                    }
                }
            }
        }

        AlbumResult result = new AlbumResult();
        result.albumFolders = albumFolders;
        result.albumFiles = checkedFiles;
        return result;
    }

    @Override
    public void onPostExecute(AlbumResult result) {
        callback.onResult(result.albumFolders, result.albumFiles);
    }

    public interface OnResultListener {
        void onResult(ArrayList<AlbumFolder> albumFolders, ArrayList<AlbumFile> albumFiles);
    }

    public static class AlbumResult {
        public ArrayList<AlbumFolder> albumFolders;
        public ArrayList<AlbumFile> albumFiles;
    }
}
