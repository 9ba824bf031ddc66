/*
 * Declares 426 named int ids as public static final constants with literal values, and nothing
 * else: there are no methods, no instance state and no initialization order to respect. Each value
 * is a compile-time constant, so Java inlines the number into every class that reads it, and
 * editing a value here changes nothing in those callers until they are recompiled as well. The
 * names are listed in ASCII order, where digits sort before uppercase letters, uppercase before
 * the underscore and the underscore before lowercase. The values rise strictly in that order,
 * which also makes every value distinct.
 */
package app.label.action;

/**
 *
 * class ViewIds
 * It contains the view ids of the app.
 *
 */
public final class ViewIds {
  /**
   * This is the lowest value in the table, and every later constant is larger. A range check
   * against this value and the last one, 2131362589, therefore bounds every id declared here,
   * though not every number in between is declared.
   */
  public static final int accessibility_action_clickable_span = 2131361804;
  /**
   * The 32 custom-action ids run without a gap from 2131361805 to 2131361836, but they follow the
   * string order of their names, so the suffix is not an offset. _0 is 2131361805 and _1 is
   * 2131361806, then _10 through _19 take 2131361807 to 2131361816 before _2 appears.
   */
  public static final int accessibility_custom_action_0 = 2131361805;
  public static final int accessibility_custom_action_1 = 2131361806;
  public static final int accessibility_custom_action_10 = 2131361807;
  public static final int accessibility_custom_action_11 = 2131361808;
  public static final int accessibility_custom_action_12 = 2131361809;
  public static final int accessibility_custom_action_13 = 2131361810;
  public static final int accessibility_custom_action_14 = 2131361811;
  public static final int accessibility_custom_action_15 = 2131361812;
  public static final int accessibility_custom_action_16 = 2131361813;
  public static final int accessibility_custom_action_17 = 2131361814;
  public static final int accessibility_custom_action_18 = 2131361815;
  public static final int accessibility_custom_action_19 = 2131361816;
  /**
   * Worked example of that ordering: _2 equals _0 plus 12 (2131361817 minus 2131361805), not plus
   * 2. Code that needs the id for suffix n must therefore pick the named constant rather than add
   * n to the _0 value.
   */
  public static final int accessibility_custom_action_2 = 2131361817;
  public static final int accessibility_custom_action_20 = 2131361818;
  public static final int accessibility_custom_action_21 = 2131361819;
  public static final int accessibility_custom_action_22 = 2131361820;
  public static final int accessibility_custom_action_23 = 2131361821;
  public static final int accessibility_custom_action_24 = 2131361822;
  public static final int accessibility_custom_action_25 = 2131361823;
  public static final int accessibility_custom_action_26 = 2131361824;
  public static final int accessibility_custom_action_27 = 2131361825;
  public static final int accessibility_custom_action_28 = 2131361826;
  public static final int accessibility_custom_action_29 = 2131361827;
  public static final int accessibility_custom_action_3 = 2131361828;
  /**
   * _30 and _31 sit at 2131361829 and 2131361830, between _3 and _4. _9 at 2131361836 closes the
   * run, and the next constant, action0, continues at 2131361837.
   */
  public static final int accessibility_custom_action_30 = 2131361829;
  public static final int accessibility_custom_action_31 = 2131361830;
  public static final int accessibility_custom_action_4 = 2131361831;
  public static final int accessibility_custom_action_5 = 2131361832;
  public static final int accessibility_custom_action_6 = 2131361833;
  public static final int accessibility_custom_action_7 = 2131361834;
  public static final int accessibility_custom_action_8 = 2131361835;
  public static final int accessibility_custom_action_9 = 2131361836;
  /**
   * action0 precedes action_apply because the digit 0 sorts before the underscore. Its value
   * 2131361837 is followed by 2131361841, so adjacent names here are not adjacent numbers.
   */
  public static final int action0 = 2131361837;
  /**
   * From action_apply to action_create, twelve names hold every value from 2131361841 to
   * 2131361852; action_divider then jumps to 2131361855.
   */
  public static final int action_apply = 2131361841;
  public static final int action_bar = 2131361842;
  public static final int action_bar_activity_content = 2131361843;
  public static final int action_bar_container = 2131361844;
  public static final int action_bar_root = 2131361845;
  public static final int action_bar_spinner = 2131361846;
  public static final int action_bar_subtitle = 2131361847;
  public static final int action_bar_title = 2131361848;
  public static final int action_cancel = 2131361849;
  public static final int action_container = 2131361850;
  public static final int action_context_bar = 2131361851;
  public static final int action_create = 2131361852;
  public static final int action_divider = 2131361855;
  public static final int action_image = 2131361862;
  public static final int action_menu_divider = 2131361864;
  public static final int action_menu_presenter = 2131361865;
  public static final int action_mode_bar = 2131361866;
  public static final int action_mode_bar_stub = 2131361867;
  public static final int action_mode_close_button = 2131361868;
  public static final int action_text = 2131361879;
  public static final int actions = 2131361881;
  public static final int activity_chooser_view_content = 2131361883;
  /**
   * The eight ad_ ids, ad_background_image_view to ad_skip_text, run from 2131361884 to
   * 2131361891. add follows at 2131361892 because its second d sorts after the underscore of ad_.
   */
  public static final int ad_background_image_view = 2131361884;
  public static final int ad_container = 2131361885;
  public static final int ad_image_view = 2131361886;
  public static final int ad_in_progress_label = 2131361887;
  public static final int ad_label = 2131361888;
  public static final int ad_notification_view = 2131361889;
  public static final int ad_skip_button = 2131361890;
  public static final int ad_skip_text = 2131361891;
  /**
   * This add id is a plain int and is unrelated to ActionType.ADD, which both switch maps in this
   * package turn into case index 2. Comparing a case index from those maps with this constant can
   * never match, since 2 is not 2131361892.
   */
  public static final int add = 2131361892;
  public static final int adjust_height = 2131361895;
  public static final int adjust_width = 2131361896;
  public static final int alertTitle = 2131361899;
  public static final int always = 2131361901;
  public static final int async = 2131361906;
  public static final int audio_artist_name = 2131361907;
  public static final int audio_image = 2131361908;
  public static final int audio_list_view = 2131361909;
  public static final int audio_name = 2131361910;
  public static final int auto = 2131361911;
  public static final int background = 2131361913;
  public static final int background_image_view = 2131361914;
  public static final int background_place_holder_image_view = 2131361915;
  public static final int beginning = 2131361927;
  public static final int blocking = 2131361928;
  public static final int blurred_background_image_view = 2131361929;
  public static final int body = 2131361930;
  public static final int bottom = 2131361931;
  public static final int browser_actions_header_text = 2131361933;
  public static final int browser_actions_menu_item_icon = 2131361934;
  public static final int browser_actions_menu_item_text = 2131361935;
  public static final int browser_actions_menu_items = 2131361936;
  public static final int browser_actions_menu_view = 2131361937;
  public static final int button = 2131361946;
  /**
   * buttonPanel sorts ahead of button_0 because an uppercase P comes before the underscore in
   * ASCII. This is why the names do not read alphabetically to the eye.
   */
  public static final int buttonPanel = 2131361947;
  /**
   * button_0 to button_3 take the consecutive values 2131361948 to 2131361951, so for n from 0 to
   * 3, button_0 plus n equals button_n. button_more jumps to 2131361961, so that arithmetic holds
   * only up to 3.
   */
  public static final int button_0 = 2131361948;
  public static final int button_1 = 2131361949;
  public static final int button_2 = 2131361950;
  public static final int button_3 = 2131361951;
  public static final int button_more = 2131361961;
  public static final int button_play_pause_toggle = 2131361963;
  public static final int cancel_action = 2131361964;
  public static final int cancel_button = 2131361965;
  /**
   * The nine cast_button_type_ ids form one unbroken run, 2131361967 to 2131361975. Which value
   * belongs to which name follows the spelling of the names, so the order carries no other
   * meaning.
   */
  public static final int cast_button_type_closed_caption = 2131361967;
  public static final int cast_button_type_custom = 2131361968;
  public static final int cast_button_type_empty = 2131361969;
  public static final int cast_button_type_forward_30_seconds = 2131361970;
  public static final int cast_button_type_mute_toggle = 2131361971;
  public static final int cast_button_type_play_pause_toggle = 2131361972;
  public static final int cast_button_type_rewind_30_seconds = 2131361973;
  public static final int cast_button_type_skip_next = 2131361974;
  public static final int cast_button_type_skip_previous = 2131361975;
  public static final int cast_featurehighlight_help_text_body_view = 2131361976;
  public static final int cast_featurehighlight_help_text_header_view = 2131361977;
  public static final int cast_featurehighlight_view = 2131361978;
  public static final int cast_notification_id = 2131361983;
  public static final int cast_seek_bar = 2131361985;
  public static final int center = 2131361988;
  public static final int checkbox = 2131361992;
  public static final int checkbox_title = 2131361993;
  public static final int checked = 2131361994;
  public static final int chip = 2131361995;
  public static final int chip_group = 2131361996;
  public static final int chronometer = 2131361998;
  public static final int clear_text = 2131362000;
  public static final int collapseActionView = 2131362003;
  /**
   * The nine ids with the com_mixpanel_android_ prefix also run without a gap, from 2131362015 to
   * 2131362023, and confirm_button takes the next number, 2131362024.
   */
  public static final int com_mixpanel_android_button_exit_wrapper = 2131362015;
  public static final int com_mixpanel_android_image_close = 2131362016;
  public static final int com_mixpanel_android_notification_bottom_wrapper = 2131362017;
  public static final int com_mixpanel_android_notification_button = 2131362018;
  public static final int com_mixpanel_android_notification_gradient = 2131362019;
  public static final int com_mixpanel_android_notification_image = 2131362020;
  public static final int com_mixpanel_android_notification_second_button = 2131362021;
  public static final int com_mixpanel_android_notification_subtext = 2131362022;
  public static final int com_mixpanel_android_notification_title = 2131362023;
  public static final int confirm_button = 2131362024;
  /**
   * container, container_all and container_current are 2131362026, 2131362030 and 2131362031.
   * Because all values in the class differ, any of these constants can appear together as case
   * labels in one switch without a duplicate-label compile error.
   */
  public static final int container = 2131362026;
  public static final int container_all = 2131362030;
  public static final int container_current = 2131362031;
  public static final int content = 2131362035;
  public static final int contentPanel = 2131362036;
  public static final int controllers = 2131362042;
  public static final int coordinator = 2131362043;
  public static final int create_action = 2131362044;
  public static final int cta = 2131362049;
  public static final int custom = 2131362050;
  public static final int customPanel = 2131362051;
  public static final int cut = 2131362052;
  public static final int dark = 2131362053;
  public static final int date_picker_actions = 2131362055;
  public static final int decor_content_parent = 2131362056;
  public static final int default_activity_button = 2131362057;
  public static final int design_bottom_sheet = 2131362060;
  public static final int design_menu_item_action_area = 2131362061;
  public static final int design_menu_item_action_area_stub = 2131362062;
  public static final int design_menu_item_text = 2131362063;
  public static final int design_navigation_view = 2131362064;
  public static final int dialog_button = 2131362076;
  public static final int disableHome = 2131362079;
  public static final int divider = 2131362081;
  public static final int drag_handle = 2131362082;
  public static final int dropdown_menu = 2131362084;
  public static final int edit_query = 2131362088;
  public static final int end = 2131362093;
  public static final int end_padder = 2131362094;
  public static final int end_text = 2131362095;
  public static final int end_text_container = 2131362096;
  public static final int expand_activities_button = 2131362100;
  public static final int expanded_controller_layout = 2131362101;
  public static final int expanded_menu = 2131362102;
  public static final int fade = 2131362103;
  public static final int fill = 2131362104;
  public static final int filled = 2131362107;
  public static final int filter_chip = 2131362111;
  public static final int fixed = 2131362120;
  public static final int forever = 2131362121;
  public static final int ghost_view = 2131362126;
  public static final int glide_custom_view_target_tag = 2131362127;
  public static final int gone = 2131362128;
  public static final int group_divider = 2131362129;
  public static final int headline = 2131362134;
  public static final int home = 2131362136;
  public static final int homeAsUp = 2131362137;
  public static final int icon = 2131362142;
  public static final int icon_apply = 2131362144;
  public static final int icon_close = 2131362147;
  public static final int icon_create = 2131362148;
  public static final int icon_group = 2131362153;
  public static final int icon_only = 2131362155;
  public static final int icon_view = 2131362159;
  public static final int ifRoom = 2131362160;
  public static final int image = 2131362161;
  public static final int image_gallery = 2131362166;
  public static final int image_label = 2131362167;
  public static final int info = 2131362174;
  public static final int invisible = 2131362181;
  public static final int italic = 2131362182;
  public static final int item_container = 2131362184;
  public static final int item_playlist = 2131362185;
  public static final int item_touch_helper_previous_elevation = 2131362186;
  public static final int label_sheet_description = 2131362192;
  public static final int labeled = 2131362193;
  public static final int labels_bottom_sheet = 2131362194;
  public static final int largeLabel = 2131362198;
  public static final int left = 2131362204;
  public static final int light = 2131362205;
  public static final int line1 = 2131362206;
  public static final int line3 = 2131362207;
  public static final int listMode = 2131362208;
  public static final int list_item = 2131362209;
  public static final int live_indicator_dot = 2131362210;
  public static final int live_indicator_text = 2131362211;
  public static final int live_indicators = 2131362212;
  public static final int loading_indicator = 2131362215;
  public static final int masked = 2131362222;
  public static final int media_actions = 2131362223;
  public static final int media_view = 2131362225;
  public static final int message = 2131362231;
  public static final int middle = 2131362233;
  public static final int mini = 2131362234;
  /**
   * The six month_ ids run from 2131362239 to 2131362244, and the mr_ block starts directly after
   * them at 2131362245.
   */
  public static final int month_grid = 2131362239;
  public static final int month_navigation_bar = 2131362240;
  public static final int month_navigation_fragment_toggle = 2131362241;
  public static final int month_navigation_next = 2131362242;
  public static final int month_navigation_previous = 2131362243;
  public static final int month_title = 2131362244;
  /**
   * From mr_art to mr_volume_slider, 46 constants take every value from 2131362245 to 2131362290
   * with no gap; the first mtrl_ id continues at 2131362291.
   */
  public static final int mr_art = 2131362245;
  public static final int mr_cast_checkbox = 2131362246;
  public static final int mr_cast_close_button = 2131362247;
  public static final int mr_cast_group_icon = 2131362248;
  public static final int mr_cast_group_name = 2131362249;
  public static final int mr_cast_list = 2131362250;
  public static final int mr_cast_meta = 2131362251;
  public static final int mr_cast_meta_art = 2131362252;
  public static final int mr_cast_meta_subtitle = 2131362253;
  public static final int mr_cast_meta_title = 2131362254;
  public static final int mr_cast_route_icon = 2131362255;
  public static final int mr_cast_route_name = 2131362256;
  public static final int mr_cast_stop_button = 2131362257;
  public static final int mr_cast_volume_layout = 2131362258;
  public static final int mr_cast_volume_slider = 2131362259;
  public static final int mr_chooser_list = 2131362260;
  public static final int mr_chooser_route_desc = 2131362261;
  public static final int mr_chooser_route_icon = 2131362262;
  public static final int mr_chooser_route_name = 2131362263;
  public static final int mr_chooser_title = 2131362264;
  public static final int mr_close = 2131362265;
  public static final int mr_control_divider = 2131362266;
  public static final int mr_control_playback_ctrl = 2131362267;
  public static final int mr_control_subtitle = 2131362268;
  public static final int mr_control_title = 2131362269;
  public static final int mr_control_title_container = 2131362270;
  public static final int mr_custom_control = 2131362271;
  public static final int mr_default_control = 2131362272;
  public static final int mr_dialog_area = 2131362273;
  public static final int mr_dialog_header_name = 2131362274;
  public static final int mr_expandable_area = 2131362275;
  public static final int mr_group_expand_collapse = 2131362276;
  public static final int mr_group_volume_route_name = 2131362277;
  public static final int mr_group_volume_slider = 2131362278;
  public static final int mr_media_main_control = 2131362279;
  public static final int mr_name = 2131362280;
  public static final int mr_picker_close_button = 2131362281;
  public static final int mr_picker_list = 2131362282;
  public static final int mr_picker_route_icon = 2131362283;
  public static final int mr_picker_route_name = 2131362284;
  public static final int mr_playback_control = 2131362285;
  public static final int mr_title_bar = 2131362286;
  public static final int mr_volume_control = 2131362287;
  public static final int mr_volume_group_list = 2131362288;
  public static final int mr_volume_item_icon = 2131362289;
  public static final int mr_volume_slider = 2131362290;
  public static final int mtrl_calendar_day_selector_frame = 2131362291;
  public static final int mtrl_calendar_days_of_week = 2131362292;
  public static final int mtrl_calendar_frame = 2131362293;
  /**
   * mtrl_calendar_selection_frame is 2131362295, while the id before it is 2131362293. The value
   * 2131362294 is not used, even inside one prefix group, so no id here can be derived from its
   * neighbour by adding one.
   */
  public static final int mtrl_calendar_selection_frame = 2131362295;
  public static final int mtrl_calendar_text_input_frame = 2131362296;
  public static final int mtrl_calendar_year_selector_frame = 2131362297;
  public static final int mtrl_card_checked_layer_id = 2131362298;
  public static final int mtrl_child_content_container = 2131362299;
  public static final int mtrl_internal_children_alpha_tag = 2131362300;
  public static final int mtrl_picker_fullscreen = 2131362301;
  public static final int mtrl_picker_header = 2131362302;
  public static final int mtrl_picker_header_selection_text = 2131362303;
  public static final int mtrl_picker_header_title_and_selection = 2131362304;
  public static final int mtrl_picker_header_toggle = 2131362305;
  public static final int mtrl_picker_text_input_date = 2131362306;
  public static final int mtrl_picker_text_input_range_end = 2131362307;
  public static final int mtrl_picker_text_input_range_start = 2131362308;
  public static final int mtrl_picker_title_text = 2131362309;
  public static final int multiply = 2131362310;
  public static final int my_template = 2131362315;
  public static final int native_ad_view = 2131362316;
  public static final int navigation_header_container = 2131362319;
  public static final int negativeAction = 2131362320;
  public static final int never = 2131362321;
  /**
   * never is 2131362321 and none is 2131362350, a step of 29 between names that sit next to each
   * other.
   */
  public static final int none = 2131362350;
  public static final int normal = 2131362351;
  public static final int notification_background = 2131362352;
  public static final int notification_main_column = 2131362355;
  public static final int notification_main_column_container = 2131362356;
  public static final int off = 2131362358;
  public static final int on = 2131362359;
  public static final int outline = 2131362365;
  public static final int packed = 2131362366;
  public static final int parallax = 2131362368;
  public static final int parent = 2131362369;
  public static final int parentPanel = 2131362370;
  public static final int parent_matrix = 2131362372;
  public static final int password_toggle = 2131362374;
  public static final int percent = 2131362376;
  public static final int pin = 2131362379;
  public static final int play_icon = 2131362382;
  public static final int playlist = 2131362386;
  public static final int positiveAction = 2131362390;
  public static final int primary = 2131362391;
  public static final int progressBar = 2131362394;
  public static final int progress_circular = 2131362396;
  public static final int progress_horizontal = 2131362397;
  public static final int radio = 2131362403;
  public static final int rating_bar = 2131362404;
  public static final int recycler_view_bottom_sheet = 2131362407;
  /**
   * right is 2131362420, thirteen above recycler_view_bottom_sheet at 2131362407. From here
   * through screen, eleven names take every value up to 2131362430.
   */
  public static final int right = 2131362420;
  public static final int right_icon = 2131362421;
  public static final int right_side = 2131362422;
  public static final int root = 2131362423;
  public static final int rounded = 2131362424;
  public static final int row_two = 2131362425;
  public static final int save_image_matrix = 2131362426;
  public static final int save_non_transition_alpha = 2131362427;
  public static final int save_scale_type = 2131362428;
  public static final int scale = 2131362429;
  public static final int screen = 2131362430;
  public static final int scrollIndicatorDown = 2131362432;
  public static final int scrollIndicatorUp = 2131362433;
  public static final int scrollView = 2131362434;
  public static final int scrollable = 2131362435;
  /**
   * The ten search_ ids fill 2131362436 to 2131362445 without a gap, with search_badge first and
   * search_voice_btn last by spelling.
   */
  public static final int search_badge = 2131362436;
  public static final int search_bar = 2131362437;
  public static final int search_button = 2131362438;
  public static final int search_close_btn = 2131362439;
  public static final int search_edit_frame = 2131362440;
  public static final int search_go_btn = 2131362441;
  public static final int search_mag_icon = 2131362442;
  public static final int search_plate = 2131362443;
  public static final int search_src_text = 2131362444;
  public static final int search_voice_btn = 2131362445;
  public static final int secondary = 2131362446;
  public static final int seek_bar = 2131362447;
  public static final int seek_bar_indicators = 2131362448;
  public static final int select_dialog_listview = 2131362451;
  public static final int selected = 2131362452;
  /**
   * selection_count here (2131362453) is a different constant from
   * SelectionIds.label_selection_count (2131755008). The two names share a word but not a value,
   * and every value in this class is below both SelectionIds values, so no id here equals either
   * of them.
   */
  public static final int selection_count = 2131362453;
  public static final int shortcut = 2131362459;
  public static final int showCustom = 2131362460;
  public static final int showHome = 2131362461;
  public static final int showTitle = 2131362462;
  public static final int slide = 2131362464;
  public static final int smallLabel = 2131362466;
  public static final int snackbar_action = 2131362467;
  public static final int snackbar_text = 2131362468;
  public static final int spacer = 2131362472;
  public static final int split_action_bar = 2131362477;
  public static final int spread = 2131362478;
  public static final int spread_inside = 2131362479;
  public static final int src_atop = 2131362480;
  public static final int src_in = 2131362481;
  public static final int src_over = 2131362482;
  public static final int standard = 2131362483;
  public static final int start = 2131362484;
  public static final int start_text = 2131362485;
  public static final int start_text_container = 2131362486;
  public static final int status_bar_latest_event_content = 2131362487;
  public static final int status_text = 2131362488;
  public static final int stretch = 2131362490;
  public static final int submenuarrow = 2131362492;
  public static final int submit_area = 2131362493;
  public static final int subtitle_label = 2131362495;
  public static final int subtitle_view = 2131362496;
  public static final int tabMode = 2131362498;
  public static final int tab_host = 2131362499;
  /**
   * The eight tag_ ids run from 2131362501 to 2131362508 with no gap.
   */
  public static final int tag_accessibility_actions = 2131362501;
  public static final int tag_accessibility_clickable_spans = 2131362502;
  public static final int tag_accessibility_heading = 2131362503;
  public static final int tag_accessibility_pane_title = 2131362504;
  public static final int tag_screen_reader_focusable = 2131362505;
  public static final int tag_transition_group = 2131362506;
  public static final int tag_unhandled_key_event_manager = 2131362507;
  public static final int tag_unhandled_key_listeners = 2131362508;
  public static final int text = 2131362511;
  public static final int text2 = 2131362512;
  public static final int textInputLayoutPlaylist = 2131362514;
  public static final int textSpacerNoButtons = 2131362515;
  public static final int textSpacerNoTitle = 2131362516;
  public static final int textTitle = 2131362518;
  /**
   * text_input_end_icon, at 2131362530, comes after textTitle at 2131362518. This is because
   * uppercase letters in textInputLayoutPlaylist, textSpacerNoButtons, textSpacerNoTitle and
   * textTitle sort before the underscore.
   */
  public static final int text_input_end_icon = 2131362530;
  public static final int text_input_start_icon = 2131362531;
  public static final int text_list_view = 2131362532;
  /**
   * textinput_counter follows text_list_view because the underscore sorts before a lowercase i;
   * its value 2131362537 keeps the ascending order.
   */
  public static final int textinput_counter = 2131362537;
  public static final int textinput_error = 2131362538;
  public static final int textinput_helper_text = 2131362539;
  public static final int time = 2131362540;
  public static final int title = 2131362541;
  public static final int titleDividerNoCustom = 2131362542;
  public static final int title_all_label = 2131362543;
  public static final int title_label = 2131362544;
  public static final int title_template = 2131362546;
  public static final int title_view = 2131362547;
  public static final int toolbar = 2131362549;
  public static final int tooltip = 2131362552;
  public static final int tooltip_container = 2131362553;
  public static final int top = 2131362554;
  public static final int topPanel = 2131362555;
  public static final int touch_outside = 2131362556;
  /**
   * The five transition_ ids take 2131362558 to 2131362562 in a row, and unchecked continues
   * directly at 2131362563.
   */
  public static final int transition_current_scene = 2131362558;
  public static final int transition_layout_save = 2131362559;
  public static final int transition_position = 2131362560;
  public static final int transition_scene_layoutid_cache = 2131362561;
  public static final int transition_transform = 2131362562;
  public static final int unchecked = 2131362563;
  public static final int uniform = 2131362564;
  public static final int unlabeled = 2131362566;
  public static final int up = 2131362567;
  public static final int useLogo = 2131362570;
  public static final int view_offset_helper = 2131362581;
  public static final int visible = 2131362583;
  public static final int volume_item_container = 2131362585;
  public static final int wide = 2131362586;
  public static final int withText = 2131362587;
  public static final int wrap = 2131362588;
  /**
   * This is the highest value in the table. It is 16121058 below Integer.MAX_VALUE (2147483647),
   * so every id here is a positive int and none is 0. None reaches the SelectionIds values, which
   * start at 2131755008.
   */
  public static final int wrap_content = 2131362589;
}
