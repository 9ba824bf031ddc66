/*
 * Holds a fixed table of named int constants and nothing else. The class has no methods, no
 * mutable state and no logic, and other code reads its fields by name. Each field is a
 * compile-time constant, so javac copies the literal into every class that uses it. A changed
 * value here takes effect in a caller only after that caller is recompiled. The values rise in the
 * same order as the names, and all of them lie between 2131165191 and 2131165686.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so the compiler supplies
 * a public no-argument one. An instance carries nothing, because every member is static.
 */
public final class DimenIds {
	/**
	 * This is the lowest value. Within a run of names, the numbers go up by exactly one per field,
	 * so abc_action_bar_content_inset_with_nav below is 2131165191 + 1 = 2131165192. Each value is
	 * a constant expression, so any field may serve as a case label in a switch over an int. The
	 * compiler rejects duplicate labels, and no two fields here share a number.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165191;
	public static final int abc_action_bar_content_inset_with_nav = 2131165192;
	public static final int abc_action_bar_default_height_material = 2131165193;
	public static final int abc_action_bar_default_padding_end_material = 2131165194;
	public static final int abc_action_bar_default_padding_start_material = 2131165195;
	public static final int abc_action_bar_elevation_material = 2131165196;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165197;
	public static final int abc_action_bar_overflow_padding_end_material = 2131165198;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165199;
	public static final int abc_action_bar_stacked_max_height = 2131165200;
	public static final int abc_action_bar_stacked_tab_max_width = 2131165201;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165202;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165203;
	public static final int abc_action_button_min_height_material = 2131165204;
	public static final int abc_action_button_min_width_material = 2131165205;
	public static final int abc_action_button_min_width_overflow_material = 2131165206;
	public static final int abc_alert_dialog_button_bar_height = 2131165207;
	public static final int abc_alert_dialog_button_dimen = 2131165208;
	public static final int abc_button_inset_horizontal_material = 2131165209;
	public static final int abc_button_inset_vertical_material = 2131165210;
	public static final int abc_button_padding_horizontal_material = 2131165211;
	public static final int abc_button_padding_vertical_material = 2131165212;
	public static final int abc_cascading_menus_min_smallest_width = 2131165213;
	public static final int abc_config_prefDialogWidth = 2131165214;
	public static final int abc_control_corner_material = 2131165215;
	public static final int abc_control_inset_material = 2131165216;
	public static final int abc_control_padding_material = 2131165217;
	public static final int abc_dialog_corner_radius_material = 2131165218;
	public static final int abc_dialog_fixed_height_major = 2131165219;
	public static final int abc_dialog_fixed_height_minor = 2131165220;
	public static final int abc_dialog_fixed_width_major = 2131165221;
	public static final int abc_dialog_fixed_width_minor = 2131165222;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165223;
	public static final int abc_dialog_list_padding_top_no_title = 2131165224;
	public static final int abc_dialog_min_width_major = 2131165225;
	public static final int abc_dialog_min_width_minor = 2131165226;
	public static final int abc_dialog_padding_material = 2131165227;
	public static final int abc_dialog_padding_top_material = 2131165228;
	public static final int abc_dialog_title_divider_material = 2131165229;
	public static final int abc_disabled_alpha_material_dark = 2131165230;
	public static final int abc_disabled_alpha_material_light = 2131165231;
	public static final int abc_dropdownitem_icon_width = 2131165232;
	public static final int abc_dropdownitem_text_padding_left = 2131165233;
	public static final int abc_dropdownitem_text_padding_right = 2131165234;
	public static final int abc_edit_text_inset_bottom_material = 2131165235;
	public static final int abc_edit_text_inset_horizontal_material = 2131165236;
	public static final int abc_edit_text_inset_top_material = 2131165237;
	public static final int abc_floating_window_z = 2131165238;
	public static final int abc_list_item_height_large_material = 2131165239;
	public static final int abc_list_item_height_material = 2131165240;
	public static final int abc_list_item_height_small_material = 2131165241;
	public static final int abc_list_item_padding_horizontal_material = 2131165242;
	public static final int abc_panel_menu_list_width = 2131165243;
	public static final int abc_progress_bar_height_material = 2131165244;
	public static final int abc_search_view_preferred_height = 2131165245;
	public static final int abc_search_view_preferred_width = 2131165246;
	public static final int abc_seekbar_track_background_height_material = 2131165247;
	public static final int abc_seekbar_track_progress_height_material = 2131165248;
	public static final int abc_select_dialog_padding_start_material = 2131165249;
	public static final int abc_switch_padding = 2131165250;
	public static final int abc_text_size_body_1_material = 2131165251;
	public static final int abc_text_size_body_2_material = 2131165252;
	public static final int abc_text_size_button_material = 2131165253;
	public static final int abc_text_size_caption_material = 2131165254;
	public static final int abc_text_size_display_1_material = 2131165255;
	public static final int abc_text_size_display_2_material = 2131165256;
	public static final int abc_text_size_display_3_material = 2131165257;
	public static final int abc_text_size_display_4_material = 2131165258;
	public static final int abc_text_size_headline_material = 2131165259;
	public static final int abc_text_size_large_material = 2131165260;
	public static final int abc_text_size_medium_material = 2131165261;
	public static final int abc_text_size_menu_header_material = 2131165262;
	public static final int abc_text_size_menu_material = 2131165263;
	public static final int abc_text_size_small_material = 2131165264;
	public static final int abc_text_size_subhead_material = 2131165265;
	public static final int abc_text_size_subtitle_material_toolbar = 2131165266;
	public static final int abc_text_size_title_material = 2131165267;
	public static final int abc_text_size_title_material_toolbar = 2131165268;
	/**
	 * The numbering jumps here. The previous field holds 2131165268 and this one holds 2131165352,
	 * a step of 84, so the 83 integers in between match no field of this class. A lookup keyed on
	 * these numbers finds nothing for such values, so the range cannot be treated as dense.
	 */
	public static final int compat_button_inset_horizontal_material = 2131165352;
	public static final int compat_button_inset_vertical_material = 2131165353;
	public static final int compat_button_padding_horizontal_material = 2131165354;
	public static final int compat_button_padding_vertical_material = 2131165355;
	public static final int compat_control_corner_material = 2131165356;
	public static final int compat_notification_large_icon_max_height = 2131165357;
	public static final int compat_notification_large_icon_max_width = 2131165358;
	/**
	 * Another jump, from 2131165358 to 2131165416, a step of 58. A new name prefix can start well
	 * above the last value of the previous prefix.
	 */
	public static final int disabled_alpha_material_dark = 2131165416;
	public static final int disabled_alpha_material_light = 2131165417;
	/**
	 * The step from 2131165417 to 2131165440 is 23, so 22 integers are skipped.
	 */
	public static final int highlight_alpha_material_colored = 2131165440;
	public static final int highlight_alpha_material_dark = 2131165441;
	public static final int highlight_alpha_material_light = 2131165442;
	public static final int hint_alpha_material_dark = 2131165443;
	public static final int hint_alpha_material_light = 2131165444;
	public static final int hint_pressed_alpha_material_dark = 2131165445;
	public static final int hint_pressed_alpha_material_light = 2131165446;
	/**
	 * This is the largest jump in the class, from 2131165446 to 2131165641, a step of 195. From
	 * here the notification_ fields run consecutively up to 2131165655.
	 */
	public static final int notification_action_icon_size = 2131165641;
	public static final int notification_action_text_size = 2131165642;
	public static final int notification_big_circle_margin = 2131165643;
	public static final int notification_content_margin_start = 2131165644;
	public static final int notification_large_icon_height = 2131165645;
	public static final int notification_large_icon_width = 2131165646;
	public static final int notification_main_column_padding_top = 2131165647;
	public static final int notification_media_narrow_margin = 2131165648;
	public static final int notification_right_icon_size = 2131165649;
	public static final int notification_right_side_padding_top = 2131165650;
	public static final int notification_small_icon_background_padding = 2131165651;
	public static final int notification_small_icon_size_as_large = 2131165652;
	public static final int notification_subtext_size = 2131165653;
	public static final int notification_top_pad = 2131165654;
	public static final int notification_top_pad_large_text = 2131165655;
	/**
	 * The step from 2131165655 is 24. The tooltip_ fields then run consecutively up to 2131165686.
	 */
	public static final int tooltip_corner_radius = 2131165679;
	public static final int tooltip_horizontal_padding = 2131165680;
	public static final int tooltip_margin = 2131165681;
	public static final int tooltip_precise_anchor_extra_offset = 2131165682;
	public static final int tooltip_precise_anchor_threshold = 2131165683;
	public static final int tooltip_vertical_padding = 2131165684;
	public static final int tooltip_y_offset_non_touch = 2131165685;
	/**
	 * This is the highest value in the class. Together with the first field, it bounds every
	 * number defined here. That range does not overlap the one used in DrawableIds.
	 */
	public static final int tooltip_y_offset_touch = 2131165686;
}
