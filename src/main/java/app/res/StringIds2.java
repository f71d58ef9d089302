/*
 * Declares public int ids as static final constants, one per name, with values that increase in
 * the order the names are listed. All but three get their value in the declaration, which makes
 * them compile-time constants that javac copies into every class reading them. The three
 * by_string_ fields are blank finals set by the static block, so they are read from this class at
 * run time, and reading one first initializes the class. The class has no methods and no other
 * state.
 */
package app.res;

/**
 * Callers keep the inlined values from their own compile time, so changing a number here reaches
 * them only after they are rebuilt; the three fields set in the static block are the exception.
 */
public final class StringIds2 {
    /**
     * The abc_ names take 27 consecutive values, 2131820544 to 2131820570, each one more than the
     * line before.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The numbering jumps here from 2131820570 to 2131820577, and again to 2131820579 two lines
     * down, so an id can't be computed from its position in the list.
     */
    public static final int appbar_scrolling_view_behavior = 2131820577;
    /**
     * From here through clear_text_end_icon_content_description the values run without a gap,
     * 2131820579 to 2131820597, counting the three by_string_ ids set in the static block.
     */
    public static final int bottom_sheet_behavior = 2131820579;
    public static final int bottomsheet_action_expand_halfway = 2131820580;
    public static final int by_footer_load_failed = 2131820581;
    public static final int by_footer_loading = 2131820582;
    public static final int by_footer_no_more = 2131820583;
    public static final int by_header_hint_normal = 2131820584;
    public static final int by_header_hint_release = 2131820585;
    public static final int by_refresh_done = 2131820586;
    public static final int by_refreshing = 2131820587;
    /**
     * These three have no value here, so they are blank finals that the static block must assign
     * exactly once or the class won't compile. They are not constant expressions, so they can't
     * serve as switch case labels.
     */
    public static final int by_string_empty;
    public static final int by_string_loading;
    public static final int by_string_try_load;
    public static final int by_web_string_click_load = 2131820591;
    public static final int by_web_string_loading = 2131820592;
    public static final int character_counter_content_description = 2131820593;
    public static final int character_counter_overflowed_content_description = 2131820594;
    public static final int character_counter_pattern = 2131820595;
    public static final int chip_text = 2131820596;
    public static final int clear_text_end_icon_content_description = 2131820597;
    /**
     * The values break step again, from 2131820597 on the line above to 2131820639 here and
     * 2131820691 on the next line.
     */
    public static final int error_icon_content_description = 2131820639;
    public static final int exposed_dropdown_menu_content_description = 2131820691;
    public static final int fab_transformation_scrim_behavior = 2131820692;
    public static final int fab_transformation_sheet_behavior = 2131820693;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820697;
    public static final int icon_content_description = 2131820700;
    public static final int item_view_role_description = 2131820702;
    /**
     * The material_ names take 15 consecutive values, 2131820708 through 2131820722.
     */
    public static final int material_clock_display_divider = 2131820708;
    public static final int material_clock_toggle_content_description = 2131820709;
    public static final int material_hour_selection = 2131820710;
    public static final int material_hour_suffix = 2131820711;
    public static final int material_minute_selection = 2131820712;
    public static final int material_minute_suffix = 2131820713;
    public static final int material_slider_range_end = 2131820714;
    public static final int material_slider_range_start = 2131820715;
    public static final int material_timepicker_am = 2131820716;
    public static final int material_timepicker_clock_mode_description = 2131820717;
    public static final int material_timepicker_hour = 2131820718;
    public static final int material_timepicker_minute = 2131820719;
    public static final int material_timepicker_pm = 2131820720;
    public static final int material_timepicker_select_time = 2131820721;
    public static final int material_timepicker_text_input_mode_description = 2131820722;
    /**
     * The mtrl_ names form the longest unbroken run: 35 values from 2131820798 to 2131820832, in
     * name order.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820798;
    public static final int mtrl_chip_close_icon_content_description = 2131820799;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820800;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820801;
    public static final int mtrl_picker_a11y_next_month = 2131820802;
    public static final int mtrl_picker_a11y_prev_month = 2131820803;
    public static final int mtrl_picker_announce_current_selection = 2131820804;
    public static final int mtrl_picker_cancel = 2131820805;
    public static final int mtrl_picker_confirm = 2131820806;
    public static final int mtrl_picker_date_header_selected = 2131820807;
    public static final int mtrl_picker_date_header_title = 2131820808;
    public static final int mtrl_picker_date_header_unselected = 2131820809;
    public static final int mtrl_picker_day_of_week_column_header = 2131820810;
    public static final int mtrl_picker_invalid_format = 2131820811;
    public static final int mtrl_picker_invalid_format_example = 2131820812;
    public static final int mtrl_picker_invalid_format_use = 2131820813;
    public static final int mtrl_picker_invalid_range = 2131820814;
    public static final int mtrl_picker_navigate_to_year_description = 2131820815;
    public static final int mtrl_picker_out_of_range = 2131820816;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820817;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820818;
    public static final int mtrl_picker_range_header_selected = 2131820819;
    public static final int mtrl_picker_range_header_title = 2131820820;
    public static final int mtrl_picker_range_header_unselected = 2131820821;
    public static final int mtrl_picker_save = 2131820822;
    public static final int mtrl_picker_text_input_date_hint = 2131820823;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820824;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820825;
    public static final int mtrl_picker_text_input_day_abbr = 2131820826;
    public static final int mtrl_picker_text_input_month_abbr = 2131820827;
    public static final int mtrl_picker_text_input_year_abbr = 2131820828;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820829;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820830;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820831;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820832;
    /**
     * These five names take 2131820837 to 2131820841 in a row.
     */
    public static final int password_toggle_content_description = 2131820837;
    public static final int path_password_eye = 2131820838;
    public static final int path_password_eye_mask_strike_through = 2131820839;
    public static final int path_password_eye_mask_visible = 2131820840;
    public static final int path_password_strike_through = 2131820841;
    public static final int search_menu_title = 2131820857;
    /**
     * The last id stands well apart: 2131821176, against 2131820857 just above it.
     */
    public static final int status_bar_notification_info_overflow = 2131821176;

    static {
        // Assigns 2131820588, 2131820589 and 2131820590 in declaration order. These fill the gap
        // between by_refreshing at 2131820587 and by_web_string_click_load at 2131820591, and they
        // take effect when the class is initialized.
        by_string_empty = 2131820588;
        by_string_loading = 2131820589;
        by_string_try_load = 2131820590;
    }
}
