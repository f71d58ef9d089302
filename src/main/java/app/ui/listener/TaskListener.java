/*
 * Callbacks for a task's lifecycle: start, pause, resume and stop.
 */
package app.ui.listener;

/**
 * 任务监听器
 */
public interface TaskListener {
    void onStart();

    void onPause();

    void onResume();

    void onStop();
}
