/*
 * Holds a fixed set of named int values in one final class with no behaviour, so other code can
 * use each number by its name. Every field except music_thumbnail_corners has a literal
 * initializer. That makes each one a compile-time constant, which Java copies into any class that
 * reads it, so those reads never load this class. The single exception is assigned in the static
 * block at the end, so reading it runs that block first. Declaration order, name order and value
 * order all agree, rising from 2131165184 to 2131165686 with some numbers skipped.
 */
package app.audio;

/**
 * The class is final, so no subclass can add or hide fields. It declares no constructor, so Java
 * supplies the default one, but every member is static and an instance would hold nothing. Going
 * from name to number is a plain field read. Going from number to name means scanning the fields,
 * and that gives one answer per number because every value is larger than the one above it, so no
 * two fields share a value.
 */
public final class DimenRes {
    /**
     * Names that start with a capital come first because the list follows code-point order, where
     * 'A' to 'Z' sort before 'a' to 'z'. That is why Music_Filter_width at 2131165190 comes before
     * abc_action_bar_content_inset_material at 2131165191. A new name should go at its sorted
     * position with a number between its neighbours' values, or the rule that value order matches
     * name order stops holding.
     */
    public static final int Filter_margin_bottom = 2131165184;
    public static final int Filter_margin_horizontal = 2131165185;
    public static final int Filter_margin_top = 2131165186;
    public static final int Gallery_Filter_height = 2131165187;
    public static final int Gallery_Filter_width = 2131165188;
    public static final int Music_Filter_height = 2131165189;
    public static final int Music_Filter_width = 2131165190;
    /**
     * Fields with a shared prefix, such as the abc_ run starting here, sit together only because
     * they sort together. Nothing in this class groups, counts or treats a prefix differently, so
     * renaming one field changes only where it belongs in the order.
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
    /**
     * Although the name mentions alpha, the field is an int like its neighbours and holds
     * 2131165230, one above the previous field. Nothing in this class turns it into a fraction or
     * treats it differently from the size-named fields around it.
     */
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
    public static final int action_bar_size = 2131165269;
    /**
     * action_bar_size is 2131165269 and this field is 2131165272, so 2131165270 and 2131165271
     * belong to no name here. A field's value therefore cannot be worked out from its position in
     * the list and must be read from its initializer.
     */
    public static final int appcompat_dialog_background_inset = 2131165272;
    /**
     * 2131165273 is also unnamed, so this field sits two above the previous one rather than one.
     * The four audio_card_ fields from here run without a break, 2131165274 to 2131165278.
     */
    public static final int audio_card_audio_artist_name_margin_start = 2131165274;
    public static final int audio_card_audio_name_margin_top = 2131165275;
    public static final int audio_card_image_margin_start = 2131165276;
    public static final int audio_card_view_height = 2131165277;
    public static final int audio_card_view_radius = 2131165278;
    /**
     * Values jump from 2131165278 to 2131165282. A field added inside a gap like this keeps the
     * ascending order only if its number lies strictly between its neighbours' values, here
     * 2131165279 to 2131165281.
     */
    public static final int bottom_sheet_label_peek_height = 2131165282;
    public static final int bottom_sheet_margin_horizontal = 2131165283;
    /**
     * 2131165284 has no name, so the two browser_actions_ fields take 2131165285 and 2131165286
     * after bottom_sheet_margin_horizontal at 2131165283.
     */
    public static final int browser_actions_context_menu_max_width = 2131165285;
    public static final int browser_actions_context_menu_min_padding = 2131165286;
    /**
     * Values jump from 2131165286 to 2131165295, leaving eight numbers unnamed. From here the
     * sequence runs without a break through the cardview_ and cast_ fields up to checkbox_margin
     * at 2131165334.
     */
    public static final int cardview_compat_inset_shadow = 2131165295;
    public static final int cardview_default_elevation = 2131165296;
    public static final int cardview_default_radius = 2131165297;
    /**
     * The cast_ fields from here to cast_tracks_chooser_dialog_row_text_size take thirty-six
     * consecutive values, 2131165298 to 2131165333, one per line.
     */
    public static final int cast_expanded_controller_ad_background_layout_height = 2131165298;
    public static final int cast_expanded_controller_ad_background_layout_width = 2131165299;
    public static final int cast_expanded_controller_ad_container_layout_height = 2131165300;
    public static final int cast_expanded_controller_ad_label_layout_height = 2131165301;
    public static final int cast_expanded_controller_ad_layout_height = 2131165302;
    public static final int cast_expanded_controller_ad_layout_width = 2131165303;
    public static final int cast_expanded_controller_control_button_margin = 2131165304;
    public static final int cast_expanded_controller_control_toolbar_min_height = 2131165305;
    public static final int cast_expanded_controller_margin_between_seek_bar_and_control_buttons = 2131165306;
    public static final int cast_expanded_controller_margin_between_status_text_and_seek_bar = 2131165307;
    public static final int cast_expanded_controller_seekbar_disabled_alpha = 2131165308;
    public static final int cast_intro_overlay_button_margin_bottom = 2131165309;
    public static final int cast_intro_overlay_focus_radius = 2131165310;
    public static final int cast_intro_overlay_title_margin_top = 2131165311;
    public static final int cast_libraries_material_featurehighlight_center_horizontal_offset = 2131165312;
    public static final int cast_libraries_material_featurehighlight_center_threshold = 2131165313;
    public static final int cast_libraries_material_featurehighlight_inner_margin = 2131165314;
    public static final int cast_libraries_material_featurehighlight_inner_radius = 2131165315;
    public static final int cast_libraries_material_featurehighlight_outer_padding = 2131165316;
    public static final int cast_libraries_material_featurehighlight_text_body_size = 2131165317;
    public static final int cast_libraries_material_featurehighlight_text_header_size = 2131165318;
    public static final int cast_libraries_material_featurehighlight_text_horizontal_margin = 2131165319;
    public static final int cast_libraries_material_featurehighlight_text_horizontal_offset = 2131165320;
    public static final int cast_libraries_material_featurehighlight_text_max_width = 2131165321;
    public static final int cast_libraries_material_featurehighlight_text_vertical_space = 2131165322;
    public static final int cast_mini_controller_control_button_margin = 2131165323;
    public static final int cast_mini_controller_icon_height = 2131165324;
    public static final int cast_mini_controller_icon_width = 2131165325;
    public static final int cast_notification_image_size = 2131165326;
    public static final int cast_seek_bar_ad_break_radius = 2131165327;
    public static final int cast_seek_bar_minimum_height = 2131165328;
    public static final int cast_seek_bar_minimum_width = 2131165329;
    public static final int cast_seek_bar_progress_height = 2131165330;
    public static final int cast_seek_bar_thumb_size = 2131165331;
    public static final int cast_tracks_chooser_dialog_no_message_text_size = 2131165332;
    public static final int cast_tracks_chooser_dialog_row_text_size = 2131165333;
    public static final int checkbox_margin = 2131165334;
    /**
     * The jump from checkbox_margin at 2131165334 to 2131165352 leaves seventeen numbers,
     * 2131165335 to 2131165351, with no field. This ties for the largest skip in the class.
     */
    public static final int compat_button_inset_horizontal_material = 2131165352;
    public static final int compat_button_inset_vertical_material = 2131165353;
    public static final int compat_button_padding_horizontal_material = 2131165354;
    public static final int compat_button_padding_vertical_material = 2131165355;
    public static final int compat_control_corner_material = 2131165356;
    public static final int compat_notification_large_icon_max_height = 2131165357;
    public static final int compat_notification_large_icon_max_width = 2131165358;
    /**
     * default_dimension is 2131165361, three above the previous 2131165358. Despite its name it is
     * an ordinary constant: nothing in this class hands it out as a fallback for any other field.
     */
    public static final int default_dimension = 2131165361;
    /**
     * The design_ fields from here to design_textinput_caption_translate_y take forty-six
     * consecutive values, 2131165362 to 2131165407.
     */
    public static final int design_appbar_elevation = 2131165362;
    public static final int design_bottom_navigation_active_item_max_width = 2131165363;
    public static final int design_bottom_navigation_active_item_min_width = 2131165364;
    public static final int design_bottom_navigation_active_text_size = 2131165365;
    public static final int design_bottom_navigation_elevation = 2131165366;
    public static final int design_bottom_navigation_height = 2131165367;
    public static final int design_bottom_navigation_icon_size = 2131165368;
    public static final int design_bottom_navigation_item_max_width = 2131165369;
    public static final int design_bottom_navigation_item_min_width = 2131165370;
    public static final int design_bottom_navigation_margin = 2131165371;
    public static final int design_bottom_navigation_shadow_height = 2131165372;
    public static final int design_bottom_navigation_text_size = 2131165373;
    public static final int design_bottom_sheet_elevation = 2131165374;
    public static final int design_bottom_sheet_modal_elevation = 2131165375;
    public static final int design_bottom_sheet_peek_height_min = 2131165376;
    public static final int design_fab_border_width = 2131165377;
    public static final int design_fab_elevation = 2131165378;
    public static final int design_fab_image_size = 2131165379;
    public static final int design_fab_size_mini = 2131165380;
    public static final int design_fab_size_normal = 2131165381;
    public static final int design_fab_translation_z_hovered_focused = 2131165382;
    public static final int design_fab_translation_z_pressed = 2131165383;
    public static final int design_navigation_elevation = 2131165384;
    public static final int design_navigation_icon_padding = 2131165385;
    public static final int design_navigation_icon_size = 2131165386;
    public static final int design_navigation_item_horizontal_padding = 2131165387;
    public static final int design_navigation_item_icon_padding = 2131165388;
    public static final int design_navigation_max_width = 2131165389;
    public static final int design_navigation_padding_bottom = 2131165390;
    public static final int design_navigation_separator_vertical_padding = 2131165391;
    public static final int design_snackbar_action_inline_max_width = 2131165392;
    public static final int design_snackbar_action_text_color_alpha = 2131165393;
    public static final int design_snackbar_background_corner_radius = 2131165394;
    public static final int design_snackbar_elevation = 2131165395;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165396;
    public static final int design_snackbar_max_width = 2131165397;
    public static final int design_snackbar_min_width = 2131165398;
    public static final int design_snackbar_padding_horizontal = 2131165399;
    public static final int design_snackbar_padding_vertical = 2131165400;
    public static final int design_snackbar_padding_vertical_2lines = 2131165401;
    public static final int design_snackbar_text_size = 2131165402;
    public static final int design_tab_max_width = 2131165403;
    public static final int design_tab_scrollable_min_width = 2131165404;
    public static final int design_tab_text_size = 2131165405;
    public static final int design_tab_text_size_2line = 2131165406;
    public static final int design_textinput_caption_translate_y = 2131165407;
    /**
     * Values skip from 2131165407 to 2131165416, so eight numbers here have no name.
     */
    public static final int disabled_alpha_material_dark = 2131165416;
    public static final int disabled_alpha_material_light = 2131165417;
    public static final int fastscroll_default_thickness = 2131165418;
    public static final int fastscroll_margin = 2131165419;
    public static final int fastscroll_minimum_range = 2131165420;
    public static final int genre_card_corner_radius = 2131165421;
    public static final int genre_card_height = 2131165422;
    /**
     * genre_card_height is 2131165422 and this field is 2131165440, leaving seventeen unnamed
     * numbers. That matches the earlier skip after checkbox_margin as the largest in the class.
     */
    public static final int highlight_alpha_material_colored = 2131165440;
    public static final int highlight_alpha_material_dark = 2131165441;
    public static final int highlight_alpha_material_light = 2131165442;
    public static final int hint_alpha_material_dark = 2131165443;
    public static final int hint_alpha_material_light = 2131165444;
    public static final int hint_pressed_alpha_material_dark = 2131165445;
    public static final int hint_pressed_alpha_material_light = 2131165446;
    public static final int horizontal_margin = 2131165447;
    public static final int horizontal_padding = 2131165448;
    /**
     * 2131165449 is skipped between horizontal_padding and this field. The item_audio_ run that
     * follows is then consecutive up to 2131165460.
     */
    public static final int item_audio_album_counts_margin_top = 2131165450;
    public static final int item_audio_album_image_height = 2131165451;
    public static final int item_audio_album_name_margin_end = 2131165452;
    public static final int item_audio_album_name_margin_top = 2131165453;
    public static final int item_audio_title_background_height = 2131165454;
    public static final int item_audio_track_artist_name_margin_end = 2131165455;
    public static final int item_audio_track_image_dimension = 2131165456;
    public static final int item_audio_track_margin = 2131165457;
    public static final int item_audio_track_more_btn_margin_end = 2131165458;
    public static final int item_audio_track_name_margin_end = 2131165459;
    public static final int item_audio_track_name_margin_start = 2131165460;
    /**
     * Two numbers, 2131165461 and 2131165462, are unnamed before the three item_touch_helper_
     * fields, which take 2131165463 to 2131165465.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165463;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165464;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165465;
    /**
     * The name mixes capitals into its later letters but still sorts on its first character, 'l',
     * which falls after 'i' and before 'm'. So 2131165472 fits between 2131165465 above and
     * 2131165476 below, with three unnamed numbers on each side.
     */
    public static final int lineSpacingSmall = 2131165472;
    public static final int material_text_view_test_line_height = 2131165476;
    public static final int material_text_view_test_line_height_override = 2131165477;
    /**
     * 2131165478 and 2131165479 have no field, so more_button_dimension takes 2131165480. The mr_
     * and mtrl_alert_ fields that follow are consecutive through 2131165491.
     */
    public static final int more_button_dimension = 2131165480;
    public static final int mr_controller_volume_group_list_item_height = 2131165481;
    public static final int mr_controller_volume_group_list_item_icon_size = 2131165482;
    public static final int mr_controller_volume_group_list_max_height = 2131165483;
    public static final int mr_controller_volume_group_list_padding_top = 2131165484;
    public static final int mr_dialog_fixed_width_major = 2131165485;
    public static final int mr_dialog_fixed_width_minor = 2131165486;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165487;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165488;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165489;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165490;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165491;
    /**
     * 2131165492 is skipped here, and 2131165495 is skipped two lines below, so the four
     * mtrl_badge_ fields do not take four consecutive numbers.
     */
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165493;
    public static final int mtrl_badge_radius = 2131165494;
    public static final int mtrl_badge_text_size = 2131165496;
    public static final int mtrl_badge_with_text_radius = 2131165497;
    /**
     * fabOffsetEndMode sorts before fab_bottom_margin because 'O' has a lower code point than '_'.
     * That is why 2131165498 comes before 2131165499. An ordering that ignored case would compare
     * 'o' with '_' and reverse the two.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165498;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165499;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165500;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165501;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165502;
    public static final int mtrl_bottomappbar_height = 2131165503;
    public static final int mtrl_btn_corner_radius = 2131165504;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165505;
    public static final int mtrl_btn_disabled_elevation = 2131165506;
    public static final int mtrl_btn_disabled_z = 2131165507;
    public static final int mtrl_btn_elevation = 2131165508;
    public static final int mtrl_btn_focused_z = 2131165509;
    public static final int mtrl_btn_hovered_z = 2131165510;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165511;
    public static final int mtrl_btn_icon_padding = 2131165512;
    public static final int mtrl_btn_inset = 2131165513;
    public static final int mtrl_btn_letter_spacing = 2131165514;
    public static final int mtrl_btn_padding_bottom = 2131165515;
    public static final int mtrl_btn_padding_left = 2131165516;
    public static final int mtrl_btn_padding_right = 2131165517;
    public static final int mtrl_btn_padding_top = 2131165518;
    public static final int mtrl_btn_pressed_z = 2131165519;
    public static final int mtrl_btn_stroke_size = 2131165520;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165521;
    public static final int mtrl_btn_text_btn_padding_left = 2131165522;
    public static final int mtrl_btn_text_btn_padding_right = 2131165523;
    public static final int mtrl_btn_text_size = 2131165524;
    public static final int mtrl_btn_z = 2131165525;
    public static final int mtrl_calendar_action_padding = 2131165526;
    public static final int mtrl_calendar_bottom_padding = 2131165527;
    public static final int mtrl_calendar_content_padding = 2131165528;
    public static final int mtrl_calendar_day_corner = 2131165529;
    public static final int mtrl_calendar_day_height = 2131165530;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165531;
    public static final int mtrl_calendar_day_today_stroke = 2131165532;
    public static final int mtrl_calendar_day_vertical_padding = 2131165533;
    public static final int mtrl_calendar_day_width = 2131165534;
    public static final int mtrl_calendar_days_of_week_height = 2131165535;
    public static final int mtrl_calendar_dialog_background_inset = 2131165536;
    public static final int mtrl_calendar_header_content_padding = 2131165537;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165538;
    /**
     * 2131165539 is skipped between the two mtrl_calendar_header fields, so this one is two above
     * header_content_padding_fullscreen. From here the values run without a break to
     * music_genre_card_vertical_padding at 2131165637.
     */
    public static final int mtrl_calendar_header_height = 2131165540;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165541;
    public static final int mtrl_calendar_header_selection_line_height = 2131165542;
    public static final int mtrl_calendar_header_text_padding = 2131165543;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165544;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165545;
    public static final int mtrl_calendar_maximum_default_fullscreen_width = 2131165546;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165547;
    public static final int mtrl_calendar_month_vertical_padding = 2131165548;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165549;
    public static final int mtrl_calendar_navigation_height = 2131165550;
    public static final int mtrl_calendar_navigation_top_padding = 2131165551;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165552;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165553;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165554;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165555;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165556;
    public static final int mtrl_calendar_text_input_padding_top = 2131165557;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165558;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165559;
    public static final int mtrl_calendar_year_corner = 2131165560;
    public static final int mtrl_calendar_year_height = 2131165561;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165562;
    public static final int mtrl_calendar_year_vertical_padding = 2131165563;
    public static final int mtrl_calendar_year_width = 2131165564;
    public static final int mtrl_card_checked_icon_margin = 2131165565;
    public static final int mtrl_card_checked_icon_size = 2131165566;
    public static final int mtrl_card_corner_radius = 2131165567;
    public static final int mtrl_card_dragged_z = 2131165568;
    public static final int mtrl_card_elevation = 2131165569;
    public static final int mtrl_card_spacing = 2131165570;
    public static final int mtrl_chip_pressed_translation_z = 2131165571;
    public static final int mtrl_chip_text_size = 2131165572;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165573;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165574;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165575;
    public static final int mtrl_extended_fab_bottom_padding = 2131165576;
    public static final int mtrl_extended_fab_corner_radius = 2131165577;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165578;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165579;
    public static final int mtrl_extended_fab_elevation = 2131165580;
    public static final int mtrl_extended_fab_end_padding = 2131165581;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165582;
    public static final int mtrl_extended_fab_icon_size = 2131165583;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165584;
    public static final int mtrl_extended_fab_min_height = 2131165585;
    public static final int mtrl_extended_fab_min_width = 2131165586;
    public static final int mtrl_extended_fab_start_padding = 2131165587;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165588;
    public static final int mtrl_extended_fab_top_padding = 2131165589;
    public static final int mtrl_extended_fab_translation_z_base = 2131165590;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165591;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165592;
    public static final int mtrl_fab_elevation = 2131165593;
    public static final int mtrl_fab_min_touch_target = 2131165594;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165595;
    public static final int mtrl_fab_translation_z_pressed = 2131165596;
    public static final int mtrl_high_ripple_default_alpha = 2131165597;
    public static final int mtrl_high_ripple_focused_alpha = 2131165598;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165599;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165600;
    public static final int mtrl_large_touch_target = 2131165601;
    public static final int mtrl_low_ripple_default_alpha = 2131165602;
    public static final int mtrl_low_ripple_focused_alpha = 2131165603;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165604;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165605;
    public static final int mtrl_min_touch_target_size = 2131165606;
    public static final int mtrl_navigation_elevation = 2131165607;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165608;
    public static final int mtrl_navigation_item_icon_padding = 2131165609;
    public static final int mtrl_navigation_item_icon_size = 2131165610;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165611;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165612;
    public static final int mtrl_shape_corner_size_large_component = 2131165613;
    public static final int mtrl_shape_corner_size_medium_component = 2131165614;
    public static final int mtrl_shape_corner_size_small_component = 2131165615;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165616;
    public static final int mtrl_snackbar_background_corner_radius = 2131165617;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165618;
    public static final int mtrl_snackbar_margin = 2131165619;
    public static final int mtrl_switch_thumb_elevation = 2131165620;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165621;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165622;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165623;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165624;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165625;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165626;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165627;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165628;
    public static final int mtrl_toolbar_default_height = 2131165629;
    public static final int music_card_elevation = 2131165630;
    public static final int music_card_height = 2131165631;
    public static final int music_card_radius = 2131165632;
    public static final int music_content_margin_top = 2131165633;
    public static final int music_filter_card_corner = 2131165634;
    public static final int music_filter_icon_margin_top = 2131165635;
    public static final int music_filter_text_margin_bottom = 2131165636;
    public static final int music_genre_card_vertical_padding = 2131165637;
    /**
     * This is a blank final with no initializer here, so Java requires the static block below to
     * assign it exactly once during class initialization. Because it is not a constant expression,
     * it cannot be used as a switch case label or an annotation value. Each read from another
     * class goes through the field and first causes this class to initialize, whereas reads of the
     * literal-initialized fields are copied in as plain numbers.
     */
    public static final int music_thumbnail_corners;
    /**
     * The number 2131165640 has no field. music_thumbnail_corners gets 2131165639 from the static
     * block, so these three names read 2131165637, 2131165639 and 2131165641, with 2131165638
     * unused as well.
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
    public static final int padding_left_action_mode = 2131165656;
    public static final int padding_right_action_mode = 2131165657;
    /**
     * Values skip from 2131165657 to 2131165665, leaving seven unnamed numbers before the space_
     * fields begin.
     */
    public static final int recycler_view_clip_padding = 2131165665;
    public static final int space_large = 2131165666;
    public static final int space_medium = 2131165667;
    public static final int space_normal = 2131165668;
    public static final int space_small = 2131165669;
    /**
     * space_xSmall comes before space_xlarge because 'S' sorts before 'l' in code-point order.
     * Their values, 2131165670 and 2131165671, follow that character order, not any order of sizes
     * the names might suggest.
     */
    public static final int space_xSmall = 2131165670;
    public static final int space_xlarge = 2131165671;
    /**
     * 2131165672 is skipped, so the four subtitle_ fields take 2131165673 to 2131165676.
     */
    public static final int subtitle_corner_radius = 2131165673;
    public static final int subtitle_outline_width = 2131165674;
    public static final int subtitle_shadow_offset = 2131165675;
    public static final int subtitle_shadow_radius = 2131165676;
    /**
     * The test_ prefix changes nothing about how the field is declared. It is public, static and
     * constant like the rest, at 2131165677, and 2131165678 after it is unnamed.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131165677;
    public static final int tooltip_corner_radius = 2131165679;
    public static final int tooltip_horizontal_padding = 2131165680;
    public static final int tooltip_margin = 2131165681;
    public static final int tooltip_precise_anchor_extra_offset = 2131165682;
    public static final int tooltip_precise_anchor_threshold = 2131165683;
    public static final int tooltip_vertical_padding = 2131165684;
    public static final int tooltip_y_offset_non_touch = 2131165685;
    /**
     * This is the last and largest value, 2131165686. A name that sorts after
     * tooltip_y_offset_touch must take a number above it to keep value order matching name order.
     */
    public static final int tooltip_y_offset_touch = 2131165686;

    // Assigned at class initialization, so it is not a compile-time constant
    static {
        // This assigns the only blank final. 2131165639 sits between its neighbours' 2131165637
        // and 2131165641, so the rising order holds across every field. Removing this line, or
        // assigning the field a second time, stops the class from compiling. The block runs once,
        // when the class first initializes.
        music_thumbnail_corners = 2131165639;
    }
}
