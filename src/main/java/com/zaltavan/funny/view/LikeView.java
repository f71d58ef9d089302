/*
 * Turns touches on an overlay into play/pause, like and dislike callbacks through a
 * GestureDetector. Every touch goes to the detector, which tells a single tap, a double tap and a
 * long press apart; a missing listener makes its gesture do nothing.
 */
package com.zaltavan.funny.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 盖在视频或图片上的手势层：单击播放/暂停（图片则打开大图），双击喜欢，长按不喜欢
 */
public class LikeView extends FrameLayout {

    public OnPlayPauseListener onPlayPauseListener;
    public OnLikeListener onLikeListener;
    public GestureDetector gestureDetector;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets the detector receive the rest of the
                // gesture; returning false here would stop taps and double taps from being
                // recognized.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPlayPauseListener != null) {
                    onPlayPauseListener.onPlayOrPause();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onLikeListener != null) {
                    onLikeListener.onLike();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onLikeListener != null) {
                    onLikeListener.onDislike();
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void setOnPlayPauseListener(OnPlayPauseListener listener) {
        this.onPlayPauseListener = listener;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.onLikeListener = listener;
    }

    public interface OnPlayPauseListener {
        void onPlayOrPause();
    }

    public interface OnLikeListener {
        void onLike();

        void onDislike();
    }
}
