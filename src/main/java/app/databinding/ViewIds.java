/*
 * Declares 798 public static final int constants and nothing else: no methods, no instance state
 * and nothing that changes at run time, so every member is a compile-time constant that other code
 * reads by name. The values rise by one in declaration order from ALT at 2131361792 to
 * wrap_content at 2131362589. The one exception is container_facebook_info and
 * container_facebook_Info, which trade places. Because each value is a constant expression, javac
 * copies it into every class that refers to it, so editing a number here changes nothing in
 * already compiled callers until they are rebuilt. The same property lets any of these names serve
 * as a switch case label.
 */
package app.databinding;

/**
 * Marked final, so it cannot be subclassed. It declares no constructor, so the compiler supplies a
 * public no-argument one, but an instance carries nothing because every field is static.
 */
public final class ViewIds {
  /**
   * Lowest value in the class. Each later constant equals this value plus its zero-based position
   * in declaration order, apart from the container_facebook pair. For example, TOP_START sits at
   * position 9, so its value is 2131361792 + 9 = 2131361801.
   */
  public static final int ALT = 2131361792;

  /**
   * The ten upper-case names hold the first ten values, 2131361792 through 2131361801, ahead of
   * every lower-case name.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  public static final int SHIFT = 2131361798;

  public static final int SYM = 2131361799;

  public static final int TOP_END = 2131361800;

  /**
   * Last of the upper-case run. The lower-case run begins one higher, at 2131361802.
   */
  public static final int TOP_START = 2131361801;

  /**
   * First lower-case name. Its value 2131361802 is TOP_START plus one, so the two runs meet with
   * no gap.
   */
  public static final int about = 2131361802;

  public static final int aboutFragment = 2131361803;

  public static final int accessibility_action_clickable_span = 2131361804;

  /**
   * These 32 constants, suffixes 0 to 31, are ordered by the suffix as text, not as a number. _1
   * is 2131361806, but _10 follows at 2131361807, and _2 only arrives at 2131361817. So
   * accessibility_custom_action_0 + n reaches suffix n only for n of 0 or 1.
   */
  public static final int accessibility_custom_action_0 = 2131361805;

  public static final int accessibility_custom_action_1 = 2131361806;

  /**
   * Sits right after _1 because the text 10 sorts between 1 and 2. Its value is _1 plus one:
   * 2131361806 + 1 = 2131361807.
   */
  public static final int accessibility_custom_action_10 = 2131361807;

  public static final int accessibility_custom_action_11 = 2131361808;

  public static final int accessibility_custom_action_12 = 2131361809;

  public static final int accessibility_custom_action_13 = 2131361810;

  public static final int accessibility_custom_action_14 = 2131361811;

  public static final int accessibility_custom_action_15 = 2131361812;

  public static final int accessibility_custom_action_16 = 2131361813;

  public static final int accessibility_custom_action_17 = 2131361814;

  public static final int accessibility_custom_action_18 = 2131361815;

  /**
   * Closes the run of _10 to _19, ten values from 2131361807 to 2131361816, all placed before _2.
   */
  public static final int accessibility_custom_action_19 = 2131361816;

  /**
   * _2 lands eleven above _1, because _10 to _19 sit between them: 2131361806 + 11 = 2131361817.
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

  /**
   * Closes the run of _20 to _29, which lies between _2 and _3 and covers 2131361818 to
   * 2131361827.
   */
  public static final int accessibility_custom_action_29 = 2131361827;

  /**
   * _3 is also eleven above _2, because _20 to _29 sit between them: 2131361817 + 11 = 2131361828.
   */
  public static final int accessibility_custom_action_3 = 2131361828;

  /**
   * Only _30 and _31 fall between _3 and _4, so _3, _30, _31 and _4 take 2131361828 to 2131361831.
   */
  public static final int accessibility_custom_action_30 = 2131361829;

  public static final int accessibility_custom_action_31 = 2131361830;

  /**
   * From _4 up to _9 there are no two-digit siblings, so these six run consecutively from
   * 2131361831 to 2131361836. Here suffix order and value order agree.
   */
  public static final int accessibility_custom_action_4 = 2131361831;

  public static final int accessibility_custom_action_5 = 2131361832;

  public static final int accessibility_custom_action_6 = 2131361833;

  public static final int accessibility_custom_action_7 = 2131361834;

  public static final int accessibility_custom_action_8 = 2131361835;

  public static final int accessibility_custom_action_9 = 2131361836;

  /**
   * Holds 2131361837, one above accessibility_custom_action_9. No constant in this class links it
   * to the run before it.
   */
  public static final int action0 = 2131361837;

  /**
   * Differs from action_cancel, cancel_action and menu_cancel, which hold 2131361849, 2131361964
   * and 2131362227. Each spelling is its own constant, and none can stand in for another.
   */
  public static final int actionCancel = 2131361838;

  /**
   * Its value 2131361839 is unrelated to the create_label_ constants, which sit near 2131362045.
   * Name order, not any shared word, decides where a value falls.
   */
  public static final int actionCreateLabel = 2131361839;

  public static final int action_alert_cancel = 2131361840;

  public static final int action_apply = 2131361841;

  public static final int action_bar = 2131361842;

  public static final int action_bar_activity_content = 2131361843;

  public static final int action_bar_container = 2131361844;

  public static final int action_bar_root = 2131361845;

  public static final int action_bar_spinner = 2131361846;

  public static final int action_bar_subtitle = 2131361847;

  public static final int action_bar_title = 2131361848;

  /**
   * Holds 2131361849, eleven above actionCancel. Java keeps the two names apart because the
   * underscore and the case differ.
   */
  public static final int action_cancel = 2131361849;

  public static final int action_container = 2131361850;

  public static final int action_context_bar = 2131361851;

  /**
   * Holds 2131361852. create_action, with the same words in reverse order, holds 2131362044; the
   * two are distinct constants.
   */
  public static final int action_create = 2131361852;

  public static final int action_deviceDiscovery_to_home = 2131361853;

  public static final int action_deviceDiscovery_to_login = 2131361854;

  public static final int action_divider = 2131361855;

  public static final int action_home_fragment_to_aboutFragment = 2131361856;

  public static final int action_home_to_galleryFragment = 2131361857;

  public static final int action_home_to_musicFragment = 2131361858;

  public static final int action_home_to_playlistFragment = 2131361859;

  public static final int action_home_to_settings = 2131361860;

  public static final int action_home_to_videoFragment = 2131361861;

  public static final int action_image = 2131361862;

  public static final int action_login_to_home = 2131361863;

  public static final int action_menu_divider = 2131361864;

  public static final int action_menu_presenter = 2131361865;

  public static final int action_mode_bar = 2131361866;

  public static final int action_mode_bar_stub = 2131361867;

  public static final int action_mode_close_button = 2131361868;

  public static final int action_next = 2131361869;

  public static final int action_onBoardingIntroFragment_to_deviceDiscoveryFragment = 2131361870;

  public static final int action_permission = 2131361871;

  /**
   * Holds 2131361872. play_pause, button_play_pause_toggle and cast_button_type_play_pause_toggle
   * hold 2131362385, 2131361963 and 2131361972, so four play/pause spellings map to four different
   * numbers.
   */
  public static final int action_play_pause = 2131361872;

  public static final int action_previous = 2131361873;

  public static final int action_scan = 2131361874;

  public static final int action_seek_forward = 2131361875;

  public static final int action_seek_replay = 2131361876;

  public static final int action_splash_to_deviceDiscoveryFragment = 2131361877;

  public static final int action_splash_to_onBoardingIntroFragment = 2131361878;

  public static final int action_text = 2131361879;

  public static final int action_turn_on = 2131361880;

  public static final int actions = 2131361881;

  public static final int active_indicator = 2131361882;

  public static final int activity_chooser_view_content = 2131361883;

  public static final int ad_background_image_view = 2131361884;

  public static final int ad_container = 2131361885;

  public static final int ad_image_view = 2131361886;

  public static final int ad_in_progress_label = 2131361887;

  public static final int ad_label = 2131361888;

  public static final int ad_notification_view = 2131361889;

  public static final int ad_skip_button = 2131361890;

  public static final int ad_skip_text = 2131361891;

  public static final int add = 2131361892;

  public static final int add_all = 2131361893;

  public static final int add_in_queue = 2131361894;

  public static final int adjust_height = 2131361895;

  public static final int adjust_width = 2131361896;

  public static final int album_image = 2131361897;

  public static final int album_name = 2131361898;

  public static final int alertTitle = 2131361899;

  public static final int all = 2131361900;

  public static final int always = 2131361901;

  public static final int app_bar = 2131361902;

  public static final int app_name = 2131361903;

  public static final int artist_image = 2131361904;

  public static final int artist_name = 2131361905;

  public static final int async = 2131361906;

  public static final int audio_artist_name = 2131361907;

  public static final int audio_image = 2131361908;

  public static final int audio_list_view = 2131361909;

  public static final int audio_name = 2131361910;

  public static final int auto = 2131361911;

  public static final int automatic = 2131361912;

  public static final int background = 2131361913;

  public static final int background_image_view = 2131361914;

  public static final int background_place_holder_image_view = 2131361915;

  public static final int banner_btn_negative = 2131361916;

  public static final int banner_btn_positive = 2131361917;

  public static final int banner_icon = 2131361918;

  public static final int banner_images = 2131361919;

  public static final int banner_label = 2131361920;

  public static final int banner_layout = 2131361921;

  public static final int banner_music = 2131361922;

  public static final int banner_sub_title = 2131361923;

  public static final int banner_title = 2131361924;

  public static final int banner_videos = 2131361925;

  public static final int barrier = 2131361926;

  public static final int beginning = 2131361927;

  public static final int blocking = 2131361928;

  public static final int blurred_background_image_view = 2131361929;

  public static final int body = 2131361930;

  public static final int bottom = 2131361931;

  public static final int box_count = 2131361932;

  public static final int browser_actions_header_text = 2131361933;

  public static final int browser_actions_menu_item_icon = 2131361934;

  public static final int browser_actions_menu_item_text = 2131361935;

  public static final int browser_actions_menu_items = 2131361936;

  public static final int browser_actions_menu_view = 2131361937;

  public static final int btn_stop_service = 2131361938;

  public static final int bucketItemsFragment = 2131361939;

  public static final int bucket_image = 2131361940;

  public static final int bucket_item_activity_main_ad = 2131361941;

  public static final int bucket_item_toolbar = 2131361942;

  public static final int bucket_mainView = 2131361943;

  public static final int bucket_name = 2131361944;

  public static final int buckt_item_rootLayout = 2131361945;

  public static final int button = 2131361946;

  public static final int buttonPanel = 2131361947;

  /**
   * These four run consecutively from 2131361948 to 2131361951. Their suffixes are single digits,
   * so text order and number order match, and button_0 + n gives button_n for n from 0 to 3.
   */
  public static final int button_0 = 2131361948;

  public static final int button_1 = 2131361949;

  public static final int button_2 = 2131361950;

  public static final int button_3 = 2131361951;

  /**
   * button_add_queue follows button_3 at 2131361952, so any arithmetic on button_0 must stop at 3.
   */
  public static final int button_add_queue = 2131361952;

  public static final int button_casting_done = 2131361953;

  public static final int button_device_discovery_skip = 2131361954;

  public static final int button_intro_Next = 2131361955;

  public static final int button_intro_discard = 2131361956;

  public static final int button_intro_finish = 2131361957;

  public static final int button_intro_previous = 2131361958;

  public static final int button_media = 2131361959;

  public static final int button_menu = 2131361960;

  public static final int button_more = 2131361961;

  public static final int button_play = 2131361962;

  public static final int button_play_pause_toggle = 2131361963;

  /**
   * Holds 2131361964. cancel_button is the next value, 2131361965; the two are not aliases.
   */
  public static final int cancel_action = 2131361964;

  public static final int cancel_button = 2131361965;

  public static final int cast_background = 2131361966;

  /**
   * The cast_button_type_ run holds nine consecutive values, 2131361967 through 2131361975. The
   * entries sit in name order, so their position in the run says nothing beyond that order.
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

  public static final int cast_image = 2131361979;

  public static final int cast_item_title = 2131361980;

  public static final int cast_mini_controller_image = 2131361981;

  public static final int cast_mini_player = 2131361982;

  public static final int cast_notification_id = 2131361983;

  public static final int cast_playback_controls = 2131361984;

  public static final int cast_seek_bar = 2131361985;

  public static final int cast_sub_title = 2131361986;

  public static final int cast_title = 2131361987;

  public static final int center = 2131361988;

  public static final int center_horizontal = 2131361989;

  public static final int center_vertical = 2131361990;

  public static final int chains = 2131361991;

  public static final int checkbox = 2131361992;

  public static final int checkbox_title = 2131361993;

  public static final int checked = 2131361994;

  public static final int chip = 2131361995;

  public static final int chip_group = 2131361996;

  public static final int chip_label = 2131361997;

  public static final int chronometer = 2131361998;

  public static final int clear_playlist = 2131361999;

  public static final int clear_text = 2131362000;

  public static final int clip_horizontal = 2131362001;

  public static final int clip_vertical = 2131362002;

  public static final int collapseActionView = 2131362003;

  public static final int collapsible_toolbar = 2131362004;

  /**
   * The com_ prefixed run holds 19 consecutive values, 2131362005 through 2131362023. Within it,
   * the com_facebook names occupy the first ten and the com_mixpanel names the last nine.
   */
  public static final int com_facebook_body_frame = 2131362005;

  public static final int com_facebook_button_xout = 2131362006;

  public static final int com_facebook_device_auth_instructions = 2131362007;

  public static final int com_facebook_fragment_container = 2131362008;

  public static final int com_facebook_login_fragment_progress_bar = 2131362009;

  public static final int com_facebook_smart_instructions_0 = 2131362010;

  public static final int com_facebook_smart_instructions_or = 2131362011;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362012;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362013;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362014;

  /**
   * First of the nine com_mixpanel values, 2131362015 to 2131362023. confirm_button resumes the
   * sequence at 2131362024.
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

  public static final int confirmation_code = 2131362025;

  /**
   * container, containerActivitySettings and the container_ names fill 2131362026 to 2131362032 in
   * order before the container_facebook pair breaks the pattern.
   */
  public static final int container = 2131362026;

  public static final int containerActivitySettings = 2131362027;

  public static final int container_activity_queue = 2131362028;

  public static final int container_activity_queue_detail = 2131362029;

  public static final int container_all = 2131362030;

  public static final int container_current = 2131362031;

  public static final int container_duration = 2131362032;

  /**
   * Declared before container_facebook_Info, yet holds the larger value, 2131362034 against
   * 2131362033. Java treats the two names as different identifiers because they differ only in the
   * case of one letter. So a caller that types the other case still compiles and silently gets the
   * other number.
   */
  public static final int container_facebook_info = 2131362034;

  /**
   * Holds 2131362033, one below container_facebook_info. This pair is the only spot where value
   * order and declaration order disagree. content on the next line resumes the usual rule at
   * 2131362035, which is ALT plus its position 243.
   */
  public static final int container_facebook_Info = 2131362033;

  /**
   * Back on the rule: 2131361792 + 243 = 2131362035, matching position 243 in declaration order.
   */
  public static final int content = 2131362035;

  public static final int contentPanel = 2131362036;

  public static final int content_image = 2131362037;

  public static final int content_name = 2131362038;

  public static final int content_play_button = 2131362039;

  public static final int content_progress_bar = 2131362040;

  public static final int controller_sheet_header = 2131362041;

  public static final int controllers = 2131362042;

  public static final int coordinator = 2131362043;

  public static final int create_action = 2131362044;

  public static final int create_label_container = 2131362045;

  public static final int create_label_icon = 2131362046;

  public static final int create_label_text = 2131362047;

  public static final int create_playlist = 2131362048;

  public static final int cta = 2131362049;

  public static final int custom = 2131362050;

  public static final int customPanel = 2131362051;

  public static final int cut = 2131362052;

  public static final int dark = 2131362053;

  public static final int dataBinding = 2131362054;

  public static final int date_picker_actions = 2131362055;

  public static final int decor_content_parent = 2131362056;

  public static final int default_activity_button = 2131362057;

  public static final int delete = 2131362058;

  public static final int description = 2131362059;

  public static final int design_bottom_sheet = 2131362060;

  public static final int design_menu_item_action_area = 2131362061;

  public static final int design_menu_item_action_area_stub = 2131362062;

  public static final int design_menu_item_text = 2131362063;

  public static final int design_navigation_view = 2131362064;

  /**
   * The capital F does not move this entry: its value 2131362065 sits between
   * deviceDiscoveryFragment-area names and detail_page_demo at 2131362066, in step with
   * declaration order.
   */
  public static final int detail_Fragment = 2131362065;

  public static final int detail_page_demo = 2131362066;

  public static final int detail_page_layout = 2131362067;

  public static final int deviceDiscoveryFragment = 2131362068;

  public static final int device_connect_button = 2131362069;

  public static final int device_icon = 2131362070;

  public static final int device_name = 2131362071;

  public static final int device_progress = 2131362072;

  public static final int device_status = 2131362073;

  public static final int devices_progressbar = 2131362074;

  public static final int devices_recycler_view = 2131362075;

  public static final int dialog_button = 2131362076;

  public static final int dimensions = 2131362077;

  public static final int direct = 2131362078;

  public static final int disableHome = 2131362079;

  public static final int display_always = 2131362080;

  public static final int divider = 2131362081;

  public static final int drag_handle = 2131362082;

  public static final int drawer_title = 2131362083;

  public static final int dropdown_menu = 2131362084;

  public static final int duration_container = 2131362085;

  public static final int duration_end = 2131362086;

  public static final int duration_start = 2131362087;

  public static final int edit_query = 2131362088;

  public static final int empty_playlist_container = 2131362089;

  public static final int empty_playlist_detail = 2131362090;

  public static final int empty_playlist_label = 2131362091;

  public static final int empty_tracks_container = 2131362092;

  public static final int end = 2131362093;

  public static final int end_padder = 2131362094;

  public static final int end_text = 2131362095;

  public static final int end_text_container = 2131362096;

  public static final int enterAlways = 2131362097;

  public static final int enterAlwaysCollapsed = 2131362098;

  public static final int exitUntilCollapsed = 2131362099;

  public static final int expand_activities_button = 2131362100;

  public static final int expanded_controller_layout = 2131362101;

  public static final int expanded_menu = 2131362102;

  public static final int fade = 2131362103;

  public static final int fill = 2131362104;

  public static final int fill_horizontal = 2131362105;

  public static final int fill_vertical = 2131362106;

  public static final int filled = 2131362107;

  public static final int filter_albums_container = 2131362108;

  public static final int filter_artists_container = 2131362109;

  public static final int filter_bucket_container = 2131362110;

  public static final int filter_chip = 2131362111;

  public static final int filter_fb_image_container = 2131362112;

  public static final int filter_fb_video_container = 2131362113;

  public static final int filter_genre_container = 2131362114;

  public static final int filter_image_container = 2131362115;

  public static final int filter_playlist_container = 2131362116;

  public static final int filter_tracks_container = 2131362117;

  public static final int filter_video_container = 2131362118;

  public static final int fitToContents = 2131362119;

  public static final int fixed = 2131362120;

  public static final int forever = 2131362121;

  public static final int fragment_container = 2131362122;

  public static final int fragment_container_view_tag = 2131362123;

  public static final int frame_loading = 2131362124;

  public static final int genre_name = 2131362125;

  public static final int ghost_view = 2131362126;

  public static final int glide_custom_view_target_tag = 2131362127;

  public static final int gone = 2131362128;

  public static final int group_divider = 2131362129;

  public static final int groups = 2131362130;

  public static final int guideline = 2131362131;

  public static final int guideline_end = 2131362132;

  public static final int guideline_start = 2131362133;

  public static final int headline = 2131362134;

  public static final int hideable = 2131362135;

  public static final int home = 2131362136;

  public static final int homeAsUp = 2131362137;

  public static final int home_ad = 2131362138;

  public static final int home_fragment = 2131362139;

  public static final int horizontal = 2131362140;

  public static final int host_fragment = 2131362141;

  public static final int icon = 2131362142;

  public static final int icon_albums = 2131362143;

  public static final int icon_apply = 2131362144;

  public static final int icon_artists = 2131362145;

  public static final int icon_bucket = 2131362146;

  public static final int icon_close = 2131362147;

  public static final int icon_create = 2131362148;

  public static final int icon_fb_image = 2131362149;

  public static final int icon_fb_video = 2131362150;

  public static final int icon_frame = 2131362151;

  public static final int icon_genre = 2131362152;

  public static final int icon_group = 2131362153;

  public static final int icon_image = 2131362154;

  public static final int icon_only = 2131362155;

  public static final int icon_playlist = 2131362156;

  public static final int icon_tracks = 2131362157;

  public static final int icon_video = 2131362158;

  public static final int icon_view = 2131362159;

  public static final int ifRoom = 2131362160;

  /**
   * image, imageFragment, imageFrame and the image_ names fill 2131362161 to 2131362170
   * consecutively. Names that share a stem still get separate values.
   */
  public static final int image = 2131362161;

  public static final int imageFragment = 2131362162;

  public static final int imageFrame = 2131362163;

  public static final int image_background = 2131362164;

  public static final int image_card = 2131362165;

  public static final int image_gallery = 2131362166;

  public static final int image_label = 2131362167;

  public static final int image_no_permission = 2131362168;

  public static final int image_play_icon = 2131362169;

  public static final int image_view = 2131362170;

  public static final int images_filter_buttons_container = 2131362171;

  public static final int images_recycler_view = 2131362172;

  public static final int indicator = 2131362173;

  public static final int info = 2131362174;

  public static final int info_container = 2131362175;

  public static final int info_duration = 2131362176;

  public static final int info_icon = 2131362177;

  public static final int inline = 2131362178;

  public static final int intro_content_id = 2131362179;

  public static final int intro_viewPager = 2131362180;

  public static final int invisible = 2131362181;

  public static final int italic = 2131362182;

  public static final int item_activity_main_ad = 2131362183;

  public static final int item_container = 2131362184;

  public static final int item_playlist = 2131362185;

  public static final int item_touch_helper_previous_elevation = 2131362186;

  /**
   * The capital F keeps this entry in line: items_Fragment at 2131362187 follows
   * item_touch_helper_previous_elevation at 2131362186 by one.
   */
  public static final int items_Fragment = 2131362187;

  public static final int labelFragment = 2131362188;

  public static final int label_item_image = 2131362189;

  public static final int label_item_subtitle = 2131362190;

  public static final int label_item_title = 2131362191;

  public static final int label_sheet_description = 2131362192;

  public static final int labeled = 2131362193;

  public static final int labels_bottom_sheet = 2131362194;

  public static final int labels_mainView = 2131362195;

  public static final int labels_recycler_view = 2131362196;

  public static final int large = 2131362197;

  public static final int largeLabel = 2131362198;

  public static final int layout = 2131362199;

  public static final int layout_chromecast = 2131362200;

  public static final int layout_gallery_image = 2131362201;

  public static final int layout_image_video = 2131362202;

  public static final int layout_no_internet_videos = 2131362203;

  public static final int left = 2131362204;

  public static final int light = 2131362205;

  /**
   * line1 is 2131362206 and line3 is 2131362207, only one apart. No constant sits between them, so
   * a suffix offset does not map to a value offset here.
   */
  public static final int line1 = 2131362206;

  public static final int line3 = 2131362207;

  public static final int listMode = 2131362208;

  public static final int list_item = 2131362209;

  public static final int live_indicator_dot = 2131362210;

  public static final int live_indicator_text = 2131362211;

  public static final int live_indicators = 2131362212;

  public static final int loader = 2131362213;

  public static final int loader_bucket = 2131362214;

  public static final int loading_indicator = 2131362215;

  public static final int login = 2131362216;

  public static final int login_button = 2131362217;

  public static final int login_message = 2131362218;

  public static final int login_title = 2131362219;

  public static final int logo = 2131362220;

  /**
   * Distinct from bucket_mainView, labels_mainView, music_mainView and songs_mainView, which hold
   * 2131361943, 2131362195, 2131362314 and 2131362471. Each prefixed form is its own constant.
   */
  public static final int mainView = 2131362221;

  public static final int masked = 2131362222;

  public static final int media_actions = 2131362223;

  public static final int media_route_menu_item = 2131362224;

  public static final int media_view = 2131362225;

  public static final int menu_add = 2131362226;

  public static final int menu_cancel = 2131362227;

  public static final int menu_delete = 2131362228;

  public static final int menu_favourite = 2131362229;

  public static final int menu_share = 2131362230;

  public static final int message = 2131362231;

  public static final int messenger_send_button = 2131362232;

  public static final int middle = 2131362233;

  public static final int mini = 2131362234;

  public static final int mini_controller_sheet = 2131362235;

  public static final int mini_player_loading = 2131362236;

  public static final int mini_player_progressbar = 2131362237;

  public static final int mobile_navigation = 2131362238;

  public static final int month_grid = 2131362239;

  public static final int month_navigation_bar = 2131362240;

  public static final int month_navigation_fragment_toggle = 2131362241;

  public static final int month_navigation_next = 2131362242;

  public static final int month_navigation_previous = 2131362243;

  public static final int month_title = 2131362244;

  /**
   * The names beginning mr_ fill 46 consecutive values, 2131362245 through 2131362290. Any range
   * check over them must use both ends, because neighbouring names outside the prefix take the
   * values just beyond.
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

  /**
   * Last of the mr_ run at 2131362290. The mtrl_ run starts at the next value, 2131362291.
   */
  public static final int mr_volume_slider = 2131362290;

  /**
   * The mtrl_ names hold 19 consecutive values, 2131362291 to 2131362309. multiply follows at
   * 2131362310.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362291;

  public static final int mtrl_calendar_days_of_week = 2131362292;

  public static final int mtrl_calendar_frame = 2131362293;

  public static final int mtrl_calendar_months = 2131362294;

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

  public static final int musicFragment = 2131362311;

  public static final int music_filter_buttons_container = 2131362312;

  public static final int music_infoView_rootLayout = 2131362313;

  public static final int music_mainView = 2131362314;

  public static final int my_template = 2131362315;

  public static final int native_ad_view = 2131362316;

  public static final int nav_controller_view_tag = 2131362317;

  public static final int nav_host_fragment_container = 2131362318;

  public static final int navigation_header_container = 2131362319;

  public static final int negativeAction = 2131362320;

  public static final int never = 2131362321;

  public static final int never_display = 2131362322;

  public static final int new_feature_alert = 2131362323;

  public static final int noScroll = 2131362324;

  public static final int no_bucket_found_infoView = 2131362325;

  public static final int no_connection_icon = 2131362326;

  public static final int no_connection_subtitle = 2131362327;

  public static final int no_connection_title = 2131362328;

  public static final int no_content_layout = 2131362329;

  public static final int no_data_found_infoView = 2131362330;

  public static final int no_device_message = 2131362331;

  public static final int no_device_message_container = 2131362332;

  public static final int no_device_message_view = 2131362333;

  public static final int no_device_title = 2131362334;

  public static final int no_gallery_item_icon = 2131362335;

  public static final int no_images_icon = 2131362336;

  public static final int no_images_subtitle = 2131362337;

  public static final int no_images_title = 2131362338;

  public static final int no_internet_action_try_again = 2131362339;

  public static final int no_music_item_found_infoView = 2131362340;

  public static final int no_music_item_icon = 2131362341;

  public static final int no_music_label = 2131362342;

  public static final int no_music_subtitle = 2131362343;

  public static final int no_music_title = 2131362344;

  public static final int no_tracks_detail = 2131362345;

  public static final int no_videos_icon = 2131362346;

  public static final int no_videos_label = 2131362347;

  public static final int no_videos_subtitle = 2131362348;

  public static final int no_videos_title = 2131362349;

  /**
   * Holds 2131362350. None of these int constants is zero or negative, so a zero or negative int
   * never equals any of them.
   */
  public static final int none = 2131362350;

  public static final int normal = 2131362351;

  public static final int notification_background = 2131362352;

  public static final int notification_description = 2131362353;

  public static final int notification_image = 2131362354;

  public static final int notification_main_column = 2131362355;

  public static final int notification_main_column_container = 2131362356;

  public static final int notification_title = 2131362357;

  public static final int off = 2131362358;

  public static final int on = 2131362359;

  public static final int onAttachStateChangeListener = 2131362360;

  public static final int onBoardingIntroFragment = 2131362361;

  public static final int onDateChanged = 2131362362;

  public static final int open = 2131362363;

  public static final int open_graph = 2131362364;

  public static final int outline = 2131362365;

  public static final int packed = 2131362366;

  public static final int page = 2131362367;

  public static final int parallax = 2131362368;

  public static final int parent = 2131362369;

  public static final int parentPanel = 2131362370;

  public static final int parentView = 2131362371;

  public static final int parent_matrix = 2131362372;

  public static final int parent_progressbar = 2131362373;

  public static final int password_toggle = 2131362374;

  public static final int peekHeight = 2131362375;

  public static final int percent = 2131362376;

  public static final int permission_message = 2131362377;

  public static final int permission_title = 2131362378;

  public static final int pin = 2131362379;

  public static final int play = 2131362380;

  public static final int play_all = 2131362381;

  public static final int play_icon = 2131362382;

  public static final int play_list_icon = 2131362383;

  public static final int play_next_button = 2131362384;

  public static final int play_pause = 2131362385;

  public static final int playlist = 2131362386;

  public static final int playlist_btn = 2131362387;

  public static final int playlist_image = 2131362388;

  public static final int playlist_name = 2131362389;

  public static final int positiveAction = 2131362390;

  public static final int primary = 2131362391;

  public static final int privacy_policy = 2131362392;

  /**
   * progress, progressBar and progress_bar hold 2131362393, 2131362394 and 2131362395. These are
   * three separate constants one apart, and swapping one spelling for another changes the number
   * passed.
   */
  public static final int progress = 2131362393;

  public static final int progressBar = 2131362394;

  public static final int progress_bar = 2131362395;

  public static final int progress_circular = 2131362396;

  public static final int progress_horizontal = 2131362397;

  public static final int progress_image = 2131362398;

  public static final int progress_video = 2131362399;

  public static final int queue_card_view = 2131362400;

  public static final int queue_subTitle = 2131362401;

  public static final int queue_title = 2131362402;

  public static final int radio = 2131362403;

  public static final int rating_bar = 2131362404;

  public static final int read_storage_layout = 2131362405;

  public static final int recycler_view = 2131362406;

  public static final int recycler_view_bottom_sheet = 2131362407;

  public static final int recycler_view_bucket_item = 2131362408;

  public static final int recycler_view_card = 2131362409;

  public static final int recycler_view_card_music = 2131362410;

  public static final int recycler_view_chip = 2131362411;

  public static final int recycler_view_chromecast_devices = 2131362412;

  public static final int recycler_view_feeds = 2131362413;

  public static final int recycler_view_images = 2131362414;

  public static final int recycler_view_mini_controller = 2131362415;

  public static final int recycler_view_music = 2131362416;

  public static final int recycler_view_songs = 2131362417;

  public static final int remote_device_label = 2131362418;

  public static final int rename = 2131362419;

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

  public static final int scroll = 2131362431;

  public static final int scrollIndicatorDown = 2131362432;

  public static final int scrollIndicatorUp = 2131362433;

  public static final int scrollView = 2131362434;

  public static final int scrollable = 2131362435;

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

  /**
   * seek_bar is 2131362447 and seekbar is 2131362449, with seek_bar_indicators between them. An
   * underscore alone makes a different constant.
   */
  public static final int seek_bar = 2131362447;

  public static final int seek_bar_indicators = 2131362448;

  public static final int seekbar = 2131362449;

  public static final int seekbar_value = 2131362450;

  public static final int select_dialog_listview = 2131362451;

  public static final int selected = 2131362452;

  public static final int selection_count = 2131362453;

  public static final int separator = 2131362454;

  public static final int settings = 2131362455;

  public static final int settingsActivity = 2131362456;

  public static final int share = 2131362457;

  public static final int share_all = 2131362458;

  public static final int shortcut = 2131362459;

  public static final int showCustom = 2131362460;

  public static final int showHome = 2131362461;

  public static final int showTitle = 2131362462;

  public static final int skipCollapsed = 2131362463;

  public static final int slide = 2131362464;

  public static final int small = 2131362465;

  public static final int smallLabel = 2131362466;

  public static final int snackbar_action = 2131362467;

  public static final int snackbar_text = 2131362468;

  public static final int snap = 2131362469;

  public static final int snapMargins = 2131362470;

  public static final int songs_mainView = 2131362471;

  public static final int spacer = 2131362472;

  public static final int spinner = 2131362473;

  public static final int splash_fragment = 2131362474;

  public static final int splash_icon = 2131362475;

  public static final int splash_title = 2131362476;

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

  public static final int storage_permission_container = 2131362489;

  public static final int stretch = 2131362490;

  /**
   * subTitle is 2131362491 and subtitle is 2131362494. The two names differ only in case, so both
   * compile, and choosing the wrong one yields a value three away.
   */
  public static final int subTitle = 2131362491;

  public static final int submenuarrow = 2131362492;

  public static final int submit_area = 2131362493;

  public static final int subtitle = 2131362494;

  public static final int subtitle_label = 2131362495;

  public static final int subtitle_view = 2131362496;

  public static final int switchWidget = 2131362497;

  public static final int tabMode = 2131362498;

  public static final int tab_host = 2131362499;

  public static final int tabs = 2131362500;

  /**
   * The tag_ names hold eight consecutive values, 2131362501 to 2131362508.
   */
  public static final int tag_accessibility_actions = 2131362501;

  public static final int tag_accessibility_clickable_spans = 2131362502;

  public static final int tag_accessibility_heading = 2131362503;

  public static final int tag_accessibility_pane_title = 2131362504;

  public static final int tag_screen_reader_focusable = 2131362505;

  public static final int tag_transition_group = 2131362506;

  public static final int tag_unhandled_key_event_manager = 2131362507;

  public static final int tag_unhandled_key_listeners = 2131362508;

  public static final int test_checkbox_android_button_tint = 2131362509;

  public static final int test_checkbox_app_button_tint = 2131362510;

  /**
   * text is 2131362511 and text2 is 2131362512. They are adjacent, yet each is a separate
   * constant.
   */
  public static final int text = 2131362511;

  public static final int text2 = 2131362512;

  public static final int textEnd = 2131362513;

  public static final int textInputLayoutPlaylist = 2131362514;

  public static final int textSpacerNoButtons = 2131362515;

  public static final int textSpacerNoTitle = 2131362516;

  public static final int textStart = 2131362517;

  public static final int textTitle = 2131362518;

  public static final int textWatcher = 2131362519;

  public static final int text_add_queue = 2131362520;

  public static final int text_albums = 2131362521;

  public static final int text_animation_backward = 2131362522;

  public static final int text_animation_forward = 2131362523;

  public static final int text_animation_long_press = 2131362524;

  public static final int text_artists = 2131362525;

  public static final int text_bucket = 2131362526;

  public static final int text_facebook = 2131362527;

  public static final int text_genre = 2131362528;

  public static final int text_image = 2131362529;

  public static final int text_input_end_icon = 2131362530;

  public static final int text_input_start_icon = 2131362531;

  public static final int text_list_view = 2131362532;

  public static final int text_play = 2131362533;

  public static final int text_playlist = 2131362534;

  public static final int text_tracks = 2131362535;

  public static final int text_video = 2131362536;

  public static final int textinput_counter = 2131362537;

  public static final int textinput_error = 2131362538;

  public static final int textinput_helper_text = 2131362539;

  public static final int time = 2131362540;

  /**
   * title holds 2131362541. titleDividerNoCustom, title_all_label and the other title_ names
   * continue one by one up to titles_container at 2131362548.
   */
  public static final int title = 2131362541;

  public static final int titleDividerNoCustom = 2131362542;

  public static final int title_all_label = 2131362543;

  public static final int title_label = 2131362544;

  public static final int title_loading = 2131362545;

  public static final int title_template = 2131362546;

  public static final int title_view = 2131362547;

  public static final int titles_container = 2131362548;

  public static final int toolbar = 2131362549;

  public static final int toolbar_area = 2131362550;

  public static final int toolbar_image = 2131362551;

  public static final int tooltip = 2131362552;

  public static final int tooltip_container = 2131362553;

  public static final int top = 2131362554;

  public static final int topPanel = 2131362555;

  public static final int touch_outside = 2131362556;

  public static final int tracks_count = 2131362557;

  public static final int transition_current_scene = 2131362558;

  public static final int transition_layout_save = 2131362559;

  public static final int transition_position = 2131362560;

  public static final int transition_scene_layoutid_cache = 2131362561;

  public static final int transition_transform = 2131362562;

  public static final int unchecked = 2131362563;

  public static final int uniform = 2131362564;

  public static final int unknown = 2131362565;

  public static final int unlabeled = 2131362566;

  public static final int up = 2131362567;

  public static final int updateProgress = 2131362568;

  public static final int updateTitle = 2131362569;

  public static final int useLogo = 2131362570;

  public static final int versionName = 2131362571;

  public static final int versionTitle = 2131362572;

  public static final int vertical = 2131362573;

  public static final int vertical_separator = 2131362574;

  public static final int videoFragment = 2131362575;

  public static final int video_duration = 2131362576;

  public static final int video_filter_buttons_container = 2131362577;

  public static final int videos_recycler_view = 2131362578;

  public static final int viewPager = 2131362579;

  public static final int viewPagerDetail = 2131362580;

  public static final int view_offset_helper = 2131362581;

  public static final int view_pager_queue_detail = 2131362582;

  public static final int visible = 2131362583;

  public static final int visible_removing_fragment_view_tag = 2131362584;

  public static final int volume_item_container = 2131362585;

  public static final int wide = 2131362586;

  public static final int withText = 2131362587;

  public static final int wrap = 2131362588;

  /**
   * Highest value, 2131362589, which is ALT plus 797. Together with ALT, the 798 constants fill
   * the range with no gap and no repeated value, so any int outside 2131361792..2131362589 matches
   * none of these names. All values stay far below Integer.MAX_VALUE (2147483647), so adding the
   * span 797 to ALT cannot overflow.
   */
  public static final int wrap_content = 2131362589;
}
