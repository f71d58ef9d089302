/*
 * Holds named int constants that other code reads by field name. Most are compile-time constants
 * set where they are declared. Five are blank finals that get their values in the static block at
 * the end, so the compiler cannot inline them and reading them requires the class to be
 * initialized first. Values rise strictly in declaration order and never repeat, but there are
 * gaps where no name is listed.
 */
package app.ui.strings;

/**
 * The class is final, so it cannot be subclassed. Every member is static, so callers read the
 * values as StringIds.name without creating an instance.
 */
public final class StringIds {
	/**
	 * A constant with an initializer here is a compile-time constant, so javac copies its value
	 * into every class that reads it. A changed value reaches those classes only after they are
	 * recompiled too.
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
	 * The values jump from 2131820570 to 2131820577, so six values in between are not used by this
	 * class. A new entry must not repeat any existing value.
	 */
	public static final int appbar_scrolling_view_behavior = 2131820577;
	public static final int bottom_sheet_behavior = 2131820579;
	public static final int bottomsheet_action_expand_halfway = 2131820580;
	/**
	 * These entries run without a break from 2131820581 up to 2131820597. 2131820578 falls between
	 * bottom_sheet_behavior and the entry just above it, which is why that one is also skipped.
	 */
	public static final int by_footer_load_failed = 2131820581;
	public static final int by_footer_loading = 2131820582;
	public static final int by_footer_no_more = 2131820583;
	public static final int by_header_hint_normal = 2131820584;
	public static final int by_header_hint_release = 2131820585;
	public static final int by_refresh_done = 2131820586;
	public static final int by_refreshing = 2131820587;
	public static final int by_string_empty = 2131820588;
	public static final int by_string_loading = 2131820589;
	public static final int by_string_try_load = 2131820590;
	public static final int by_web_string_click_load = 2131820591;
	public static final int by_web_string_loading = 2131820592;
	public static final int character_counter_content_description = 2131820593;
	public static final int character_counter_overflowed_content_description = 2131820594;
	public static final int character_counter_pattern = 2131820595;
	public static final int chip_text = 2131820596;
	public static final int clear_text_end_icon_content_description = 2131820597;
	/**
	 * After 2131820597 the values skip three and start again at 2131820601.
	 */
	public static final int cy_plugin_action_settings = 2131820601;
	public static final int cy_plugin_continue = 2131820602;
	public static final int cy_plugin_download = 2131820603;
	/**
	 * This is a blank final with no initializer, so Java requires exactly one assignment to it in
	 * the static block below. That block assigns 2131820604, which fits between 2131820603 and
	 * 2131820605. Because the value is not a constant expression, it cannot be used as a switch
	 * case label.
	 */
	public static final int cy_plugin_downloaded;
	public static final int cy_plugin_install = 2131820605;
	public static final int cy_plugin_list_loading_text = 2131820606;
	public static final int cy_plugin_loading = 2131820607;
	public static final int cy_plugin_noinstalltip = 2131820608;
	public static final int cy_plugin_nonetwork = 2131820609;
	/**
	 * This is a blank final as well. It is assigned 2131820610 below, which sits between
	 * 2131820609 and 2131820611.
	 */
	public static final int cy_plugin_nonetworktip;
	public static final int cy_plugin_nophoto = 2131820611;
	public static final int cy_plugin_open = 2131820612;
	public static final int cy_plugin_pause = 2131820613;
	public static final int cy_plugin_retry = 2131820614;
	public static final int cy_plugin_setup_name_language_English = 2131820615;
	public static final int cy_plugin_setup_name_language_ar = 2131820616;
	public static final int cy_plugin_setup_name_language_china = 2131820617;
	public static final int cy_plugin_setup_name_language_china_tw = 2131820618;
	public static final int cy_plugin_setup_name_language_id = 2131820619;
	public static final int cy_plugin_setup_name_language_pt = 2131820620;
	public static final int cy_plugin_setup_name_language_ru = 2131820621;
	public static final int cy_plugin_setup_name_language_vi = 2131820622;
	/**
	 * This is a blank final, assigned 2131820623 in the static block. That value sits between
	 * 2131820622 and 2131820624.
	 */
	public static final int cy_plugin_update;
	public static final int cy_plugin_update_dialog_cancle = 2131820624;
	public static final int cy_plugin_update_dialog_contenttip = 2131820625;
	public static final int cy_plugin_update_dialog_ok = 2131820626;
	/**
	 * This field and the next one are blank finals. They are assigned 2131820627 and 2131820628,
	 * which fill the gap before cy_plugin_wait at 2131820629.
	 */
	public static final int cy_plugin_update_message;
	public static final int cy_plugin_update_noti_loading;
	public static final int cy_plugin_wait = 2131820629;
	public static final int cy_plugin_xlistview_footer_hint_end = 2131820630;
	public static final int cy_plugin_xlistview_footer_hint_normal = 2131820631;
	public static final int cy_plugin_xlistview_footer_hint_ready = 2131820632;
	public static final int cy_plugin_xlistview_header_hint_loading = 2131820633;
	public static final int cy_plugin_xlistview_header_hint_normal = 2131820634;
	public static final int cy_plugin_xlistview_header_hint_ready = 2131820635;
	public static final int cy_plugin_xlistview_header_hint_title = 2131820636;
	public static final int cy_plugin_xlistview_header_last_time = 2131820637;
	/**
	 * After 2131820637 the sequence skips 2131820638. It then jumps from 2131820639 to 2131820691,
	 * leaving fifty-one values unused.
	 */
	public static final int error_icon_content_description = 2131820639;
	public static final int exposed_dropdown_menu_content_description = 2131820691;
	public static final int fab_transformation_scrim_behavior = 2131820692;
	public static final int fab_transformation_sheet_behavior = 2131820693;
	public static final int hide_bottom_view_on_scroll_behavior = 2131820697;
	public static final int icon_content_description = 2131820700;
	public static final int item_view_role_description = 2131820702;
	/**
	 * The values skip again, with 2131820702 followed by 2131820708.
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
	 * The values jump from 2131820722 to 2131820798.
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
	 * After 2131820832 the values skip one, and after 2131820834 they skip two.
	 */
	public static final int no_connection_text = 2131820834;
	public static final int password_toggle_content_description = 2131820837;
	public static final int path_password_eye = 2131820838;
	public static final int path_password_eye_mask_strike_through = 2131820839;
	public static final int path_password_eye_mask_visible = 2131820840;
	public static final int path_password_strike_through = 2131820841;
	public static final int search_menu_title = 2131820857;
	/**
	 * The last entry jumps from 2131820857 to 2131821176, so only part of that numeric range is
	 * named here.
	 */
	public static final int status_bar_notification_info_overflow = 2131821176;

	static {
		// This block runs once, when the class is initialized. It must assign each of the five
		// blank finals above exactly once: missing one or assigning one twice is a compile error.
		// It also has to stay after those declarations.
		cy_plugin_downloaded = 2131820604;
		cy_plugin_nonetworktip = 2131820610;
		cy_plugin_update = 2131820623;
		cy_plugin_update_message = 2131820627;
		// This last assignment, 2131820628, keeps the strict rise: it comes after 2131820627 and
		// before 2131820629.
		cy_plugin_update_noti_loading = 2131820628;
	}
}
