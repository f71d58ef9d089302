/*
 * Text view that always draws a black shadow with radius 3, shifted 1 down, behind its text.
 */
package com.zaltavan.funny.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带阴影的文字，盖在视频上也看得清
 */
public class ShadowTextView extends AppCompatTextView {

    public ShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShadowLayer(3, 0, 1, Color.BLACK);
    }
}
