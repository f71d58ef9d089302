/*
 * Callback for a task's failure, its typed success value and its progress updates.
 */
package app.net.callback;

public interface ResultCallback<T> {

    void onError();

    void onSuccess(T t);

    void onProgress(int progress);
}
