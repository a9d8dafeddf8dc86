/*
 * Runs the ad part of a splash screen. It loads cached ad settings into the static AdsVariable
 * fields and refreshes them from a key$value text answer when online. It then gathers
 * user-messaging consent, initializes the Mobile Ads SDK, and shows either a splash interstitial
 * or an app-open ad before handing control back through SplashInterface.nextActivity. Construction
 * starts the chain, and getOnlineIds, next, initializeMobileAdsSdk and goToMain follow in that
 * order, each from the previous step's callback or fallback. Settings are kept in step in two
 * places: the AdsVariable statics and a private SharedPreferences file.
 */
package com.jalviren.screen.broken.display.pranks.funny.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.jalviren.screen.broken.display.pranks.funny.MyApplication;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One instance drives one splash run and holds the activity throughout, since every later step,
 * from the network callback to the countdown, posts its work back to that activity.
 */
public class AdsSplashUtils {
    Activity activity;
    /**
     * The preferences file and its editor are opened at the start of getOnlineIds, before the
     * request is enqueued, so the response callback can reuse them.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    /**
     * Kept as a field because the consent-form callback in next() asks canRequestAds() on the same
     * instance that requested the update.
     */
    private ConsentInformation consentInformation;
    /**
     * Seconds left on the app-open wait. Each timer tick recomputes it, and goToMain and onFinish
     * set it to zero.
     */
    private long secondsRemaining;
    /**
     * Loads and shows the splash interstitials used by every high, medium, normal fallback chain
     * in this class.
     */
    AdsLoadUtil adsLoadUtil;
    /**
     * URL fetched once per construction for the '#'-separated key$value settings list.
     */
    String serverLink;
    /**
     * Receives the two hand-offs back to the splash screen: the request to preload native ads and
     * the final move to the next screen.
     */
    SplashInterface splashInterface;

    /**
     * Starts the sequence at once. When offline, next() is entered before the constructor returns;
     * with a network, the rest runs later from the OkHttp callback.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);

        getOnlineIds();
    }

    /**
     * Fills AdsVariable from the cache first, so every later step has values even when the request
     * fails, then refreshes them from serverLink when connected. Offline, a setup exception, a
     * transport failure and a parsed answer each lead on to next(). An unsuccessful status jumps
     * straight to nextActivity.
     */
    public void getOnlineIds() {

        // The file name is the app_name string resource, so a different name opens a different,
        // empty file, and every read below falls back to its default.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // Defaults apply only to keys never saved. After one successful fetch, every key read here
        // has been written back by the response handler.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "1");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "1");
        AdsVariable.main_flag_online = sharedPreferences.getString("main_flag_online", "11");
        AdsVariable.broken_flag_online = sharedPreferences.getString("broken_flag_online", "11");
        AdsVariable.wallpaper_preview_flag_online = sharedPreferences.getString("wallpaper_preview_flag_online", "11");
        AdsVariable.wallpaper_flag_online = sharedPreferences.getString("wallpaper_flag_online", "11");
        // appOpen_on_splash later decides in goToMain between the immediate interstitial chain and
        // the timed app-open wait.
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");

        //////////////////////////////////////////////////////fullscreen_preload////////////////////////////////////////////////////////////////////
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");

        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // Colour defaults already carry a leading '#'. The server handler adds the same prefix, so
        // cached and default colours have the same shape.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_text_color_sp_con = sharedPreferences.getString("native_text_color_sp_con", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");

        //////////////////////////////////////////full screen//////////////////////////////////////////////////////////////////////
        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        //////////////////////////////////////////native//////////////////////////////////////////////////////////////////////
        AdsVariable.native_language_activity_high = sharedPreferences.getString("native_language_activity_high", "11");
        AdsVariable.native_language_activity_normal = sharedPreferences.getString("native_language_activity_normal", "11");

        AdsVariable.native_Guidance_screen_activity_high = sharedPreferences.getString("native_Guidance_screen_activity_high", "11");
        AdsVariable.native_Guidance_screen_activity_normal = sharedPreferences.getString("native_Guidance_screen_activity_normal", "11");

        AdsVariable.native_main_activity_high = sharedPreferences.getString("native_main_activity_high", "11");
        AdsVariable.native_main_activity_normal = sharedPreferences.getString("native_main_activity_normal", "11");

        AdsVariable.native_start_screen_activity_high = sharedPreferences.getString("native_start_screen_activity_high", "11");
        AdsVariable.native_start_screen_activity_normal = sharedPreferences.getString("native_start_screen_activity_normal", "11");

        AdsVariable.native_wallpaper_activity_high = sharedPreferences.getString("native_wallpaper_activity_high", "11");
        AdsVariable.native_wallpaper_activity_normal = sharedPreferences.getString("native_wallpaper_activity_normal", "11");

        AdsVariable.fullscreen_wallpaper_back_activity_high = sharedPreferences.getString("fullscreen_wallpaper_back_activity_high", "11");
        AdsVariable.fullscreen_wallpaper_back_activity_normal = sharedPreferences.getString("fullscreen_wallpaper_back_activity_normal", "11");

        AdsVariable.fullscreen_main_back_activity_high = sharedPreferences.getString("fullscreen_main_back_activity_high", "11");
        AdsVariable.fullscreen_main_back_activity_normal = sharedPreferences.getString("fullscreen_main_back_activity_normal", "11");

        AdsVariable.fullscreen_broken_screen_back_activity_high = sharedPreferences.getString("fullscreen_broken_screen_back_activity_high", "11");
        AdsVariable.fullscreen_broken_screen_back_activity_normal = sharedPreferences.getString("fullscreen_broken_screen_back_activity_normal", "11");

        AdsVariable.fullscreen_wallpaper_preview_back_activity_high = sharedPreferences.getString("fullscreen_wallpaper_preview_back_activity_high", "11");
        AdsVariable.fullscreen_wallpaper_preview_back_activity_normal = sharedPreferences.getString("fullscreen_wallpaper_preview_back_activity_normal", "11");

        // Without a connection, the cached or default values stand and the flow moves on to
        // consent at once.
        if (isNetworkAvailable()) {
            try {
                // The request is asynchronous, so both callbacks below run on an OkHttp background
                // thread. They must post anything that touches the activity through runOnUiThread.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(serverLink)
                        .build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure keeps the cached values and continues to consent
                        // handling on the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        if (response.isSuccessful()) {
                        } else {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            // An error answer is not parsed or cached; the splash moves on once.
                            activity.runOnUiThread(splashInterface::nextActivity);
                            return;
                        }
                        // Response headers are only printed to standard output; nothing below
                        // reads them.
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // Body format: key$value entries separated by '#'
                        String responseBody = response.body().string().trim();
                        // Example: "pubId$abc#native_bg_color$ffffff#unknown$1" gives three
                        // entries. The first sets pubId to "abc" and the second sets
                        // native_bg_color to "#ffffff". The third matches no case and is ignored.
                        String[] lines = responseBody.trim().split("#");
                        String key;
                        // Entries are applied in order, so a key that appears twice ends with its
                        // later value.
                        for (String line : lines) {
                            // The key is the trimmed text before the first '$'. The value is
                            // always the second split piece, so "a$b$c" stores "b" and drops "c".
                            key = line.split("\\$")[0].trim();
                            // An entry with nothing after the '$' keeps its cached value.
                            if (line.split("\\$").length < 2) continue;
                            // Keys match exactly, case included. With no default branch, an
                            // unrecognised key changes nothing.
                            switch (key) {
                                case "ads_loading_flg":
                                    // Non-colour values are stored as trimmed text with no check
                                    // on their content.
                                    AdsVariable.ads_loading_flg = line.split("\\$")[1].trim();
                                    break;
                                case "ads_loading_flg_all":
                                    AdsVariable.ads_loading_flg_all = line.split("\\$")[1].trim();
                                    break;
                                case "appOpen":
                                    AdsVariable.appOpen = line.split("\\$")[1].trim();
                                    break;
                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = line.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = line.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_normal":
                                    AdsVariable.fullscreen_preload_normal = line.split("\\$")[1].trim();
                                    break;
                                case "pubId":
                                    AdsVariable.pubId = line.split("\\$")[1].trim();
                                    break;
                                case "native_bg_color":
                                    // Colour values arrive without the '#'. It is prepended here
                                    // so the stored form matches the defaults read from the cache.
                                    AdsVariable.native_bg_color = "#" + line.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = "#" + line.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = "#" + line.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = "#" + line.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_sp_con":
                                    AdsVariable.native_text_color_sp_con = "#" + line.split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = "#" + line.split("\\$")[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = "#" + line.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = "#" + line.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = "#" + line.split("\\$")[1].trim();
                                    break;
                                case "main_flag_online":
                                    AdsVariable.main_flag_online = line.split("\\$")[1].trim();
                                    break;
                                case "broken_flag_online":
                                    AdsVariable.broken_flag_online = line.split("\\$")[1].trim();
                                    break;
                                case "wallpaper_flag_online":
                                    AdsVariable.wallpaper_flag_online = line.split("\\$")[1].trim();
                                    break;
                                case "wallpaper_preview_flag_online":
                                    AdsVariable.wallpaper_preview_flag_online = line.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_normal":
                                    AdsVariable.full_Splash_Activity_normal = line.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = line.split("\\$")[1].trim();
                                    break;
                                case "native_language_activity_high":
                                    AdsVariable.native_language_activity_high = line.split("\\$")[1].trim();
                                    break;
                                case "native_language_activity_normal":
                                    AdsVariable.native_language_activity_normal = line.split("\\$")[1].trim();
                                    break;
                                case "native_Guidance_screen_activity_high":
                                    AdsVariable.native_Guidance_screen_activity_high = line.split("\\$")[1].trim();
                                    break;
                                case "native_Guidance_screen_activity_normal":
                                    AdsVariable.native_Guidance_screen_activity_normal = line.split("\\$")[1].trim();
                                    break;
                                case "native_main_activity_high":
                                    AdsVariable.native_main_activity_high = line.split("\\$")[1].trim();
                                    break;
                                case "native_main_activity_normal":
                                    AdsVariable.native_main_activity_normal = line.split("\\$")[1].trim();
                                    break;
                                case "native_start_screen_activity_high":
                                    AdsVariable.native_start_screen_activity_high = line.split("\\$")[1].trim();
                                    break;
                                case "native_start_screen_activity_normal":
                                    AdsVariable.native_start_screen_activity_normal = line.split("\\$")[1].trim();
                                    break;
                                case "native_wallpaper_activity_high":
                                    AdsVariable.native_wallpaper_activity_high = line.split("\\$")[1].trim();
                                    break;
                                case "native_wallpaper_activity_normal":
                                    AdsVariable.native_wallpaper_activity_normal = line.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_wallpaper_back_activity_high":
                                    AdsVariable.fullscreen_wallpaper_back_activity_high = line.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_wallpaper_back_activity_normal":
                                    AdsVariable.fullscreen_wallpaper_back_activity_normal = line.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_main_back_activity_high":
                                    AdsVariable.fullscreen_main_back_activity_high = line.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_main_back_activity_normal":
                                    AdsVariable.fullscreen_main_back_activity_normal = line.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_broken_screen_back_activity_high":
                                    AdsVariable.fullscreen_broken_screen_back_activity_high = line.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_broken_screen_back_activity_normal":
                                    AdsVariable.fullscreen_broken_screen_back_activity_normal = line.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_wallpaper_preview_back_activity_high":
                                    AdsVariable.fullscreen_wallpaper_preview_back_activity_high = line.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_wallpaper_preview_back_activity_normal":
                                    AdsVariable.fullscreen_wallpaper_preview_back_activity_normal = line.split("\\$")[1].trim();
                                    break;
                            }
                        }

                        // Every cached setting is written back, including those the answer did not
                        // mention, so the file mirrors the current AdsVariable values for these
                        // keys.
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        //////////////////////////////////////////////fullscreen_preload//////////////////////////////////////////////////////////////////////
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("pubId", AdsVariable.pubId);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_text_color_sp_con", AdsVariable.native_text_color_sp_con);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);

                        //////////////////////////////////////////full screen//////////////////////////////////////////////////////////////////////
                        myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        //////////////////////////////////////////native//////////////////////////////////////////////////////////////////////
                        myEdit.putString("main_flag_online", AdsVariable.main_flag_online);
                        myEdit.putString("broken_flag_online", AdsVariable.broken_flag_online);
                        myEdit.putString("wallpaper_flag_online", AdsVariable.wallpaper_flag_online);
                        myEdit.putString("wallpaper_preview_flag_online", AdsVariable.wallpaper_preview_flag_online);


                        myEdit.putString("native_language_activity_high", AdsVariable.native_language_activity_high);
                        myEdit.putString("native_language_activity_normal", AdsVariable.native_language_activity_normal);

                        myEdit.putString("native_Guidance_screen_activity_high", AdsVariable.native_Guidance_screen_activity_high);
                        myEdit.putString("native_Guidance_screen_activity_normal", AdsVariable.native_Guidance_screen_activity_normal);

                        myEdit.putString("native_main_activity_high", AdsVariable.native_main_activity_high);
                        myEdit.putString("native_main_activity_normal", AdsVariable.native_main_activity_normal);

                        myEdit.putString("native_start_screen_activity_high", AdsVariable.native_start_screen_activity_high);
                        myEdit.putString("native_start_screen_activity_normal", AdsVariable.native_start_screen_activity_normal);

                        myEdit.putString("native_wallpaper_activity_high", AdsVariable.native_wallpaper_activity_high);
                        myEdit.putString("native_wallpaper_activity_normal", AdsVariable.native_wallpaper_activity_normal);

                        myEdit.putString("fullscreen_wallpaper_back_activity_high", AdsVariable.fullscreen_wallpaper_back_activity_high);
                        myEdit.putString("fullscreen_wallpaper_back_activity_normal", AdsVariable.fullscreen_wallpaper_back_activity_normal);
                        myEdit.putString("fullscreen_main_back_activity_high", AdsVariable.fullscreen_main_back_activity_high);
                        myEdit.putString("fullscreen_main_back_activity_normal", AdsVariable.fullscreen_main_back_activity_normal);
                        myEdit.putString("fullscreen_broken_screen_back_activity_high", AdsVariable.fullscreen_broken_screen_back_activity_high);
                        myEdit.putString("fullscreen_broken_screen_back_activity_normal", AdsVariable.fullscreen_broken_screen_back_activity_normal);
                        myEdit.putString("fullscreen_wallpaper_preview_back_activity_high", AdsVariable.fullscreen_wallpaper_preview_back_activity_high);
                        myEdit.putString("fullscreen_wallpaper_preview_back_activity_normal", AdsVariable.fullscreen_wallpaper_preview_back_activity_normal);

                        // commit() writes synchronously on this background thread and finishes
                        // before next() is posted, so the new values are on disk before consent
                        // handling starts.
                        myEdit.commit();

                        // next() works with the activity and the consent API, so it is posted to
                        // the UI thread rather than run here.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown while building or enqueuing the request, such as a
                // serverLink that OkHttp cannot parse. The flow then continues with cached values.
                e.printStackTrace();
                next();
            }
        } else {
            next();
        }
    }

    /**
     * Requests a consent-status update, then shows the consent form only when the platform says
     * one is required. Ads are initialized after an update failure, after a form error, or when
     * consent allows ad requests. If consent was gathered but ads cannot be requested, the splash
     * moves on without them.
     */
    void next() {
        // Built fresh on each call, with the under-age-of-consent tag explicitly set to false.
        ConsentRequestParameters ConsentParams = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        // Stored so the form listener below can read canRequestAds() after the form step ends.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                ConsentParams,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The listener runs once the form step is over, with a non-null error only
                        // if loading or showing the form failed.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                            if (formError != null) {
                                initializeMobileAdsSdk();
                                return;
                            }
                            // Consent has been gathered.
                            if (consentInformation.canRequestAds()) {
                                initializeMobileAdsSdk();
                            } else {
                                // On this path the splash ends with no SDK initialization and no
                                // interstitial or app-open ad.
                                splashInterface.nextActivity();
                            }
                        });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // A failed status update does not block the splash; the flow still reaches
                        // ad initialization.
                        initializeMobileAdsSdk();
                    }
                });
    }

    /**
     * goToMain runs when the SDK reports completion, or straight away if initialize throws, so the
     * splash continues either way.
     */
    public void initializeMobileAdsSdk() {
        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            goToMain();
        }

    }

    /**
     * Chooses how the splash ends. With a network, native ads are first requested through the
     * interface. Then, if appOpen_on_splash equals "11" in any letter case, the interstitial chain
     * runs at once; otherwise an app-open ad is loaded and a timer waits for it. Without a
     * network, no ad is tried.
     */
    public void goToMain() {

        if (isNetworkAvailable()) {
            splashInterface.callNativePreload();
            // Reset before either path; on the app-open path the first timer tick overwrites it.
            secondsRemaining = 0;
            if (AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
                // Posted so the ad load starts on the UI thread, whatever thread the SDK
                // completion callback used.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tries the high setting first. Each loadToFail steps down to medium and
                        // then normal. A nextActivity callback at any level, or failure of the
                        // last level, ends the splash.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                nextactivity();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            } else {
                // A load starts only when no app-open ad is already held, so an ad loaded earlier
                // is reused rather than replaced.
                if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
                }
                // appOpenSplashTime is taken as seconds; createTimer multiplies it by 1000 for the
                // countdown length.
                createTimer(AdsVariable.appOpenSplashTime);
            }
        } else {
            nextactivity();
        }
    }

    /**
     * Polls once a second while the app-open ad loads. A tick can end the wait early when the
     * network is gone, when the app-open load has failed, or when the ad is available. Otherwise
     * the tick does nothing and onFinish handles the timeout. cancel() stops later ticks and also
     * suppresses onFinish, so a path that has started an ad is not followed by the timeout
     * handling.
     */
    private void createTimer(final long seconds) {
        CountDownTimer countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With seconds = 5, the first tick comes at about 4,999 ms left and gives 4 + 1 =
                // 5, which is not below 5. So the first tick normally does nothing, and the next
                // one, at about 3,999 ms, gives 4 and enables the checks.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);
                // Losing the connection mid-wait abandons the app-open ad. needToShow is cleared
                // and the same three-step interstitial fallback as in goToMain runs.
                if (secondsRemaining < seconds && !isNetworkAvailable()) {
                    MyApplication.needToShow = false;
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                        }
                    });
                    cancel();

                } else {


                    // A failed app-open load is handled once. The manager's flag is cleared before
                    // the fallback chain starts, and return skips the availability check on this
                    // tick.
                    if (secondsRemaining < seconds && ((MyApplication)activity.getApplication()).appOpenAdManager.isFailedLoadingAd()) {
                        MyApplication.needToShow = false;
                        ((MyApplication) activity.getApplication()).appOpenAdManager.isFailedLoadingAd = false;
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                nextactivity();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                        cancel();
                        return;
                    }

                    // Reached only when no load failure was found above and an app-open ad is
                    // ready.
                    if (secondsRemaining < seconds && ((MyApplication)activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                        Application application = activity.getApplication();
                        if (application instanceof MyApplication) {

                            // Checked again inside the availability branch. When set, the
                            // interstitial chain runs in place of the app-open ad.
                            if (((MyApplication) activity.getApplication()).appOpenAdManager.isFailedLoadingAd()) {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                    @Override
                                                    public void nextActivity() {
                                                        nextactivity();
                                                    }

                                                    @Override
                                                    public void loadToFail() {
                                                        nextactivity();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            } else {
                                // Interstitials for later screens are preloaded from the two
                                // fetched preload settings before the app-open ad is shown.
                                new AdsPreloadUtils(activity).callPreloadInterstitialDouble( AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                                MyApplication myApplication = (MyApplication) application;
                                // The splash leaves only from the completion listener, which also
                                // clears needToShow.
                                myApplication.showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        MyApplication.needToShow = false;
                                        nextactivity();
                                    }
                                });
                                // Cancelling here keeps later ticks and onFinish from starting a
                                // second ad or a second hand-off.
                                cancel();
                            }

                        } else {
                            MyApplication.needToShow = false;
                            if (((MyApplication) activity.getApplication()).appOpenAdManager.isFailedLoadingAd()) {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                    @Override
                                                    public void nextActivity() {
                                                        nextactivity();
                                                    }

                                                    @Override
                                                    public void loadToFail() {
                                                        nextactivity();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            } else {
                                // No load failure is recorded, so the splash moves on without an
                                // ad.
                                nextactivity();
                            }
                            cancel();
                        }

                    }
                }
            }

            // Runs when the full wait elapses without any tick having cancelled the timer. A
            // recorded load failure leads to the interstitial chain. Otherwise interstitials are
            // preloaded and the app-open ad is offered, and its completion listener ends the
            // splash.
            @Override
            public void onFinish() {

                // Zero marks that the countdown is over.
                secondsRemaining = 0;
                Application application = activity.getApplication();
                if (application instanceof MyApplication) {

                    // The countdown has ended, so this check runs once; the flag is left as the
                    // manager set it.
                    if (((MyApplication) activity.getApplication()).appOpenAdManager.isFailedLoadingAd()) {
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                nextactivity();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    } else {

                        // Same preload-then-show sequence as the tick path, used when no tick
                        // found the ad available within the wait.
                        new AdsPreloadUtils(activity).callPreloadInterstitialDouble( AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                        MyApplication myApplication = (MyApplication) application;
                        myApplication.showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                            @Override
                            public void onShowAdComplete() {
                                MyApplication.needToShow = false;
                                nextactivity();
                            }
                        });
                    }

                } else {
                    MyApplication.needToShow = false;
                    nextactivity();
                }
            }
        };
        // The countdown starts at once, and its first onTick follows right after start.
        countDownTimer.start();
    }

    /**
     * Implemented by the splash screen. nextActivity is the exit every path in this class ends
     * with. callNativePreload is requested once per goToMain call, when a network is connected.
     */
    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }

    /**
     * Every ad callback in the timer and in goToMain leaves the splash through this wrapper.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * True only when an active network exists and reports itself connected. It is checked before
     * the fetch, in goToMain and on every timer tick.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
