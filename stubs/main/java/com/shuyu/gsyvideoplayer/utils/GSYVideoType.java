package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoType of GSYVideoPlayer, which no registry serves; written from this
 * project's callers. The stand-in player decodes and draws no frames, so the show type changes
 * nothing, and it reports the texture render type, under which the cover stays until a frame is
 * drawn.
 */
public class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int TEXTURE = 0;

    public static void setShowType(int type) {
    }

    public static int getRenderType() {
        return TEXTURE;
    }
}
