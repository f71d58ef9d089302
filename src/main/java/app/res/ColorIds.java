/*
 * Copies two R.color ids into plain constants that other code reads through this class.
 */
package app.res;

import com.zaltavan.funny.R;

/**
 * Colour ids of the base screens and the update dialogs.
 */
public final class ColorIds {
    public static final int white = R.color.white;
    public static final int transparency = R.color.transparency;
}
