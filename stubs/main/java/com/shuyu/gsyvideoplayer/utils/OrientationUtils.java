package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for OrientationUtils of GSYVideoPlayer, which no registry serves; written from this
 * project's callers (SampleCoverVideo's mOrientationUtils). The stand-in player never turns the
 * screen for full screen and makes none of these, so there is nothing to follow or to undo.
 */
public class OrientationUtils {

    /** Turns the screen back to portrait; returns how long to wait for that (ms). */
    public int backToProtVideo() {
        return 0;
    }

    public void setEnable(boolean enable) {
    }

    /** Stops following the device's rotation. */
    public void releaseListener() {
    }
}
