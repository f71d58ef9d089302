package app.res;

import com.zaltavan.funny.R;

/**
 * View ids of the base screens' shared layouts.
 */
public final class ViewIds {
    public static final int title_bar_root_view = R.id.title_bar_root_view;
    public static final int content_layout_root_view = R.id.content_layout_root_view;
    public static final int vs_loading = R.id.vs_loading;
    public static final int vs_error_refresh = R.id.vs_error_refresh;
    public static final int img_progress = R.id.img_progress;
    public static final int iv_empty_content = R.id.iv_empty_content;
    public static final int tv_tip_empty = R.id.tv_tip_empty;
}
