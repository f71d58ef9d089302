package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Stand-in for Debuger of GSYVideoPlayer, which no registry serves; written from this project's
 * callers. Writes the player's debug messages to the log.
 */
public class Debuger {

    public static void printfLog(String log) {
        // Logs every message, whereas GSYVideoPlayer's Debuger logs only after Debuger.enable()
        // has been called.
        Log.d("GSYVideoPlayer", log);
    }
}
