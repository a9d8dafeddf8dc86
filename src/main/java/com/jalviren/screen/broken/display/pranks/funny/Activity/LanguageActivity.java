/*
 * Lets the user pick the app language from a one-column list and applies the choice when Done is
 * pressed. LanguageAdapter reports taps through onClickItem, which only records the chosen model
 * in globalLanguage, and the Done handler reads that field. With a choice, Done stores its name
 * and code, sets the default locale and the resources configuration, and marks the language as
 * selected; with none it applies English. It then opens GuidanceScreens if the stored intro flag
 * is false, otherwise StartActivity, and finishes. onCreate also starts preloading the guidance ad
 * that GuidanceScreens shows.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalviren.screen.broken.display.pranks.funny.Adapter.LanguageAdapter;
import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.Model.LanguageModel;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.Utils.Broken_SpManager;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsNativeSmallUtils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsPreloadUtils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityLanguageBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity implements LanguageAdapter.OnClickItemListener {
    ActivityLanguageBinding binding;
    LanguageAdapter adapter;

    Context context1;
    String key;
    Resources resourcesLang;
    private long mLastClickTime = 0;


    int From = -1;
    List<LanguageModel> languageList = new ArrayList<>();
    String selectedCode = "en";
    /**
     * Stays null until a row is tapped, and the Done handler picks its branch by this value.
     */
    private LanguageModel globalLanguage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Prepares Broken_SpManager before the Done handler reads and writes flags through it.
        Broken_SpManager.initializingSharedPreference(LanguageActivity.this);

        // Preloads the ad for the next screen into a static field; GuidanceScreens reads
        // AdsVariable.adsPreload_native_guidance when it opens.
        AdsVariable.adsPreload_native_guidance = new AdsPreloadUtils(this);
        AdsVariable.adsPreload_native_guidance.callPreloadSmallNativeDouble(
                AdsVariable.native_Guidance_screen_activity_high,
                AdsVariable.native_Guidance_screen_activity_normal);


        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // The shimmer runs until the ad arrives; nextActivity then shows the ad in place of the
        // shimmer, and loadToFail hides the whole ad block.
        binding.mainNative.shimmerEffect.startShimmer();
        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreload_native_language, binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_language_activity_high,
                AdsVariable.native_language_activity_normal, this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }

                });



        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // languageList must be filled before the adapter is created with it.
        getAllData();
        adapter = new LanguageAdapter(languageList, this, this);
        binding.recyclerView.setAdapter(adapter);


        binding.done.setOnClickListener(view -> {

            if (globalLanguage != null) {
                // The display name is stored through setLanguageCode, and the code, such as "es",
                // is stored through setLanguageCodeSnip below.
                Broken_SpManager.setLanguageCode(globalLanguage.lan_name);
                Locale myLocale = new Locale(globalLanguage.lan_code);
                // Setting the default locale and updating the resources configuration makes
                // strings loaded after this point, such as those on the next screen, come from the
                // chosen language.
                Locale.setDefault(myLocale);
                Resources res = getResources();
                Configuration conf = res.getConfiguration();
                conf.setLocale(myLocale);
                res.updateConfiguration(conf, res.getDisplayMetrics());
                Broken_SpManager.setLanguageSelected(true);

                Broken_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);

                // The intro flag decides the route: false means GuidanceScreens, which sets the
                // flag when its Done is pressed; true means StartActivity.
                if (!Broken_SpManager.getIntro()) {
                    Intent intent = new Intent(LanguageActivity.this, GuidanceScreens.class).putExtra("key", "N");
                    startActivity(intent);
                    finish();

                }else{
                    // This is the only place on the screen that sets StartCompleted, and only when
                    // a language was tapped.
                    Broken_SpManager.setStartCompleted(true);
                    Intent intent = new Intent(LanguageActivity.this, StartActivity.class).putExtra("key", "L");
                    startActivity(intent);
                    finish();

                }

            } else {
                // With no tap, English is applied but setLanguageCode is not called, so only the
                // code "en" is stored.
                Locale myLocale = new Locale("en");
                Locale.setDefault(myLocale);
                Resources res = getResources();
                Configuration conf = res.getConfiguration();
                conf.setLocale(myLocale);
                res.updateConfiguration(conf, res.getDisplayMetrics());
                Broken_SpManager.setLanguageSelected(true);
                Broken_SpManager.setLanguageCodeSnip("en");

                if (!Broken_SpManager.getIntro()) {
                    Intent intent = new Intent(LanguageActivity.this, GuidanceScreens.class).putExtra("key","N");
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(LanguageActivity.this, StartActivity.class).putExtra("key","L");
                    startActivity(intent);
                }

                finish();
            }

        });

        resize();


    }

    private void getAllData() {

        // English is the only entry built with true as its third argument, and Done's fallback
        // also uses "en".
        languageList.add(new LanguageModel("en", "English", true, R.drawable.english_flag));
        languageList.add(new LanguageModel("es", "Spanish", false, R.drawable.spanish_flag));
        languageList.add((new LanguageModel("pt", "Portuguese", false, R.drawable.portugal_flag)));
        languageList.add((new LanguageModel("hi", "Hindi", false, R.drawable.hindi_flag)));
        languageList.add((new LanguageModel("ar", "Arabic", false, R.drawable.english_flag)));
        languageList.add((new LanguageModel("fr", "French", false, R.drawable.france__flag)));
        languageList.add((new LanguageModel("de", "German", false, R.drawable.german_flag)));
        languageList.add((new LanguageModel("pa", "Punjabi", false, R.drawable.german_flag)));
        languageList.add((new LanguageModel("ru", "Russian", false, R.drawable.russion_flag)));
        languageList.add((new LanguageModel("in", "Indonesian", false, R.drawable.english_flag)));
        languageList.add((new LanguageModel("ja", "Japanese", false, R.drawable.japanese_flag)));


    }

    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.constraintLayout3, 1080, 150, true);
        HelperResizer.setSize(binding.done, 50, 38, true);
        HelperResizer.setMargin(findViewById(R.id.done), 0, 0, 50, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClickItem(LanguageModel languageModel) {
        globalLanguage = languageModel;
        // notifyDataSetChanged redraws every row; the language itself is applied only when Done is
        // pressed.
        adapter.notifyDataSetChanged();

    }

}
