/*
 * Splash screen that shows the styled title and a timed progress bar while AdsSplashUtils runs
 * with a remote ad-id URL and reports back through two callbacks. callNativePreload starts
 * preloading the native ad for whichever screen comes next, and nextActivity opens that screen and
 * closes the splash. Both callbacks use the same checks on the stored language and intro flags, so
 * the preloaded ad matches the screen that opens. The saved language code is also read into the
 * static LANGUAGE field.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.Utils.Broken_SpManager;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsPreloadUtils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsSplashUtils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity {
    AdsSplashUtils adsSplashUtils;
    ActivitySplashBinding binding;
    /**
     * Static, so other screens can read the language code; it holds "en" until onCreate reads the
     * saved value.
     */
    public static String LANGUAGE = "en";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adsSplashUtils = new AdsSplashUtils(this, "http://api.example/AdsID/com.jalviren.screen.broken.display.pranks.funnyV3.txt", new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // Preferences are initialized inside the callback before any flag is read. The
                // order is the language picker first, then the guidance screens, then the start
                // screen, each given a different "key" extra ("m", "N", "M").
                Broken_SpManager.initializingSharedPreference(SplashActivity.this);
                if (!Broken_SpManager.getLanguageSelected()) {
                    Intent intent = new Intent(SplashActivity.this, LanguageActivity.class);
                    intent.putExtra("key", "m");
                    startActivity(intent);
                    finish();
                } else if (!Broken_SpManager.getIntro()) {
                    Intent intent = new Intent(SplashActivity.this, GuidanceScreens.class);
                    intent.putExtra("key", "N");
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                    intent.putExtra("key", "M");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void callNativePreload() {
                Broken_SpManager.initializingSharedPreference(SplashActivity.this);
                if (!Broken_SpManager.getLanguageSelected()) {
                    // The preloader is kept in a static AdsVariable field, where it outlives this
                    // activity.
                    AdsVariable.adsPreload_native_language = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreload_native_language.callPreloadSmallNativeDouble(AdsVariable.native_language_activity_high, AdsVariable.native_language_activity_normal);
                } else if (!Broken_SpManager.getIntro()) {
                    AdsVariable.adsPreload_native_guidance = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreload_native_guidance.callPreloadSmallNativeDouble(AdsVariable.native_Guidance_screen_activity_high, AdsVariable.native_Guidance_screen_activity_normal);
                } else {
                    AdsVariable.adsPreload_native_start = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreload_native_start.callPreloadSmallNativeDouble(AdsVariable.native_start_screen_activity_high, AdsVariable.native_start_screen_activity_normal);
                }
            }
        });


        SharedPreferences sharedpref = getSharedPreferences("MySharedPref", MODE_PRIVATE);

        // Reading the saved language
        LANGUAGE = sharedpref.getString("Language", "en");
        // The title is two spans in one TextView: the broken-screen text in white, then a space
        // and the funny-prank text in text_color.
        Spannable txt = new SpannableString(getString(R.string.broken_screen));
        txt.setSpan(new ForegroundColorSpan(getColor(R.color.white)), 0, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txt1.setText(txt);
        Spannable one = new SpannableString(" " + getString(R.string.funny_prank));
        one.setSpan(new ForegroundColorSpan(getColor(R.color.text_color)), 0, one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txt1.append(one);
        HelperResizer.getheightandwidth(this);
        setSize();
        // Progress runs on a plain background thread so the sleeps do not block the UI.
        new Thread(this::doWork).start();
    }

    private void doWork() {
        // Sets 0, 10 and so on up to 90, with a 400 ms pause before each, which is ten steps or
        // about four seconds in all; the bar is not set to 100 here, and the screen changes only
        // when nextActivity runs.
        for (int progress = 0; progress < 100; progress += 10) {
            try {
                Thread.sleep(400);
                binding.progress.setProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void setSize() {
        HelperResizer.setSize(binding.lock, 52, 52, true);
        HelperResizer.setSize(binding.splashTime, 525, 169, true);
        HelperResizer.setSize(binding.progress, 601, 10, true);
    }

    /**
     * Ignores the back key, so the splash can only be left through nextActivity.
     */
    @Override
    public void onBackPressed() {
    }
}
