package com.norbedex.yxqy2.yq;

public final class R {
    public R() {
    }

    public static final class anim {
        public static final int pyw_fade_in = 2131361792;
        public static final int pyw_fade_out = 2131361793;
        public static final int pyw_loading = 2131361794;

        public anim() {
        }
    }

    public static final class array {
        public static final int paychannel_info_array = 2131099648;

        public array() {
        }
    }

    public static final class attr {
        public static final int gridColor = 2130771974;
        public static final int lineColor = 2130771973;
        public static final int lineWidth = 2130771975;
        public static final int passwordLength = 2130771976;
        public static final int passwordTransformation = 2130771977;
        public static final int passwordType = 2130771978;
        public static final int textColor = 2130771971;
        public static final int textSize = 2130771972;
        public static final int waveFillColor = 2130771969;
        public static final int waveFrameColor = 2130771968;
        public static final int whichFrame = 2130771970;

        public attr() {
        }
    }

    public static final class color {
        public static final int pyw_account_select = 2131427362;
        public static final int pyw_account_unselect = 2131427363;
        public static final int pyw_btn_blue_normal = 2131427350;
        public static final int pyw_btn_blue_pressed = 2131427351;
        public static final int pyw_btn_white_pressed = 2131427349;
        public static final int pyw_charger_text = 2131427360;
        public static final int pyw_charger_text_money_total_or_reduce = 2131427361;
        public static final int pyw_circle_fill_color = 2131427371;
        public static final int pyw_circle_stroke_color = 2131427372;
        public static final int pyw_common_background = 2131427346;
        public static final int pyw_common_black = 2131427330;
        public static final int pyw_common_blue = 2131427333;
        public static final int pyw_common_blue_text = 2131427340;
        public static final int pyw_common_bottom_background = 2131427342;
        public static final int pyw_common_gray_darker = 2131427336;
        public static final int pyw_common_gray_light = 2131427337;
        public static final int pyw_common_gray_lighter = 2131427338;
        public static final int pyw_common_gray_more_lighter = 2131427339;
        public static final int pyw_common_green = 2131427332;
        public static final int pyw_common_hint_color = 2131427348;
        public static final int pyw_common_item_divider = 2131427345;
        public static final int pyw_common_item_pressed = 2131427344;
        public static final int pyw_common_orange = 2131427335;
        public static final int pyw_common_pink = 2131427334;
        public static final int pyw_common_red = 2131427331;
        public static final int pyw_common_title_background = 2131427341;
        public static final int pyw_common_transparent = 2131427343;
        public static final int pyw_common_usercenter_textcolor = 2131427347;
        public static final int pyw_common_white = 2131427328;
        public static final int pyw_common_white_lighter = 2131427329;
        public static final int pyw_confirmnewpsd_account_name = 2131427366;
        public static final int pyw_disable_textcolor = 2131427352;
        public static final int pyw_edit_focus = 2131427364;
        public static final int pyw_edit_unfocus = 2131427365;
        public static final int pyw_forget_text = 2131427354;
        public static final int pyw_register_success_text = 2131427359;
        public static final int pyw_rp_bg = 2131427367;
        public static final int pyw_rp_prograss = 2131427368;
        public static final int pyw_rp_text = 2131427369;
        public static final int pyw_safe_text = 2131427353;
        public static final int pyw_tips_fail = 2131427370;
        public static final int pyw_yq_btn_blue_normal = 2131427358;
        public static final int pyw_yq_btn_blue_pressed = 2131427357;
        public static final int pyw_yq_common_item_divider = 2131427356;
        public static final int pyw_yq_title_bg = 2131427355;

        public color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2130968576;
        public static final int activity_vertical_margin = 2130968577;
        public static final int pyw_common_adapter_little = 2130968587;
        public static final int pyw_common_btn_height = 2130968592;
        public static final int pyw_common_editext_height = 2130968595;
        public static final int pyw_common_editext_width = 2130968596;
        public static final int pyw_common_icon_width_and_height = 2130968590;
        public static final int pyw_common_item_height = 2130968589;
        public static final int pyw_common_large = 2130968583;
        public static final int pyw_common_larger = 2130968582;
        public static final int pyw_common_larger_icon_width_and_height = 2130968591;
        public static final int pyw_common_little = 2130968586;
        public static final int pyw_common_medium = 2130968584;
        public static final int pyw_common_server_medium = 2130968588;
        public static final int pyw_common_small = 2130968585;
        public static final int pyw_common_super = 2130968581;
        public static final int pyw_common_title_height = 2130968578;
        public static final int pyw_dialog_btn_height = 2130968594;
        public static final int pyw_dialog_btn_width = 2130968593;
        public static final int pyw_float_height = 2130968598;
        public static final int pyw_float_width = 2130968597;
        public static final int pyw_log_padding = 2130968579;
        public static final int pyw_text_size_super = 2130968580;

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int company_msg = 2130837504;
        public static final int enter_game_normal = 2130837505;
        public static final int enter_game_press = 2130837506;
        public static final int ic_launcher = 2130837507;
        public static final int icon = 2130837508;
        public static final int icon_zfb = 2130837509;
        public static final int pay_enter_game = 2130837510;
        public static final int payinfo_textbg = 2130837511;
        public static final int plugin_btn_close = 2130837512;
        public static final int plugin_ui_ad = 2130837513;
        public static final int pyw_img_add_icon = 2130837514;
        public static final int pyw_img_alipay_disabled = 2130837515;
        public static final int pyw_img_alipay_icon = 2130837516;
        public static final int pyw_img_arrow_left = 2130837517;
        public static final int pyw_img_bindphone_icon = 2130837518;
        public static final int pyw_img_close = 2130837519;
        public static final int pyw_img_dash_line = 2130837520;
        public static final int pyw_img_dashed_line_left = 2130837521;
        public static final int pyw_img_dashed_line_right = 2130837522;
        public static final int pyw_img_edittext_disable_bg = 2130837523;
        public static final int pyw_img_edittext_normal_bg = 2130837524;
        public static final int pyw_img_edittext_selected_bg = 2130837525;
        public static final int pyw_img_finish = 2130837526;
        public static final int pyw_img_float = 2130837527;
        public static final int pyw_img_float_left = 2130837528;
        public static final int pyw_img_float_right = 2130837529;
        public static final int pyw_img_gray_btn_bg = 2130837530;
        public static final int pyw_img_loading = 2130837531;
        public static final int pyw_img_loading_failed = 2130837532;
        public static final int pyw_img_loginicon_disable = 2130837533;
        public static final int pyw_img_loginicon_normal = 2130837534;
        public static final int pyw_img_logo = 2130837535;
        public static final int pyw_img_next = 2130837536;
        public static final int pyw_img_no_leftrightframe_bg = 2130837537;
        public static final int pyw_img_no_rightframe_bg = 2130837538;
        public static final int pyw_img_only_topframe_bg = 2130837539;
        public static final int pyw_img_psw_invisible = 2130837540;
        public static final int pyw_img_psw_visible = 2130837541;
        public static final int pyw_img_pswicon_disable = 2130837542;
        public static final int pyw_img_pswicon_normal = 2130837543;
        public static final int pyw_img_radius_rectangle_bg = 2130837544;
        public static final int pyw_img_rbicon_checked = 2130837545;
        public static final int pyw_img_rbicon_normal = 2130837546;
        public static final int pyw_img_safe = 2130837547;
        public static final int pyw_img_sdk_logo = 2130837548;
        public static final int pyw_img_service_bg = 2130837549;
        public static final int pyw_img_service_icon = 2130837550;
        public static final int pyw_img_translucence_bg = 2130837551;
        public static final int pyw_img_voucher = 2130837552;
        public static final int pyw_img_voucher_infotitle_bg = 2130837553;
        public static final int pyw_img_voucher_item_white_bg = 2130837554;
        public static final int pyw_img_voucher_text_bg = 2130837555;
        public static final int pyw_img_white_frame_bg = 2130837556;
        public static final int pyw_selector_account_bg = 2130837557;
        public static final int pyw_selector_back_item_bg = 2130837558;
        public static final int pyw_selector_blue_item_bg = 2130837559;
        public static final int pyw_selector_btn_blue_bg = 2130837560;
        public static final int pyw_selector_btn_white_bg = 2130837561;
        public static final int pyw_selector_common_item_bg = 2130837562;
        public static final int pyw_selector_edittext_bg = 2130837563;
        public static final int pyw_selector_radiobutton_bg = 2130837564;
        public static final int select_account = 2130837565;

        public drawable() {
        }
    }

    public static final class id {
        public static final int action_settings = 2131296271;
        public static final int all = 2131296276;
        public static final int back_desc = 2131296357;
        public static final int both = 2131296277;
        public static final int bottom = 2131296274;
        public static final int cancle_btn = 2131296257;
        public static final int layout_common = 2131296354;
        public static final int left = 2131296273;
        public static final int my_voucher_count = 2131296347;
        public static final int numberPassword = 2131296278;
        public static final int password = 2131296268;
        public static final int payName = 2131296258;
        public static final int payPrice = 2131296259;
        public static final int pay_gridView = 2131296261;
        public static final int pay_info_imageView = 2131296262;
        public static final int pay_info_textView = 2131296263;
        public static final int paytitle = 2131296256;
        public static final int plugin_image_ad = 2131296264;
        public static final int plugin_image_close = 2131296265;
        public static final int pwy_tv_pwd_bind_number = 2131296341;
        public static final int pyw_bind_title = 2131296329;
        public static final int pyw_btn_backgame = 2131296389;
        public static final int pyw_btn_binding_cancel = 2131296331;
        public static final int pyw_btn_binding_confirm = 2131296310;
        public static final int pyw_btn_confirm = 2131296285;
        public static final int pyw_btn_dialog_switch = 2131296366;
        public static final int pyw_btn_entergame = 2131296371;
        public static final int pyw_btn_fastreg = 2131296322;
        public static final int pyw_btn_getcode = 2131296284;
        public static final int pyw_btn_login = 2131296321;
        public static final int pyw_btn_next = 2131296311;
        public static final int pyw_btn_noset = 2131296302;
        public static final int pyw_btn_reset_modify = 2131296339;
        public static final int pyw_cb_check = 2131296379;
        public static final int pyw_common_title = 2131296303;
        public static final int pyw_custom_loading_view = 2131296381;
        public static final int pyw_custom_tipslayout = 2131296355;
        public static final int pyw_et_login_account = 2131296306;
        public static final int pyw_et_login_psw = 2131296309;
        public static final int pyw_et_reset_new = 2131296338;
        public static final int pyw_et_reset_old = 2131296337;
        public static final int pyw_ev_phoneno = 2131296282;
        public static final int pyw_ev_validate = 2131296283;
        public static final int pyw_gv_password = 2131296301;
        public static final int pyw_gv_select_account = 2131296373;
        public static final int pyw_imageView1 = 2131296383;
        public static final int pyw_inputView = 2131296382;
        public static final int pyw_iv_bindphone = 2131296333;
        public static final int pyw_iv_close = 2131296353;
        public static final int pyw_iv_load_faile = 2131296386;
        public static final int pyw_iv_loading = 2131296384;
        public static final int pyw_iv_login_password_icon = 2131296368;
        public static final int pyw_iv_login_username_icon = 2131296367;
        public static final int pyw_iv_title = 2131296314;
        public static final int pyw_layout_alipay = 2131296297;
        public static final int pyw_layout_bind_code = 2131296308;
        public static final int pyw_layout_bind_phone = 2131296313;
        public static final int pyw_layout_bottom = 2131296350;
        public static final int pyw_layout_common_dialog_title = 2131296351;
        public static final int pyw_layout_common_title = 2131296288;
        public static final int pyw_layout_common_title_bar_back = 2131296315;
        public static final int pyw_layout_commont_title = 2131296372;
        public static final int pyw_layout_contact = 2131296286;
        public static final int pyw_layout_finish = 2131296369;
        public static final int pyw_layout_fragments = 2131296304;
        public static final int pyw_layout_info = 2131296325;
        public static final int pyw_layout_load_faile = 2131296385;
        public static final int pyw_layout_loading = 2131296361;
        public static final int pyw_layout_login_account = 2131296318;
        public static final int pyw_layout_login_btn = 2131296365;
        public static final int pyw_layout_login_psw = 2131296319;
        public static final int pyw_layout_loginpassword = 2131296343;
        public static final int pyw_layout_pay_success = 2131296300;
        public static final int pyw_layout_paypassword = 2131296344;
        public static final int pyw_layout_phoneno = 2131296307;
        public static final int pyw_layout_safe = 2131296348;
        public static final int pyw_layout_securitymobile = 2131296340;
        public static final int pyw_layout_switchaccount = 2131296289;
        public static final int pyw_layout_tips = 2131296328;
        public static final int pyw_layout_voucher = 2131296292;
        public static final int pyw_list = 2131296327;
        public static final int pyw_loading_layout = 2131296380;
        public static final int pyw_login_dialog_content = 2131296364;
        public static final int pyw_lv_list = 2131296356;
        public static final int pyw_page_edge_bottom = 2131296349;
        public static final int pyw_progress_loading_bar = 2131296362;
        public static final int pyw_rl_useraccount = 2131296334;
        public static final int pyw_rp_money_progress = 2131296374;
        public static final int pyw_title_logo = 2131296360;
        public static final int pyw_tv_account = 2131296346;
        public static final int pyw_tv_bottom = 2131296287;
        public static final int pyw_tv_botton = 2131296305;
        public static final int pyw_tv_bottonm = 2131296312;
        public static final int pyw_tv_common_dialog_title = 2131296352;
        public static final int pyw_tv_common_title_bar_right = 2131296359;
        public static final int pyw_tv_common_title_bar_title = 2131296358;
        public static final int pyw_tv_confirm = 2131296299;
        public static final int pyw_tv_forgetpsw_tips = 2131296320;
        public static final int pyw_tv_gamemoney = 2131296290;
        public static final int pyw_tv_loading_tips = 2131296363;
        public static final int pyw_tv_loading_wrong = 2131296387;
        public static final int pyw_tv_modify_bind = 2131296342;
        public static final int pyw_tv_modify_pay = 2131296345;
        public static final int pyw_tv_page_edge = 2131296323;
        public static final int pyw_tv_pay_text = 2131296298;
        public static final int pyw_tv_paytitle = 2131296388;
        public static final int pyw_tv_phoneno_title = 2131296330;
        public static final int pyw_tv_psw = 2131296370;
        public static final int pyw_tv_rest_user_title = 2131296335;
        public static final int pyw_tv_tips_first = 2131296332;
        public static final int pyw_tv_total = 2131296291;
        public static final int pyw_tv_usenum = 2131296296;
        public static final int pyw_tv_username = 2131296336;
        public static final int pyw_tv_voucher_buymoney = 2131296378;
        public static final int pyw_tv_voucher_idnum = 2131296377;
        public static final int pyw_tv_voucher_info = 2131296295;
        public static final int pyw_tv_voucher_money = 2131296376;
        public static final int pyw_tv_voucher_name = 2131296375;
        public static final int pyw_tv_voucher_num = 2131296326;
        public static final int pyw_tv_voucher_user = 2131296324;
        public static final int pyw_view_divider = 2131296316;
        public static final int pyw_view_scroll = 2131296317;
        public static final int right = 2131296275;
        public static final int textPassword = 2131296279;
        public static final int textView1 = 2131296260;
        public static final int textVisiblePassword = 2131296280;
        public static final int textWebPassword = 2131296281;
        public static final int tips = 2131296270;
        public static final int top = 2131296272;
        public static final int txt_password = 2131296269;
        public static final int txt_username = 2131296267;
        public static final int username = 2131296266;
        public static final int voucher_count = 2131296294;
        public static final int voucher_title = 2131296293;

        public id() {
        }
    }

    public static final class layout {
        public static final int pay = 2130903040;
        public static final int pay_info = 2130903041;
        public static final int plugin_ads = 2130903042;
        public static final int plugin_login = 2130903043;
        public static final int pyw_activity_account_binding_landscape = 2130903044;
        public static final int pyw_activity_account_binding_portrait = 2130903045;
        public static final int pyw_activity_chargecenter_landscape = 2130903046;
        public static final int pyw_activity_chargecenter_portrait = 2130903047;
        public static final int pyw_activity_firstsetpassword_portrait = 2130903048;
        public static final int pyw_activity_forgetpassword = 2130903049;
        public static final int pyw_activity_forgetpaypassword_landscape = 2130903050;
        public static final int pyw_activity_forgetpaypassword_portrait = 2130903051;
        public static final int pyw_activity_login_landscape = 2130903052;
        public static final int pyw_activity_login_portrait = 2130903053;
        public static final int pyw_activity_myvouchers_landscape = 2130903054;
        public static final int pyw_activity_myvouchers_portrait = 2130903055;
        public static final int pyw_activity_prompt_binding_landscape = 2130903056;
        public static final int pyw_activity_prompt_binding_portrait = 2130903057;
        public static final int pyw_activity_reset_loginpassword_landscape = 2130903058;
        public static final int pyw_activity_reset_loginpassword_portrait = 2130903059;
        public static final int pyw_activity_reset_paypassword_landscape = 2130903060;
        public static final int pyw_activity_reset_paypassword_portrait = 2130903061;
        public static final int pyw_activity_safe = 2130903062;
        public static final int pyw_activity_setpassword_landscape = 2130903063;
        public static final int pyw_activity_setpassword_portrait = 2130903064;
        public static final int pyw_activity_usercenter_portrait = 2130903065;
        public static final int pyw_activity_voucher_landscape = 2130903066;
        public static final int pyw_activity_voucher_portrait = 2130903067;
        public static final int pyw_common_dialog = 2130903068;
        public static final int pyw_common_listview = 2130903069;
        public static final int pyw_common_title_bar = 2130903070;
        public static final int pyw_dialog_custom_progress = 2130903071;
        public static final int pyw_dialog_input_paypassword = 2130903072;
        public static final int pyw_dialog_login = 2130903073;
        public static final int pyw_dialog_register_finish = 2130903074;
        public static final int pyw_dialog_register_psw = 2130903075;
        public static final int pyw_fragment_findback_password_landscape = 2130903076;
        public static final int pyw_fragment_findback_password_portrait = 2130903077;
        public static final int pyw_fragment_forget_password_landscape = 2130903078;
        public static final int pyw_fragment_forget_passworde_portrait = 2130903079;
        public static final int pyw_fragment_select_account_landscape = 2130903080;
        public static final int pyw_fragment_select_account_portrait = 2130903081;
        public static final int pyw_item_account_list = 2130903082;
        public static final int pyw_item_myvoucher_list = 2130903083;
        public static final int pyw_item_voucher_list = 2130903084;
        public static final int pyw_view_bottom_contact = 2130903085;
        public static final int pyw_view_divider = 2130903086;
        public static final int pyw_view_footer_loading = 2130903087;
        public static final int pyw_view_gridpassword = 2130903088;
        public static final int pyw_view_imageview = 2130903089;
        public static final int pyw_view_loading = 2130903090;
        public static final int pyw_view_loading_faile = 2130903091;
        public static final int pyw_view_pay_success_landscape = 2130903092;
        public static final int pyw_view_pay_success_portrait = 2130903093;
        public static final int pyw_view_textview = 2130903094;
        public static final int pyw_view_voucherlist_footer = 2130903095;

        public layout() {
        }
    }

    public static final class menu {
        public static final int main = 2131230720;

        public menu() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131034113;
        public static final int app_name = 2131034112;
        public static final int hello_world = 2131034114;
        public static final int pay_account = 2131034117;
        public static final int pay_cancle = 2131034115;
        public static final int pay_customer_tel = 2131034122;
        public static final int pay_method = 2131034120;
        public static final int pay_name = 2131034119;
        public static final int pay_price = 2131034118;
        public static final int pay_title = 2131034116;
        public static final int pay_yonghufanhui = 2131034121;
        public static final int plugin_accountSwitch = 2131034140;
        public static final int plugin_achievement = 2131034131;
        public static final int plugin_antiAddictionQuery = 2131034136;
        public static final int plugin_cancel = 2131034127;
        public static final int plugin_center = 2131034132;
        public static final int plugin_data = 2131034145;
        public static final int plugin_exit = 2131034137;
        public static final int plugin_hideTool = 2131034134;
        public static final int plugin_login = 2131034126;
        public static final int plugin_login_account = 2131034124;
        public static final int plugin_login_password = 2131034125;
        public static final int plugin_login_title = 2131034123;
        public static final int plugin_logout = 2131034141;
        public static final int plugin_pause = 2131034138;
        public static final int plugin_pay = 2131034129;
        public static final int plugin_pay_content = 2131034128;
        public static final int plugin_rank = 2131034130;
        public static final int plugin_realNameRegister = 2131034135;
        public static final int plugin_showTool = 2131034133;
        public static final int plugin_submitLoginGameRole = 2131034142;
        public static final int plugin_sure = 2131034139;
        public static final int plugin_tips = 2131034143;
        public static final int plugin_waiting = 2131034144;
        public static final int pyw_accountRetrieve_getCode = 2131034176;
        public static final int pyw_accountRetrieve_inputCode_hint = 2131034175;
        public static final int pyw_accountRetrieve_inputPhone_hint = 2131034174;
        public static final int pyw_back_game = 2131034192;
        public static final int pyw_back_to_game = 2131034197;
        public static final int pyw_bind_phone_tips = 2131034177;
        public static final int pyw_bindphone_code_hint = 2131034165;
        public static final int pyw_bindphone_getcode = 2131034166;
        public static final int pyw_bindphone_phone_hint = 2131034164;
        public static final int pyw_bindphone_tips_first = 2131034178;
        public static final int pyw_buy_fail = 2131034191;
        public static final int pyw_buy_fail_title = 2131034189;
        public static final int pyw_buy_success = 2131034190;
        public static final int pyw_buy_success_title = 2131034188;
        public static final int pyw_buy_voucher_text = 2131034187;
        public static final int pyw_confirm_pay = 2131034183;
        public static final int pyw_contact_qq = 2131034155;
        public static final int pyw_game_money = 2131034163;
        public static final int pyw_inputpassword_noset = 2131034154;
        public static final int pyw_layout_common_title_bar_back_desc = 2131034195;
        public static final int pyw_layout_common_title_register = 2131034196;
        public static final int pyw_login_account_hint = 2131034147;
        public static final int pyw_login_forgetpsw = 2131034151;
        public static final int pyw_login_forgetpsw_tips = 2131034150;
        public static final int pyw_login_psw_hint = 2131034148;
        public static final int pyw_login_tip = 2131034194;
        public static final int pyw_my_voucher_title = 2131034198;
        public static final int pyw_net_exception_tip = 2131034201;
        public static final int pyw_networkunavilable = 2131034193;
        public static final int pyw_next_step = 2131034162;
        public static final int pyw_page_edge_text = 2131034152;
        public static final int pyw_phone_bind_result_title = 2131034202;
        public static final int pyw_regex_code = 2131034149;
        public static final int pyw_regist_success = 2131034186;
        public static final int pyw_reset_pwd_title = 2131034199;
        public static final int pyw_reset_txt_title = 2131034200;
        public static final int pyw_resetlogin_modify = 2131034182;
        public static final int pyw_resetlogin_new = 2131034180;
        public static final int pyw_resetlogin_new_again = 2131034181;
        public static final int pyw_resetlogin_old = 2131034179;
        public static final int pyw_resetpay_new = 2131034185;
        public static final int pyw_resetpay_old = 2131034184;
        public static final int pyw_safe_hint = 2131034171;
        public static final int pyw_safe_loginpassword = 2131034168;
        public static final int pyw_safe_modify = 2131034170;
        public static final int pyw_safe_paypassword = 2131034169;
        public static final int pyw_safe_securitymobile = 2131034167;
        public static final int pyw_sdk_type = 2131034146;
        public static final int pyw_service_phone = 2131034157;
        public static final int pyw_service_phone_num = 2131034156;
        public static final int pyw_setpassword_hint = 2131034153;
        public static final int pyw_usercenter = 2131034158;
        public static final int pyw_usercenter_safe = 2131034161;
        public static final int pyw_usercenter_switchaccount = 2131034159;
        public static final int pyw_usercenter_voucher = 2131034160;
        public static final int pyw_voucher_hint = 2131034172;
        public static final int pyw_voucher_instructions = 2131034173;

        public string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
        public static final int LayoutWrap = 2131165192;
        public static final int PYW = 2131165187;
        public static final int PYWTheme_Activity_Dialog = 2131165199;
        public static final int PYWTheme_Widget_Dialog = 2131165186;
        public static final int PYW_ = 2131165196;
        public static final int PYW_GridPasswordView = 2131165188;
        public static final int PYW_GridPasswordView_Divider = 2131165191;
        public static final int PYW_GridPasswordView_EditText = 2131165190;
        public static final int PYW_GridPasswordView_TextView = 2131165189;
        public static final int PYW_Safe = 2131165193;
        public static final int PYW_Safe_Image = 2131165198;
        public static final int PYW_Safe_Layout = 2131165195;
        public static final int PYW_Safe_Modify = 2131165194;
        public static final int PYW_Safe_Text = 2131165197;

        public style() {
        }
    }

    public static final class styleable {
        public static final int[] gridPasswordView = new int[]{2130771971, 2130771972, 2130771973, 2130771974, 2130771975,
                2130771976,
                2130771977, 2130771978};
        public static final int gridPasswordView_gridColor = 3;
        public static final int gridPasswordView_lineColor = 2;
        public static final int gridPasswordView_lineWidth = 4;
        public static final int gridPasswordView_passwordLength = 5;
        public static final int gridPasswordView_passwordTransformation = 6;
        public static final int gridPasswordView_passwordType = 7;
        public static final int gridPasswordView_textColor = 0;
        public static final int gridPasswordView_textSize = 1;
        public static final int[] pyw_waveframelayout = new int[]{2130771968, 2130771969, 2130771970};
        public static final int pyw_waveframelayout_waveFillColor = 1;
        public static final int pyw_waveframelayout_waveFrameColor = 0;
        public static final int pyw_waveframelayout_whichFrame = 2;

        public styleable() {
        }
    }
}
