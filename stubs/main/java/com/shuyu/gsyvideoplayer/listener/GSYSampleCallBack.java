package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYSampleCallBack of GSYVideoPlayer, which no registry serves; written from this
 * project's callers. A VideoAllCallBack that does nothing, for callers to override what they need.
 */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
