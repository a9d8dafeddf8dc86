/*
 * Sets up the launch screen and hands off to MainActivity. It inflates the view binding, scales
 * the start button and logo, and stores a fresh main-screen native preloader in a shared static
 * field. It then fills this screen's ad slot, using a shimmer placeholder until the ad result
 * arrives. When the launching intent carries "key" equal to "L", MainActivity opens at once.
 * Otherwise the start button opens it after zeroing three static counters. The privacy sentence
 * gets a tappable span over the privacy word, which opens PrivacyWebview.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsNativeSmallUtils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsPreloadUtils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityStartBinding;

/**
 * Launch screen with a start button, a small native ad and a sentence with a tappable privacy
 * link. Pressing back here opens the exit screen.
 */
public class StartActivity extends BaseActivity {
    ActivityStartBinding binding;
    String key;
    SharedPreferences prefs = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSize();

        // The preloader goes into a static AdsVariable field rather than a local, so it outlives
        // this method; it is given a high and a normal ad unit.
        AdsVariable.adsPreload_native_main = new AdsPreloadUtils(this);
        AdsVariable.adsPreload_native_main.callPreloadSmallNativeDouble(AdsVariable.native_main_activity_high,
                AdsVariable.native_main_activity_normal);

        // The rounded background, the running shimmer and the visible root together form the
        // placeholder shown while the ad loads.
        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // This reads the preloader in adsPreload_native_start, not the adsPreload_native_main one
        // created just above, and passes both high and normal start-screen units.
        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreload_native_start,
                binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_start_screen_activity_high, AdsVariable.native_start_screen_activity_normal
                , this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        // On success the ad frame replaces the shimmer.
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        // On failure the whole ad block is hidden, so no empty placeholder stays
                        // on screen.
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

        key = getIntent().getStringExtra("key");
        // MainActivity opens on top without finishing this screen, so back from MainActivity
        // returns here.
        if (key.equals("L")) {
            Intent i = new Intent(StartActivity.this, MainActivity.class);
            startActivity(i);
        }
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        binding.start.setOnClickListener(view -> {
            // Resetting WallpaperActivity.wallpaper_flag to 0 makes the next back press on that
            // screen an even one, which is the case that shows a fullscreen ad.
            WallpaperPreview.wallpaper_preview_flag = 0;
            BrokenScreenActivity.broken_flag = 0;
            WallpaperActivity.wallpaper_flag = 0;
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            startActivity(intent);
        });
        String sentence = getString(R.string.privacy_policy_sentence);
        String word = getString(R.string.privacy_text);
        SpannableString spannableString = new SpannableString(sentence);
        ClickableSpan wordClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(StartActivity.this, PrivacyWebview.class);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.white));

            }

        };

        // The privacy word must occur inside the sentence in every locale, because its first index
        // starts the span. For example, a start of 10 and a word length of 14 give a span over
        // characters 10 to 23.
        int wordStart = sentence.indexOf(word);
        int wordEnd = wordStart + word.length();
        spannableString.setSpan(wordClickableSpan, wordStart, wordEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        binding.txt3.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txt3.setText(spannableString);

    }

    private void setSize() {
        HelperResizer.setSize(binding.start, 518, 135, true);
        HelperResizer.setSize(binding.logo, 1151, 960, true);
    }

    @Override
    public void onBackPressed() {
        // The exit screen's Exit and Later close every activity in this task.
        startActivity(new Intent(StartActivity.this, ExitActivity.class));
    }
}
