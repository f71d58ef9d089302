package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoManager of GSYVideoPlayer, which no registry serves; written from this
 * project's callers (and the play position, tag, position and duration that the video page reads
 * through PlayerHelper). One video plays at a time: the player that starts becomes the listener and
 * the one before it is released. Nothing is decoded, so the video's size and length are unknown (0).
 */
public class GSYVideoManager {

    private static GSYVideoManager instance;

    private GSYBaseVideoPlayer listener;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Pauses the player that is playing. */
    public static void onPause() {
        if (instance().listener != null) {
            instance().listener.onVideoPause();
        }
    }

    /** Resumes the paused player. */
    public static void onResume(boolean seek) {
        if (instance().listener != null) {
            instance().listener.onVideoResume(seek);
        }
    }

    /** Stops the player that plays or is paused; none is the listener after. */
    public static void releaseAll() {
        GSYBaseVideoPlayer player = instance().listener;
        instance().listener = null;
        if (player != null) {
            player.release();
        }
    }

    /** The player that plays or is paused, or null. */
    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    /** Makes player the one that plays, releasing the one before. */
    public void setListener(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer before = listener;
        listener = player;
        if (before != null && before != player) {
            before.release();
        }
    }

    /** Turns the sound off or on; the stand-in plays no sound, so there is nothing to turn. */
    public void setNeedMute(boolean needMute) {
    }

    /** The list position of the video that plays, or -1. */
    public int getPlayPosition() {
        return listener == null ? -1 : listener.getPlayPosition();
    }

    /** The tag of the video that plays, or "". */
    public String getPlayTag() {
        return listener == null ? "" : listener.getPlayTag();
    }

    /** Where the video that plays is (ms), or 0. */
    public long getCurrentPosition() {
        // Reads the position the player keeps, which changes only on seekTo, startAfterPrepared
        // and release; GSYVideoPlayer instead asks the decoding player, whose position moves on as
        // the video plays.
        return listener == null ? 0 : listener.getCurrentPositionWhenPlaying();
    }

    public long getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }
}
