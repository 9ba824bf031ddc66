/*
 * Gives each drawable name a fixed integer identifier, held as public static final int fields with
 * no methods and no state that changes after class initialization. Callers read a field by name
 * and pass the number on, and nothing here looks a value up or checks it. Fields are declared in
 * name order, and their values rise strictly with that order, so no two fields share a value. All
 * but two fields are constant expressions that the compiler copies into the classes that read
 * them, while mr_group_collapse and mr_group_expand are read from this class at run time.
 */
package app.drawables;

/**
 * Stores resources from the drawable package
 */
public final class DrawableIds {
  /**
   * Each field with an initializer is a constant variable, so a class that reads it compiles the
   * number into its own bytecode. Changing a value here therefore has no effect on those classes
   * until they are recompiled. Reading such a field also does not initialize this class. Such
   * fields can serve as switch case labels and annotation values.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  /**
   * The numeric suffix is not an offset: _000 and _015 sit on adjacent values 0x7f08000c and
   * 0x7f08000d, not 15 apart. Between abc_btn_check_material (0x7f08000a) and this field the value
   * 0x7f08000b is skipped, so code must not step from one ID to the next by adding one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  /**
   * Another skipped value follows: abc_btn_radio_material is 0x7f080010 and the next field is
   * 0x7f080012. From there through abc_vector_test the block has no gaps: 0x7f08005c minus
   * 0x7f080012 is 74, and 75 fields span it.
   */
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  /**
   * As with the check and radio pairs, the suffixes 00001 and 00012 are not offsets, because the
   * two values differ by one.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  /**
   * The star icons come as three sizes of a full and a half variant, six fields on consecutive
   * values 0x7f080028 through 0x7f08002d. Name order puts all full stars before all half stars, so
   * the half star at a given size is three values past the full one.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  public static final int abc_item_background_holo_light = 0x7f080030;
  public static final int abc_list_divider_material = 0x7f080031;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  public static final int abc_list_focused_holo = 0x7f080033;
  public static final int abc_list_longpressed_holo = 0x7f080034;
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  /**
   * Dark and light variants of each list selector sit on adjacent values with dark first, because
   * "dark" sorts before "light".
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  public static final int abc_ratingbar_material = 0x7f080040;
  public static final int abc_ratingbar_small_material = 0x7f080041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  public static final int abc_seekbar_track_material = 0x7f080049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  public static final int abc_switch_thumb_material = 0x7f08004c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  public static final int abc_tab_indicator_material = 0x7f08004e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  public static final int abc_text_cursor_material = 0x7f080050;
  /**
   * The six text selection handles pair left, middle and right with dark and light, and each light
   * value is its dark value plus one, for example 0x7f080051 and 0x7f080052.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  public static final int abc_textfield_search_material = 0x7f08005b;
  /**
   * This is the last field with the abc_ prefix. The next field, ic_audiotrack_dark, jumps from
   * 0x7f08005c to 0x7f080121, a gap of 197 values.
   */
  public static final int abc_vector_test = 0x7f08005c;
  public static final int ic_audiotrack_dark = 0x7f080121;
  public static final int ic_audiotrack_light = 0x7f080122;
  public static final int ic_dialog_close_dark = 0x7f08012e;
  public static final int ic_dialog_close_light = 0x7f08012f;
  /**
   * Sixteen frames, _00 to _15, on contiguous values, so frame n is 0x7f080144 + n. For example, n
   * = 10 gives 0x7f08014e, which matches ic_group_collapse_10. The two-digit suffix keeps name
   * order equal to frame order.
   */
  public static final int ic_group_collapse_00 = 0x7f080144;
  public static final int ic_group_collapse_01 = 0x7f080145;
  public static final int ic_group_collapse_02 = 0x7f080146;
  public static final int ic_group_collapse_03 = 0x7f080147;
  public static final int ic_group_collapse_04 = 0x7f080148;
  public static final int ic_group_collapse_05 = 0x7f080149;
  public static final int ic_group_collapse_06 = 0x7f08014a;
  public static final int ic_group_collapse_07 = 0x7f08014b;
  public static final int ic_group_collapse_08 = 0x7f08014c;
  public static final int ic_group_collapse_09 = 0x7f08014d;
  public static final int ic_group_collapse_10 = 0x7f08014e;
  public static final int ic_group_collapse_11 = 0x7f08014f;
  public static final int ic_group_collapse_12 = 0x7f080150;
  public static final int ic_group_collapse_13 = 0x7f080151;
  public static final int ic_group_collapse_14 = 0x7f080152;
  public static final int ic_group_collapse_15 = 0x7f080153;
  /**
   * Expand frames start right after the last collapse frame (0x7f080153 + 1), so frame n is
   * 0x7f080154 + n. For example, n = 15 gives 0x7f080163.
   */
  public static final int ic_group_expand_00 = 0x7f080154;
  public static final int ic_group_expand_01 = 0x7f080155;
  public static final int ic_group_expand_02 = 0x7f080156;
  public static final int ic_group_expand_03 = 0x7f080157;
  public static final int ic_group_expand_04 = 0x7f080158;
  public static final int ic_group_expand_05 = 0x7f080159;
  public static final int ic_group_expand_06 = 0x7f08015a;
  public static final int ic_group_expand_07 = 0x7f08015b;
  public static final int ic_group_expand_08 = 0x7f08015c;
  public static final int ic_group_expand_09 = 0x7f08015d;
  public static final int ic_group_expand_10 = 0x7f08015e;
  public static final int ic_group_expand_11 = 0x7f08015f;
  public static final int ic_group_expand_12 = 0x7f080160;
  public static final int ic_group_expand_13 = 0x7f080161;
  public static final int ic_group_expand_14 = 0x7f080162;
  public static final int ic_group_expand_15 = 0x7f080163;
  /**
   * Pause, play and stop each have a dark and light variant, six fields on consecutive values
   * 0x7f08016d to 0x7f080172.
   */
  public static final int ic_media_pause_dark = 0x7f08016d;
  public static final int ic_media_pause_light = 0x7f08016e;
  public static final int ic_media_play_dark = 0x7f08016f;
  public static final int ic_media_play_light = 0x7f080170;
  public static final int ic_media_stop_dark = 0x7f080171;
  public static final int ic_media_stop_light = 0x7f080172;
  /**
   * Frames _00 to _30 make 31 frames with dark and light interleaved, 62 fields in all. Dark frame
   * n is 0x7f080177 + 2n and light frame n is that plus one. For example, n = 30 gives 0x7f0801b3
   * for dark and 0x7f0801b4 for light.
   */
  public static final int ic_mr_button_connected_00_dark = 0x7f080177;
  public static final int ic_mr_button_connected_00_light = 0x7f080178;
  public static final int ic_mr_button_connected_01_dark = 0x7f080179;
  public static final int ic_mr_button_connected_01_light = 0x7f08017a;
  public static final int ic_mr_button_connected_02_dark = 0x7f08017b;
  public static final int ic_mr_button_connected_02_light = 0x7f08017c;
  public static final int ic_mr_button_connected_03_dark = 0x7f08017d;
  public static final int ic_mr_button_connected_03_light = 0x7f08017e;
  public static final int ic_mr_button_connected_04_dark = 0x7f08017f;
  public static final int ic_mr_button_connected_04_light = 0x7f080180;
  public static final int ic_mr_button_connected_05_dark = 0x7f080181;
  public static final int ic_mr_button_connected_05_light = 0x7f080182;
  public static final int ic_mr_button_connected_06_dark = 0x7f080183;
  public static final int ic_mr_button_connected_06_light = 0x7f080184;
  public static final int ic_mr_button_connected_07_dark = 0x7f080185;
  public static final int ic_mr_button_connected_07_light = 0x7f080186;
  public static final int ic_mr_button_connected_08_dark = 0x7f080187;
  public static final int ic_mr_button_connected_08_light = 0x7f080188;
  public static final int ic_mr_button_connected_09_dark = 0x7f080189;
  public static final int ic_mr_button_connected_09_light = 0x7f08018a;
  public static final int ic_mr_button_connected_10_dark = 0x7f08018b;
  public static final int ic_mr_button_connected_10_light = 0x7f08018c;
  public static final int ic_mr_button_connected_11_dark = 0x7f08018d;
  public static final int ic_mr_button_connected_11_light = 0x7f08018e;
  public static final int ic_mr_button_connected_12_dark = 0x7f08018f;
  public static final int ic_mr_button_connected_12_light = 0x7f080190;
  public static final int ic_mr_button_connected_13_dark = 0x7f080191;
  public static final int ic_mr_button_connected_13_light = 0x7f080192;
  public static final int ic_mr_button_connected_14_dark = 0x7f080193;
  public static final int ic_mr_button_connected_14_light = 0x7f080194;
  public static final int ic_mr_button_connected_15_dark = 0x7f080195;
  public static final int ic_mr_button_connected_15_light = 0x7f080196;
  public static final int ic_mr_button_connected_16_dark = 0x7f080197;
  public static final int ic_mr_button_connected_16_light = 0x7f080198;
  public static final int ic_mr_button_connected_17_dark = 0x7f080199;
  public static final int ic_mr_button_connected_17_light = 0x7f08019a;
  public static final int ic_mr_button_connected_18_dark = 0x7f08019b;
  public static final int ic_mr_button_connected_18_light = 0x7f08019c;
  public static final int ic_mr_button_connected_19_dark = 0x7f08019d;
  public static final int ic_mr_button_connected_19_light = 0x7f08019e;
  public static final int ic_mr_button_connected_20_dark = 0x7f08019f;
  public static final int ic_mr_button_connected_20_light = 0x7f0801a0;
  public static final int ic_mr_button_connected_21_dark = 0x7f0801a1;
  public static final int ic_mr_button_connected_21_light = 0x7f0801a2;
  public static final int ic_mr_button_connected_22_dark = 0x7f0801a3;
  public static final int ic_mr_button_connected_22_light = 0x7f0801a4;
  public static final int ic_mr_button_connected_23_dark = 0x7f0801a5;
  public static final int ic_mr_button_connected_23_light = 0x7f0801a6;
  public static final int ic_mr_button_connected_24_dark = 0x7f0801a7;
  public static final int ic_mr_button_connected_24_light = 0x7f0801a8;
  public static final int ic_mr_button_connected_25_dark = 0x7f0801a9;
  public static final int ic_mr_button_connected_25_light = 0x7f0801aa;
  public static final int ic_mr_button_connected_26_dark = 0x7f0801ab;
  public static final int ic_mr_button_connected_26_light = 0x7f0801ac;
  public static final int ic_mr_button_connected_27_dark = 0x7f0801ad;
  public static final int ic_mr_button_connected_27_light = 0x7f0801ae;
  public static final int ic_mr_button_connected_28_dark = 0x7f0801af;
  public static final int ic_mr_button_connected_28_light = 0x7f0801b0;
  public static final int ic_mr_button_connected_29_dark = 0x7f0801b1;
  public static final int ic_mr_button_connected_29_light = 0x7f0801b2;
  public static final int ic_mr_button_connected_30_dark = 0x7f0801b3;
  public static final int ic_mr_button_connected_30_light = 0x7f0801b4;
  /**
   * This block starts right after connected_30_light and has the same layout: dark frame n is
   * 0x7f0801b5 + 2n and light is one more. For example, n = 30 gives 0x7f0801f1.
   */
  public static final int ic_mr_button_connecting_00_dark = 0x7f0801b5;
  public static final int ic_mr_button_connecting_00_light = 0x7f0801b6;
  public static final int ic_mr_button_connecting_01_dark = 0x7f0801b7;
  public static final int ic_mr_button_connecting_01_light = 0x7f0801b8;
  public static final int ic_mr_button_connecting_02_dark = 0x7f0801b9;
  public static final int ic_mr_button_connecting_02_light = 0x7f0801ba;
  public static final int ic_mr_button_connecting_03_dark = 0x7f0801bb;
  public static final int ic_mr_button_connecting_03_light = 0x7f0801bc;
  public static final int ic_mr_button_connecting_04_dark = 0x7f0801bd;
  public static final int ic_mr_button_connecting_04_light = 0x7f0801be;
  public static final int ic_mr_button_connecting_05_dark = 0x7f0801bf;
  public static final int ic_mr_button_connecting_05_light = 0x7f0801c0;
  public static final int ic_mr_button_connecting_06_dark = 0x7f0801c1;
  public static final int ic_mr_button_connecting_06_light = 0x7f0801c2;
  public static final int ic_mr_button_connecting_07_dark = 0x7f0801c3;
  public static final int ic_mr_button_connecting_07_light = 0x7f0801c4;
  public static final int ic_mr_button_connecting_08_dark = 0x7f0801c5;
  public static final int ic_mr_button_connecting_08_light = 0x7f0801c6;
  public static final int ic_mr_button_connecting_09_dark = 0x7f0801c7;
  public static final int ic_mr_button_connecting_09_light = 0x7f0801c8;
  public static final int ic_mr_button_connecting_10_dark = 0x7f0801c9;
  public static final int ic_mr_button_connecting_10_light = 0x7f0801ca;
  public static final int ic_mr_button_connecting_11_dark = 0x7f0801cb;
  public static final int ic_mr_button_connecting_11_light = 0x7f0801cc;
  public static final int ic_mr_button_connecting_12_dark = 0x7f0801cd;
  public static final int ic_mr_button_connecting_12_light = 0x7f0801ce;
  public static final int ic_mr_button_connecting_13_dark = 0x7f0801cf;
  public static final int ic_mr_button_connecting_13_light = 0x7f0801d0;
  public static final int ic_mr_button_connecting_14_dark = 0x7f0801d1;
  public static final int ic_mr_button_connecting_14_light = 0x7f0801d2;
  public static final int ic_mr_button_connecting_15_dark = 0x7f0801d3;
  public static final int ic_mr_button_connecting_15_light = 0x7f0801d4;
  public static final int ic_mr_button_connecting_16_dark = 0x7f0801d5;
  public static final int ic_mr_button_connecting_16_light = 0x7f0801d6;
  public static final int ic_mr_button_connecting_17_dark = 0x7f0801d7;
  public static final int ic_mr_button_connecting_17_light = 0x7f0801d8;
  public static final int ic_mr_button_connecting_18_dark = 0x7f0801d9;
  public static final int ic_mr_button_connecting_18_light = 0x7f0801da;
  public static final int ic_mr_button_connecting_19_dark = 0x7f0801db;
  public static final int ic_mr_button_connecting_19_light = 0x7f0801dc;
  public static final int ic_mr_button_connecting_20_dark = 0x7f0801dd;
  public static final int ic_mr_button_connecting_20_light = 0x7f0801de;
  public static final int ic_mr_button_connecting_21_dark = 0x7f0801df;
  public static final int ic_mr_button_connecting_21_light = 0x7f0801e0;
  public static final int ic_mr_button_connecting_22_dark = 0x7f0801e1;
  public static final int ic_mr_button_connecting_22_light = 0x7f0801e2;
  public static final int ic_mr_button_connecting_23_dark = 0x7f0801e3;
  public static final int ic_mr_button_connecting_23_light = 0x7f0801e4;
  public static final int ic_mr_button_connecting_24_dark = 0x7f0801e5;
  public static final int ic_mr_button_connecting_24_light = 0x7f0801e6;
  public static final int ic_mr_button_connecting_25_dark = 0x7f0801e7;
  public static final int ic_mr_button_connecting_25_light = 0x7f0801e8;
  public static final int ic_mr_button_connecting_26_dark = 0x7f0801e9;
  public static final int ic_mr_button_connecting_26_light = 0x7f0801ea;
  public static final int ic_mr_button_connecting_27_dark = 0x7f0801eb;
  public static final int ic_mr_button_connecting_27_light = 0x7f0801ec;
  public static final int ic_mr_button_connecting_28_dark = 0x7f0801ed;
  public static final int ic_mr_button_connecting_28_light = 0x7f0801ee;
  public static final int ic_mr_button_connecting_29_dark = 0x7f0801ef;
  public static final int ic_mr_button_connecting_29_light = 0x7f0801f0;
  public static final int ic_mr_button_connecting_30_dark = 0x7f0801f1;
  public static final int ic_mr_button_connecting_30_light = 0x7f0801f2;
  public static final int ic_mr_button_disabled_dark = 0x7f0801f3;
  public static final int ic_mr_button_disabled_light = 0x7f0801f4;
  public static final int ic_mr_button_disconnected_dark = 0x7f0801f5;
  public static final int ic_mr_button_disconnected_light = 0x7f0801f6;
  /**
   * Unlike its neighbours, this field has only one variant, with no dark or light pair.
   */
  public static final int ic_mr_button_grey = 0x7f0801f7;
  /**
   * Name order separates the speaker pair: speaker_group_dark and speaker_group_light fall between
   * speaker_dark (0x7f08022b) and speaker_light (0x7f08022e). So the light value is not always the
   * dark value plus one.
   */
  public static final int ic_vol_type_speaker_dark = 0x7f08022b;
  public static final int ic_vol_type_speaker_group_dark = 0x7f08022c;
  public static final int ic_vol_type_speaker_group_light = 0x7f08022d;
  public static final int ic_vol_type_speaker_light = 0x7f08022e;
  public static final int ic_vol_type_tv_dark = 0x7f08022f;
  public static final int ic_vol_type_tv_light = 0x7f080230;
  /**
   * The mr_ block runs without gaps from 0x7f080248 to 0x7f08025b, 20 values including the two
   * assigned in the static block.
   */
  public static final int mr_button_connected_dark = 0x7f080248;
  public static final int mr_button_connected_light = 0x7f080249;
  public static final int mr_button_connecting_dark = 0x7f08024a;
  public static final int mr_button_connecting_light = 0x7f08024b;
  public static final int mr_button_dark = 0x7f08024c;
  public static final int mr_button_light = 0x7f08024d;
  public static final int mr_dialog_close_dark = 0x7f08024e;
  public static final int mr_dialog_close_light = 0x7f08024f;
  public static final int mr_dialog_material_background_dark = 0x7f080250;
  public static final int mr_dialog_material_background_light = 0x7f080251;
  /**
   * A blank final: it gets its value only through the single assignment in the static block, and
   * the compiler rejects the class if that assignment is missing or repeated. Because it is not a
   * constant variable, it cannot be a switch case label or an annotation value. A class that reads
   * it triggers initialization of this class and picks up the current value without recompiling.
   */
  public static final int mr_group_collapse;
  /**
   * Same treatment as mr_group_collapse, with its value one higher in the static block.
   */
  public static final int mr_group_expand;
  /**
   * Values resume at 0x7f080254, directly after the two values assigned in the static block, so
   * the mr_ range stays contiguous.
   */
  public static final int mr_media_pause_dark = 0x7f080254;
  public static final int mr_media_pause_light = 0x7f080255;
  public static final int mr_media_play_dark = 0x7f080256;
  public static final int mr_media_play_light = 0x7f080257;
  public static final int mr_media_stop_dark = 0x7f080258;
  public static final int mr_media_stop_light = 0x7f080259;
  public static final int mr_vol_type_audiotrack_dark = 0x7f08025a;
  public static final int mr_vol_type_audiotrack_light = 0x7f08025b;
  /**
   * Twelve notification fields on contiguous values: 0x7f080266 + 11 = 0x7f080271.
   * notify_panel_notification_icon_bg falls last because "notify" sorts after "notification".
   */
  public static final int notification_action_background = 0x7f080266;
  public static final int notification_bg = 0x7f080267;
  public static final int notification_bg_low = 0x7f080268;
  public static final int notification_bg_low_normal = 0x7f080269;
  public static final int notification_bg_low_pressed = 0x7f08026a;
  public static final int notification_bg_normal = 0x7f08026b;
  public static final int notification_bg_normal_pressed = 0x7f08026c;
  public static final int notification_icon_background = 0x7f08026d;
  public static final int notification_template_icon_bg = 0x7f08026e;
  public static final int notification_template_icon_low_bg = 0x7f08026f;
  public static final int notification_tile_bg = 0x7f080270;
  public static final int notify_panel_notification_icon_bg = 0x7f080271;
  /**
   * These are the highest values in the class, and they follow 0x7f080271 after a gap.
   */
  public static final int tooltip_frame_dark = 0x7f08029e;
  public static final int tooltip_frame_light = 0x7f08029f;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // The value sits between mr_dialog_material_background_light (0x7f080251) and
    // mr_media_pause_dark (0x7f080254), which keeps the rising order that holds for every other
    // field. The static block runs once, when the class is initialized, before any code can read
    // the field.
    mr_group_collapse = 0x7f080252;
    // Takes the next value, 0x7f080253, which leaves no gap before mr_media_pause_dark.
    mr_group_expand = 0x7f080253;
  }
}
