/*
 * Re-exports view ids from the app's generated R class as constants, so code in other packages can
 * refer to them through app.res; each constant holds exactly its R.id value.
 */
package app.res;

import com.zaltavan.funny.R;

/**
 * View ids of the base screens' shared layouts and of the update dialogs.
 */
public final class ViewIds {
    public static final int title_bar_root_view = R.id.title_bar_root_view;
    public static final int content_layout_root_view = R.id.content_layout_root_view;
    public static final int vs_loading = R.id.vs_loading;
    public static final int vs_error_refresh = R.id.vs_error_refresh;
    public static final int img_progress = R.id.img_progress;
    public static final int iv_empty_content = R.id.iv_empty_content;
    public static final int tv_tip_empty = R.id.tv_tip_empty;
    /**
     * The updata_ names are kept as they are spelled in the layouts. Renaming a constant here does
     * not rename the layout id it points to.
     */
    public static final int updata_dialog_version = R.id.updata_dialog_version;
    public static final int updata_loading_layout = R.id.updata_loading_layout;
    public static final int updata_loading_progress = R.id.updata_loading_progress;
    public static final int updata_dialog_bt = R.id.updata_dialog_bt;
    public static final int updata_dialog_cancel = R.id.updata_dialog_cancel;
    public static final int tv_updata_dialog_version = R.id.tv_updata_dialog_version;
    public static final int tv_updata_dialog_y_up = R.id.tv_updata_dialog_y_up;
    public static final int tv_updata_dialog_n_up = R.id.tv_updata_dialog_n_up;
}
