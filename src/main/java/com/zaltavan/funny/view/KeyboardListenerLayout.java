/*
 * Infers soft keyboard visibility from the layout's own bottom edge on each layout pass. The
 * largest bottom seen serves as a baseline. When the current bottom sits more than 200 pixels
 * above it, KEYBOARD_SHOWN is reported, otherwise KEYBOARD_HIDE. Reports go out on every pass, not
 * only when the state changes, so a listener can receive the same state again and again.
 */
package com.zaltavan.funny.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 通过当前layout bottom的变化值判断键盘的显示与隐藏。
 */
public class KeyboardListenerLayout extends RelativeLayout {
    /**
     * Bottom coordinate from the most recent onLayout, in the parent's coordinates.
     */
    public int keyboardLayoutBottom;
    public boolean initialized = false;
    /**
     * Baseline that only grows once initialized, so the layout's tallest extent counts as keyboard
     * hidden.
     */
    public int maxLayoutBottom;
    public OnKeyboardStateChangedListener listener;
    public KeyboardListenerLayout(Context context) {
        super(context);
    }

    public KeyboardListenerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenerLayout(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getKeyboardLayoutBottom() {
        return keyboardLayoutBottom;
    }

    /**
     * initialized marks the first layout seen with a listener set. That layout sets the baseline
     * and reports KEYBOARD_INITIAL, then at once KEYBOARD_HIDE, since the difference is 0. Until a
     * listener is set, the baseline simply follows each layout.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        keyboardLayoutBottom = b;
        if (!initialized) {
            maxLayoutBottom = b;
            if (listener != null) {
                initialized = true;
                listener.onKeyboardStateChanged(
                        OnKeyboardStateChangedListener.KEYBOARD_INITIAL);
            }
        } else {
            maxLayoutBottom = maxLayoutBottom >= b ? maxLayoutBottom : b;
        }
        if (initialized) {
            if (maxLayoutBottom < b) {
                //should not comes to here.
            } else {
                if (listener != null) {
                    // The threshold is in pixels. With a baseline of 1920, a bottom of 1100 gives
                    // 820 and reports SHOWN, while a bottom of 1800 gives 120 and reports HIDE. A
                    // difference of exactly 200 counts as hidden.
                    if (maxLayoutBottom - b > 200) {
                        listener.onKeyboardStateChanged(
                                OnKeyboardStateChangedListener.KEYBOARD_SHOWN);
                    } else {
                        listener.onKeyboardStateChanged(
                                OnKeyboardStateChangedListener.KEYBOARD_HIDE);
                    }
                }
            }
        }
    }

    /**
     * Setting null stops reports. A listener set after layouts have already run is first
     * initialized on the next layout pass.
     */
    public void setOnKeyboardStateChangedListener(OnKeyboardStateChangedListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardStateChangedListener {
        /**
         * The states are negative constants passed as the int argument of the callback.
         */
        final static int KEYBOARD_INITIAL = -1;
        final static int KEYBOARD_HIDE = -2;
        final static int KEYBOARD_SHOWN = -3;

        void onKeyboardStateChanged(int state);
    }
}
