/*
 * Defines integer identifier constants for named text entries, one public static final int per
 * name, with no methods, no mutable state and no required call order. Every value begins with
 * 0x7f12 and differs only in the low 16 bits. Read top to bottom, the names are in ascending
 * character order and the values strictly increase, so no two constants share a value. Callers use
 * a constant by its name and pass the number along; nothing here maps a number back to a name or
 * to text.
 */
package app.label.action;

/**
 * Declared final so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance holds nothing because every member is static.
 */
public final class AppResources {

	/**
	 * Each field here is a compile-time constant, so the Java compiler copies the literal into
	 * every class that reads it. Changing a value in this file reaches those classes only when
	 * they are recompiled too. The constants can also serve as switch case labels.
	 */
	public static final int abc_action_bar_home_description=0x7f120002;
	public static final int abc_action_bar_up_description=0x7f120003;
	public static final int abc_action_menu_overflow_description=0x7f120004;
	public static final int abc_action_mode_done=0x7f120005;
	public static final int abc_activity_chooser_view_see_all=0x7f120006;
	public static final int abc_activitychooserview_choose_application=0x7f120007;
	/**
	 * The entries from 0x7f120002 to 0x7f12001c run without gaps. For example, abc_capital_on is
	 * 0x7f120009, one more than abc_capital_off at 0x7f120008; that adjacency holds only inside
	 * such unbroken runs.
	 */
	public static final int abc_capital_off=0x7f120008;
	public static final int abc_capital_on=0x7f120009;
	public static final int abc_menu_alt_shortcut_label=0x7f12000a;
	public static final int abc_menu_ctrl_shortcut_label=0x7f12000b;
	public static final int abc_menu_delete_shortcut_label=0x7f12000c;
	public static final int abc_menu_enter_shortcut_label=0x7f12000d;
	public static final int abc_menu_function_shortcut_label=0x7f12000e;
	public static final int abc_menu_meta_shortcut_label=0x7f12000f;
	public static final int abc_menu_shift_shortcut_label=0x7f120010;
	public static final int abc_menu_space_shortcut_label=0x7f120011;
	public static final int abc_menu_sym_shortcut_label=0x7f120012;
	public static final int abc_prepend_shortcut_label=0x7f120013;
	public static final int abc_search_hint=0x7f120014;
	public static final int abc_searchview_description_clear=0x7f120015;
	public static final int abc_searchview_description_query=0x7f120016;
	public static final int abc_searchview_description_search=0x7f120017;
	public static final int abc_searchview_description_submit=0x7f120018;
	public static final int abc_searchview_description_voice=0x7f120019;
	public static final int abc_shareactionprovider_share_with=0x7f12001a;
	public static final int abc_shareactionprovider_share_with_application=0x7f12001b;
	public static final int abc_toolbar_collapse_description=0x7f12001c;
	/**
	 * Values are not contiguous across the class: abc_toolbar_collapse_description is 0x7f12001c
	 * and add is 0x7f12001f, leaving 0x7f12001d and 0x7f12001e unassigned here, so one constant
	 * cannot be derived from another by adding an offset.
	 */
	public static final int add=0x7f12001f;
	public static final int already_label_exist_message=0x7f120026;
	public static final int app_name=0x7f120027;
	public static final int appbar_scrolling_view_behavior=0x7f120028;
	public static final int bottom_sheet_action_apply=0x7f120031;
	public static final int bottom_sheet_action_close=0x7f120032;
	public static final int bottom_sheet_action_create_label=0x7f120033;
	public static final int bottom_sheet_behavior=0x7f120034;
	/**
	 * bottom_sheet_title_actions is 0x7f120036, while the line before it, bottom_sheet_behavior,
	 * is 0x7f120034, so values skip even inside a group of names that share a prefix.
	 */
	public static final int bottom_sheet_title_actions=0x7f120036;
	public static final int bottom_sheet_title_label=0x7f120037;
	public static final int cancel=0x7f120041;
	public static final int cast_ad_label=0x7f120042;
	public static final int cast_casting_to_device=0x7f120043;
	public static final int cast_closed_captions=0x7f120044;
	public static final int cast_closed_captions_unavailable=0x7f120045;
	public static final int cast_connecting_to_device=0x7f120046;
	public static final int cast_disconnect=0x7f120047;
	public static final int cast_expanded_controller_ad_image_description=0x7f120048;
	public static final int cast_expanded_controller_ad_in_progress=0x7f120049;
	public static final int cast_expanded_controller_background_image=0x7f12004a;
	public static final int cast_expanded_controller_live_head_description=0x7f12004b;
	public static final int cast_expanded_controller_live_stream_indicator=0x7f12004c;
	public static final int cast_expanded_controller_loading=0x7f12004d;
	public static final int cast_expanded_controller_skip_ad_label=0x7f12004e;
	public static final int cast_expanded_controller_skip_ad_text=0x7f12004f;
	public static final int cast_forward=0x7f120050;
	/**
	 * The numeric suffixes in cast_forward_10 and cast_forward_30 are part of the names only;
	 * their values 0x7f120051 and 0x7f120052 are just the next two after cast_forward at
	 * 0x7f120050.
	 */
	public static final int cast_forward_10=0x7f120051;
	public static final int cast_forward_30=0x7f120052;
	/**
	 * After cast_forward_30 at 0x7f120052 the next value is 0x7f120058, with the five values
	 * between them not assigned here, so counting lines from the start of a prefix group does not
	 * give a constant's value.
	 */
	public static final int cast_intro_overlay_button_text=0x7f120058;
	public static final int cast_invalid_stream_duration_text=0x7f120059;
	public static final int cast_invalid_stream_position_text=0x7f12005a;
	public static final int cast_live_label=0x7f12005b;
	public static final int cast_mute=0x7f12005c;
	public static final int cast_notification_connected_message=0x7f12005d;
	public static final int cast_notification_connecting_message=0x7f12005e;
	public static final int cast_notification_default_channel_name=0x7f12005f;
	public static final int cast_notification_disconnect=0x7f120060;
	public static final int cast_pause=0x7f120061;
	public static final int cast_play=0x7f120062;
	public static final int cast_rewind=0x7f120063;
	public static final int cast_rewind_10=0x7f120064;
	public static final int cast_rewind_30=0x7f120065;
	public static final int cast_seek_bar=0x7f120066;
	public static final int cast_skip_next=0x7f120067;
	public static final int cast_skip_prev=0x7f120068;
	public static final int cast_stop=0x7f120069;
	public static final int cast_stop_live_stream=0x7f12006a;
	public static final int cast_tracks_chooser_dialog_audio=0x7f12006b;
	public static final int cast_tracks_chooser_dialog_cancel=0x7f12006c;
	public static final int cast_tracks_chooser_dialog_closed_captions=0x7f12006d;
	public static final int cast_tracks_chooser_dialog_default_track_name=0x7f12006e;
	public static final int cast_tracks_chooser_dialog_none=0x7f12006f;
	public static final int cast_tracks_chooser_dialog_ok=0x7f120070;
	public static final int cast_tracks_chooser_dialog_subtitles=0x7f120071;
	public static final int cast_unmute=0x7f120072;
	public static final int character_counter_content_description=0x7f120073;
	public static final int character_counter_overflowed_content_description=0x7f120074;
	public static final int character_counter_pattern=0x7f120075;
	public static final int chip_text=0x7f120076;
	public static final int clear_text_end_icon_content_description=0x7f120079;
	/**
	 * The entries from com_mixpanel_android_close at 0x7f120092 through
	 * common_signin_button_text_long at 0x7f1200a8 form one unbroken run of 23 values, even though
	 * they span two name prefixes.
	 */
	public static final int com_mixpanel_android_close=0x7f120092;
	public static final int com_mixpanel_android_done=0x7f120093;
	public static final int com_mixpanel_android_exit=0x7f120094;
	public static final int com_mixpanel_android_logo=0x7f120095;
	public static final int com_mixpanel_android_notification_image=0x7f120096;
	public static final int common_google_play_services_enable_button=0x7f120097;
	public static final int common_google_play_services_enable_text=0x7f120098;
	public static final int common_google_play_services_enable_title=0x7f120099;
	public static final int common_google_play_services_install_button=0x7f12009a;
	public static final int common_google_play_services_install_text=0x7f12009b;
	public static final int common_google_play_services_install_title=0x7f12009c;
	public static final int common_google_play_services_notification_channel_name=0x7f12009d;
	public static final int common_google_play_services_notification_ticker=0x7f12009e;
	public static final int common_google_play_services_unknown_issue=0x7f12009f;
	public static final int common_google_play_services_unsupported_text=0x7f1200a0;
	public static final int common_google_play_services_update_button=0x7f1200a1;
	public static final int common_google_play_services_update_text=0x7f1200a2;
	public static final int common_google_play_services_update_title=0x7f1200a3;
	public static final int common_google_play_services_updating_text=0x7f1200a4;
	public static final int common_google_play_services_wear_update_text=0x7f1200a5;
	public static final int common_open_on_phone=0x7f1200a6;
	public static final int common_signin_button_text=0x7f1200a7;
	public static final int common_signin_button_text_long=0x7f1200a8;
	public static final int create=0x7f1200ad;
	/**
	 * create is 0x7f1200ad and create_playlist is 0x7f1200af, a difference of two, so
	 * create_playlist is not create plus one even though it is the next line.
	 */
	public static final int create_playlist=0x7f1200af;
	public static final int create_playlist_detail=0x7f1200b0;
	/**
	 * empty_play_list, empty_playlist_content and playlist_empty (0x7f120171) have close names but
	 * three separate values, so they are not interchangeable and code has to use the exact name it
	 * means.
	 */
	public static final int empty_play_list=0x7f1200bc;
	public static final int empty_playlist_content=0x7f1200bd;
	public static final int exposed_dropdown_menu_content_description=0x7f1200c0;
	public static final int fab_transformation_scrim_behavior=0x7f1200c1;
	public static final int fab_transformation_sheet_behavior=0x7f1200c2;
	public static final int facebook_image=0x7f1200c5;
	public static final int facebook_share_links_title_message=0x7f1200c6;
	public static final int facebook_video=0x7f1200c7;
	public static final int fcm_fallback_notification_channel_label=0x7f1200ca;
	public static final int hide_bottom_view_on_scroll_behavior=0x7f1200db;
	public static final int icon_content_description=0x7f1200e0;
	public static final int label_title=0x7f1200ee;
	/**
	 * The mr_ constants run contiguously from 0x7f120102 to 0x7f120119, which is twenty-four
	 * entries with one line each.
	 */
	public static final int mr_button_content_description=0x7f120102;
	public static final int mr_cast_button_connected=0x7f120103;
	public static final int mr_cast_button_connecting=0x7f120104;
	public static final int mr_cast_button_disconnected=0x7f120105;
	public static final int mr_cast_dialog_title_view_placeholder=0x7f120106;
	public static final int mr_chooser_searching=0x7f120107;
	public static final int mr_chooser_title=0x7f120108;
	public static final int mr_controller_album_art=0x7f120109;
	public static final int mr_controller_casting_screen=0x7f12010a;
	public static final int mr_controller_close_description=0x7f12010b;
	public static final int mr_controller_collapse_group=0x7f12010c;
	public static final int mr_controller_disconnect=0x7f12010d;
	public static final int mr_controller_expand_group=0x7f12010e;
	public static final int mr_controller_no_info_available=0x7f12010f;
	public static final int mr_controller_no_media_selected=0x7f120110;
	public static final int mr_controller_pause=0x7f120111;
	public static final int mr_controller_play=0x7f120112;
	public static final int mr_controller_stop=0x7f120113;
	public static final int mr_controller_stop_casting=0x7f120114;
	public static final int mr_controller_volume_slider=0x7f120115;
	public static final int mr_dialog_device_header=0x7f120116;
	public static final int mr_dialog_route_header=0x7f120117;
	public static final int mr_system_route_name=0x7f120118;
	public static final int mr_user_route_category_name=0x7f120119;
	public static final int mtrl_badge_numberless_content_description=0x7f12011a;
	public static final int mtrl_chip_close_icon_content_description=0x7f12011b;
	public static final int mtrl_exceed_max_badge_number_suffix=0x7f12011c;
	/**
	 * mtrl_exceed_max_badge_number_suffix ends at 0x7f12011c and mtrl_picker_cancel starts at
	 * 0x7f120120. Later, mtrl_picker_date_header_unselected at 0x7f120126 is followed by
	 * mtrl_picker_range_header_only_end_selected at 0x7f12012c, so the mtrl_ group has holes in
	 * two places.
	 */
	public static final int mtrl_picker_cancel=0x7f120120;
	public static final int mtrl_picker_confirm=0x7f120121;
	public static final int mtrl_picker_date_format=0x7f120122;
	public static final int mtrl_picker_date_format_without_year=0x7f120123;
	public static final int mtrl_picker_date_header_selected=0x7f120124;
	public static final int mtrl_picker_date_header_title=0x7f120125;
	public static final int mtrl_picker_date_header_unselected=0x7f120126;
	public static final int mtrl_picker_range_header_only_end_selected=0x7f12012c;
	public static final int mtrl_picker_range_header_only_start_selected=0x7f12012d;
	public static final int mtrl_picker_range_header_selected=0x7f12012e;
	public static final int mtrl_picker_range_header_title=0x7f12012f;
	public static final int mtrl_picker_range_header_unselected=0x7f120130;
	public static final int mtrl_picker_save=0x7f120131;
	public static final int mtrl_picker_text_input_date_format=0x7f120132;
	public static final int mtrl_picker_text_input_date_hint=0x7f120133;
	public static final int mtrl_picker_text_input_date_range_end_hint=0x7f120134;
	public static final int mtrl_picker_text_input_date_range_start_hint=0x7f120135;
	public static final int password_toggle_content_description=0x7f120167;
	/**
	 * password_toggle_content_description and the four path_password_ constants fill 0x7f120167
	 * through 0x7f12016b with no gap.
	 */
	public static final int path_password_eye=0x7f120168;
	public static final int path_password_eye_mask_strike_through=0x7f120169;
	public static final int path_password_eye_mask_visible=0x7f12016a;
	public static final int path_password_strike_through=0x7f12016b;
	public static final int playlist=0x7f120170;
	public static final int playlist_empty=0x7f120171;
	public static final int playlist_read_permission_app_settings_message=0x7f120172;
	public static final int playlist_read_permission_message=0x7f120173;
	/**
	 * s1 through s7 take the consecutive values 0x7f12017f to 0x7f120185; as a worked check, s4 is
	 * 0x7f120182, which is s1 plus 3.
	 */
	public static final int s1=0x7f12017f;
	public static final int s2=0x7f120180;
	public static final int s3=0x7f120181;
	public static final int s4=0x7f120182;
	public static final int s5=0x7f120183;
	public static final int s6=0x7f120184;
	public static final int s7=0x7f120185;
	public static final int search_menu_title=0x7f120189;
	public static final int select_app_to_share=0x7f12018b;
	public static final int selection_count_default=0x7f12018e;
	public static final int share_links_to_app=0x7f120191;
	public static final int status_bar_notification_info_overflow=0x7f120194;
	public static final int update=0x7f12019a;
	/**
	 * yes holds the highest value in the class, 0x7f1201a8. Keeping both the name order and the
	 * rising value order means a new name sorted between two existing ones needs a value between
	 * theirs.
	 */
	public static final int yes=0x7f1201a8;
}
