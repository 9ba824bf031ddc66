package app.drawable;

/**
 * Drawable Ids
 */

public final class DrawableIds {
    /**
     * Drawable resource ID: `abc_ab_share_pack_mtrl_alpha`
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * Drawable resource ID: `abc_action_bar_item_background_material`
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    /**
     * Drawable resource ID: `abc_btn_borderless_material`
     */
    public static final int abc_btn_borderless_material = 2131230729;
    /**
     * Drawable resource ID: `abc_btn_check_material`
     */
    public static final int abc_btn_check_material = 2131230730;
    /**
     * Drawable resource ID: `abc_btn_check_material_anim`
     */
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * Drawable resource ID: `abc_btn_check_to_on_mtrl_000`
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    /**
     * Drawable resource ID: `abc_btn_check_to_on_mtrl_015`
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    /**
     * Drawable resource ID: `abc_btn_colored_material`
     */
    public static final int abc_btn_colored_material = 2131230734;
    /**
     * Drawable resource ID: `abc_btn_default_mtrl_shape`
     */
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    /**
     * Drawable resource ID: `abc_btn_radio_material`
     */
    public static final int abc_btn_radio_material = 2131230736;
    /**
     * Drawable resource ID: `abc_btn_radio_material_anim`
     */
    public static final int abc_btn_radio_material_anim = 2131230737;
    /**
     * Drawable resource ID: `abc_btn_radio_to_on_mtrl_000`
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    /**
     * Drawable resource ID: `abc_btn_radio_to_on_mtrl_015`
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * Drawable resource ID: `abc_btn_switch_to_on_mtrl_00001`
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    /**
     * Drawable resource ID: `abc_btn_switch_to_on_mtrl_00012`
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    /**
     * Drawable resource ID: `abc_cab_background_internal_bg`
     */
    public static final int abc_cab_background_internal_bg = 2131230742;
    /**
     * Drawable resource ID: `abc_cab_background_top_material`
     */
    public static final int abc_cab_background_top_material = 2131230743;
    /**
     * Drawable resource ID: `abc_cab_background_top_mtrl_alpha`
     */
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    /**
     * Drawable resource ID: `abc_control_background_material`
     */
    public static final int abc_control_background_material = 2131230745;
    /**
     * Drawable resource ID: `abc_dialog_material_background`
     */
    public static final int abc_dialog_material_background = 2131230746;
    /**
     * Drawable resource ID: `abc_edit_text_material`
     */
    public static final int abc_edit_text_material = 2131230747;
    /**
     * Drawable resource ID: `abc_ic_ab_back_material`
     */
    public static final int abc_ic_ab_back_material = 2131230748;
    /**
     * Drawable resource ID: `abc_ic_arrow_drop_right_black_24dp`
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    /**
     * Drawable resource ID: `abc_ic_clear_material`
     */
    public static final int abc_ic_clear_material = 2131230750;
    /**
     * Drawable resource ID: `abc_ic_commit_search_api_mtrl_alpha`
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    /**
     * Drawable resource ID: `abc_ic_go_search_api_material`
     */
    public static final int abc_ic_go_search_api_material = 2131230752;
    /**
     * Drawable resource ID: `abc_ic_menu_copy_mtrl_am_alpha`
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    /**
     * Drawable resource ID: `abc_ic_menu_cut_mtrl_alpha`
     */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    /**
     * Drawable resource ID: `abc_ic_menu_overflow_material`
     */
    public static final int abc_ic_menu_overflow_material = 2131230755;
    /**
     * Drawable resource ID: `abc_ic_menu_paste_mtrl_am_alpha`
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    /**
     * Drawable resource ID: `abc_ic_menu_selectall_mtrl_alpha`
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    /**
     * Drawable resource ID: `abc_ic_menu_share_mtrl_alpha`
     */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    /**
     * Drawable resource ID: `abc_ic_search_api_material`
     */
    public static final int abc_ic_search_api_material = 2131230759;
    /**
     * Drawable resource ID: `abc_ic_star_black_16dp`
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    /**
     * Drawable resource ID: `abc_ic_star_black_36dp`
     */
    public static final int abc_ic_star_black_36dp = 2131230761;
    /**
     * Drawable resource ID: `abc_ic_star_black_48dp`
     */
    public static final int abc_ic_star_black_48dp = 2131230762;
    /**
     * Drawable resource ID: `abc_ic_star_half_black_16dp`
     */
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    /**
     * Drawable resource ID: `abc_ic_star_half_black_36dp`
     */
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    /**
     * Drawable resource ID: `abc_ic_star_half_black_48dp`
     */
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    /**
     * Drawable resource ID: `abc_ic_voice_search_api_material`
     */
    public static final int abc_ic_voice_search_api_material = 2131230766;
    /**
     * Drawable resource ID: `abc_item_background_holo_dark`
     */
    public static final int abc_item_background_holo_dark = 2131230767;
    /**
     * Drawable resource ID: `abc_item_background_holo_light`
     */
    public static final int abc_item_background_holo_light = 2131230768;
    /**
     * Drawable resource ID: `abc_list_divider_material`
     */
    public static final int abc_list_divider_material = 2131230769;
    /**
     * Drawable resource ID: `abc_list_divider_mtrl_alpha`
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    /**
     * Drawable resource ID: `abc_list_focused_holo`
     */
    public static final int abc_list_focused_holo = 2131230771;
    /**
     * Drawable resource ID: `abc_list_longpressed_holo`
     */
    public static final int abc_list_longpressed_holo = 2131230772;
    /**
     * Drawable resource ID: `abc_list_pressed_holo_dark`
     */
    public static final int abc_list_pressed_holo_dark = 2131230773;
    /**
     * Drawable resource ID: `abc_list_pressed_holo_light`
     */
    public static final int abc_list_pressed_holo_light = 2131230774;
    /**
     * Drawable resource ID: `abc_list_selector_background_transition_holo_dark`
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    /**
     * Drawable resource ID: `abc_list_selector_background_transition_holo_light`
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    /**
     * Drawable resource ID: `abc_list_selector_disabled_holo_dark`
     */
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    /**
     * Drawable resource ID: `abc_list_selector_disabled_holo_light`
     */
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    /**
     * Drawable resource ID: `abc_list_selector_holo_dark`
     */
    public static final int abc_list_selector_holo_dark = 2131230779;
    /**
     * Drawable resource ID: `abc_list_selector_holo_light`
     */
    public static final int abc_list_selector_holo_light = 2131230780;
    /**
     * Drawable resource ID: `abc_menu_hardkey_panel_mtrl_mult`
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    /**
     * Drawable resource ID: `abc_popup_background_mtrl_mult`
     */
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    /**
     * Drawable resource ID: `abc_ratingbar_indicator_material`
     */
    public static final int abc_ratingbar_indicator_material = 2131230783;
    /**
     * Drawable resource ID: `abc_ratingbar_material`
     */
    public static final int abc_ratingbar_material = 2131230784;
    /**
     * Drawable resource ID: `abc_ratingbar_small_material`
     */
    public static final int abc_ratingbar_small_material = 2131230785;
    /**
     * Drawable resource ID: `abc_scrubber_control_off_mtrl_alpha`
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    /**
     * Drawable resource ID: `abc_scrubber_control_to_pressed_mtrl_000`
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    /**
     * Drawable resource ID: `abc_scrubber_control_to_pressed_mtrl_005`
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    /**
     * Drawable resource ID: `abc_scrubber_primary_mtrl_alpha`
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    /**
     * Drawable resource ID: `abc_scrubber_track_mtrl_alpha`
     */
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    /**
     * Drawable resource ID: `abc_seekbar_thumb_material`
     */
    public static final int abc_seekbar_thumb_material = 2131230791;
    /**
     * Drawable resource ID: `abc_seekbar_tick_mark_material`
     */
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    /**
     * Drawable resource ID: `abc_seekbar_track_material`
     */
    public static final int abc_seekbar_track_material = 2131230793;
    /**
     * Drawable resource ID: `abc_spinner_mtrl_am_alpha`
     */
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    /**
     * Drawable resource ID: `abc_spinner_textfield_background_material`
     */
    public static final int abc_spinner_textfield_background_material = 2131230795;
    /**
     * Drawable resource ID: `abc_switch_thumb_material`
     */
    public static final int abc_switch_thumb_material = 2131230796;
    /**
     * Drawable resource ID: `abc_switch_track_mtrl_alpha`
     */
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    /**
     * Drawable resource ID: `abc_tab_indicator_material`
     */
    public static final int abc_tab_indicator_material = 2131230798;
    /**
     * Drawable resource ID: `abc_tab_indicator_mtrl_alpha`
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    /**
     * Drawable resource ID: `abc_text_cursor_material`
     */
    public static final int abc_text_cursor_material = 2131230800;
    /**
     * Drawable resource ID: `abc_text_select_handle_left_mtrl_dark`
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    /**
     * Drawable resource ID: `abc_text_select_handle_left_mtrl_light`
     */
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    /**
     * Drawable resource ID: `abc_text_select_handle_middle_mtrl_dark`
     */
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    /**
     * Drawable resource ID: `abc_text_select_handle_middle_mtrl_light`
     */
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    /**
     * Drawable resource ID: `abc_text_select_handle_right_mtrl_dark`
     */
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    /**
     * Drawable resource ID: `abc_text_select_handle_right_mtrl_light`
     */
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    /**
     * Drawable resource ID: `abc_textfield_activated_mtrl_alpha`
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    /**
     * Drawable resource ID: `abc_textfield_default_mtrl_alpha`
     */
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    /**
     * Drawable resource ID: `abc_textfield_search_activated_mtrl_alpha`
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    /**
     * Drawable resource ID: `abc_textfield_search_default_mtrl_alpha`
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    /**
     * Drawable resource ID: `abc_textfield_search_material`
     */
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * Drawable resource ID: `abc_vector_test`
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * Drawable resource ID: `avd_hide_password`
     */
    public static final int avd_hide_password = 2131230813;
    /**
     * Drawable resource ID: `avd_show_password`
     */
    public static final int avd_show_password = 2131230814;
    /**
     * Drawable resource ID: `background_bottom_sheet_dialog`
     */
    public static final int background_bottom_sheet_dialog = 2131230816;
    /**
     * Drawable resource ID: `background_item_video_duration`
     */
    public static final int background_item_video_duration = 2131230830;
    /**
     * Drawable resource ID: `background_selection`
     */
    public static final int background_selection = 2131230835;
    /**
     * Drawable resource ID: `background_unselection`
     */
    public static final int background_unselection = 2131230837;
    /**
     * Drawable resource ID: `btn_checkbox_checked_mtrl`
     */
    public static final int btn_checkbox_checked_mtrl = 2131230838;
    /**
     * Drawable resource ID: `btn_checkbox_checked_to_unchecked_mtrl_animation`
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230839;
    /**
     * Drawable resource ID: `btn_checkbox_unchecked_mtrl`
     */
    public static final int btn_checkbox_unchecked_mtrl = 2131230840;
    /**
     * Drawable resource ID: `btn_checkbox_unchecked_to_checked_mtrl_animation`
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230841;
    /**
     * Drawable resource ID: `btn_radio_off_mtrl`
     */
    public static final int btn_radio_off_mtrl = 2131230842;
    /**
     * Drawable resource ID: `btn_radio_off_to_on_mtrl_animation`
     */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230843;
    /**
     * Drawable resource ID: `btn_radio_on_mtrl`
     */
    public static final int btn_radio_on_mtrl = 2131230844;
    /**
     * Drawable resource ID: `btn_radio_on_to_off_mtrl_animation`
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230845;
    /**
     * Drawable resource ID: `cast_abc_scrubber_control_off_mtrl_alpha`
     */
    public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230846;
    /**
     * Drawable resource ID: `cast_abc_scrubber_control_to_pressed_mtrl_000`
     */
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230847;
    /**
     * Drawable resource ID: `cast_abc_scrubber_control_to_pressed_mtrl_005`
     */
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230848;
    /**
     * Drawable resource ID: `cast_abc_scrubber_primary_mtrl_alpha`
     */
    public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230849;
    /**
     * Drawable resource ID: `cast_album_art_placeholder`
     */
    public static final int cast_album_art_placeholder = 2131230850;
    /**
     * Drawable resource ID: `cast_album_art_placeholder_large`
     */
    public static final int cast_album_art_placeholder_large = 2131230851;
    /**
     * Drawable resource ID: `cast_expanded_controller_actionbar_bg_gradient_light`
     */
    public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230852;
    /**
     * Drawable resource ID: `cast_expanded_controller_bg_gradient_light`
     */
    public static final int cast_expanded_controller_bg_gradient_light = 2131230853;
    /**
     * Drawable resource ID: `cast_expanded_controller_live_indicator_drawable`
     */
    public static final int cast_expanded_controller_live_indicator_drawable = 2131230854;
    /**
     * Drawable resource ID: `cast_expanded_controller_seekbar_thumb`
     */
    public static final int cast_expanded_controller_seekbar_thumb = 2131230855;
    /**
     * Drawable resource ID: `cast_expanded_controller_seekbar_track`
     */
    public static final int cast_expanded_controller_seekbar_track = 2131230856;
    /**
     * Drawable resource ID: `cast_ic_expanded_controller_closed_caption`
     */
    public static final int cast_ic_expanded_controller_closed_caption = 2131230857;
    /**
     * Drawable resource ID: `cast_ic_expanded_controller_forward30`
     */
    public static final int cast_ic_expanded_controller_forward30 = 2131230858;
    /**
     * Drawable resource ID: `cast_ic_expanded_controller_mute`
     */
    public static final int cast_ic_expanded_controller_mute = 2131230859;
    /**
     * Drawable resource ID: `cast_ic_expanded_controller_pause`
     */
    public static final int cast_ic_expanded_controller_pause = 2131230860;
    /**
     * Drawable resource ID: `cast_ic_expanded_controller_play`
     */
    public static final int cast_ic_expanded_controller_play = 2131230861;
    /**
     * Drawable resource ID: `cast_ic_expanded_controller_rewind30`
     */
    public static final int cast_ic_expanded_controller_rewind30 = 2131230862;
    /**
     * Drawable resource ID: `cast_ic_expanded_controller_skip_next`
     */
    public static final int cast_ic_expanded_controller_skip_next = 2131230863;
    /**
     * Drawable resource ID: `cast_ic_expanded_controller_skip_previous`
     */
    public static final int cast_ic_expanded_controller_skip_previous = 2131230864;
    /**
     * Drawable resource ID: `cast_ic_expanded_controller_stop`
     */
    public static final int cast_ic_expanded_controller_stop = 2131230865;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_closed_caption`
     */
    public static final int cast_ic_mini_controller_closed_caption = 2131230866;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_forward30`
     */
    public static final int cast_ic_mini_controller_forward30 = 2131230867;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_mute`
     */
    public static final int cast_ic_mini_controller_mute = 2131230868;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_pause`
     */
    public static final int cast_ic_mini_controller_pause = 2131230869;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_pause_large`
     */
    public static final int cast_ic_mini_controller_pause_large = 2131230870;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_play`
     */
    public static final int cast_ic_mini_controller_play = 2131230871;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_play_large`
     */
    public static final int cast_ic_mini_controller_play_large = 2131230872;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_rewind30`
     */
    public static final int cast_ic_mini_controller_rewind30 = 2131230873;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_skip_next`
     */
    public static final int cast_ic_mini_controller_skip_next = 2131230874;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_skip_prev`
     */
    public static final int cast_ic_mini_controller_skip_prev = 2131230875;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_stop`
     */
    public static final int cast_ic_mini_controller_stop = 2131230876;
    /**
     * Drawable resource ID: `cast_ic_mini_controller_stop_large`
     */
    public static final int cast_ic_mini_controller_stop_large = 2131230877;
    /**
     * Drawable resource ID: `cast_ic_notification_0`
     */
    public static final int cast_ic_notification_0 = 2131230878;
    /**
     * Drawable resource ID: `cast_ic_notification_1`
     */
    public static final int cast_ic_notification_1 = 2131230879;
    /**
     * Drawable resource ID: `cast_ic_notification_2`
     */
    public static final int cast_ic_notification_2 = 2131230880;
    /**
     * Drawable resource ID: `cast_ic_notification_connecting`
     */
    public static final int cast_ic_notification_connecting = 2131230881;
    /**
     * Drawable resource ID: `cast_ic_notification_disconnect`
     */
    public static final int cast_ic_notification_disconnect = 2131230882;
    /**
     * Drawable resource ID: `cast_ic_notification_forward`
     */
    public static final int cast_ic_notification_forward = 2131230883;
    /**
     * Drawable resource ID: `cast_ic_notification_forward10`
     */
    public static final int cast_ic_notification_forward10 = 2131230884;
    /**
     * Drawable resource ID: `cast_ic_notification_forward30`
     */
    public static final int cast_ic_notification_forward30 = 2131230885;
    /**
     * Drawable resource ID: `cast_ic_notification_on`
     */
    public static final int cast_ic_notification_on = 2131230886;
    /**
     * Drawable resource ID: `cast_ic_notification_pause`
     */
    public static final int cast_ic_notification_pause = 2131230887;
    /**
     * Drawable resource ID: `cast_ic_notification_play`
     */
    public static final int cast_ic_notification_play = 2131230888;
    /**
     * Drawable resource ID: `cast_ic_notification_rewind`
     */
    public static final int cast_ic_notification_rewind = 2131230889;
    /**
     * Drawable resource ID: `cast_ic_notification_rewind10`
     */
    public static final int cast_ic_notification_rewind10 = 2131230890;
    /**
     * Drawable resource ID: `cast_ic_notification_rewind30`
     */
    public static final int cast_ic_notification_rewind30 = 2131230891;
    /**
     * Drawable resource ID: `cast_ic_notification_skip_next`
     */
    public static final int cast_ic_notification_skip_next = 2131230892;
    /**
     * Drawable resource ID: `cast_ic_notification_skip_prev`
     */
    public static final int cast_ic_notification_skip_prev = 2131230893;
    /**
     * Drawable resource ID: `cast_ic_notification_small_icon`
     */
    public static final int cast_ic_notification_small_icon = 2131230894;
    /**
     * Drawable resource ID: `cast_ic_notification_stop_live_stream`
     */
    public static final int cast_ic_notification_stop_live_stream = 2131230895;
    /**
     * Drawable resource ID: `cast_ic_stop_circle_filled_grey600`
     */
    public static final int cast_ic_stop_circle_filled_grey600 = 2131230896;
    /**
     * Drawable resource ID: `cast_ic_stop_circle_filled_white`
     */
    public static final int cast_ic_stop_circle_filled_white = 2131230897;
    /**
     * Drawable resource ID: `cast_mini_controller_gradient_light`
     */
    public static final int cast_mini_controller_gradient_light = 2131230898;
    /**
     * Drawable resource ID: `cast_mini_controller_progress_drawable`
     */
    public static final int cast_mini_controller_progress_drawable = 2131230899;
    /**
     * Drawable resource ID: `cast_skip_ad_label_border`
     */
    public static final int cast_skip_ad_label_border = 2131230900;
    /**
     * Drawable resource ID: `cast_tooltip_background`
     */
    public static final int cast_tooltip_background = 2131230901;
    /**
     * Drawable resource ID: `com_mixpanel_android_arrowleft`
     */
    public static final int com_mixpanel_android_arrowleft = 2131230925;
    /**
     * Drawable resource ID: `com_mixpanel_android_arrowleft_faded`
     */
    public static final int com_mixpanel_android_arrowleft_faded = 2131230926;
    /**
     * Drawable resource ID: `com_mixpanel_android_arrowleft_insets`
     */
    public static final int com_mixpanel_android_arrowleft_insets = 2131230927;
    /**
     * Drawable resource ID: `com_mixpanel_android_arrowleft_states`
     */
    public static final int com_mixpanel_android_arrowleft_states = 2131230928;
    /**
     * Drawable resource ID: `com_mixpanel_android_arrowright`
     */
    public static final int com_mixpanel_android_arrowright = 2131230929;
    /**
     * Drawable resource ID: `com_mixpanel_android_arrowright_faded`
     */
    public static final int com_mixpanel_android_arrowright_faded = 2131230930;
    /**
     * Drawable resource ID: `com_mixpanel_android_arrowright_insets`
     */
    public static final int com_mixpanel_android_arrowright_insets = 2131230931;
    /**
     * Drawable resource ID: `com_mixpanel_android_arrowright_states`
     */
    public static final int com_mixpanel_android_arrowright_states = 2131230932;
    /**
     * Drawable resource ID: `com_mixpanel_android_checkmark`
     */
    public static final int com_mixpanel_android_checkmark = 2131230933;
    /**
     * Drawable resource ID: `com_mixpanel_android_checkmark_states`
     */
    public static final int com_mixpanel_android_checkmark_states = 2131230934;
    /**
     * Drawable resource ID: `com_mixpanel_android_choice_first_states`
     */
    public static final int com_mixpanel_android_choice_first_states = 2131230935;
    /**
     * Drawable resource ID: `com_mixpanel_android_choice_last_states`
     */
    public static final int com_mixpanel_android_choice_last_states = 2131230936;
    /**
     * Drawable resource ID: `com_mixpanel_android_choice_middle_states`
     */
    public static final int com_mixpanel_android_choice_middle_states = 2131230937;
    /**
     * Drawable resource ID: `com_mixpanel_android_close`
     */
    public static final int com_mixpanel_android_close = 2131230938;
    /**
     * Drawable resource ID: `com_mixpanel_android_close_new`
     */
    public static final int com_mixpanel_android_close_new = 2131230939;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_bell`
     */
    public static final int com_mixpanel_android_ic_bell = 2131230940;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_clipboard_checkmark`
     */
    public static final int com_mixpanel_android_ic_clipboard_checkmark = 2131230941;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_coin`
     */
    public static final int com_mixpanel_android_ic_coin = 2131230942;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_flag`
     */
    public static final int com_mixpanel_android_ic_flag = 2131230943;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_gear`
     */
    public static final int com_mixpanel_android_ic_gear = 2131230944;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_inbox`
     */
    public static final int com_mixpanel_android_ic_inbox = 2131230945;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_megaphone`
     */
    public static final int com_mixpanel_android_ic_megaphone = 2131230946;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_phone`
     */
    public static final int com_mixpanel_android_ic_phone = 2131230947;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_rocket`
     */
    public static final int com_mixpanel_android_ic_rocket = 2131230948;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_sale_tag`
     */
    public static final int com_mixpanel_android_ic_sale_tag = 2131230949;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_sync`
     */
    public static final int com_mixpanel_android_ic_sync = 2131230950;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_trophy`
     */
    public static final int com_mixpanel_android_ic_trophy = 2131230951;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_vip`
     */
    public static final int com_mixpanel_android_ic_vip = 2131230952;
    /**
     * Drawable resource ID: `com_mixpanel_android_ic_warning`
     */
    public static final int com_mixpanel_android_ic_warning = 2131230953;
    /**
     * Drawable resource ID: `com_mixpanel_android_logo`
     */
    public static final int com_mixpanel_android_logo = 2131230954;
    /**
     * Drawable resource ID: `com_mixpanel_android_mini_inapp_rounded`
     */
    public static final int com_mixpanel_android_mini_inapp_rounded = 2131230955;
    /**
     * Drawable resource ID: `com_mixpanel_android_nocolor_list`
     */
    public static final int com_mixpanel_android_nocolor_list = 2131230956;
    /**
     * Drawable resource ID: `com_mixpanel_android_rounded_bottom`
     */
    public static final int com_mixpanel_android_rounded_bottom = 2131230957;
    /**
     * Drawable resource ID: `com_mixpanel_android_rounded_bottom_selected`
     */
    public static final int com_mixpanel_android_rounded_bottom_selected = 2131230958;
    /**
     * Drawable resource ID: `com_mixpanel_android_rounded_top`
     */
    public static final int com_mixpanel_android_rounded_top = 2131230959;
    /**
     * Drawable resource ID: `com_mixpanel_android_rounded_top_selected`
     */
    public static final int com_mixpanel_android_rounded_top_selected = 2131230960;
    /**
     * Drawable resource ID: `com_mixpanel_android_square`
     */
    public static final int com_mixpanel_android_square = 2131230961;
    /**
     * Drawable resource ID: `com_mixpanel_android_square_dropshadow`
     */
    public static final int com_mixpanel_android_square_dropshadow = 2131230962;
    /**
     * Drawable resource ID: `com_mixpanel_android_square_nodropshadow`
     */
    public static final int com_mixpanel_android_square_nodropshadow = 2131230963;
    /**
     * Drawable resource ID: `com_mixpanel_android_square_selected`
     */
    public static final int com_mixpanel_android_square_selected = 2131230964;
    /**
     * Drawable resource ID: `com_mixpanel_android_text_answer_border`
     */
    public static final int com_mixpanel_android_text_answer_border = 2131230965;
    /**
     * Drawable resource ID: `common_full_open_on_phone`
     */
    public static final int common_full_open_on_phone = 2131230966;
    /**
     * Drawable resource ID: `common_google_signin_btn_icon_dark`
     */
    public static final int common_google_signin_btn_icon_dark = 2131230967;
    /**
     * Drawable resource ID: `common_google_signin_btn_icon_dark_focused`
     */
    public static final int common_google_signin_btn_icon_dark_focused = 2131230968;
    /**
     * Drawable resource ID: `common_google_signin_btn_icon_dark_normal`
     */
    public static final int common_google_signin_btn_icon_dark_normal = 2131230969;
    /**
     * Drawable resource ID: `common_google_signin_btn_icon_dark_normal_background`
     */
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230970;
    /**
     * Drawable resource ID: `common_google_signin_btn_icon_disabled`
     */
    public static final int common_google_signin_btn_icon_disabled = 2131230971;
    /**
     * Drawable resource ID: `common_google_signin_btn_icon_light`
     */
    public static final int common_google_signin_btn_icon_light = 2131230972;
    /**
     * Drawable resource ID: `common_google_signin_btn_icon_light_focused`
     */
    public static final int common_google_signin_btn_icon_light_focused = 2131230973;
    /**
     * Drawable resource ID: `common_google_signin_btn_icon_light_normal`
     */
    public static final int common_google_signin_btn_icon_light_normal = 2131230974;
    /**
     * Drawable resource ID: `common_google_signin_btn_icon_light_normal_background`
     */
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230975;
    /**
     * Drawable resource ID: `common_google_signin_btn_text_dark`
     */
    public static final int common_google_signin_btn_text_dark = 2131230976;
    /**
     * Drawable resource ID: `common_google_signin_btn_text_dark_focused`
     */
    public static final int common_google_signin_btn_text_dark_focused = 2131230977;
    /**
     * Drawable resource ID: `common_google_signin_btn_text_dark_normal`
     */
    public static final int common_google_signin_btn_text_dark_normal = 2131230978;
    /**
     * Drawable resource ID: `common_google_signin_btn_text_dark_normal_background`
     */
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230979;
    /**
     * Drawable resource ID: `common_google_signin_btn_text_disabled`
     */
    public static final int common_google_signin_btn_text_disabled = 2131230980;
    /**
     * Drawable resource ID: `common_google_signin_btn_text_light`
     */
    public static final int common_google_signin_btn_text_light = 2131230981;
    /**
     * Drawable resource ID: `common_google_signin_btn_text_light_focused`
     */
    public static final int common_google_signin_btn_text_light_focused = 2131230982;
    /**
     * Drawable resource ID: `common_google_signin_btn_text_light_normal`
     */
    public static final int common_google_signin_btn_text_light_normal = 2131230983;
    /**
     * Drawable resource ID: `common_google_signin_btn_text_light_normal_background`
     */
    public static final int common_google_signin_btn_text_light_normal_background = 2131230984;
    /**
     * Drawable resource ID: `design_bottom_navigation_item_background`
     */
    public static final int design_bottom_navigation_item_background = 2131230985;
    /**
     * Drawable resource ID: `design_fab_background`
     */
    public static final int design_fab_background = 2131230986;
    /**
     * Drawable resource ID: `design_ic_visibility`
     */
    public static final int design_ic_visibility = 2131230987;
    /**
     * Drawable resource ID: `design_ic_visibility_off`
     */
    public static final int design_ic_visibility_off = 2131230988;
    /**
     * Drawable resource ID: `design_password_eye`
     */
    public static final int design_password_eye = 2131230989;
    /**
     * Drawable resource ID: `design_snackbar_background`
     */
    public static final int design_snackbar_background = 2131230990;
    /**
     * Drawable resource ID: `detail_bg_placeholder`
     */
    public static final int detail_bg_placeholder = 2131230991;
    /**
     * Drawable resource ID: `googleg_disabled_color_18`
     */
    public static final int googleg_disabled_color_18 = 2131230995;
    /**
     * Drawable resource ID: `googleg_standard_color_18`
     */
    public static final int googleg_standard_color_18 = 2131230996;
    /**
     * Drawable resource ID: `ic_add_sheet`
     */
    public static final int ic_add_sheet = 2131230998;
    /**
     * Drawable resource ID: `ic_apply`
     */
    public static final int ic_apply = 2131231005;
    /**
     * Drawable resource ID: `ic_audiotrack_dark`
     */
    public static final int ic_audiotrack_dark = 2131231009;
    /**
     * Drawable resource ID: `ic_audiotrack_light`
     */
    public static final int ic_audiotrack_light = 2131231010;
    /**
     * Drawable resource ID: `ic_calendar_black_24dp`
     */
    public static final int ic_calendar_black_24dp = 2131231013;
    /**
     * Drawable resource ID: `ic_clear_black_24dp`
     */
    public static final int ic_clear_black_24dp = 2131231017;
    /**
     * Drawable resource ID: `ic_close`
     */
    public static final int ic_close = 2131231018;
    /**
     * Drawable resource ID: `ic_common_placeholder`
     */
    public static final int ic_common_placeholder;
    /**
     * Drawable resource ID: `ic_dialog_close_dark`
     */
    public static final int ic_dialog_close_dark = 2131231022;
    /**
     * Drawable resource ID: `ic_dialog_close_light`
     */
    public static final int ic_dialog_close_light = 2131231023;
    /**
     * Drawable resource ID: `ic_drag_handle`
     */
    public static final int ic_drag_handle = 2131231024;
    /**
     * Drawable resource ID: `ic_edit_black_24dp`
     */
    public static final int ic_edit_black_24dp = 2131231025;
    /**
     * Drawable resource ID: `ic_group_collapse_00`
     */
    public static final int ic_group_collapse_00 = 2131231044;
    /**
     * Drawable resource ID: `ic_group_collapse_01`
     */
    public static final int ic_group_collapse_01 = 2131231045;
    /**
     * Drawable resource ID: `ic_group_collapse_02`
     */
    public static final int ic_group_collapse_02 = 2131231046;
    /**
     * Drawable resource ID: `ic_group_collapse_03`
     */
    public static final int ic_group_collapse_03 = 2131231047;
    /**
     * Drawable resource ID: `ic_group_collapse_04`
     */
    public static final int ic_group_collapse_04 = 2131231048;
    /**
     * Drawable resource ID: `ic_group_collapse_05`
     */
    public static final int ic_group_collapse_05 = 2131231049;
    /**
     * Drawable resource ID: `ic_group_collapse_06`
     */
    public static final int ic_group_collapse_06 = 2131231050;
    /**
     * Drawable resource ID: `ic_group_collapse_07`
     */
    public static final int ic_group_collapse_07 = 2131231051;
    /**
     * Drawable resource ID: `ic_group_collapse_08`
     */
    public static final int ic_group_collapse_08 = 2131231052;
    /**
     * Drawable resource ID: `ic_group_collapse_09`
     */
    public static final int ic_group_collapse_09 = 2131231053;
    /**
     * Drawable resource ID: `ic_group_collapse_10`
     */
    public static final int ic_group_collapse_10 = 2131231054;
    /**
     * Drawable resource ID: `ic_group_collapse_11`
     */
    public static final int ic_group_collapse_11 = 2131231055;
    /**
     * Drawable resource ID: `ic_group_collapse_12`
     */
    public static final int ic_group_collapse_12 = 2131231056;
    /**
     * Drawable resource ID: `ic_group_collapse_13`
     */
    public static final int ic_group_collapse_13 = 2131231057;
    /**
     * Drawable resource ID: `ic_group_collapse_14`
     */
    public static final int ic_group_collapse_14 = 2131231058;
    /**
     * Drawable resource ID: `ic_group_collapse_15`
     */
    public static final int ic_group_collapse_15 = 2131231059;
    /**
     * Drawable resource ID: `ic_group_expand_00`
     */
    public static final int ic_group_expand_00 = 2131231060;
    /**
     * Drawable resource ID: `ic_group_expand_01`
     */
    public static final int ic_group_expand_01 = 2131231061;
    /**
     * Drawable resource ID: `ic_group_expand_02`
     */
    public static final int ic_group_expand_02 = 2131231062;
    /**
     * Drawable resource ID: `ic_group_expand_03`
     */
    public static final int ic_group_expand_03 = 2131231063;
    /**
     * Drawable resource ID: `ic_group_expand_04`
     */
    public static final int ic_group_expand_04 = 2131231064;
    /**
     * Drawable resource ID: `ic_group_expand_05`
     */
    public static final int ic_group_expand_05 = 2131231065;
    /**
     * Drawable resource ID: `ic_group_expand_06`
     */
    public static final int ic_group_expand_06 = 2131231066;
    /**
     * Drawable resource ID: `ic_group_expand_07`
     */
    public static final int ic_group_expand_07 = 2131231067;
    /**
     * Drawable resource ID: `ic_group_expand_08`
     */
    public static final int ic_group_expand_08 = 2131231068;
    /**
     * Drawable resource ID: `ic_group_expand_09`
     */
    public static final int ic_group_expand_09 = 2131231069;
    /**
     * Drawable resource ID: `ic_group_expand_10`
     */
    public static final int ic_group_expand_10 = 2131231070;
    /**
     * Drawable resource ID: `ic_group_expand_11`
     */
    public static final int ic_group_expand_11 = 2131231071;
    /**
     * Drawable resource ID: `ic_group_expand_12`
     */
    public static final int ic_group_expand_12 = 2131231072;
    /**
     * Drawable resource ID: `ic_group_expand_13`
     */
    public static final int ic_group_expand_13 = 2131231073;
    /**
     * Drawable resource ID: `ic_group_expand_14`
     */
    public static final int ic_group_expand_14 = 2131231074;
    /**
     * Drawable resource ID: `ic_group_expand_15`
     */
    public static final int ic_group_expand_15 = 2131231075;
    /**
     * Drawable resource ID: `ic_keyboard_arrow_left_black_24dp`
     */
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231077;
    /**
     * Drawable resource ID: `ic_keyboard_arrow_right_black_24dp`
     */
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231078;
    /**
     * Drawable resource ID: `ic_media_pause_dark`
     */
    public static final int ic_media_pause_dark = 2131231085;
    /**
     * Drawable resource ID: `ic_media_pause_light`
     */
    public static final int ic_media_pause_light = 2131231086;
    /**
     * Drawable resource ID: `ic_media_play_dark`
     */
    public static final int ic_media_play_dark = 2131231087;
    /**
     * Drawable resource ID: `ic_media_play_light`
     */
    public static final int ic_media_play_light = 2131231088;
    /**
     * Drawable resource ID: `ic_media_stop_dark`
     */
    public static final int ic_media_stop_dark = 2131231089;
    /**
     * Drawable resource ID: `ic_media_stop_light`
     */
    public static final int ic_media_stop_light = 2131231090;
    /**
     * Drawable resource ID: `ic_menu_arrow_down_black_24dp`
     */
    public static final int ic_menu_arrow_down_black_24dp = 2131231091;
    /**
     * Drawable resource ID: `ic_menu_arrow_up_black_24dp`
     */
    public static final int ic_menu_arrow_up_black_24dp = 2131231092;
    /**
     * Drawable resource ID: `ic_menu_horizontal`
     */
    public static final int ic_menu_horizontal = 2131231093;
    /**
     * Drawable resource ID: `ic_menu_vertical`
     */
    public static final int ic_menu_vertical = 2131231094;
    /**
     * Drawable resource ID: `ic_mr_button_connected_00_dark`
     */
    public static final int ic_mr_button_connected_00_dark = 2131231095;
    /**
     * Drawable resource ID: `ic_mr_button_connected_00_light`
     */
    public static final int ic_mr_button_connected_00_light = 2131231096;
    /**
     * Drawable resource ID: `ic_mr_button_connected_01_dark`
     */
    public static final int ic_mr_button_connected_01_dark = 2131231097;
    /**
     * Drawable resource ID: `ic_mr_button_connected_01_light`
     */
    public static final int ic_mr_button_connected_01_light = 2131231098;
    /**
     * Drawable resource ID: `ic_mr_button_connected_02_dark`
     */
    public static final int ic_mr_button_connected_02_dark = 2131231099;
    /**
     * Drawable resource ID: `ic_mr_button_connected_02_light`
     */
    public static final int ic_mr_button_connected_02_light = 2131231100;
    /**
     * Drawable resource ID: `ic_mr_button_connected_03_dark`
     */
    public static final int ic_mr_button_connected_03_dark = 2131231101;
    /**
     * Drawable resource ID: `ic_mr_button_connected_03_light`
     */
    public static final int ic_mr_button_connected_03_light = 2131231102;
    /**
     * Drawable resource ID: `ic_mr_button_connected_04_dark`
     */
    public static final int ic_mr_button_connected_04_dark = 2131231103;
    /**
     * Drawable resource ID: `ic_mr_button_connected_04_light`
     */
    public static final int ic_mr_button_connected_04_light = 2131231104;
    /**
     * Drawable resource ID: `ic_mr_button_connected_05_dark`
     */
    public static final int ic_mr_button_connected_05_dark = 2131231105;
    /**
     * Drawable resource ID: `ic_mr_button_connected_05_light`
     */
    public static final int ic_mr_button_connected_05_light = 2131231106;
    /**
     * Drawable resource ID: `ic_mr_button_connected_06_dark`
     */
    public static final int ic_mr_button_connected_06_dark = 2131231107;
    /**
     * Drawable resource ID: `ic_mr_button_connected_06_light`
     */
    public static final int ic_mr_button_connected_06_light = 2131231108;
    /**
     * Drawable resource ID: `ic_mr_button_connected_07_dark`
     */
    public static final int ic_mr_button_connected_07_dark = 2131231109;
    /**
     * Drawable resource ID: `ic_mr_button_connected_07_light`
     */
    public static final int ic_mr_button_connected_07_light = 2131231110;
    /**
     * Drawable resource ID: `ic_mr_button_connected_08_dark`
     */
    public static final int ic_mr_button_connected_08_dark = 2131231111;
    /**
     * Drawable resource ID: `ic_mr_button_connected_08_light`
     */
    public static final int ic_mr_button_connected_08_light = 2131231112;
    /**
     * Drawable resource ID: `ic_mr_button_connected_09_dark`
     */
    public static final int ic_mr_button_connected_09_dark = 2131231113;
    /**
     * Drawable resource ID: `ic_mr_button_connected_09_light`
     */
    public static final int ic_mr_button_connected_09_light = 2131231114;
    /**
     * Drawable resource ID: `ic_mr_button_connected_10_dark`
     */
    public static final int ic_mr_button_connected_10_dark = 2131231115;
    /**
     * Drawable resource ID: `ic_mr_button_connected_10_light`
     */
    public static final int ic_mr_button_connected_10_light = 2131231116;
    /**
     * Drawable resource ID: `ic_mr_button_connected_11_dark`
     */
    public static final int ic_mr_button_connected_11_dark = 2131231117;
    /**
     * Drawable resource ID: `ic_mr_button_connected_11_light`
     */
    public static final int ic_mr_button_connected_11_light = 2131231118;
    /**
     * Drawable resource ID: `ic_mr_button_connected_12_dark`
     */
    public static final int ic_mr_button_connected_12_dark = 2131231119;
    /**
     * Drawable resource ID: `ic_mr_button_connected_12_light`
     */
    public static final int ic_mr_button_connected_12_light = 2131231120;
    /**
     * Drawable resource ID: `ic_mr_button_connected_13_dark`
     */
    public static final int ic_mr_button_connected_13_dark = 2131231121;
    /**
     * Drawable resource ID: `ic_mr_button_connected_13_light`
     */
    public static final int ic_mr_button_connected_13_light = 2131231122;
    /**
     * Drawable resource ID: `ic_mr_button_connected_14_dark`
     */
    public static final int ic_mr_button_connected_14_dark = 2131231123;
    /**
     * Drawable resource ID: `ic_mr_button_connected_14_light`
     */
    public static final int ic_mr_button_connected_14_light = 2131231124;
    /**
     * Drawable resource ID: `ic_mr_button_connected_15_dark`
     */
    public static final int ic_mr_button_connected_15_dark = 2131231125;
    /**
     * Drawable resource ID: `ic_mr_button_connected_15_light`
     */
    public static final int ic_mr_button_connected_15_light = 2131231126;
    /**
     * Drawable resource ID: `ic_mr_button_connected_16_dark`
     */
    public static final int ic_mr_button_connected_16_dark = 2131231127;
    /**
     * Drawable resource ID: `ic_mr_button_connected_16_light`
     */
    public static final int ic_mr_button_connected_16_light = 2131231128;
    /**
     * Drawable resource ID: `ic_mr_button_connected_17_dark`
     */
    public static final int ic_mr_button_connected_17_dark = 2131231129;
    /**
     * Drawable resource ID: `ic_mr_button_connected_17_light`
     */
    public static final int ic_mr_button_connected_17_light = 2131231130;
    /**
     * Drawable resource ID: `ic_mr_button_connected_18_dark`
     */
    public static final int ic_mr_button_connected_18_dark = 2131231131;
    /**
     * Drawable resource ID: `ic_mr_button_connected_18_light`
     */
    public static final int ic_mr_button_connected_18_light = 2131231132;
    /**
     * Drawable resource ID: `ic_mr_button_connected_19_dark`
     */
    public static final int ic_mr_button_connected_19_dark = 2131231133;
    /**
     * Drawable resource ID: `ic_mr_button_connected_19_light`
     */
    public static final int ic_mr_button_connected_19_light = 2131231134;
    /**
     * Drawable resource ID: `ic_mr_button_connected_20_dark`
     */
    public static final int ic_mr_button_connected_20_dark = 2131231135;
    /**
     * Drawable resource ID: `ic_mr_button_connected_20_light`
     */
    public static final int ic_mr_button_connected_20_light = 2131231136;
    /**
     * Drawable resource ID: `ic_mr_button_connected_21_dark`
     */
    public static final int ic_mr_button_connected_21_dark = 2131231137;
    /**
     * Drawable resource ID: `ic_mr_button_connected_21_light`
     */
    public static final int ic_mr_button_connected_21_light = 2131231138;
    /**
     * Drawable resource ID: `ic_mr_button_connected_22_dark`
     */
    public static final int ic_mr_button_connected_22_dark = 2131231139;
    /**
     * Drawable resource ID: `ic_mr_button_connected_22_light`
     */
    public static final int ic_mr_button_connected_22_light = 2131231140;
    /**
     * Drawable resource ID: `ic_mr_button_connected_23_dark`
     */
    public static final int ic_mr_button_connected_23_dark = 2131231141;
    /**
     * Drawable resource ID: `ic_mr_button_connected_23_light`
     */
    public static final int ic_mr_button_connected_23_light = 2131231142;
    /**
     * Drawable resource ID: `ic_mr_button_connected_24_dark`
     */
    public static final int ic_mr_button_connected_24_dark = 2131231143;
    /**
     * Drawable resource ID: `ic_mr_button_connected_24_light`
     */
    public static final int ic_mr_button_connected_24_light = 2131231144;
    /**
     * Drawable resource ID: `ic_mr_button_connected_25_dark`
     */
    public static final int ic_mr_button_connected_25_dark = 2131231145;
    /**
     * Drawable resource ID: `ic_mr_button_connected_25_light`
     */
    public static final int ic_mr_button_connected_25_light = 2131231146;
    /**
     * Drawable resource ID: `ic_mr_button_connected_26_dark`
     */
    public static final int ic_mr_button_connected_26_dark = 2131231147;
    /**
     * Drawable resource ID: `ic_mr_button_connected_26_light`
     */
    public static final int ic_mr_button_connected_26_light = 2131231148;
    /**
     * Drawable resource ID: `ic_mr_button_connected_27_dark`
     */
    public static final int ic_mr_button_connected_27_dark = 2131231149;
    /**
     * Drawable resource ID: `ic_mr_button_connected_27_light`
     */
    public static final int ic_mr_button_connected_27_light = 2131231150;
    /**
     * Drawable resource ID: `ic_mr_button_connected_28_dark`
     */
    public static final int ic_mr_button_connected_28_dark = 2131231151;
    /**
     * Drawable resource ID: `ic_mr_button_connected_28_light`
     */
    public static final int ic_mr_button_connected_28_light = 2131231152;
    /**
     * Drawable resource ID: `ic_mr_button_connected_29_dark`
     */
    public static final int ic_mr_button_connected_29_dark = 2131231153;
    /**
     * Drawable resource ID: `ic_mr_button_connected_29_light`
     */
    public static final int ic_mr_button_connected_29_light = 2131231154;
    /**
     * Drawable resource ID: `ic_mr_button_connected_30_dark`
     */
    public static final int ic_mr_button_connected_30_dark = 2131231155;
    /**
     * Drawable resource ID: `ic_mr_button_connected_30_light`
     */
    public static final int ic_mr_button_connected_30_light = 2131231156;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_00_dark`
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231157;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_00_light`
     */
    public static final int ic_mr_button_connecting_00_light = 2131231158;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_01_dark`
     */
    public static final int ic_mr_button_connecting_01_dark = 2131231159;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_01_light`
     */
    public static final int ic_mr_button_connecting_01_light = 2131231160;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_02_dark`
     */
    public static final int ic_mr_button_connecting_02_dark = 2131231161;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_02_light`
     */
    public static final int ic_mr_button_connecting_02_light = 2131231162;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_03_dark`
     */
    public static final int ic_mr_button_connecting_03_dark = 2131231163;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_03_light`
     */
    public static final int ic_mr_button_connecting_03_light = 2131231164;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_04_dark`
     */
    public static final int ic_mr_button_connecting_04_dark = 2131231165;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_04_light`
     */
    public static final int ic_mr_button_connecting_04_light = 2131231166;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_05_dark`
     */
    public static final int ic_mr_button_connecting_05_dark = 2131231167;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_05_light`
     */
    public static final int ic_mr_button_connecting_05_light = 2131231168;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_06_dark`
     */
    public static final int ic_mr_button_connecting_06_dark = 2131231169;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_06_light`
     */
    public static final int ic_mr_button_connecting_06_light = 2131231170;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_07_dark`
     */
    public static final int ic_mr_button_connecting_07_dark = 2131231171;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_07_light`
     */
    public static final int ic_mr_button_connecting_07_light = 2131231172;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_08_dark`
     */
    public static final int ic_mr_button_connecting_08_dark = 2131231173;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_08_light`
     */
    public static final int ic_mr_button_connecting_08_light = 2131231174;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_09_dark`
     */
    public static final int ic_mr_button_connecting_09_dark = 2131231175;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_09_light`
     */
    public static final int ic_mr_button_connecting_09_light = 2131231176;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_10_dark`
     */
    public static final int ic_mr_button_connecting_10_dark = 2131231177;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_10_light`
     */
    public static final int ic_mr_button_connecting_10_light = 2131231178;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_11_dark`
     */
    public static final int ic_mr_button_connecting_11_dark = 2131231179;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_11_light`
     */
    public static final int ic_mr_button_connecting_11_light = 2131231180;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_12_dark`
     */
    public static final int ic_mr_button_connecting_12_dark = 2131231181;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_12_light`
     */
    public static final int ic_mr_button_connecting_12_light = 2131231182;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_13_dark`
     */
    public static final int ic_mr_button_connecting_13_dark = 2131231183;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_13_light`
     */
    public static final int ic_mr_button_connecting_13_light = 2131231184;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_14_dark`
     */
    public static final int ic_mr_button_connecting_14_dark = 2131231185;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_14_light`
     */
    public static final int ic_mr_button_connecting_14_light = 2131231186;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_15_dark`
     */
    public static final int ic_mr_button_connecting_15_dark = 2131231187;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_15_light`
     */
    public static final int ic_mr_button_connecting_15_light = 2131231188;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_16_dark`
     */
    public static final int ic_mr_button_connecting_16_dark = 2131231189;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_16_light`
     */
    public static final int ic_mr_button_connecting_16_light = 2131231190;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_17_dark`
     */
    public static final int ic_mr_button_connecting_17_dark = 2131231191;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_17_light`
     */
    public static final int ic_mr_button_connecting_17_light = 2131231192;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_18_dark`
     */
    public static final int ic_mr_button_connecting_18_dark = 2131231193;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_18_light`
     */
    public static final int ic_mr_button_connecting_18_light = 2131231194;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_19_dark`
     */
    public static final int ic_mr_button_connecting_19_dark = 2131231195;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_19_light`
     */
    public static final int ic_mr_button_connecting_19_light = 2131231196;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_20_dark`
     */
    public static final int ic_mr_button_connecting_20_dark = 2131231197;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_20_light`
     */
    public static final int ic_mr_button_connecting_20_light = 2131231198;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_21_dark`
     */
    public static final int ic_mr_button_connecting_21_dark = 2131231199;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_21_light`
     */
    public static final int ic_mr_button_connecting_21_light = 2131231200;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_22_dark`
     */
    public static final int ic_mr_button_connecting_22_dark = 2131231201;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_22_light`
     */
    public static final int ic_mr_button_connecting_22_light = 2131231202;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_23_dark`
     */
    public static final int ic_mr_button_connecting_23_dark = 2131231203;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_23_light`
     */
    public static final int ic_mr_button_connecting_23_light = 2131231204;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_24_dark`
     */
    public static final int ic_mr_button_connecting_24_dark = 2131231205;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_24_light`
     */
    public static final int ic_mr_button_connecting_24_light = 2131231206;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_25_dark`
     */
    public static final int ic_mr_button_connecting_25_dark = 2131231207;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_25_light`
     */
    public static final int ic_mr_button_connecting_25_light = 2131231208;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_26_dark`
     */
    public static final int ic_mr_button_connecting_26_dark = 2131231209;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_26_light`
     */
    public static final int ic_mr_button_connecting_26_light = 2131231210;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_27_dark`
     */
    public static final int ic_mr_button_connecting_27_dark = 2131231211;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_27_light`
     */
    public static final int ic_mr_button_connecting_27_light = 2131231212;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_28_dark`
     */
    public static final int ic_mr_button_connecting_28_dark = 2131231213;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_28_light`
     */
    public static final int ic_mr_button_connecting_28_light = 2131231214;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_29_dark`
     */
    public static final int ic_mr_button_connecting_29_dark = 2131231215;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_29_light`
     */
    public static final int ic_mr_button_connecting_29_light = 2131231216;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_30_dark`
     */
    public static final int ic_mr_button_connecting_30_dark = 2131231217;
    /**
     * Drawable resource ID: `ic_mr_button_connecting_30_light`
     */
    public static final int ic_mr_button_connecting_30_light = 2131231218;
    /**
     * Drawable resource ID: `ic_mr_button_disabled_dark`
     */
    public static final int ic_mr_button_disabled_dark = 2131231219;
    /**
     * Drawable resource ID: `ic_mr_button_disabled_light`
     */
    public static final int ic_mr_button_disabled_light = 2131231220;
    /**
     * Drawable resource ID: `ic_mr_button_disconnected_dark`
     */
    public static final int ic_mr_button_disconnected_dark = 2131231221;
    /**
     * Drawable resource ID: `ic_mr_button_disconnected_light`
     */
    public static final int ic_mr_button_disconnected_light = 2131231222;
    /**
     * Drawable resource ID: `ic_mr_button_grey`
     */
    public static final int ic_mr_button_grey = 2131231223;
    /**
     * Drawable resource ID: `ic_mtrl_checked_circle`
     */
    public static final int ic_mtrl_checked_circle = 2131231224;
    /**
     * Drawable resource ID: `ic_mtrl_chip_checked_black`
     */
    public static final int ic_mtrl_chip_checked_black = 2131231225;
    /**
     * Drawable resource ID: `ic_mtrl_chip_checked_circle`
     */
    public static final int ic_mtrl_chip_checked_circle = 2131231226;
    /**
     * Drawable resource ID: `ic_mtrl_chip_close_circle`
     */
    public static final int ic_mtrl_chip_close_circle = 2131231227;
    /**
     * Drawable resource ID: `ic_play_music_mini`
     */
    public static final int ic_play_music_mini = 2131231242;
    /**
     * Drawable resource ID: `ic_vol_type_speaker_dark`
     */
    public static final int ic_vol_type_speaker_dark = 2131231275;
    /**
     * Drawable resource ID: `ic_vol_type_speaker_group_dark`
     */
    public static final int ic_vol_type_speaker_group_dark = 2131231276;
    /**
     * Drawable resource ID: `ic_vol_type_speaker_group_light`
     */
    public static final int ic_vol_type_speaker_group_light = 2131231277;
    /**
     * Drawable resource ID: `ic_vol_type_speaker_light`
     */
    public static final int ic_vol_type_speaker_light = 2131231278;
    /**
     * Drawable resource ID: `ic_vol_type_tv_dark`
     */
    public static final int ic_vol_type_tv_dark = 2131231279;
    /**
     * Drawable resource ID: `ic_vol_type_tv_light`
     */
    public static final int ic_vol_type_tv_light = 2131231280;
    /**
     * Drawable resource ID: `logo`
     */
    public static final int logo = 2131231294;
    /**
     * Drawable resource ID: `mr_button_connected_dark`
     */
    public static final int mr_button_connected_dark = 2131231304;
    /**
     * Drawable resource ID: `mr_button_connected_light`
     */
    public static final int mr_button_connected_light = 2131231305;
    /**
     * Drawable resource ID: `mr_button_connecting_dark`
     */
    public static final int mr_button_connecting_dark = 2131231306;
    /**
     * Drawable resource ID: `mr_button_connecting_light`
     */
    public static final int mr_button_connecting_light = 2131231307;
    /**
     * Drawable resource ID: `mr_button_dark`
     */
    public static final int mr_button_dark = 2131231308;
    /**
     * Drawable resource ID: `mr_button_light`
     */
    public static final int mr_button_light = 2131231309;
    /**
     * Drawable resource ID: `mr_dialog_close_dark`
     */
    public static final int mr_dialog_close_dark = 2131231310;
    /**
     * Drawable resource ID: `mr_dialog_close_light`
     */
    public static final int mr_dialog_close_light = 2131231311;
    /**
     * Drawable resource ID: `mr_dialog_material_background_dark`
     */
    public static final int mr_dialog_material_background_dark = 2131231312;
    /**
     * Drawable resource ID: `mr_dialog_material_background_light`
     */
    public static final int mr_dialog_material_background_light = 2131231313;
    /**
     * Drawable resource ID: `mr_group_collapse`
     */
    public static final int mr_group_collapse = 2131231314;
    /**
     * Drawable resource ID: `mr_group_expand`
     */
    public static final int mr_group_expand = 2131231315;
    /**
     * Drawable resource ID: `mr_media_pause_dark`
     */
    public static final int mr_media_pause_dark = 2131231316;
    /**
     * Drawable resource ID: `mr_media_pause_light`
     */
    public static final int mr_media_pause_light = 2131231317;
    /**
     * Drawable resource ID: `mr_media_play_dark`
     */
    public static final int mr_media_play_dark = 2131231318;
    /**
     * Drawable resource ID: `mr_media_play_light`
     */
    public static final int mr_media_play_light = 2131231319;
    /**
     * Drawable resource ID: `mr_media_stop_dark`
     */
    public static final int mr_media_stop_dark = 2131231320;
    /**
     * Drawable resource ID: `mr_media_stop_light`
     */
    public static final int mr_media_stop_light = 2131231321;
    /**
     * Drawable resource ID: `mr_vol_type_audiotrack_dark`
     */
    public static final int mr_vol_type_audiotrack_dark = 2131231322;
    /**
     * Drawable resource ID: `mr_vol_type_audiotrack_light`
     */
    public static final int mr_vol_type_audiotrack_light = 2131231323;
    /**
     * Drawable resource ID: `mtrl_dialog_background`
     */
    public static final int mtrl_dialog_background = 2131231324;
    /**
     * Drawable resource ID: `mtrl_dropdown_arrow`
     */
    public static final int mtrl_dropdown_arrow = 2131231325;
    /**
     * Drawable resource ID: `mtrl_ic_arrow_drop_down`
     */
    public static final int mtrl_ic_arrow_drop_down = 2131231326;
    /**
     * Drawable resource ID: `mtrl_ic_arrow_drop_up`
     */
    public static final int mtrl_ic_arrow_drop_up = 2131231327;
    /**
     * Drawable resource ID: `mtrl_ic_cancel`
     */
    public static final int mtrl_ic_cancel = 2131231328;
    /**
     * Drawable resource ID: `mtrl_popupmenu_background`
     */
    public static final int mtrl_popupmenu_background = 2131231330;
    /**
     * Drawable resource ID: `mtrl_popupmenu_background_dark`
     */
    public static final int mtrl_popupmenu_background_dark = 2131231331;
    /**
     * Drawable resource ID: `mtrl_tabs_default_indicator`
     */
    public static final int mtrl_tabs_default_indicator = 2131231332;
    /**
     * Drawable resource ID: `navigation_empty_icon`
     */
    public static final int navigation_empty_icon = 2131231333;
    /**
     * Drawable resource ID: `notification_action_background`
     */
    public static final int notification_action_background = 2131231334;
    /**
     * Drawable resource ID: `notification_bg`
     */
    public static final int notification_bg = 2131231335;
    /**
     * Drawable resource ID: `notification_bg_low`
     */
    public static final int notification_bg_low = 2131231336;
    /**
     * Drawable resource ID: `notification_bg_low_normal`
     */
    public static final int notification_bg_low_normal = 2131231337;
    /**
     * Drawable resource ID: `notification_bg_low_pressed`
     */
    public static final int notification_bg_low_pressed = 2131231338;
    /**
     * Drawable resource ID: `notification_bg_normal`
     */
    public static final int notification_bg_normal = 2131231339;
    /**
     * Drawable resource ID: `notification_bg_normal_pressed`
     */
    public static final int notification_bg_normal_pressed = 2131231340;
    /**
     * Drawable resource ID: `notification_icon_background`
     */
    public static final int notification_icon_background = 2131231341;
    /**
     * Drawable resource ID: `notification_template_icon_bg`
     */
    public static final int notification_template_icon_bg = 2131231342;
    /**
     * Drawable resource ID: `notification_template_icon_low_bg`
     */
    public static final int notification_template_icon_low_bg = 2131231343;
    /**
     * Drawable resource ID: `notification_tile_bg`
     */
    public static final int notification_tile_bg = 2131231344;
    /**
     * Drawable resource ID: `notify_panel_notification_icon_bg`
     */
    public static final int notify_panel_notification_icon_bg = 2131231345;
    /**
     * Drawable resource ID: `quantum_ic_art_track_grey600_48`
     */
    public static final int quantum_ic_art_track_grey600_48 = 2131231348;
    /**
     * Drawable resource ID: `quantum_ic_bigtop_updates_white_24`
     */
    public static final int quantum_ic_bigtop_updates_white_24 = 2131231349;
    /**
     * Drawable resource ID: `quantum_ic_cast_connected_white_24`
     */
    public static final int quantum_ic_cast_connected_white_24 = 2131231350;
    /**
     * Drawable resource ID: `quantum_ic_cast_white_36`
     */
    public static final int quantum_ic_cast_white_36 = 2131231351;
    /**
     * Drawable resource ID: `quantum_ic_clear_white_24`
     */
    public static final int quantum_ic_clear_white_24 = 2131231352;
    /**
     * Drawable resource ID: `quantum_ic_closed_caption_grey600_36`
     */
    public static final int quantum_ic_closed_caption_grey600_36 = 2131231353;
    /**
     * Drawable resource ID: `quantum_ic_closed_caption_white_36`
     */
    public static final int quantum_ic_closed_caption_white_36 = 2131231354;
    /**
     * Drawable resource ID: `quantum_ic_forward_10_white_24`
     */
    public static final int quantum_ic_forward_10_white_24 = 2131231355;
    /**
     * Drawable resource ID: `quantum_ic_forward_30_grey600_36`
     */
    public static final int quantum_ic_forward_30_grey600_36 = 2131231356;
    /**
     * Drawable resource ID: `quantum_ic_forward_30_white_24`
     */
    public static final int quantum_ic_forward_30_white_24 = 2131231357;
    /**
     * Drawable resource ID: `quantum_ic_forward_30_white_36`
     */
    public static final int quantum_ic_forward_30_white_36 = 2131231358;
    /**
     * Drawable resource ID: `quantum_ic_keyboard_arrow_down_white_36`
     */
    public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131231359;
    /**
     * Drawable resource ID: `quantum_ic_pause_circle_filled_grey600_36`
     */
    public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131231360;
    /**
     * Drawable resource ID: `quantum_ic_pause_circle_filled_white_36`
     */
    public static final int quantum_ic_pause_circle_filled_white_36 = 2131231361;
    /**
     * Drawable resource ID: `quantum_ic_pause_grey600_36`
     */
    public static final int quantum_ic_pause_grey600_36 = 2131231362;
    /**
     * Drawable resource ID: `quantum_ic_pause_grey600_48`
     */
    public static final int quantum_ic_pause_grey600_48 = 2131231363;
    /**
     * Drawable resource ID: `quantum_ic_pause_white_24`
     */
    public static final int quantum_ic_pause_white_24 = 2131231364;
    /**
     * Drawable resource ID: `quantum_ic_play_arrow_grey600_36`
     */
    public static final int quantum_ic_play_arrow_grey600_36 = 2131231365;
    /**
     * Drawable resource ID: `quantum_ic_play_arrow_grey600_48`
     */
    public static final int quantum_ic_play_arrow_grey600_48 = 2131231366;
    /**
     * Drawable resource ID: `quantum_ic_play_arrow_white_24`
     */
    public static final int quantum_ic_play_arrow_white_24 = 2131231367;
    /**
     * Drawable resource ID: `quantum_ic_play_circle_filled_grey600_36`
     */
    public static final int quantum_ic_play_circle_filled_grey600_36 = 2131231368;
    /**
     * Drawable resource ID: `quantum_ic_play_circle_filled_white_36`
     */
    public static final int quantum_ic_play_circle_filled_white_36 = 2131231369;
    /**
     * Drawable resource ID: `quantum_ic_refresh_white_24`
     */
    public static final int quantum_ic_refresh_white_24 = 2131231370;
    /**
     * Drawable resource ID: `quantum_ic_replay_10_white_24`
     */
    public static final int quantum_ic_replay_10_white_24 = 2131231371;
    /**
     * Drawable resource ID: `quantum_ic_replay_30_grey600_36`
     */
    public static final int quantum_ic_replay_30_grey600_36 = 2131231372;
    /**
     * Drawable resource ID: `quantum_ic_replay_30_white_24`
     */
    public static final int quantum_ic_replay_30_white_24 = 2131231373;
    /**
     * Drawable resource ID: `quantum_ic_replay_30_white_36`
     */
    public static final int quantum_ic_replay_30_white_36 = 2131231374;
    /**
     * Drawable resource ID: `quantum_ic_replay_white_24`
     */
    public static final int quantum_ic_replay_white_24 = 2131231375;
    /**
     * Drawable resource ID: `quantum_ic_skip_next_grey600_36`
     */
    public static final int quantum_ic_skip_next_grey600_36 = 2131231376;
    /**
     * Drawable resource ID: `quantum_ic_skip_next_white_24`
     */
    public static final int quantum_ic_skip_next_white_24 = 2131231377;
    /**
     * Drawable resource ID: `quantum_ic_skip_next_white_36`
     */
    public static final int quantum_ic_skip_next_white_36 = 2131231378;
    /**
     * Drawable resource ID: `quantum_ic_skip_previous_grey600_36`
     */
    public static final int quantum_ic_skip_previous_grey600_36 = 2131231379;
    /**
     * Drawable resource ID: `quantum_ic_skip_previous_white_24`
     */
    public static final int quantum_ic_skip_previous_white_24 = 2131231380;
    /**
     * Drawable resource ID: `quantum_ic_skip_previous_white_36`
     */
    public static final int quantum_ic_skip_previous_white_36 = 2131231381;
    /**
     * Drawable resource ID: `quantum_ic_stop_grey600_36`
     */
    public static final int quantum_ic_stop_grey600_36 = 2131231382;
    /**
     * Drawable resource ID: `quantum_ic_stop_grey600_48`
     */
    public static final int quantum_ic_stop_grey600_48 = 2131231383;
    /**
     * Drawable resource ID: `quantum_ic_stop_white_24`
     */
    public static final int quantum_ic_stop_white_24 = 2131231384;
    /**
     * Drawable resource ID: `quantum_ic_volume_off_grey600_36`
     */
    public static final int quantum_ic_volume_off_grey600_36 = 2131231385;
    /**
     * Drawable resource ID: `quantum_ic_volume_off_white_36`
     */
    public static final int quantum_ic_volume_off_white_36 = 2131231386;
    /**
     * Drawable resource ID: `quantum_ic_volume_up_grey600_36`
     */
    public static final int quantum_ic_volume_up_grey600_36 = 2131231387;
    /**
     * Drawable resource ID: `quantum_ic_volume_up_white_36`
     */
    public static final int quantum_ic_volume_up_white_36 = 2131231388;
    /**
     * Drawable resource ID: `test_custom_background`
     */
    public static final int test_custom_background = 2131231389;
    /**
     * Drawable resource ID: `tooltip_frame_dark`
     */
    public static final int tooltip_frame_dark = 2131231390;
    /**
     * Drawable resource ID: `tooltip_frame_light`
     */
    public static final int tooltip_frame_light = 2131231391;

    // Assigned at class initialization, so the value is not a compile-time constant.
    static {
        // This blank final has to be assigned exactly once, here in the static block: removing the
        // line or assigning it a second time is a compile error. Unlike the other fields, callers
        // read this value at run time instead of having it copied into their own compiled code.
        // That also means it cannot be used as a switch case label or an annotation value, where a
        // compile-time constant is required.
        ic_common_placeholder = 2131231020;
    }
}
