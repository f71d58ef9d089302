/*
 * Draws a two-state switch as a rounded track with a white knob and flips it on click. The click
 * handler inverts toggleOn, redraws, then tells the listener. setToggleOn and setToggleOff change
 * the state and redraw without telling it, so code can set a starting value without triggering its
 * own callback.
 */
package com.zaltavan.funny.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换开/关，并通知监听者。
 */
public class CustomSwitchButton extends View {
    public boolean toggleOn = false;
    public OnToggleChangedListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF track = new RectF();

    public CustomSwitchButton(Context context) {
        this(context, null);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            toggleOn = !toggleOn;
            invalidate();
            if (listener != null) {
                listener.onToggle(toggleOn);
            }
        });
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 44 × 24 dp scaled by density, e.g. 88 × 48 px at density 2; resolveSize lets an
        // exact or smaller limit from the parent win.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height rounds the track's ends fully and is also the knob's radius; the knob
        // sits at the left end when off and the right end when on, inset by 2 px.
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(toggleOn ? 0xFFFF8C1A : 0xFFDDDDDD);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(toggleOn ? getWidth() - radius : radius, radius, radius - 2, paint);
    }

    public interface OnToggleChangedListener {
        void onToggle(boolean isOn);
    }
}
