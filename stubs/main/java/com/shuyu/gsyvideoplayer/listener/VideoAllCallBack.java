package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for VideoAllCallBack of GSYVideoPlayer, which no registry serves; written from this
 * project's callers. The player calls it with its url and then its title and itself.
 */
public interface VideoAllCallBack {

    /** The video is ready and starts playing. */
    void onPrepared(String url, Object... objects);

    /** The player has gone full screen; objects[2] is the full-screen player. */
    void onEnterFullscreen(String url, Object... objects);

    /** The player has come back from full screen. */
    void onQuitFullscreen(String url, Object... objects);
}
