/*
 * Plain constants mirroring six R.layout ids, each named after its layout. Renaming a layout
 * resource means changing the matching R reference here.
 */
package app.res;

import com.zaltavan.funny.R;

/**
 * Layout ids of the base screens and the update dialogs.
 */
public final class LayoutIds {
    public static final int activity_base = R.layout.activity_base;
    public static final int fragment_base = R.layout.fragment_base;
    public static final int title_bar = R.layout.title_bar;
    public static final int layout_loading_empty = R.layout.layout_loading_empty;
    public static final int updatamust_dialog_view = R.layout.updatamust_dialog_view;
    public static final int updatawifi_dialog_view = R.layout.updatawifi_dialog_view;
}
