/*
 * Defines a fixed table of 942 named int constants, 0x7f080007 through 0x7f0803b4, held as static
 * fields of one final class with no methods and no mutable state. A caller reads a field and gets
 * back a single integer; nothing here is computed at run time. Names are listed in ascending
 * character order, and each value is one higher than the value above it, so a field's position in
 * the list fixes its number. Every field is a compile-time constant, so a class that uses one has
 * the value copied in when that class is compiled.
 */
package com.dalvovio.platform;

/**
 * Holds only static final int fields and declares no constructor or method. All values share the
 * high sixteen bits 0x7f08, and only the low sixteen bits differ, from 0x0007 to 0x03b4. In
 * decimal the first value, 0x7f080007, is 2131230727 and the last, 0x7f0803b4, is 2131231668; both
 * are below Integer.MAX_VALUE, so every field is a positive int. Since the values are constant
 * variables, Java inlines them into referencing classes, and changing one here reaches a caller
 * only after that caller is recompiled. No two values are equal, so any of them can sit together
 * as case labels in one switch.
 */
public final class R$drawable {
    /**
     * Lowest value in the table, low part 0x0007; the class assigns nothing to 0x7f080000 through
     * 0x7f080006. The run of abc_ names that starts here has 86 entries, 0x7f080007 through
     * 0x7f08005c.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * A name that is a prefix of another sorts first, so abc_btn_check_material gets 0x7f08000a
     * and this longer name gets 0x7f08000b.
     */
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The digit suffixes compare character by character. 00001 sorts before 00012 at the fourth
     * digit, '0' before '1', which gives 0x7f080014 and then 0x7f080015.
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
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * Follows abc_vector_test (0x7f08005c) and takes 0x7f08005d, because "abc" sorts before "act"
     * at the second character, 'b' before 'c'.
     */
    public static final int action_renwu = 0x7f08005d;
    /**
     * The app_ run starts here and holds 96 entries, 0x7f08005e through 0x7f0800bd, since 0xbd −
     * 0x5e + 1 = 96.
     */
    public static final int app_add_costomer_member = 0x7f08005e;
    public static final int app_add_work_order = 0x7f08005f;
    public static final int app_ai_icon = 0x7f080060;
    public static final int app_arr_down = 0x7f080061;
    /**
     * app_arr_down is 0x7f080061 and its longer forms come next. "gray" sorts before "icon" ('g'
     * before 'i'), so this name gets 0x7f080062 and app_arr_down_icon_costemoer gets 0x7f080063,
     * ahead of app_arr_right at 0x7f080064.
     */
    public static final int app_arr_down_gray_weak = 0x7f080062;
    public static final int app_arr_down_icon_costemoer = 0x7f080063;
    public static final int app_arr_right = 0x7f080064;
    public static final int app_arr_right_icon_costemoer = 0x7f080065;
    public static final int app_business_status_daishenhe = 0x7f080066;
    public static final int app_business_status_renzhengtongguo = 0x7f080067;
    public static final int app_business_status_weitongguo = 0x7f080068;
    public static final int app_chengyuanguanli = 0x7f080069;
    public static final int app_company_host = 0x7f08006a;
    public static final int app_contact = 0x7f08006b;
    public static final int app_contact_logo = 0x7f08006c;
    public static final int app_copy_to_provider = 0x7f08006d;
    public static final int app_costomer_empty = 0x7f08006e;
    public static final int app_dialog_close = 0x7f08006f;
    public static final int app_dian = 0x7f080070;
    public static final int app_drm_add = 0x7f080071;
    public static final int app_drm_menu = 0x7f080072;
    public static final int app_edit_logo = 0x7f080073;
    public static final int app_empty_invitelist = 0x7f080074;
    public static final int app_exception_add = 0x7f080075;
    public static final int app_exception_item_chanpin_logo = 0x7f080076;
    public static final int app_exception_item_fueren_logo = 0x7f080077;
    public static final int app_exception_project_name = 0x7f080078;
    public static final int app_exception_type_logo = 0x7f080079;
    public static final int app_fabu = 0x7f08007a;
    public static final int app_fapiaoguanli = 0x7f08007b;
    public static final int app_fenzu_bg = 0x7f08007c;
    public static final int app_fenzu_help_logo = 0x7f08007d;
    public static final int app_fuwushangguanli = 0x7f08007e;
    public static final int app_gongdanguanli = 0x7f08007f;
    public static final int app_gonggao = 0x7f080080;
    public static final int app_gongyingshang_logo = 0x7f080081;
    public static final int app_icon_faqiqunliao = 0x7f080082;
    public static final int app_icon_setting_zidingyi = 0x7f080083;
    public static final int app_invitefrom_icon_undo = 0x7f080084;
    public static final int app_invitefrom_refuse = 0x7f080085;
    public static final int app_jusequanxian = 0x7f080086;
    public static final int app_kefu_logo = 0x7f080087;
    public static final int app_kehu_logo = 0x7f080088;
    public static final int app_kehuguanli_logo = 0x7f080089;
    public static final int app_lable_shap = 0x7f08008a;
    public static final int app_lable_text = 0x7f08008b;
    public static final int app_mobile_logo = 0x7f08008c;
    public static final int app_more_logo = 0x7f08008d;
    public static final int app_move_to_provider = 0x7f08008e;
    public static final int app_msg_logo = 0x7f08008f;
    public static final int app_myfriend_logo = 0x7f080090;
    public static final int app_network_error = 0x7f080091;
    public static final int app_new_back_arr = 0x7f080092;
    public static final int app_new_back_gray_arr = 0x7f080093;
    public static final int app_newfriend_logo = 0x7f080094;
    public static final int app_newverion_logo = 0x7f080095;
    public static final int app_no_costomer = 0x7f080096;
    public static final int app_order_reseult_select = 0x7f080097;
    public static final int app_order_result_unselect = 0x7f080098;
    public static final int app_permission_check = 0x7f080099;
    public static final int app_permmission_uncheck = 0x7f08009a;
    public static final int app_pop_bg1 = 0x7f08009b;
    public static final int app_pop_bg2 = 0x7f08009c;
    public static final int app_pop_bg3 = 0x7f08009d;
    public static final int app_pop_bg4 = 0x7f08009e;
    /**
     * Sorts after app_pop_bg4 (0x7f08009e) because "duan" beats "bg4" at its first letter, 'b'
     * before 'd'. The bare name takes 0x7f08009f, and the one with the extra '3' follows at
     * 0x7f0800a0.
     */
    public static final int app_pop_duan_bg3 = 0x7f08009f;
    public static final int app_pop_duan_bg33 = 0x7f0800a0;
    public static final int app_qianbaozhanghu = 0x7f0800a1;
    public static final int app_qun_logo = 0x7f0800a2;
    public static final int app_remove_provider = 0x7f0800a3;
    public static final int app_renmai_addfriends = 0x7f0800a4;
    public static final int app_renmai_scan = 0x7f0800a5;
    public static final int app_renzheng_bg = 0x7f0800a6;
    public static final int app_renzheng_bg_white = 0x7f0800a7;
    public static final int app_renzheng_logo = 0x7f0800a8;
    public static final int app_renzheng_logo_has = 0x7f0800a9;
    public static final int app_renzhengzhuangtai_daishenhe = 0x7f0800aa;
    public static final int app_rotate_loading = 0x7f0800ab;
    public static final int app_select = 0x7f0800ac;
    public static final int app_set_manager = 0x7f0800ad;
    public static final int app_shuxian = 0x7f0800ae;
    public static final int app_statistics = 0x7f0800af;
    public static final int app_statistics_press = 0x7f0800b0;
    public static final int app_statistics_sort_icon = 0x7f0800b1;
    public static final int app_statistics_unpress = 0x7f0800b2;
    public static final int app_unselect = 0x7f0800b3;
    public static final int app_white_more = 0x7f0800b4;
    public static final int app_wokorder_image_more = 0x7f0800b5;
    public static final int app_work_order = 0x7f0800b6;
    public static final int app_work_order_press = 0x7f0800b7;
    public static final int app_work_order_unpress = 0x7f0800b8;
    public static final int app_xiangmulianxiren_logo = 0x7f0800b9;
    public static final int app_yichang_logo = 0x7f0800ba;
    public static final int app_yujingguanli = 0x7f0800bb;
    public static final int app_zhangdanguanli = 0x7f0800bc;
    public static final int app_zuzhijiagou = 0x7f0800bd;
    /**
     * avd_ names sort after every app_ name because 'p' comes before 'v' at the second character;
     * the pair takes 0x7f0800be and 0x7f0800bf.
     */
    public static final int avd_hide_password = 0x7f0800be;
    public static final int avd_show_password = 0x7f0800bf;
    public static final int background_corners_search = 0x7f0800c0;
    public static final int background_progress = 0x7f0800c1;
    public static final int background_progress_join = 0x7f0800c2;
    public static final int background_tab = 0x7f0800c3;
    /**
     * bg_progress follows background_tab (0x7f0800c3) because the second character 'a' precedes
     * 'g', which puts it at 0x7f0800c4.
     */
    public static final int bg_progress = 0x7f0800c4;
    public static final int bill_corner = 0x7f0800c5;
    public static final int bill_corner_3 = 0x7f0800c6;
    public static final int black_background = 0x7f0800c7;
    public static final int bs_shape = 0x7f0800c8;
    public static final int bt_select = 0x7f0800c9;
    /**
     * The btn_ run follows bt_select (0x7f0800c9) because '_' (0x5F) sorts before 'n' (0x6E), so
     * the first btn_ name takes 0x7f0800ca.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800ca;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cb;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800cc;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cd;
    /**
     * The unsuffixed btn_frame_blue is 0x7f0800ce, and blue2 through blue5 follow at 0x7f0800cf
     * through 0x7f0800d2, one per step.
     */
    public static final int btn_frame_blue = 0x7f0800ce;
    public static final int btn_frame_blue2 = 0x7f0800cf;
    public static final int btn_frame_blue3 = 0x7f0800d0;
    public static final int btn_frame_blue4 = 0x7f0800d1;
    public static final int btn_frame_blue5 = 0x7f0800d2;
    public static final int btn_radio_off_mtrl = 0x7f0800d3;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d4;
    public static final int btn_radio_on_mtrl = 0x7f0800d5;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d6;
    public static final int card_type_round = 0x7f0800d7;
    /**
     * The check_form_ names order as f, f2, more_f, more_t, t, t2, because 'f' < 'm' < 't'. This
     * gives the values 0x7f0800d8 through 0x7f0800dd.
     */
    public static final int check_form_f = 0x7f0800d8;
    public static final int check_form_f2 = 0x7f0800d9;
    public static final int check_form_more_f = 0x7f0800da;
    public static final int check_form_more_t = 0x7f0800db;
    public static final int check_form_t = 0x7f0800dc;
    public static final int check_form_t2 = 0x7f0800dd;
    public static final int checkbox_form_more = 0x7f0800de;
    public static final int checkbox_form_single = 0x7f0800df;
    public static final int checkbox_form_single2 = 0x7f0800e0;
    public static final int checkbox_ic_style = 0x7f0800e1;
    public static final int checkbox_new_group = 0x7f0800e2;
    public static final int checkbox_person_bj = 0x7f0800e3;
    public static final int checkbox_transport = 0x7f0800e4;
    public static final int checkbox_yt_pay = 0x7f0800e5;
    public static final int checkbox_yt_style = 0x7f0800e6;
    /**
     * chex_ follows the checkbox_ run because at the fourth character 'c' precedes 'x'. chex_nm
     * and chex_on take 0x7f0800e7 and 0x7f0800e8.
     */
    public static final int chex_nm = 0x7f0800e7;
    public static final int chex_on = 0x7f0800e8;
    public static final int chuck_ic_delete_white_24dp = 0x7f0800e9;
    public static final int chuck_ic_https_grey_24dp = 0x7f0800ea;
    public static final int chuck_ic_notification_white_24dp = 0x7f0800eb;
    public static final int chuck_ic_search_white_24dp = 0x7f0800ec;
    public static final int chuck_ic_share_white_24dp = 0x7f0800ed;
    public static final int common_corner_blue = 0x7f0800ee;
    public static final int common_corner_write = 0x7f0800ef;
    public static final int corner_44 = 0x7f0800f0;
    public static final int corner_background_round_grey_2 = 0x7f0800f1;
    public static final int corner_complaint = 0x7f0800f2;
    /**
     * corner_complaint is 0x7f0800f2. This name follows at 0x7f0800f3 and corner_complaint_bg
     * comes last at 0x7f0800f4, because '1' (0x31) sorts before '_' (0x5F).
     */
    public static final int corner_complaint1 = 0x7f0800f3;
    public static final int corner_complaint_bg = 0x7f0800f4;
    public static final int corner_dialog_sent_car = 0x7f0800f5;
    public static final int corner_form_999999 = 0x7f0800f6;
    public static final int corner_form_f5f6f7 = 0x7f0800f7;
    public static final int corner_form_f5f6f7_1 = 0x7f0800f8;
    public static final int corner_info = 0x7f0800f9;
    public static final int corner_order = 0x7f0800fa;
    public static final int corner_splash_ca_15 = 0x7f0800fb;
    public static final int corner_waybill = 0x7f0800fc;
    public static final int corner_waybill_adapter = 0x7f0800fd;
    public static final int corner_waybill_bg = 0x7f0800fe;
    public static final int corner_waybill_time = 0x7f0800ff;
    public static final int corner_yellow_account = 0x7f080100;
    public static final int corner_yt_home = 0x7f080101;
    public static final int corner_yt_login_bjk = 0x7f080102;
    public static final int corner_yt_ware_car_bjk = 0x7f080103;
    public static final int csv = 0x7f080104;
    public static final int default_ptr_flip = 0x7f080105;
    public static final int default_ptr_rotate = 0x7f080106;
    public static final int design_bottom_navigation_item_background = 0x7f080107;
    public static final int design_fab_background = 0x7f080108;
    public static final int design_ic_visibility = 0x7f080109;
    public static final int design_ic_visibility_off = 0x7f08010a;
    public static final int design_password_eye = 0x7f08010b;
    public static final int design_snackbar_background = 0x7f08010c;
    public static final int dialog_corner = 0x7f08010d;
    public static final int dialog_corner_b = 0x7f08010e;
    public static final int dialog_corner_b_right = 0x7f08010f;
    public static final int dialog_corner_yt = 0x7f080110;
    public static final int dialog_frame_round = 0x7f080111;
    public static final int dialog_kuang_white = 0x7f080112;
    public static final int drawable_info_no = 0x7f080113;
    public static final int drawable_info_sel = 0x7f080114;
    /**
     * The ease_ run starts here and holds 105 entries, 0x7f080115 through 0x7f08017d.
     */
    public static final int ease_alert_click_bg = 0x7f080115;
    public static final int ease_bg_menu_popupwindow = 0x7f080116;
    public static final int ease_btn_blue_normal_shape = 0x7f080117;
    public static final int ease_btn_blue_pressed_shape = 0x7f080118;
    public static final int ease_btn_blue_selector = 0x7f080119;
    public static final int ease_btn_cancel_bj = 0x7f08011a;
    public static final int ease_btn_cancel_normal_shape = 0x7f08011b;
    public static final int ease_btn_cancel_pressed_shape = 0x7f08011c;
    public static final int ease_chat_bubble_receive_bg = 0x7f08011d;
    public static final int ease_chat_bubble_send_bg = 0x7f08011e;
    public static final int ease_chat_extend_menu_indicator_divider = 0x7f08011f;
    public static final int ease_chat_file_bubble_send_bg = 0x7f080120;
    public static final int ease_chat_image_normal = 0x7f080121;
    public static final int ease_chat_image_pressed = 0x7f080122;
    public static final int ease_chat_image_selector = 0x7f080123;
    public static final int ease_chat_item_file = 0x7f080124;
    public static final int ease_chat_item_menu_copy = 0x7f080125;
    public static final int ease_chat_item_menu_delete = 0x7f080126;
    public static final int ease_chat_item_menu_forward = 0x7f080127;
    public static final int ease_chat_item_menu_recall = 0x7f080128;
    public static final int ease_chat_loading_progress_bar = 0x7f080129;
    public static final int ease_chat_location = 0x7f08012a;
    public static final int ease_chat_location_bg = 0x7f08012b;
    public static final int ease_chat_location_bubble_receive_bg = 0x7f08012c;
    public static final int ease_chat_location_bubble_send_bg = 0x7f08012d;
    public static final int ease_chat_location_content_receive_bg = 0x7f08012e;
    public static final int ease_chat_location_content_send_bg = 0x7f08012f;
    public static final int ease_chat_location_normal = 0x7f080130;
    public static final int ease_chat_location_pressed = 0x7f080131;
    public static final int ease_chat_location_selector = 0x7f080132;
    public static final int ease_chat_press_speak_btn = 0x7f080133;
    public static final int ease_chat_room_icon = 0x7f080134;
    public static final int ease_chat_send_btn_selector = 0x7f080135;
    public static final int ease_chat_takepic_normal = 0x7f080136;
    public static final int ease_chat_takepic_pressed = 0x7f080137;
    public static final int ease_chat_takepic_selector = 0x7f080138;
    public static final int ease_chat_video_mask_to = 0x7f080139;
    public static final int ease_chat_voice_unread_icon = 0x7f08013a;
    public static final int ease_chatfrom_bg = 0x7f08013b;
    public static final int ease_chatfrom_bg_focused = 0x7f08013c;
    public static final int ease_chatfrom_bg_normal = 0x7f08013d;
    public static final int ease_chatfrom_voice_playing = 0x7f08013e;
    public static final int ease_chatfrom_voice_playing_f1 = 0x7f08013f;
    public static final int ease_chatfrom_voice_playing_f2 = 0x7f080140;
    public static final int ease_chatfrom_voice_playing_f3 = 0x7f080141;
    public static final int ease_chatting_biaoqing_btn_enable = 0x7f080142;
    public static final int ease_chatting_biaoqing_btn_normal = 0x7f080143;
    public static final int ease_chatting_setmode_keyboard_btn = 0x7f080144;
    public static final int ease_chatting_setmode_keyboard_btn_normal = 0x7f080145;
    public static final int ease_chatting_setmode_keyboard_btn_pressed = 0x7f080146;
    public static final int ease_chatting_setmode_voice_btn = 0x7f080147;
    public static final int ease_chatting_setmode_voice_btn_normal = 0x7f080148;
    public static final int ease_chatting_setmode_voice_btn_pressed = 0x7f080149;
    public static final int ease_chatto_bg = 0x7f08014a;
    public static final int ease_chatto_bg_focused = 0x7f08014b;
    public static final int ease_chatto_bg_normal = 0x7f08014c;
    public static final int ease_chatto_voice_playing = 0x7f08014d;
    public static final int ease_chatto_voice_playing_f1 = 0x7f08014e;
    public static final int ease_chatto_voice_playing_f2 = 0x7f08014f;
    public static final int ease_chatto_voice_playing_f3 = 0x7f080150;
    public static final int ease_common_tab_bg = 0x7f080151;
    public static final int ease_conversation_divider_list = 0x7f080152;
    public static final int ease_conversation_item_selected = 0x7f080153;
    public static final int ease_conversation_top_bg = 0x7f080154;
    public static final int ease_default_avatar = 0x7f080155;
    public static final int ease_default_expression = 0x7f080156;
    public static final int ease_default_image = 0x7f080157;
    public static final int ease_delete_expression = 0x7f080158;
    public static final int ease_dot_emojicon_selected = 0x7f080159;
    public static final int ease_dot_emojicon_unselected = 0x7f08015a;
    public static final int ease_group_icon = 0x7f08015b;
    public static final int ease_icon_marka = 0x7f08015c;
    public static final int ease_icon_no_conversation = 0x7f08015d;
    public static final int ease_loading_progress = 0x7f08015e;
    public static final int ease_location_msg = 0x7f08015f;
    public static final int ease_mm_listitem_pressed = 0x7f080160;
    public static final int ease_mm_title_back = 0x7f080161;
    public static final int ease_msg_state_fail_resend = 0x7f080162;
    public static final int ease_msg_state_fail_resend_pressed = 0x7f080163;
    public static final int ease_msg_state_failed_resend = 0x7f080164;
    /**
     * The zero-padded suffixes 01 to 04 sort in numeric order as well as character order, so these
     * four take 0x7f080165 through 0x7f080168 in counting sequence.
     */
    public static final int ease_record_animate_01 = 0x7f080165;
    public static final int ease_record_animate_02 = 0x7f080166;
    public static final int ease_record_animate_03 = 0x7f080167;
    public static final int ease_record_animate_04 = 0x7f080168;
    public static final int ease_record_cancel = 0x7f080169;
    public static final int ease_record_icon = 0x7f08016a;
    public static final int ease_recording_hint_bg = 0x7f08016b;
    public static final int ease_recording_text_hint_bg = 0x7f08016c;
    public static final int ease_ripple_click_gray = 0x7f08016d;
    public static final int ease_search_bg_shape = 0x7f08016e;
    public static final int ease_search_icon = 0x7f08016f;
    public static final int ease_selector_chat_menu_extend_indicator = 0x7f080170;
    public static final int ease_send_message_et_bg = 0x7f080171;
    public static final int ease_show_head_toast_bg = 0x7f080172;
    public static final int ease_sidebar_background_pressed = 0x7f080173;
    public static final int ease_slidetab_bg_press = 0x7f080174;
    public static final int ease_timestampe_bg = 0x7f080175;
    public static final int ease_title_bar_right_selector = 0x7f080176;
    public static final int ease_type_select_btn = 0x7f080177;
    public static final int ease_type_select_btn_nor = 0x7f080178;
    public static final int ease_type_select_btn_pressed = 0x7f080179;
    public static final int ease_unread_count_bg = 0x7f08017a;
    public static final int ease_unread_dot = 0x7f08017b;
    public static final int ease_video_play_btn_small_nor = 0x7f08017c;
    public static final int ease_voice_unread = 0x7f08017d;
    /**
     * easy_ follows the whole ease_ run because at the fourth character 'e' precedes 'y'. The
     * first easy_ name takes 0x7f08017e, one past ease_voice_unread.
     */
    public static final int easy_action_pause = 0x7f08017e;
    public static final int easy_action_play = 0x7f08017f;
    public static final int edeer_bg_radius10 = 0x7f080180;
    public static final int edeer_bg_radius4 = 0x7f080181;
    public static final int edeer_bg_radius50 = 0x7f080182;
    public static final int edeer_button = 0x7f080183;
    /**
     * edeer_button is 0x7f080183, this name is 0x7f080184, and edeer_button_radius2 follows at
     * 0x7f080185, because the digit '2' sorts before '_'.
     */
    public static final int edeer_button2 = 0x7f080184;
    public static final int edeer_button_radius2 = 0x7f080185;
    public static final int edeer_button_radius_round = 0x7f080186;
    public static final int edeer_button_radius_round_grey_999 = 0x7f080187;
    public static final int edeer_header_bg_superposition = 0x7f080188;
    public static final int edeer_search_bg = 0x7f080189;
    public static final int edeer_search_bg_f5f6f7 = 0x7f08018a;
    public static final int edeer_search_bg_white = 0x7f08018b;
    public static final int edeer_search_bg_write = 0x7f08018c;
    public static final int edit_blue_corner = 0x7f08018d;
    public static final int edit_corner = 0x7f08018e;
    public static final int edit_dialog_frame_round = 0x7f08018f;
    /**
     * The ee_ run holds 35 entries, 0x7f080190 through 0x7f0801b2, ordered by characters, not by
     * number. ee_1 is 0x7f080190, ee_10 is 0x7f080191 and ee_19 is 0x7f08019a, and only then does
     * ee_2 come at 0x7f08019b. So ee_N cannot be reached by adding N to a base; read the named
     * field instead.
     */
    public static final int ee_1 = 0x7f080190;
    public static final int ee_10 = 0x7f080191;
    public static final int ee_11 = 0x7f080192;
    public static final int ee_12 = 0x7f080193;
    public static final int ee_13 = 0x7f080194;
    public static final int ee_14 = 0x7f080195;
    public static final int ee_15 = 0x7f080196;
    public static final int ee_16 = 0x7f080197;
    public static final int ee_17 = 0x7f080198;
    public static final int ee_18 = 0x7f080199;
    public static final int ee_19 = 0x7f08019a;
    /**
     * ee_2 = 0x7f08019b comes directly after ee_19 = 0x7f08019a, because "2" sorts after "19" at
     * the first digit.
     */
    public static final int ee_2 = 0x7f08019b;
    public static final int ee_20 = 0x7f08019c;
    public static final int ee_21 = 0x7f08019d;
    public static final int ee_22 = 0x7f08019e;
    public static final int ee_23 = 0x7f08019f;
    public static final int ee_24 = 0x7f0801a0;
    public static final int ee_25 = 0x7f0801a1;
    public static final int ee_26 = 0x7f0801a2;
    public static final int ee_27 = 0x7f0801a3;
    public static final int ee_28 = 0x7f0801a4;
    public static final int ee_29 = 0x7f0801a5;
    public static final int ee_3 = 0x7f0801a6;
    public static final int ee_30 = 0x7f0801a7;
    public static final int ee_31 = 0x7f0801a8;
    public static final int ee_32 = 0x7f0801a9;
    public static final int ee_33 = 0x7f0801aa;
    public static final int ee_34 = 0x7f0801ab;
    public static final int ee_35 = 0x7f0801ac;
    /**
     * ee_4 (0x7f0801ad) follows ee_35 (0x7f0801ac), and ee_9 is the highest of the run at
     * 0x7f0801b2, even though ee_35 is the largest number in the names.
     */
    public static final int ee_4 = 0x7f0801ad;
    public static final int ee_5 = 0x7f0801ae;
    public static final int ee_6 = 0x7f0801af;
    public static final int ee_7 = 0x7f0801b0;
    public static final int ee_8 = 0x7f0801b1;
    public static final int ee_9 = 0x7f0801b2;
    /**
     * The em_ run starts here and holds 64 entries, 0x7f0801b3 through 0x7f0801f2, placed after
     * ee_ because 'e' precedes 'm' at the second character.
     */
    public static final int em_actionbar_camera_icon = 0x7f0801b3;
    public static final int em_button_normal_shape = 0x7f0801b4;
    public static final int em_button_selector_shape = 0x7f0801b5;
    public static final int em_call_answer_bg = 0x7f0801b6;
    public static final int em_call_btn_bg = 0x7f0801b7;
    public static final int em_call_camera_toggle = 0x7f0801b8;
    public static final int em_call_close = 0x7f0801b9;
    public static final int em_call_debug = 0x7f0801ba;
    public static final int em_call_desk_share = 0x7f0801bb;
    public static final int em_call_desk_share_off = 0x7f0801bc;
    public static final int em_call_desk_share_on = 0x7f0801bd;
    public static final int em_call_hangup = 0x7f0801be;
    public static final int em_call_hangup_bg = 0x7f0801bf;
    public static final int em_call_invite = 0x7f0801c0;
    public static final int em_call_mic = 0x7f0801c1;
    public static final int em_call_mic_off = 0x7f0801c2;
    public static final int em_call_mic_on = 0x7f0801c3;
    public static final int em_call_mute = 0x7f0801c4;
    public static final int em_call_pickup = 0x7f0801c5;
    public static final int em_call_recording = 0x7f0801c6;
    public static final int em_call_recording_off = 0x7f0801c7;
    public static final int em_call_recording_on = 0x7f0801c8;
    public static final int em_call_request_connect = 0x7f0801c9;
    public static final int em_call_request_disconnect = 0x7f0801ca;
    public static final int em_call_scale_fill = 0x7f0801cb;
    public static final int em_call_scale_fit = 0x7f0801cc;
    public static final int em_call_sound_on = 0x7f0801cd;
    public static final int em_call_speaker = 0x7f0801ce;
    public static final int em_call_speaker_off = 0x7f0801cf;
    public static final int em_call_speaker_on = 0x7f0801d0;
    public static final int em_call_video = 0x7f0801d1;
    public static final int em_call_video_default = 0x7f0801d2;
    public static final int em_call_video_off = 0x7f0801d3;
    public static final int em_call_video_on = 0x7f0801d4;
    public static final int em_call_zoomin = 0x7f0801d5;
    public static final int em_camera_switch_normal = 0x7f0801d6;
    public static final int em_camera_switch_pressed = 0x7f0801d7;
    public static final int em_camera_switch_selector = 0x7f0801d8;
    public static final int em_chat_file_normal = 0x7f0801d9;
    public static final int em_chat_file_pressed = 0x7f0801da;
    public static final int em_chat_file_selector = 0x7f0801db;
    public static final int em_chat_video_call_normal = 0x7f0801dc;
    public static final int em_chat_video_call_pressed = 0x7f0801dd;
    public static final int em_chat_video_call_selector = 0x7f0801de;
    public static final int em_chat_video_normal = 0x7f0801df;
    public static final int em_chat_video_pressed = 0x7f0801e0;
    public static final int em_chat_video_selector = 0x7f0801e1;
    public static final int em_chat_voice_call_normal = 0x7f0801e2;
    public static final int em_chat_voice_call_pressed = 0x7f0801e3;
    public static final int em_chat_voice_call_selector = 0x7f0801e4;
    public static final int em_empty_photo = 0x7f0801e5;
    public static final int em_icon_mute_normal = 0x7f0801e6;
    public static final int em_icon_mute_on = 0x7f0801e7;
    public static final int em_icon_speaker_normal = 0x7f0801e8;
    public static final int em_icon_speaker_on = 0x7f0801e9;
    public static final int em_photogrid_list_selector = 0x7f0801ea;
    public static final int em_system_nofinication = 0x7f0801eb;
    public static final int em_tab_chat_bg = 0x7f0801ec;
    public static final int em_tab_drm_bg = 0x7f0801ed;
    public static final int em_tab_mail_list_bg = 0x7f0801ee;
    public static final int em_tab_mine_bg = 0x7f0801ef;
    public static final int em_tab_work_bg = 0x7f0801f0;
    public static final int em_video_recorder_start_btn = 0x7f0801f1;
    public static final int em_video_recorder_stop_btn = 0x7f0801f2;
    public static final int et_frame_gray_line = 0x7f0801f3;
    public static final int first_selector = 0x7f0801f4;
    public static final int flicker = 0x7f0801f5;
    public static final int flicker_1 = 0x7f0801f6;
    public static final int frame_string_picker = 0x7f0801f7;
    public static final int frame_string_picker_bg = 0x7f0801f8;
    public static final int gray_radius = 0x7f0801f9;
    public static final int home_waitcourse_shape = 0x7f0801fa;
    /**
     * ic_ names come before icon_ names because '_' (0x5F) sorts before 'o' (0x6F). The 17 ic_
     * entries span 0x7f0801fb through 0x7f08020b.
     */
    public static final int ic_checkbox_selecte = 0x7f0801fb;
    public static final int ic_checkbox_unselecte = 0x7f0801fc;
    public static final int ic_clock_black_24dp = 0x7f0801fd;
    public static final int ic_empty = 0x7f0801fe;
    public static final int ic_empty_photo = 0x7f0801ff;
    public static final int ic_error = 0x7f080200;
    public static final int ic_keyboard_black_24dp = 0x7f080201;
    public static final int ic_launcher = 0x7f080202;
    public static final int ic_launcher_background = 0x7f080203;
    public static final int ic_launcher_foreground = 0x7f080204;
    public static final int ic_loading_rotate = 0x7f080205;
    public static final int ic_mtrl_checked_circle = 0x7f080206;
    public static final int ic_mtrl_chip_checked_black = 0x7f080207;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080208;
    public static final int ic_mtrl_chip_close_circle = 0x7f080209;
    public static final int ic_pulltorefresh_arrow = 0x7f08020a;
    public static final int ic_tip = 0x7f08020b;
    /**
     * The icon_ run starts here and holds 97 entries, 0x7f08020c through 0x7f08026c.
     */
    public static final int icon_account_login = 0x7f08020c;
    public static final int icon_app_arrow_gray_left = 0x7f08020d;
    public static final int icon_app_arrow_gray_right = 0x7f08020e;
    public static final int icon_app_loading_rotate = 0x7f08020f;
    public static final int icon_base_check_red = 0x7f080210;
    public static final int icon_base_triangle_down = 0x7f080211;
    public static final int icon_base_triangle_up = 0x7f080212;
    public static final int icon_bysj_shu = 0x7f080213;
    public static final int icon_cangchu = 0x7f080214;
    public static final int icon_chaoshiyujing = 0x7f080215;
    public static final int icon_check_person__f = 0x7f080216;
    public static final int icon_check_person__t = 0x7f080217;
    public static final int icon_cygl_js = 0x7f080218;
    public static final int icon_delete = 0x7f080219;
    public static final int icon_delete_his = 0x7f08021a;
    public static final int icon_delete_wbfws = 0x7f08021b;
    public static final int icon_dingdanshuliangxiajiang = 0x7f08021c;
    public static final int icon_dingdanshuliangzengjia = 0x7f08021d;
    public static final int icon_dlyscyzgz = 0x7f08021e;
    public static final int icon_drm_add_grey = 0x7f08021f;
    public static final int icon_fqql = 0x7f080220;
    public static final int icon_gcjk_heng = 0x7f080221;
    public static final int icon_gcjk_shu = 0x7f080222;
    public static final int icon_gdcl__t = 0x7f080223;
    public static final int icon_gdrw_qp = 0x7f080224;
    public static final int icon_gdrw_sx = 0x7f080225;
    public static final int icon_gdrw_sx_white = 0x7f080226;
    public static final int icon_gzt_bb = 0x7f080227;
    public static final int icon_gzt_dd = 0x7f080228;
    public static final int icon_gzt_jingying = 0x7f080229;
    public static final int icon_gzt_js = 0x7f08022a;
    public static final int icon_gzt_sz = 0x7f08022b;
    public static final int icon_gzt_yewu = 0x7f08022c;
    public static final int icon_header_bg = 0x7f08022d;
    public static final int icon_huodai = 0x7f08022e;
    public static final int icon_jiechu = 0x7f08022f;
    public static final int icon_jsz = 0x7f080230;
    public static final int icon_lianxiren = 0x7f080231;
    public static final int icon_llyj_white = 0x7f080232;
    public static final int icon_login_bg = 0x7f080233;
    public static final int icon_login_logo = 0x7f080234;
    public static final int icon_login_wx = 0x7f080235;
    public static final int icon_main_message_check = 0x7f080236;
    public static final int icon_main_message_uncheck = 0x7f080237;
    public static final int icon_member_delete = 0x7f080238;
    public static final int icon_member_mangager_no_data = 0x7f080239;
    public static final int icon_new_role_to_pc = 0x7f08023a;
    public static final int icon_no_1 = 0x7f08023b;
    public static final int icon_no_2 = 0x7f08023c;
    public static final int icon_one_login = 0x7f08023d;
    public static final int icon_qita = 0x7f08023e;
    public static final int icon_renwu = 0x7f08023f;
    public static final int icon_right_more_weak = 0x7f080240;
    public static final int icon_sctp = 0x7f080241;
    public static final int icon_sfz = 0x7f080242;
    public static final int icon_sfzfm = 0x7f080243;
    public static final int icon_shanyan_bg = 0x7f080244;
    public static final int icon_shanyan_login_bg = 0x7f080245;
    public static final int icon_shanyan_logo = 0x7f080246;
    public static final int icon_sys = 0x7f080247;
    /**
     * The tab names alternate check and uncheck, since 'c' precedes 'u'. Within this run, tab n
     * check is 0x7f080248 + 2(n − 1); for example, tab3 check is 0x7f080248 + 4 = 0x7f08024c. That
     * holds only while no other name sorts between them.
     */
    public static final int icon_tab1_check = 0x7f080248;
    public static final int icon_tab1_uncheck = 0x7f080249;
    public static final int icon_tab2_check = 0x7f08024a;
    public static final int icon_tab2_uncheck = 0x7f08024b;
    public static final int icon_tab3_check = 0x7f08024c;
    public static final int icon_tab3_uncheck = 0x7f08024d;
    public static final int icon_tab4_check = 0x7f08024e;
    public static final int icon_tab4_uncheck = 0x7f08024f;
    public static final int icon_time_greey = 0x7f080250;
    public static final int icon_time_red = 0x7f080251;
    public static final int icon_tip_chanpin = 0x7f080252;
    public static final int icon_tip_jieshouren = 0x7f080253;
    public static final int icon_tip_xiangmu = 0x7f080254;
    public static final int icon_tips_jinji = 0x7f080255;
    public static final int icon_tips_jinji_greey = 0x7f080256;
    public static final int icon_tips_putong = 0x7f080257;
    public static final int icon_tips_yiguanbi = 0x7f080258;
    public static final int icon_tips_yiwancheng = 0x7f080259;
    public static final int icon_tips_yujing = 0x7f08025a;
    public static final int icon_tjhy = 0x7f08025b;
    public static final int icon_tongxunlu = 0x7f08025c;
    public static final int icon_tree_more = 0x7f08025d;
    public static final int icon_wjsc = 0x7f08025e;
    public static final int icon_work_platorm_jinji_num = 0x7f08025f;
    public static final int icon_xiala1 = 0x7f080260;
    public static final int icon_xinjiangongdan = 0x7f080261;
    public static final int icon_xunjia_jia = 0x7f080262;
    public static final int icon_xzry_sl = 0x7f080263;
    public static final int icon_yes_1 = 0x7f080264;
    public static final int icon_yes_2 = 0x7f080265;
    public static final int icon_yjgl_gd = 0x7f080266;
    public static final int icon_yunshu = 0x7f080267;
    public static final int icon_ywc_cangchu = 0x7f080268;
    public static final int icon_ywc_huodai = 0x7f080269;
    public static final int icon_ywc_qita = 0x7f08026a;
    public static final int icon_ywc_yunshu = 0x7f08026b;
    public static final int icon_zdy = 0x7f08026c;
    public static final int img_psw_bg = 0x7f08026d;
    public static final int index_textcolor_selecter = 0x7f08026e;
    public static final int indicator = 0x7f08026f;
    public static final int indicator_arrow = 0x7f080270;
    public static final int indicator_bg_bottom = 0x7f080271;
    public static final int indicator_bg_top = 0x7f080272;
    public static final int item_bg = 0x7f080273;
    public static final int item_number_bg = 0x7f080274;
    public static final int launcher_logo = 0x7f080275;
    public static final int layer_progress_horizontal_web = 0x7f080276;
    /**
     * Two-digit zero padding keeps these twelve names in numeric order, so loading_NN equals
     * 0x7f080276 + NN. For example, loading_10 is 0x7f080276 + 10 = 0x7f080280, unlike the
     * unpadded ee_ names.
     */
    public static final int loading_01 = 0x7f080277;
    public static final int loading_02 = 0x7f080278;
    public static final int loading_03 = 0x7f080279;
    public static final int loading_04 = 0x7f08027a;
    public static final int loading_05 = 0x7f08027b;
    public static final int loading_06 = 0x7f08027c;
    public static final int loading_07 = 0x7f08027d;
    public static final int loading_08 = 0x7f08027e;
    public static final int loading_09 = 0x7f08027f;
    public static final int loading_10 = 0x7f080280;
    public static final int loading_11 = 0x7f080281;
    public static final int loading_12 = 0x7f080282;
    /**
     * material_, mis_ and mtrl_ follow one another because "ma" < "mi" < "mt". The runs begin at
     * 0x7f080283, 0x7f08028d and 0x7f080299.
     */
    public static final int material_cursor_drawable = 0x7f080283;
    public static final int material_ic_calendar_black_24dp = 0x7f080284;
    public static final int material_ic_clear_black_24dp = 0x7f080285;
    public static final int material_ic_edit_black_24dp = 0x7f080286;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080287;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080288;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080289;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08028a;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08028b;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08028c;
    public static final int mis_action_btn = 0x7f08028d;
    public static final int mis_asv = 0x7f08028e;
    public static final int mis_asy = 0x7f08028f;
    public static final int mis_btn_back = 0x7f080290;
    public static final int mis_btn_selected = 0x7f080291;
    public static final int mis_btn_unselected = 0x7f080292;
    public static final int mis_default_check = 0x7f080293;
    public static final int mis_default_check_s = 0x7f080294;
    public static final int mis_default_error = 0x7f080295;
    public static final int mis_ic_menu_back = 0x7f080296;
    public static final int mis_selector_indicator = 0x7f080297;
    public static final int mis_text_indicator = 0x7f080298;
    public static final int mtrl_dialog_background = 0x7f080299;
    public static final int mtrl_dropdown_arrow = 0x7f08029a;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08029b;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08029c;
    public static final int mtrl_ic_cancel = 0x7f08029d;
    public static final int mtrl_ic_error = 0x7f08029e;
    public static final int mtrl_popupmenu_background = 0x7f08029f;
    public static final int mtrl_popupmenu_background_dark = 0x7f0802a0;
    public static final int mtrl_tabs_default_indicator = 0x7f0802a1;
    /**
     * nav_item_color_state (0x7f0802a2) precedes navigation_empty_icon (0x7f0802a3) because '_'
     * sorts before 'i'. Likewise no_banner (0x7f0802a4) precedes none (0x7f0802a5) because '_'
     * sorts before 'n'.
     */
    public static final int nav_item_color_state = 0x7f0802a2;
    public static final int navigation_empty_icon = 0x7f0802a3;
    public static final int no_banner = 0x7f0802a4;
    public static final int none = 0x7f0802a5;
    public static final int notice = 0x7f0802a6;
    /**
     * The 11 notification_ entries span 0x7f0802a7 through 0x7f0802b1. notify_ comes after them at
     * 0x7f0802b2, because at the sixth character 'i' precedes 'y'.
     */
    public static final int notification_action_background = 0x7f0802a7;
    public static final int notification_bg = 0x7f0802a8;
    public static final int notification_bg_low = 0x7f0802a9;
    public static final int notification_bg_low_normal = 0x7f0802aa;
    public static final int notification_bg_low_pressed = 0x7f0802ab;
    public static final int notification_bg_normal = 0x7f0802ac;
    public static final int notification_bg_normal_pressed = 0x7f0802ad;
    public static final int notification_icon_background = 0x7f0802ae;
    public static final int notification_template_icon_bg = 0x7f0802af;
    public static final int notification_template_icon_low_bg = 0x7f0802b0;
    public static final int notification_tile_bg = 0x7f0802b1;
    public static final int notify_panel_notification_icon_bg = 0x7f0802b2;
    public static final int pf_search_bg = 0x7f0802b3;
    public static final int pic_app_bg_loading = 0x7f0802b4;
    public static final int pic_app_greeting1 = 0x7f0802b5;
    public static final int pic_app_greeting2 = 0x7f0802b6;
    public static final int pic_app_greeting3 = 0x7f0802b7;
    public static final int pic_app_greeting4 = 0x7f0802b8;
    public static final int process_bg = 0x7f0802b9;
    /**
     * progressbar (0x7f0802ba) comes before progressbar_style and progressbar_style_join, and
     * progressloading comes last at 0x7f0802bd, because 'b' precedes 'l' after the shared
     * "progress".
     */
    public static final int progressbar = 0x7f0802ba;
    public static final int progressbar_style = 0x7f0802bb;
    public static final int progressbar_style_join = 0x7f0802bc;
    public static final int progressloading = 0x7f0802bd;
    public static final int psw_input_area_bg = 0x7f0802be;
    public static final int pullrereshing = 0x7f0802bf;
    public static final int push_pure_close = 0x7f0802c0;
    public static final int redox_shape_btn_solid_roundrect_blue = 0x7f0802c1;
    public static final int redox_shape_btn_solid_roundrect_blue_lightred = 0x7f0802c2;
    public static final int redox_shape_btn_solid_roundrect_gray = 0x7f0802c3;
    public static final int redox_shape_btn_solid_roundrect_gray999 = 0x7f0802c4;
    public static final int redox_shape_btn_solid_roundrect_white = 0x7f0802c5;
    public static final int redox_shape_btn_solid_roundrect_white_lightred = 0x7f0802c6;
    /**
     * select is 0x7f0802c7 and the selected_ names follow at 0x7f0802c8 and 0x7f0802c9. The
     * selector_ run starts after them at 0x7f0802ca, because 'e' precedes 'o'.
     */
    public static final int select = 0x7f0802c7;
    public static final int selected_home = 0x7f0802c8;
    public static final int selected_mine = 0x7f0802c9;
    public static final int selector_btn_normal = 0x7f0802ca;
    public static final int selector_btn_txt_white_red = 0x7f0802cb;
    public static final int selector_card_type = 0x7f0802cc;
    public static final int selector_key = 0x7f0802cd;
    public static final int selector_keyboard_key_bg = 0x7f0802ce;
    public static final int selector_list_none = 0x7f0802cf;
    public static final int selector_list_normal = 0x7f0802d0;
    public static final int selector_list_transparent = 0x7f0802d1;
    public static final int selector_pickerview_btn = 0x7f0802d2;
    public static final int selector_tab = 0x7f0802d3;
    public static final int selector_tab_color = 0x7f0802d4;
    public static final int selector_workgonggaoitem_normal = 0x7f0802d5;
    public static final int shanyan_demo_auth_no_bg = 0x7f0802d6;
    public static final int shanyan_demo_loading = 0x7f0802d7;
    public static final int shanyan_demo_loading_bg = 0x7f0802d8;
    public static final int shanyan_demo_num_bg = 0x7f0802d9;
    public static final int shanyan_demo_return_left_bg = 0x7f0802da;
    /**
     * The shape_ run follows the shanyan_ names ('n' before 'p' at the fourth character). It holds
     * 31 entries, 0x7f0802db through 0x7f0802f9.
     */
    public static final int shape_bg_slide_brown_circle = 0x7f0802db;
    public static final int shape_bg_slide_gray_3 = 0x7f0802dc;
    public static final int shape_bg_slide_gray_4 = 0x7f0802dd;
    public static final int shape_bg_slide_gray_circle = 0x7f0802de;
    public static final int shape_bg_slide_gray_f9f9f9_4 = 0x7f0802df;
    public static final int shape_bg_slide_orange_circle = 0x7f0802e0;
    public static final int shape_bg_slide_orange_circle_weak = 0x7f0802e1;
    public static final int shape_bg_slide_red_circle = 0x7f0802e2;
    public static final int shape_bg_slide_topradus_gray_4 = 0x7f0802e3;
    public static final int shape_bg_slide_topradus_white_4 = 0x7f0802e4;
    public static final int shape_bg_slide_white_4 = 0x7f0802e5;
    public static final int shape_bg_solid_blue = 0x7f0802e6;
    public static final int shape_bg_solid_gray_roundrect_10_f4 = 0x7f0802e7;
    public static final int shape_bg_solid_orange = 0x7f0802e8;
    public static final int shape_bg_solid_red_circle = 0x7f0802e9;
    public static final int shape_bg_solid_roundrect_15 = 0x7f0802ea;
    public static final int shape_bg_solid_roundrect_3 = 0x7f0802eb;
    public static final int shape_bg_solid_roundrect_slight = 0x7f0802ec;
    public static final int shape_bg_solid_roundrect_slight_4 = 0x7f0802ed;
    public static final int shape_bg_solid_white_roundrect_15 = 0x7f0802ee;
    public static final int shape_bg_solid_white_roundrect_3 = 0x7f0802ef;
    public static final int shape_bg_stroke_gray_circle = 0x7f0802f0;
    public static final int shape_bg_stroke_gray_circle_f4f4 = 0x7f0802f1;
    public static final int shape_bg_stroke_gray_radus = 0x7f0802f2;
    public static final int shape_bg_stroke_gray_radus_2 = 0x7f0802f3;
    public static final int shape_bg_stroke_orange_2dp = 0x7f0802f4;
    public static final int shape_bg_stroke_orange_circle = 0x7f0802f5;
    public static final int shape_key_normal = 0x7f0802f6;
    public static final int shape_key_pressed = 0x7f0802f7;
    public static final int shape_pay_edit = 0x7f0802f8;
    public static final int shape_solid_border_gray_solid = 0x7f0802f9;
    public static final int sidebar_background = 0x7f0802fa;
    public static final int splash_bg = 0x7f0802fb;
    public static final int stat_sys_third_app_notify = 0x7f0802fc;
    public static final int tab_item_bg = 0x7f0802fd;
    public static final int tab_item_bg_nor = 0x7f0802fe;
    public static final int test_custom_background = 0x7f0802ff;
    public static final int text_cursor = 0x7f080300;
    public static final int text_underline = 0x7f080301;
    public static final int theme_dot = 0x7f080302;
    public static final int time_style = 0x7f080303;
    public static final int time_style_on = 0x7f080304;
    public static final int toast_corner = 0x7f080305;
    public static final int tooltip_frame_dark = 0x7f080306;
    public static final int tooltip_frame_light = 0x7f080307;
    /**
     * The umcsdk_ run holds 12 entries, 0x7f080308 through 0x7f080313; upsdk_ follows because 'm'
     * precedes 'p'.
     */
    public static final int umcsdk_check_image = 0x7f080308;
    public static final int umcsdk_load_dot_white = 0x7f080309;
    public static final int umcsdk_login_btn_bg = 0x7f08030a;
    public static final int umcsdk_mobile_logo = 0x7f08030b;
    public static final int umcsdk_return_bg = 0x7f08030c;
    public static final int umcsdk_shanyan_authbackground = 0x7f08030d;
    public static final int umcsdk_shanyan_btn_normal = 0x7f08030e;
    public static final int umcsdk_shanyan_btn_press = 0x7f08030f;
    public static final int umcsdk_shanyan_loading_bg = 0x7f080310;
    public static final int umcsdk_shanyan_progress_anim = 0x7f080311;
    public static final int umcsdk_shanyan_progress_bar_states = 0x7f080312;
    public static final int umcsdk_uncheck_image = 0x7f080313;
    public static final int upsdk_cancel_bg = 0x7f080314;
    public static final int upsdk_cancel_normal = 0x7f080315;
    public static final int upsdk_cancel_pressed_bg = 0x7f080316;
    public static final int upsdk_third_download_bg = 0x7f080317;
    /**
     * The word suffixes sort alphabetically, not by the number they spell. For the left names,
     * ani, one, three and two take 0x7f080318 through 0x7f08031b. The right names repeat the
     * pattern at 0x7f08031c through 0x7f08031f.
     */
    public static final int voice_left_ani = 0x7f080318;
    public static final int voice_left_one = 0x7f080319;
    public static final int voice_left_three = 0x7f08031a;
    public static final int voice_left_two = 0x7f08031b;
    public static final int voice_right_ani = 0x7f08031c;
    public static final int voice_right_one = 0x7f08031d;
    public static final int voice_right_three = 0x7f08031e;
    public static final int voice_right_two = 0x7f08031f;
    public static final int wallet_layer_progress_horizontal_web = 0x7f080320;
    public static final int white_radius = 0x7f080321;
    public static final int work_banner_def = 0x7f080322;
    public static final int work_platform_swich = 0x7f080323;
    public static final int work_yanjing = 0x7f080324;
    public static final int xunjia_modify = 0x7f080325;
    public static final int xunjia_msg_icon = 0x7f080326;
    public static final int xunjia_type_cangchu = 0x7f080327;
    public static final int xunjia_type_huodai = 0x7f080328;
    public static final int xunjia_type_qita = 0x7f080329;
    public static final int xunjia_type_yunshu = 0x7f08032a;
    /**
     * The yt_ run is the last in the table and holds 138 entries, 0x7f08032b through 0x7f0803b4,
     * since 0x3b4 − 0x32b + 1 = 138.
     */
    public static final int yt_add_ware = 0x7f08032b;
    public static final int yt_bangzhu = 0x7f08032c;
    public static final int yt_build_bg_right_selecter = 0x7f08032d;
    public static final int yt_build_bg_selecter = 0x7f08032e;
    public static final int yt_build_left_1 = 0x7f08032f;
    public static final int yt_build_left_2 = 0x7f080330;
    public static final int yt_build_right_1 = 0x7f080331;
    public static final int yt_build_right_2 = 0x7f080332;
    public static final int yt_build_textcolor_selecter = 0x7f080333;
    public static final int yt_build_textcolor_selecter_2 = 0x7f080334;
    public static final int yt_build_yt_selecter = 0x7f080335;
    public static final int yt_build_yuyue = 0x7f080336;
    public static final int yt_button = 0x7f080337;
    public static final int yt_button_1 = 0x7f080338;
    public static final int yt_button_2 = 0x7f080339;
    public static final int yt_button_3 = 0x7f08033a;
    public static final int yt_button_f = 0x7f08033b;
    public static final int yt_button_select = 0x7f08033c;
    public static final int yt_button_select_2 = 0x7f08033d;
    public static final int yt_cang = 0x7f08033e;
    public static final int yt_car_pai = 0x7f08033f;
    public static final int yt_change_ic = 0x7f080340;
    public static final int yt_cheliang = 0x7f080341;
    public static final int yt_chepai = 0x7f080342;
    public static final int yt_chex_nm = 0x7f080343;
    public static final int yt_chex_on = 0x7f080344;
    public static final int yt_circle_1 = 0x7f080345;
    public static final int yt_circle_2 = 0x7f080346;
    public static final int yt_circle_3 = 0x7f080347;
    public static final int yt_dingwei = 0x7f080348;
    public static final int yt_dqcl = 0x7f080349;
    public static final int yt_dtyycx = 0x7f08034a;
    public static final int yt_dtz = 0x7f08034b;
    public static final int yt_fleet_ic = 0x7f08034c;
    public static final int yt_guangbo = 0x7f08034d;
    public static final int yt_header = 0x7f08034e;
    public static final int yt_ic_delete = 0x7f08034f;
    public static final int yt_icon_dcb = 0x7f080350;
    public static final int yt_icon_sp = 0x7f080351;
    public static final int yt_icon_tw = 0x7f080352;
    public static final int yt_info_auth_bg = 0x7f080353;
    public static final int yt_jjyy_cx_fk = 0x7f080354;
    public static final int yt_kanban_f = 0x7f080355;
    public static final int yt_kanban_ic = 0x7f080356;
    public static final int yt_kb_k = 0x7f080357;
    public static final int yt_krc = 0x7f080358;
    public static final int yt_login_b = 0x7f080359;
    public static final int yt_login_refresh = 0x7f08035a;
    public static final int yt_lscx = 0x7f08035b;
    public static final int yt_mine_bg = 0x7f08035c;
    public static final int yt_msg_xiala = 0x7f08035d;
    public static final int yt_noreport_finish = 0x7f08035e;
    public static final int yt_noreport_more = 0x7f08035f;
    public static final int yt_noyym = 0x7f080360;
    public static final int yt_one_login_bg = 0x7f080361;
    public static final int yt_one_login_button = 0x7f080362;
    public static final int yt_pay_f = 0x7f080363;
    public static final int yt_pay_loading = 0x7f080364;
    public static final int yt_pay_qb = 0x7f080365;
    public static final int yt_pay_t = 0x7f080366;
    public static final int yt_pay_wx = 0x7f080367;
    public static final int yt_point_car = 0x7f080368;
    public static final int yt_progress_bg = 0x7f080369;
    public static final int yt_quxiao = 0x7f08036a;
    public static final int yt_rcjc_f = 0x7f08036b;
    public static final int yt_rcjc_t = 0x7f08036c;
    public static final int yt_rcxz_f = 0x7f08036d;
    public static final int yt_rcxz_t = 0x7f08036e;
    public static final int yt_register_dialog = 0x7f08036f;
    public static final int yt_report_finish = 0x7f080370;
    public static final int yt_report_more = 0x7f080371;
    public static final int yt_right_bg = 0x7f080372;
    public static final int yt_sctp = 0x7f080373;
    public static final int yt_sear_null = 0x7f080374;
    public static final int yt_search_1 = 0x7f080375;
    public static final int yt_search_fh = 0x7f080376;
    public static final int yt_selected_kb = 0x7f080377;
    public static final int yt_selected_rcjc = 0x7f080378;
    public static final int yt_selected_sy = 0x7f080379;
    public static final int yt_selected_wd = 0x7f08037a;
    public static final int yt_selected_wdyy = 0x7f08037b;
    public static final int yt_selected_xjjjyy = 0x7f08037c;
    public static final int yt_selected_xlkb = 0x7f08037d;
    public static final int yt_selected_yycx = 0x7f08037e;
    public static final int yt_selected_yym = 0x7f08037f;
    public static final int yt_selected_yyxx = 0x7f080380;
    public static final int yt_selected_yyzx = 0x7f080381;
    public static final int yt_selected_ztcx = 0x7f080382;
    public static final int yt_sy_f = 0x7f080383;
    public static final int yt_sy_t = 0x7f080384;
    public static final int yt_sys = 0x7f080385;
    public static final int yt_tab_zsx = 0x7f080386;
    public static final int yt_tcf = 0x7f080387;
    public static final int yt_tianjia = 0x7f080388;
    public static final int yt_warehouse_carstate = 0x7f080389;
    public static final int yt_wbd_bg = 0x7f08038a;
    public static final int yt_wcqq = 0x7f08038b;
    public static final int yt_wd_f = 0x7f08038c;
    public static final int yt_wd_t = 0x7f08038d;
    public static final int yt_wdyy_f = 0x7f08038e;
    public static final int yt_wdyy_t = 0x7f08038f;
    public static final int yt_werahouse = 0x7f080390;
    public static final int yt_work_finish = 0x7f080391;
    public static final int yt_working_more = 0x7f080392;
    public static final int yt_wwc_bg = 0x7f080393;
    public static final int yt_xiugaigeren = 0x7f080394;
    public static final int yt_xjjjjyy_f = 0x7f080395;
    public static final int yt_xjjjjyy_t = 0x7f080396;
    public static final int yt_xlkb_f = 0x7f080397;
    public static final int yt_xlkb_t = 0x7f080398;
    public static final int yt_xzdc = 0x7f080399;
    public static final int yt_xzsp = 0x7f08039a;
    public static final int yt_xztw = 0x7f08039b;
    public static final int yt_ybd_bg = 0x7f08039c;
    public static final int yt_yqx_bg = 0x7f08039d;
    public static final int yt_ysx_bg = 0x7f08039e;
    public static final int yt_ytk_ic = 0x7f08039f;
    public static final int yt_yuyuejilu = 0x7f0803a0;
    public static final int yt_ywc = 0x7f0803a1;
    public static final int yt_ywc_bg = 0x7f0803a2;
    public static final int yt_yycx = 0x7f0803a3;
    public static final int yt_yycx_f = 0x7f0803a4;
    public static final int yt_yycx_t = 0x7f0803a5;
    public static final int yt_yyfk = 0x7f0803a6;
    public static final int yt_yylbcx = 0x7f0803a7;
    public static final int yt_yym_f = 0x7f0803a8;
    public static final int yt_yym_t = 0x7f0803a9;
    public static final int yt_yyxx_f = 0x7f0803aa;
    public static final int yt_yyxx_t = 0x7f0803ab;
    public static final int yt_yyzx_f = 0x7f0803ac;
    public static final int yt_yyzx_t = 0x7f0803ad;
    public static final int yt_yzf_ic = 0x7f0803ae;
    public static final int yt_zfb_pay = 0x7f0803af;
    public static final int yt_zhangdan = 0x7f0803b0;
    public static final int yt_ztcx_f = 0x7f0803b1;
    public static final int yt_ztcx_t = 0x7f0803b2;
    public static final int yt_zwyy = 0x7f0803b3;
    /**
     * Highest value in the table. The 942 fields fill 0x7f080007 through 0x7f0803b4 with no gaps
     * or repeats, since 0x3b4 − 0x7 + 1 = 942.
     */
    public static final int yt_zyz = 0x7f0803b4;
}
