package app.res;

import com.zaltavan.funny.R;

/**
 * Colour ids of the base screens.
 */
public final class ColorIds {
    public static final int white = R.color.white;
}
