package com.jalviren.screen.broken.display.pranks.funny;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int DialogAnimation = 2131886364;
        public static final int MaterialDialogSheet = 2131886385;
        public static final int RatingBar = 2131886400;
        public static final int ShapeAppearance_image = 2131886452;
        public static final int Theme_AppCompat_Translucent = 2131886614;
        public static final int Theme_BrokenScreen4KFunnyPranks = 2131886615;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Test = 2131886659;
        public static final int Theme_Transparent = 2131886698;

        private style() {
        }
    }

    public static final class raw {
        public static final int broken_sound = 2131755008;
        public static final int loading = 2131755010;

        private raw() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_broken_screen = 2131492893;
        public static final int activity_electric = 2131492894;
        public static final int activity_exit = 2131492895;
        public static final int activity_funny_sound = 2131492896;
        public static final int activity_funny_sound_category = 2131492897;
        public static final int activity_guidance_screens = 2131492898;
        public static final int activity_language = 2131492899;
        public static final int activity_main = 2131492900;
        public static final int activity_privacy_webview = 2131492901;
        public static final int activity_setting = 2131492902;
        public static final int activity_spark = 2131492903;
        public static final int activity_splash = 2131492904;
        public static final int activity_start = 2131492905;
        public static final int activity_transparent = 2131492906;
        public static final int activity_wallpaper = 2131492907;
        public static final int activity_wallpaper_preview = 2131492908;
        public static final int alert_popup = 2131492910;
        public static final int banner_all = 2131492911;
        public static final int funny_sound_cat_item = 2131492932;
        public static final int language_item = 2131492933;
        public static final int language_item_new = 2131492934;
        public static final int layout_screen = 2131492935;
        public static final int loading_dialog = 2131492936;
        public static final int main_big_native = 2131492942;
        public static final int main_big_native_top_button = 2131492943;
        public static final int main_small_native = 2131492944;
        public static final int native_admob_big = 2131492991;
        public static final int native_admob_big_button_top = 2131492992;
        public static final int native_admob_small = 2131492993;
        public static final int native_shimmer_big = 2131492994;
        public static final int native_shimmer_big_top_button = 2131492995;
        public static final int native_shimmer_small = 2131492996;
        public static final int no_internet_connection = 2131492997;
        public static final int popup_window = 2131493004;
        public static final int screen_dialog = 2131493005;
        public static final int shimmer_small_all_banner_layout = 2131493010;
        public static final int wallpaper_item = 2131493012;

        private layout() {
        }
    }

    public static final class id {
        public static final int Press = 2131296263;
        public static final int ad_advertiser = 2131296327;
        public static final int ad_attribution = 2131296328;
        public static final int ad_body = 2131296329;
        public static final int ad_call_to_action = 2131296330;
        public static final int ad_headline = 2131296331;
        public static final int ad_icon = 2131296332;
        public static final int ad_media = 2131296333;
        public static final int ad_space = 2131296334;
        public static final int ad_stars = 2131296335;
        public static final int ad_view = 2131296336;
        public static final int ad_view_container = 2131296337;
        public static final int ad_view_container12 = 2131296338;
        public static final int admob_background = 2131296342;
        public static final int ads_lay = 2131296343;
        public static final int all_screen = 2131296348;
        public static final int apply = 2131296354;
        public static final int back = 2131296362;
        public static final int background = 2131296363;
        public static final int brokenScreen = 2131296377;
        public static final int brokenScreentxt = 2131296378;
        public static final int brokenScreentxt2 = 2131296379;
        public static final int btn = 2131296385;
        public static final int btn_card = 2131296386;
        public static final int btn_next = 2131296387;
        public static final int button_ll = 2131296390;
        public static final int cancel = 2131296394;
        public static final int card = 2131296396;
        public static final int check = 2131296406;
        public static final int con = 2131296419;
        public static final int conL = 2131296420;
        public static final int conLayout = 2131296421;
        public static final int con_english_img = 2131296422;
        public static final int con_main = 2131296423;
        public static final int constraintAds = 2131296426;
        public static final int constraintL1 = 2131296427;
        public static final int constraintLayout3 = 2131296428;
        public static final int constraint_internet = 2131296429;
        public static final int des = 2131296452;
        public static final int dismiss = 2131296466;
        public static final int done = 2131296467;
        public static final int effect = 2131296482;
        public static final int electricTouch = 2131296484;
        public static final int exit_btn = 2131296491;
        public static final int exit_icon = 2131296492;
        public static final int fb_background = 2131296496;
        public static final int flNativeAds = 2131296507;
        public static final int flag_img = 2131296509;
        public static final int funnySound = 2131296516;
        public static final int head = 2131296530;
        public static final int head_text = 2131296531;
        public static final int home_screen = 2131296536;
        public static final int image = 2131296545;
        public static final int img = 2131296546;
        public static final int img2 = 2131296547;
        public static final int indicator_img = 2131296551;
        public static final int intro_description = 2131296553;
        public static final int intro_img = 2131296554;
        public static final int intro_title = 2131296555;
        public static final int lan_select = 2131296566;
        public static final int lan_txt = 2131296567;
        public static final int language = 2131296568;
        public static final int layADs12 = 2131296569;
        public static final int linear = 2131296578;
        public static final int lock = 2131296581;
        public static final int lock_screen = 2131296582;
        public static final int logo = 2131296583;
        public static final int lottie = 2131296584;
        public static final int mainBigNative = 2131296586;
        public static final int mainNative = 2131296587;
        public static final int my_layout = 2131296647;
        public static final int name = 2131296648;
        public static final int nativeView1 = 2131296649;
        public static final int native_ad_body = 2131296650;
        public static final int native_ad_call_to_action = 2131296651;
        public static final int native_ad_icon = 2131296652;
        public static final int native_ad_layout = 2131296653;
        public static final int native_ad_media = 2131296654;
        public static final int native_ad_social_context = 2131296655;
        public static final int native_ad_title = 2131296656;
        public static final int next_text = 2131296668;
        public static final int parent = 2131296685;
        public static final int privacy = 2131296699;
        public static final int progress = 2131296700;
        public static final int qua = 2131296703;
        public static final int qua1 = 2131296704;
        public static final int r1 = 2131296705;
        public static final int r2 = 2131296706;
        public static final int r3 = 2131296707;
        public static final int r4 = 2131296708;
        public static final int r5 = 2131296709;
        public static final int rate = 2131296712;
        public static final int rate_sub_text = 2131296713;
        public static final int rate_text = 2131296714;
        public static final int reTry = 2131296716;
        public static final int recyclerView = 2131296718;
        public static final int relative = 2131296719;
        public static final int rv = 2131296730;
        public static final int sImg = 2131296731;
        public static final int screen_viewpager = 2131296737;
        public static final int select = 2131296767;
        public static final int set = 2131296771;
        public static final int setting = 2131296772;
        public static final int settingTxt = 2131296773;
        public static final int settingTxt2 = 2131296774;
        public static final int shakeL = 2131296775;
        public static final int share = 2131296776;
        public static final int shimmerEffect = 2131296779;
        public static final int shimmer_view_container = 2131296780;
        public static final int sound = 2131296793;
        public static final int soundTxt = 2131296794;
        public static final int spark_activity = 2131296797;
        public static final int splash_time = 2131296799;
        public static final int star_lay = 2131296810;
        public static final int start = 2131296811;
        public static final int sub = 2131296819;
        public static final int submit = 2131296821;
        public static final int tImg = 2131296824;
        public static final int tab_indicator = 2131296826;
        public static final int textView4 = 2131296847;
        public static final int top_bar = 2131296864;
        public static final int top_bar1 = 2131296865;
        public static final int topbar = 2131296867;
        public static final int touchL = 2131296868;
        public static final int tv_skip = 2131296879;
        public static final int txt = 2131296881;
        public static final int txt1 = 2131296882;
        public static final int txt2 = 2131296883;
        public static final int txt3 = 2131296884;
        public static final int wallpapers = 2131296901;
        public static final int wallpapersTxt = 2131296902;
        public static final int wallpapersTxt2 = 2131296903;
        public static final int webView = 2131296904;

        private id() {
        }
    }

    public static final class string {
        public static final int allow_us_to_display_over_other_napps_permission = 2131820571;
        public static final int app_name = 2131820573;
        public static final int broken_screen = 2131820581;
        public static final int broken_screen_funny_prank = 2131820582;
        public static final int broken_sub_txt = 2131820583;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820591;
        public static final int confirm_the_permission = 2131820610;
        public static final int customize_language_amp_volume_nsetting_as_per_your_need = 2131820612;
        public static final int default_web_client_id = 2131820613;
        public static final int don_t_show_again = 2131820614;
        public static final int done = 2131820615;
        public static final int downloading = 2131820616;
        public static final int exit = 2131820619;
        public static final int exit_btn = 2131820620;
        public static final int exit_head_txt = 2131820621;
        public static final int exit_sub_text = 2131820622;
        public static final int fullAppId = 2131820630;
        public static final int funny_prank = 2131820631;
        public static final int gcm_defaultSenderId = 2131820632;
        public static final int google_api_key = 2131820633;
        public static final int google_app_id = 2131820634;
        public static final int google_crash_reporting_api_key = 2131820635;
        public static final int google_storage_bucket = 2131820636;
        public static final int guidance_screen1_head_text = 2131820637;
        public static final int guidance_screen1_sub_text = 2131820638;
        public static final int guidance_screen2_head_text = 2131820639;
        public static final int guidance_screen2_sub_text = 2131820640;
        public static final int guidance_text = 2131820641;
        public static final int guidance_text1 = 2131820642;
        public static final int how_to_turn_off = 2131820644;
        public static final int language = 2131820647;
        public static final int later = 2131820648;
        public static final int let_s_go = 2131820649;
        public static final int next = 2131820748;
        public static final int no_internet_connection_found_ncheck_your_connection_and_try_again = 2131820749;
        public static final int ok = 2131820760;
        public static final int okay = 2131820761;
        public static final int please_check_your_connection_and_try_again_later = 2131820767;
        public static final int please_connect_to_internet_and_try_again = 2131820768;
        public static final int please_connect_to_network = 2131820769;
        public static final int please_select_star = 2131820770;
        public static final int please_wait = 2131820771;
        public static final int privacy_policy = 2131820772;
        public static final int privacy_policy_sentence = 2131820773;
        public static final int privacy_text = 2131820774;
        public static final int project_id = 2131820775;
        public static final int rate_us = 2131820776;
        public static final int retry = 2131820777;
        public static final int set_as_wallpaper = 2131820789;
        public static final int set_both = 2131820790;
        public static final int set_lock_screen = 2131820791;
        public static final int setting = 2131820792;
        public static final int shake = 2131820793;
        public static final int shake_to_start = 2131820794;
        public static final int share = 2131820795;
        public static final int sound = 2131820798;
        public static final int start_prank = 2131820799;
        public static final int submit = 2131820801;
        public static final int this_action_can_contains_ads = 2131820802;
        public static final int touch = 2131820803;
        public static final int touch_to_start = 2131820804;
        public static final int turn_off_pop_up_sub_text = 2131820805;
        public static final int wallpaper_set_successfully = 2131820806;
        public static final int wallpapers = 2131820807;
        public static final int wallpapers_sub_txt = 2131820808;
        public static final int whoops = 2131820810;
        public static final int your_handset_glass_broken_prank = 2131820811;

        private string() {
        }
    }

    public static final class drawable {
        public static final int arrow_left = 2131165306;
        public static final int arrow_left_click = 2131165307;
        public static final int b_phone = 2131165310;
        public static final int back_bg = 2131165311;
        public static final int bg = 2131165312;
        public static final int broken_img = 2131165313;
        public static final int broken_screen_bg = 2131165314;
        public static final int brokescreen_press = 2131165315;
        public static final int brokescreen_unpress = 2131165316;
        public static final int check_box_selector = 2131165325;
        public static final int chek_box_fream = 2131165326;
        public static final int chekbox = 2131165327;
        public static final int corner_rad = 2131165347;
        public static final int custom_progress = 2131165348;
        public static final int cv_corner_adapter = 2131165349;
        public static final int d_logo = 2131165350;
        public static final int dialog_bg = 2131165356;
        public static final int done_bg = 2131165357;
        public static final int done_press = 2131165358;
        public static final int done_temp_bg = 2131165359;
        public static final int done_tic = 2131165360;
        public static final int done_tic_bg = 2131165361;
        public static final int done_tick_click = 2131165362;
        public static final int done_unpress = 2131165363;
        public static final int english = 2131165364;
        public static final int english_bg = 2131165365;
        public static final int english_flag = 2131165366;
        public static final int english_press = 2131165367;
        public static final int exit_btn = 2131165368;
        public static final int exit_btn_bg = 2131165369;
        public static final int exit_btn_click = 2131165370;
        public static final int exit_image = 2131165371;
        public static final int exit_img_bg = 2131165372;
        public static final int exit_press = 2131165373;
        public static final int exit_scren_leter_btn = 2131165374;
        public static final int exit_scren_leter_btn_click = 2131165375;
        public static final int exit_scren_submit_btn = 2131165376;
        public static final int exit_scren_submit_btn_click = 2131165377;
        public static final int exit_unpress = 2131165378;
        public static final int france__flag = 2131165379;
        public static final int german_flag = 2131165380;
        public static final int hindi_flag = 2131165383;
        public static final int ic_launcher_background = 2131165389;
        public static final int ic_launcher_foreground = 2131165390;
        public static final int ic_next = 2131165398;
        public static final int indicator_default = 2131165400;
        public static final int indicator_selected = 2131165401;
        public static final int indicator_selector = 2131165402;
        public static final int internet_popup_bg = 2131165403;
        public static final int japanese_flag = 2131165404;
        public static final int language_bg = 2131165405;
        public static final int language_bg_press = 2131165406;
        public static final int language_bg_unpress = 2131165407;
        public static final int language_press = 2131165408;
        public static final int language_unpress = 2131165409;
        public static final int later_bg = 2131165410;
        public static final int lock = 2131165411;
        public static final int logo = 2131165412;
        public static final int malay_flag = 2131165424;
        public static final int next_errow = 2131165474;
        public static final int no_internet_btn = 2131165475;
        public static final int no_internet_btn_click = 2131165476;
        public static final int no_internet_logo = 2131165477;
        public static final int off_bg = 2131165490;
        public static final int off_gear = 2131165491;
        public static final int off_gear_click = 2131165492;
        public static final int ok_btn = 2131165493;
        public static final int ok_btn_bg = 2131165494;
        public static final int ok_btn_click = 2131165495;
        public static final int okay_bg = 2131165496;
        public static final int okay_btn = 2131165497;
        public static final int okay_btn_click = 2131165498;
        public static final int on_bg = 2131165499;
        public static final int on_gear = 2131165500;
        public static final int on_gear_click = 2131165501;
        public static final int over_layer_bg = 2131165502;
        public static final int portugal_flag = 2131165503;
        public static final int privacy_bg = 2131165505;
        public static final int privecy_policy = 2131165506;
        public static final int privecy_policy_click = 2131165507;
        public static final int qe = 2131165508;
        public static final int qe_bg = 2131165509;
        public static final int qe_click = 2131165510;
        public static final int rate_us = 2131165511;
        public static final int rate_us_bg = 2131165512;
        public static final int rate_us_click = 2131165513;
        public static final int rate_us_pop_up_slide = 2131165514;
        public static final int retry_bg = 2131165515;
        public static final int round_indicator = 2131165516;
        public static final int russion_flag = 2131165518;
        public static final int s_phone = 2131165519;
        public static final int s_phone_state = 2131165520;
        public static final int s_phone_unpress = 2131165521;
        public static final int sat_as_both = 2131165522;
        public static final int sat_as_both_click = 2131165523;
        public static final int sat_as_wp_btn = 2131165524;
        public static final int sat_as_wp_btn_click = 2131165525;
        public static final int select = 2131165526;
        public static final int select_bg = 2131165527;
        public static final int set_as_lock_screen = 2131165528;
        public static final int set_as_lock_screen_click = 2131165529;
        public static final int set_as_wallpaper_bg = 2131165530;
        public static final int set_as_wallpaper_clickedd = 2131165531;
        public static final int set_as_wallpaperr = 2131165532;
        public static final int set_both_bg = 2131165533;
        public static final int set_lock_screen_bg = 2131165534;
        public static final int set_wp_bg = 2131165535;
        public static final int setting = 2131165536;
        public static final int setting_bg = 2131165537;
        public static final int setting_click = 2131165538;
        public static final int setting_img_bg = 2131165539;
        public static final int setting_press = 2131165540;
        public static final int setting_unpress = 2131165541;
        public static final int shake = 2131165542;
        public static final int shake_bg = 2131165543;
        public static final int shake_click = 2131165544;
        public static final int share = 2131165546;
        public static final int share_bg = 2131165547;
        public static final int share_btn_click = 2131165548;
        public static final int side2 = 2131165549;
        public static final int slide1 = 2131165550;
        public static final int sound_bg = 2131165551;
        public static final int sound_img = 2131165552;
        public static final int sound_press = 2131165553;
        public static final int sound_unpress = 2131165554;
        public static final int spanish_flag = 2131165555;
        public static final int splash_bg = 2131165556;
        public static final int splash_time = 2131165557;
        public static final int star_fill = 2131165558;
        public static final int star_fill_unfill = 2131165559;
        public static final int start_bg = 2131165560;
        public static final int start_btn = 2131165561;
        public static final int start_btn_click = 2131165562;
        public static final int start_logo = 2131165563;
        public static final int start_prank = 2131165564;
        public static final int start_prank_bg = 2131165565;
        public static final int start_prank_click = 2131165566;
        public static final int submit_bg = 2131165567;
        public static final int switch_bg = 2131165568;
        public static final int toggel_img = 2131165570;
        public static final int touch = 2131165573;
        public static final int touch_bg = 2131165574;
        public static final int touch_click = 2131165575;
        public static final int unselect = 2131165576;
        public static final int wallpaper_img = 2131165577;
        public static final int wallpaper_popup_bg = 2131165578;
        public static final int wallpaper_screen_bg = 2131165579;
        public static final int wallpapers_press = 2131165580;
        public static final int wallpapers_unpress = 2131165581;

        private drawable() {
        }
    }

    public static final class color {
        public static final int bg_color = 2131034147;
        public static final int black = 2131034148;
        public static final int colorAccent = 2131034168;
        public static final int colorOrange = 2131034169;
        public static final int colorWhite = 2131034171;
        public static final int gradient_end_color = 2131034229;
        public static final int gradient_start_color = 2131034230;
        public static final int gray = 2131034231;
        public static final int intro_description_color = 2131034238;
        public static final int intro_title_color = 2131034239;
        public static final int link_color = 2131034240;
        public static final int native_ad_background = 2131034761;
        public static final int native_ad_tag_bg = 2131034762;
        public static final int native_ad_tag_text = 2131034763;
        public static final int native_bg_color = 2131034764;
        public static final int native_button_color = 2131034765;
        public static final int native_button_text_color = 2131034766;
        public static final int native_text_color = 2131034767;
        public static final int native_text_color_app_name = 2131034768;
        public static final int native_text_color_body = 2131034769;
        public static final int native_text_color_sp_con = 2131034770;
        public static final int native_text_color_title = 2131034771;
        public static final int pre_load_background = 2131034774;
        public static final int purple_200 = 2131034783;
        public static final int purple_500 = 2131034784;
        public static final int purple_700 = 2131034785;
        public static final int shimmer_color = 2131034793;
        public static final int tab_indicator_gray = 2131034800;
        public static final int teal_200 = 2131034801;
        public static final int teal_700 = 2131034802;
        public static final int text_color = 2131034803;
        public static final int top_bg_color = 2131034806;
        public static final int white = 2131034807;
        public static final int white_light = 2131034808;
        public static final int white_state = 2131034809;

        private color() {
        }
    }

    public static final class anim {
        public static final int button_animation = 2130771992;
        public static final int slide_bottom_in = 2130772011;
        public static final int slide_bottom_out = 2130772012;

        private anim() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int network_security_config = 2132017156;

        private xml() {
        }
    }

    public static final class font {
        public static final int poppins_bold = 2131230720;
        public static final int poppins_medium = 2131230721;
        public static final int poppins_regular = 2131230722;
        public static final int poppins_semi_bold = 2131230723;

        private font() {
        }
    }
}
