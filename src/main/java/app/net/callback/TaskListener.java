package app.net.callback;

/**
 * Description:任务监听器
 */

public interface TaskListener {

    /**
     * Start task.
     */
    void onStart();

    /**
     * Finish task.
     */
    void onFinish();
}
