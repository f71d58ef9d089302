/*
 * Re-exports the dialog_new style id from R for code in other packages.
 */
package app.ui.strings;

import com.zaltavan.funny.R;

/**
 * Style ids of the update dialogs.
 */
public final class StyleIds {
    public static final int dialog_new = R.style.dialog_new;
}
