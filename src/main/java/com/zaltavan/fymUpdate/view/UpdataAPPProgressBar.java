/*
 * A ProgressBar whose default style is the horizontal one.
 */
package com.zaltavan.fymUpdate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The update dialog's download bar: a horizontal bar that UpdateDialog.setProgress fills from 0 to
 * its max (100 in updatamust_dialog_view).
 */
public class UpdataAPPProgressBar extends ProgressBar {

    public UpdataAPPProgressBar(Context context, AttributeSet attrs) {
        // The third argument applies only when the layout gives no style of its own.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
