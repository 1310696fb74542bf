/*
 * Holds a flat table of int constants, one per string name, that other code reads by name instead
 * of writing the numbers out. Every field is a static final int set from a literal, so each is a
 * compile-time constant: javac copies the number into any class that reads it, and reading one
 * never runs this class's initializer. The names sit in byte-wise ASCII order and the values climb
 * strictly with them, so no two names share a value. Nothing here can change at run time and the
 * class cannot be instantiated, so there is no shared state and no call order to keep.
 */
package com.melbemex.platform;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor created; it
 * has no instance members and serves purely as a holder for its static fields.
 */
public final class R$string {
    /**
     * The lowest value in the table is 2131820578. From here the run climbs by exactly one per
     * name up to 2131820604 at abc_toolbar_collapse_description, 27 consecutive values with no
     * gap. Because reading classes hold their own copy of each literal, editing a value here
     * reaches a reader only after that reader is recompiled.
     */
    public static final int abc_action_bar_home_description = 2131820578;
    public static final int abc_action_bar_up_description = 2131820579;
    public static final int abc_action_menu_overflow_description = 2131820580;
    public static final int abc_action_mode_done = 2131820581;
    public static final int abc_activity_chooser_view_see_all = 2131820582;
    public static final int abc_activitychooserview_choose_application = 2131820583;
    public static final int abc_capital_off = 2131820584;
    public static final int abc_capital_on = 2131820585;
    public static final int abc_menu_alt_shortcut_label = 2131820586;
    public static final int abc_menu_ctrl_shortcut_label = 2131820587;
    public static final int abc_menu_delete_shortcut_label = 2131820588;
    public static final int abc_menu_enter_shortcut_label = 2131820589;
    public static final int abc_menu_function_shortcut_label = 2131820590;
    public static final int abc_menu_meta_shortcut_label = 2131820591;
    public static final int abc_menu_shift_shortcut_label = 2131820592;
    public static final int abc_menu_space_shortcut_label = 2131820593;
    public static final int abc_menu_sym_shortcut_label = 2131820594;
    public static final int abc_prepend_shortcut_label = 2131820595;
    public static final int abc_search_hint = 2131820596;
    public static final int abc_searchview_description_clear = 2131820597;
    public static final int abc_searchview_description_query = 2131820598;
    public static final int abc_searchview_description_search = 2131820599;
    public static final int abc_searchview_description_submit = 2131820600;
    public static final int abc_searchview_description_voice = 2131820601;
    public static final int abc_shareactionprovider_share_with = 2131820602;
    public static final int abc_shareactionprovider_share_with_application = 2131820603;
    public static final int abc_toolbar_collapse_description = 2131820604;
    /**
     * The first gap: 2131820604 jumps to 2131820612, a step of 8, so the seven values in between
     * are not named in this class. The table keeps value order, not value adjacency.
     */
    public static final int action_settings = 2131820612;
    /**
     * Another jump, from 2131820612 to 2131820668, a step of 56; gaps vary in size and follow no
     * fixed stride.
     */
    public static final int app_cancel = 2131820668;
    public static final int app_name = 2131820672;
    public static final int app_name_us = 2131820673;
    /**
     * This name sorts after app_name_us because the underscore, code 95, comes before the letter
     * b, code 98, in ASCII; the ordering compares bytes, not words, and the values still rise with
     * it (2131820673 to 2131820674).
     */
    public static final int appbar_scrolling_view_behavior = 2131820674;
    public static final int apply_for = 2131820675;
    public static final int back_card_add_title = 2131820685;
    public static final int back_card_title = 2131820686;
    public static final int back_card_untying_title = 2131820687;
    public static final int baoduitong_co_ldt = 2131820693;
    public static final int base_dpi = 2131820694;
    public static final int bill_title = 2131820706;
    public static final int bottom_sheet_behavior = 2131820707;
    /**
     * Nine consecutive values, 2131820711 through 2131820719, cover the but_ names.
     */
    public static final int but_all = 2131820711;
    /**
     * A name that only adds a digit to an earlier name sorts directly after it, so but_all2 takes
     * the next value, 2131820712.
     */
    public static final int but_all2 = 2131820712;
    public static final int but_bind_car_ok = 2131820713;
    public static final int but_bs_ok = 2131820714;
    public static final int but_change_login_pwd = 2131820715;
    public static final int but_info_sure = 2131820716;
    public static final int but_merge = 2131820717;
    public static final int but_ok = 2131820718;
    public static final int but_save_message = 2131820719;
    public static final int camera_not_prepared = 2131820726;
    public static final int cancel = 2131820728;
    public static final int card_manage = 2131820730;
    public static final int cash_confirm_title = 2131820731;
    public static final int cash_details_title = 2131820732;
    public static final int cash_title = 2131820733;
    public static final int cb_unused = 2131820734;
    public static final int cb_yishiyong = 2131820735;
    /**
     * cbhave_expired follows both cb_ names because the underscore (95) sorts before h (104); its
     * value, 2131820736, is the next one up from 2131820735.
     */
    public static final int cbhave_expired = 2131820736;
    public static final int character_counter_content_description = 2131820739;
    /**
     * The value 2131820740 between the two character_counter names is skipped: 2131820739 is
     * followed by 2131820741.
     */
    public static final int character_counter_pattern = 2131820741;
    /**
     * The chuck_ names form a run of 27 consecutive values, from 2131820751 here to 2131820777 at
     * chuck_yes, with no gap inside the group.
     */
    public static final int chuck_body_content_truncated = 2131820751;
    public static final int chuck_body_omitted = 2131820752;
    public static final int chuck_body_unexpected_eof = 2131820753;
    public static final int chuck_browse_sql_database = 2131820754;
    public static final int chuck_clear = 2131820755;
    public static final int chuck_duration = 2131820756;
    public static final int chuck_method = 2131820757;
    public static final int chuck_name = 2131820758;
    public static final int chuck_no = 2131820759;
    public static final int chuck_notification_title = 2131820760;
    public static final int chuck_overview = 2131820761;
    public static final int chuck_protocol = 2131820762;
    public static final int chuck_request = 2131820763;
    public static final int chuck_request_size = 2131820764;
    public static final int chuck_request_time = 2131820765;
    public static final int chuck_response = 2131820766;
    public static final int chuck_response_size = 2131820767;
    public static final int chuck_response_time = 2131820768;
    public static final int chuck_search = 2131820769;
    public static final int chuck_share = 2131820770;
    public static final int chuck_share_as_curl = 2131820771;
    public static final int chuck_share_as_text = 2131820772;
    public static final int chuck_ssl = 2131820773;
    public static final int chuck_status = 2131820774;
    public static final int chuck_total_size = 2131820775;
    public static final int chuck_url = 2131820776;
    public static final int chuck_yes = 2131820777;
    public static final int confirm = 2131820786;
    public static final int confirm_accept = 2131820787;
    /**
     * confirm and confirm_accept take 2131820786 and 2131820787, then 2131820788 is skipped and
     * confirm_title gets 2131820789.
     */
    public static final int confirm_title = 2131820789;
    public static final int crop_fail = 2131820794;
    public static final int customer_baidu = 2131820797;
    public static final int customer_dispat_title = 2131820798;
    public static final int customer_examine_details_title = 2131820799;
    public static final int customer_examine_title = 2131820800;
    public static final int customer_invit_title = 2131820801;
    public static final int customer_sign_car_qr_title = 2131820802;
    public static final int customer_sign_title = 2131820803;
    public static final int customer_title = 2131820804;
    public static final int day = 2131820812;
    /**
     * Sixteen consecutive values, 2131820846 through 2131820861, cover the edit_ names.
     */
    public static final int edit_car_details_bind = 2131820846;
    public static final int edit_city = 2131820847;
    public static final int edit_input_code = 2131820848;
    public static final int edit_jiguo_phone = 2131820849;
    public static final int edit_loaction = 2131820850;
    public static final int edit_name = 2131820851;
    public static final int edit_name_carvip = 2131820852;
    public static final int edit_new_pwd = 2131820853;
    public static final int edit_null = 2131820854;
    public static final int edit_phone = 2131820855;
    public static final int edit_province = 2131820856;
    public static final int edit_pwd_carvip = 2131820857;
    public static final int edit_self_phone = 2131820858;
    public static final int edit_setting_new_pwd = 2131820859;
    public static final int edit_type_no_change = 2131820860;
    public static final int edit_zhanghao = 2131820861;
    public static final int fab_transformation_scrim_behavior = 2131820868;
    public static final int fab_transformation_sheet_behavior = 2131820869;
    public static final int forget_password = 2131820879;
    public static final int get_photo = 2131820887;
    public static final int gravity_center = 2131820895;
    public static final int gravity_left = 2131820896;
    public static final int gravity_right = 2131820897;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820920;
    public static final int home_invite = 2131820947;
    public static final int home_order = 2131820948;
    public static final int home_page_one = 2131820949;
    public static final int home_page_three = 2131820950;
    public static final int hour = 2131820951;
    public static final int info_app_loading_wait = 2131820956;
    public static final int info_title = 2131820957;
    public static final int list_footer_end = 2131820975;
    public static final int list_footer_loading = 2131820976;
    public static final int list_footer_network_error = 2131820977;
    public static final int listview_header_hint_normal = 2131820978;
    public static final int listview_header_hint_release = 2131820979;
    public static final int listview_header_last_time = 2131820980;
    public static final int listview_loading = 2131820981;
    public static final int loading_default_messsage = 2131820982;
    public static final int login = 2131820986;
    public static final int minute = 2131821004;
    public static final int month = 2131821020;
    public static final int mtrl_chip_close_icon_content_description = 2131821026;
    public static final int no_flash = 2131821065;
    public static final int nomore_loading = 2131821067;
    public static final int notify_details_title = 2131821070;
    public static final int notify_title = 2131821071;
    public static final int organization_two_code = 2131821075;
    /**
     * From here a run of 26 consecutive values, 2131821078 through 2131821103, spans several
     * prefixes without a break, ending at pickerview_year.
     */
    public static final int password = 2131821078;
    public static final int password_toggle_content_description = 2131821079;
    public static final int path_password_eye = 2131821080;
    public static final int path_password_eye_mask_strike_through = 2131821081;
    public static final int path_password_eye_mask_visible = 2131821082;
    public static final int path_password_strike_through = 2131821083;
    /**
     * The nine permission_name_ entries take 2131821084 through 2131821092, one step each.
     */
    public static final int permission_name_calendar = 2131821084;
    public static final int permission_name_camera = 2131821085;
    public static final int permission_name_contacts = 2131821086;
    public static final int permission_name_location = 2131821087;
    public static final int permission_name_microphone = 2131821088;
    public static final int permission_name_phone = 2131821089;
    public static final int permission_name_sensors = 2131821090;
    public static final int permission_name_sms = 2131821091;
    public static final int permission_name_storage = 2131821092;
    public static final int phone = 2131821093;
    public static final int phone_login = 2131821094;
    public static final int photograph = 2131821095;
    /**
     * The eight pickerview_ entries take 2131821096 through 2131821103.
     */
    public static final int pickerview_cancel = 2131821096;
    public static final int pickerview_day = 2131821097;
    public static final int pickerview_hours = 2131821098;
    public static final int pickerview_minutes = 2131821099;
    public static final int pickerview_month = 2131821100;
    public static final int pickerview_seconds = 2131821101;
    public static final int pickerview_submit = 2131821102;
    public static final int pickerview_year = 2131821103;
    /**
     * The nine pull_to_refresh_ entries take 2131821107 through 2131821115, after a jump of 4 from
     * pickerview_year.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131821107;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131821108;
    public static final int pull_to_refresh_from_bottom_release_label = 2131821109;
    public static final int pull_to_refresh_from_start_pull_label = 2131821110;
    public static final int pull_to_refresh_from_start_refreshing_label = 2131821111;
    public static final int pull_to_refresh_from_start_release_label = 2131821112;
    public static final int pull_to_refresh_pull_label = 2131821113;
    public static final int pull_to_refresh_refreshing_label = 2131821114;
    public static final int pull_to_refresh_release_label = 2131821115;
    public static final int qr_title = 2131821126;
    public static final int queren = 2131821129;
    /**
     * read_alter, read_alter1 and read_alter2 take 2131821132, 2131821133 and 2131821134, the
     * digit suffixes sorting after the bare name.
     */
    public static final int read_alter = 2131821132;
    public static final int read_alter1 = 2131821133;
    public static final int read_alter2 = 2131821134;
    public static final int recycler_swipe_click_load_more = 2131821137;
    public static final int recycler_swipe_data_empty = 2131821138;
    public static final int recycler_swipe_load_error = 2131821139;
    public static final int recycler_swipe_load_more_message = 2131821140;
    public static final int recycler_swipe_more_not = 2131821141;
    public static final int refresh_done = 2131821142;
    public static final int refreshing = 2131821143;
    public static final int register = 2131821145;
    public static final int retry = 2131821153;
    public static final int sdcard_no_exist = 2131821157;
    public static final int search_menu_title = 2131821158;
    public static final int select_photo = 2131821160;
    public static final int send_verify_code = 2131821163;
    public static final int setting = 2131821164;
    public static final int setting_password = 2131821165;
    public static final int setting_pay_pwd = 2131821166;
    public static final int setting_photo = 2131821167;
    public static final int setting_pwd_cor = 2131821168;
    public static final int setting_pwd_new = 2131821169;
    public static final int setting_title = 2131821171;
    public static final int sign_up = 2131821183;
    /**
     * A run of 23 consecutive values starts here at 2131821186 and carries through the srl_ and
     * status_ names to status_layout_manager_retry at 2131821208.
     */
    public static final int srl_component_falsify = 2131821186;
    public static final int srl_content_empty = 2131821187;
    public static final int srl_footer_failed = 2131821188;
    public static final int srl_footer_finish = 2131821189;
    public static final int srl_footer_loading = 2131821190;
    public static final int srl_footer_nothing = 2131821191;
    public static final int srl_footer_pulling = 2131821192;
    public static final int srl_footer_refreshing = 2131821193;
    public static final int srl_footer_release = 2131821194;
    public static final int srl_header_failed = 2131821195;
    public static final int srl_header_finish = 2131821196;
    public static final int srl_header_loading = 2131821197;
    public static final int srl_header_pulling = 2131821198;
    public static final int srl_header_refreshing = 2131821199;
    public static final int srl_header_release = 2131821200;
    public static final int srl_header_secondary = 2131821201;
    public static final int srl_header_update = 2131821202;
    public static final int st_unpaid = 2131821203;
    public static final int status_bar_notification_info_overflow = 2131821204;
    public static final int status_layout_manager_empty = 2131821205;
    public static final int status_layout_manager_error = 2131821206;
    public static final int status_layout_manager_loading = 2131821207;
    public static final int status_layout_manager_retry = 2131821208;
    public static final int take_photo = 2131821212;
    public static final int test = 2131821213;
    /**
     * text_day_ago is 2131821215 and text_hour_ago is 2131821217, so 2131821216 is skipped; the
     * next five text_ names then run unbroken to 2131821222.
     */
    public static final int text_day_ago = 2131821215;
    public static final int text_hour_ago = 2131821217;
    public static final int text_just = 2131821218;
    public static final int text_minute_ago = 2131821219;
    public static final int text_month_ago = 2131821220;
    public static final int text_seconds_ago = 2131821221;
    public static final int text_year_ago = 2131821222;
    public static final int title = 2131821228;
    public static final int toast_2 = 2131821234;
    public static final int touch_to_focus = 2131821237;
    public static final int touch_to_focus_top = 2131821238;
    /**
     * The longest run in the table: the tv_ names take 70 consecutive values, 2131821240 here
     * through 2131821309 at tv_zhanghu_pay.
     */
    public static final int tv_aboutbdt = 2131821240;
    public static final int tv_activate_time = 2131821241;
    public static final int tv_activate_times = 2131821242;
    public static final int tv_address = 2131821243;
    public static final int tv_administrator = 2131821244;
    public static final int tv_affirm_pwd = 2131821245;
    public static final int tv_all_consume = 2131821246;
    public static final int tv_all_integral = 2131821247;
    public static final int tv_all_pay = 2131821248;
    public static final int tv_balance = 2131821249;
    public static final int tv_bind_car_num = 2131821250;
    public static final int tv_bs_jinweidu = 2131821251;
    public static final int tv_bs_location = 2131821252;
    public static final int tv_business = 2131821253;
    public static final int tv_car_count = 2131821254;
    public static final int tv_car_manage = 2131821255;
    public static final int tv_car_num = 2131821256;
    public static final int tv_car_weizhang = 2131821257;
    public static final int tv_card_details = 2131821258;
    public static final int tv_card_pwd = 2131821259;
    public static final int tv_cardvip_pwd = 2131821260;
    public static final int tv_change_oil = 2131821261;
    public static final int tv_city = 2131821262;
    public static final int tv_clean = 2131821263;
    public static final int tv_company_name = 2131821264;
    public static final int tv_company_qrcode = 2131821265;
    public static final int tv_congratulation = 2131821266;
    public static final int tv_connect = 2131821267;
    public static final int tv_contact_setting = 2131821268;
    public static final int tv_contact_us = 2131821269;
    public static final int tv_control = 2131821270;
    public static final int tv_coupon = 2131821271;
    public static final int tv_download_two_code = 2131821272;
    public static final int tv_fakuan = 2131821273;
    public static final int tv_huoqujinweidu = 2131821274;
    public static final int tv_indent = 2131821275;
    public static final int tv_info = 2131821276;
    public static final int tv_info_company = 2131821277;
    public static final int tv_info_phone = 2131821278;
    public static final int tv_input_car_num = 2131821279;
    public static final int tv_jiguo_phone = 2131821280;
    public static final int tv_jisuan = 2131821281;
    public static final int tv_koufen = 2131821282;
    public static final int tv_name_cardvip = 2131821283;
    public static final int tv_new_pwd = 2131821284;
    public static final int tv_no_data = 2131821285;
    public static final int tv_old_pwd = 2131821286;
    public static final int tv_pay_pwd = 2131821287;
    public static final int tv_people_name = 2131821288;
    public static final int tv_people_phone = 2131821289;
    public static final int tv_phone_cardvip = 2131821290;
    public static final int tv_province = 2131821291;
    public static final int tv_pwd = 2131821292;
    public static final int tv_sale_manager = 2131821293;
    public static final int tv_search = 2131821294;
    public static final int tv_self_car = 2131821295;
    public static final int tv_send_car = 2131821296;
    public static final int tv_send_code = 2131821297;
    public static final int tv_shopping_car = 2131821298;
    public static final int tv_statement = 2131821299;
    public static final int tv_system_update = 2131821300;
    public static final int tv_type = 2131821301;
    public static final int tv_usable_jife = 2131821302;
    public static final int tv_user_feedback = 2131821303;
    public static final int tv_user_name = 2131821304;
    public static final int tv_vip_card = 2131821305;
    public static final int tv_weizhangshu = 2131821306;
    public static final int tv_wuliu_company = 2131821307;
    public static final int tv_zhanghao = 2131821308;
    public static final int tv_zhanghu_pay = 2131821309;
    /**
     * After the tv_ run the values jump from 2131821309 to 2131821334, a step of 25.
     */
    public static final int verify_code = 2131821334;
    public static final int verify_code_login = 2131821335;
    public static final int waybill_details_title = 2131821342;
    public static final int waybill_title = 2131821343;
    public static final int www_baoduitong_com = 2131821362;
    /**
     * The highest value in the table, 2131821390, reached by a step of 28 from 2131821362; being a
     * constant variable it can also serve as a switch case label.
     */
    public static final int year = 2131821390;
    
    /**
     * The only constructor is private and empty, so no code outside this class can create an
     * instance, and no code inside does; all use goes through the static fields.
     */
    private R$string() {}
}
