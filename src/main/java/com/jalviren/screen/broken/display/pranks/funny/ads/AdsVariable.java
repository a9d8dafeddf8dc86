/*
 * Holds the app's ad settings as public static, non-final fields: on/off flags, ad unit
 * identifiers per screen and priority tier, preloaded native ad holders, and native ad colors.
 * There are no methods, so every value is shared mutable state that any class can read or
 * overwrite, and the values written here are only the starting ones.
 */
package com.jalviren.screen.broken.display.pranks.funny.ads;

public class AdsVariable {

    /**
     * These flags are strings rather than booleans, so callers compare text; each starts as "1".
     */
    public static String main_flag_online = "1";
    public static String broken_flag_online = "1";
    public static String wallpaper_flag_online = "1";
    public static String wallpaper_preview_flag_online = "1";

    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    /**
     * This is a long, unlike the string settings around it; its unit is not stated here.
     */
    public static long appOpenSplashTime = 30;


    //*************************************** ad id online setting *******************************************

    public static String pubId = "11";

    /**
     * Most slots come as separate normal and high fields, and the splash slot adds a medium one,
     * so changing one tier leaves the others untouched.
     */
    public static String fullscreen_preload_normal = "11";
    public static String fullscreen_preload_high = "11";

    public static String fullscreen_main_back_activity_normal = "11";
    public static String fullscreen_main_back_activity_high = "11";
    public static String fullscreen_wallpaper_back_activity_normal = "11";
    public static String fullscreen_wallpaper_back_activity_high = "11";
    public static String fullscreen_wallpaper_preview_back_activity_normal = "11";
    public static String fullscreen_wallpaper_preview_back_activity_high = "11";
    public static String fullscreen_broken_screen_back_activity_normal = "11";
    public static String fullscreen_broken_screen_back_activity_high = "11";

    public static String full_Splash_Activity_normal = "11";
    public static String full_Splash_Activity_medium = "11";
    public static String full_Splash_Activity_high = "11";

    public static String native_language_activity_normal = "11";
    public static String native_language_activity_high = "11";
    public static String native_start_screen_activity_normal = "11";
    public static String native_start_screen_activity_high = "11";
    public static String native_Guidance_screen_activity_normal = "11";
    public static String native_Guidance_screen_activity_high = "11";

    public static String native_wallpaper_activity_normal = "11";
    public static String native_wallpaper_activity_high = "11";
    public static String native_main_activity_normal = "11";
    public static String native_main_activity_high = "11";


    /**
     * These holders start null and nothing here creates them, so any reader must check for null
     * before use.
     */
    public static AdsPreloadUtils adsPreload_native_guidance = null;
    public static AdsPreloadUtils adsPreload_native_language = null;
    public static AdsPreloadUtils adsPreload_native_start = null;
    public static AdsPreloadUtils adsPreload_native_main = null;
    public static AdsPreloadUtils adsPreload_native_wallpaper = null;


    /**
     * Colors are kept as text in six-digit '#' hex form, not as parsed integers.
     */
    public static String native_bg_color = "#262626";
    public static String native_text_color_title = "#ffffff";
    public static String native_text_color_body = "#ffffff";
    public static String native_text_color_app_name = "#ACACAC";
    public static String native_text_color_sp_con = "#ACACAC";
    public static String native_ad_tag_bg = "#92ff36";
    public static String native_ad_tag_text = "#ffffff";
    public static String native_button_color = "#92ff36";
    public static String native_button_text_color = "#ffffff";


    public static String ads_loading_flg = "1";
    public static String ads_loading_flg_all = "1";


    //*************************************** ad id online setting *******************************************


}
