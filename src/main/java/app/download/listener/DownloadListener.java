/*
 * Callbacks through which a file copy reports its start, progress percentage, saved path or error
 * text.
 */
package app.download.listener;

/**
 * Download listener interface
 */
public interface DownloadListener {

    void onStart();

    void onProgress(int progress);

    void onFinish(String filePath);

    void onError(String error);
}
