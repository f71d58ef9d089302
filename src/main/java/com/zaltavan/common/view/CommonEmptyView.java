/*
 * A plain LinearLayout subclass with the two constructors needed to create it in code and to
 * inflate it from XML; it adds no behaviour.
 */
package com.zaltavan.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 列表为空时显示的视图，内容由布局给出。
 */
public class CommonEmptyView extends LinearLayout {

    public CommonEmptyView(Context context) {
        super(context);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
