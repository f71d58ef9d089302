package com.zaltavan.common;

import com.zaltavan.funny.R;

/**
 * Drawable ids of the base screens.
 */
public final class DrawableIds {
    public static final int load_data_empty = R.drawable.load_data_empty;
}
