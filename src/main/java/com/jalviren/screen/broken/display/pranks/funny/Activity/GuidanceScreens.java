/*
 * Runs the two-page intro shown after the language screen, with a native ad on the same screen.
 * onCreate starts preloading the start-screen ad, shows the guidance ad from the loader that
 * LanguageActivity set up, builds the two pages and wires the Next button, Skip and the tab
 * indicator to the pager. Reaching the last page turns the button text to Done and hides Skip and
 * the indicator, and going back to the first page shows them again. Pressing Done when the stored
 * intro flag is still false sets it, opens StartActivity with key "M", logs a one-time event,
 * clears "firstrun" and finishes. Back closes the whole task.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.jalviren.screen.broken.display.pranks.funny.Adapter.IntroViewPagerAdapter;
import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.Model.ScreenItem;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.Utils.Broken_SpManager;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsNativeSmallUtils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsPreloadUtils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityGuidanceScreensBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GuidanceScreens extends BaseActivity {
    Context context;
    ActivityGuidanceScreensBinding binding;
    TextView nextText;
    TabLayout tabIndicator;
    TextView tvSkip;
    int position = 0;
    private ViewPager screenPager;
    IntroViewPagerAdapter introViewPagerAdapter;
    Animation btnAnim;
    ConstraintLayout btnNext;
    /**
     * Preferences file named after the package; only the "firstrun" flag is written to it here.
     */
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuidanceScreensBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        prefs = getSharedPreferences(
                getPackageName(), Context.MODE_PRIVATE);


        // Starts loading the start-screen ad now and keeps the loader in a static AdsVariable
        // field, in the same way LanguageActivity fills adsPreload_native_guidance, which this
        // screen reads below.
        AdsVariable.adsPreload_native_start = new AdsPreloadUtils(this);
        AdsVariable.adsPreload_native_start.callPreloadSmallNativeDouble(
                AdsVariable.native_start_screen_activity_high,
                AdsVariable.native_start_screen_activity_normal);


        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        // The shimmer shows while the ad loads; nextActivity swaps it for the ad, and loadToFail
        // hides the whole ad block so no empty space remains.
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreload_native_guidance, binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_Guidance_screen_activity_high,
                AdsVariable.native_Guidance_screen_activity_normal, this, new AdsNativeSmallUtils.AdsInterface() {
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



        btnNext = findViewById(R.id.btn_next);
        nextText = findViewById(R.id.next_text);
        tabIndicator = findViewById(R.id.tab_indicator);
        btnAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
        tvSkip = findViewById(R.id.tv_skip);

        final List<ScreenItem> mList = new ArrayList<>();
        mList.add(new ScreenItem( getString(R.string.guidance_screen1_head_text), getString(R.string.guidance_text), R.drawable.broken_img));
        mList.add(new ScreenItem( getString(R.string.guidance_screen2_head_text), getString(R.string.guidance_text1), R.drawable.wallpaper_img));

        screenPager = findViewById(R.id.screen_viewpager);
        introViewPagerAdapter = new IntroViewPagerAdapter(this, mList);
        screenPager.setAdapter(introViewPagerAdapter);
        setSize();
        // setupWithViewPager makes one tab per page and keeps the selection in step with the
        // pager, so onTabSelected runs for swipes and for button presses alike.
        tabIndicator.setupWithViewPager(screenPager);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With two pages, a press on page 0 moves to page 1 and the next check shows Done.
                // A press on page 1 raises position to 2, and the pager, which has no page 2,
                // stays on page 1, so only the third check runs.
                position = screenPager.getCurrentItem();
                if (position < mList.size()) {
                    position++;
                    screenPager.setCurrentItem(position);
                }

                // The button label is updated right away instead of waiting for the tab callback.
                if (position == mList.size() - 1) {
                    loadLastScreen();
                }

                // True only when the press was made on the last page, that is, when the button
                // read Done.
                if (position == mList.size()) {
                    Broken_SpManager.initializingSharedPreference(GuidanceScreens.this);
                    // If the intro flag is already true, a press on Done does nothing more and the
                    // screen stays open.
                    if (!Broken_SpManager.getIntro()) {
                        Broken_SpManager.setIntro(true);
                        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                        intent.putExtra("key","M");
                        startActivity(intent);
                        // The event is logged only the first time the guidance is finished,
                        // guarded by its own stored flag.
                        if (!Broken_SpManager.getEVENT_GUIDE_COMPLETE()) {
                            Broken_SpManager.setEVENT_GUIDE_COMPLETE(true);
                            HelperResizer.sendFirebaseEvent(context, "after_instruction_done");
                        }
                        // commit writes to storage before it returns, so the flag is saved before
                        // finish.
                        prefs.edit().putBoolean("firstrun", false).commit();
                        finish();

                    }
                }

            }
        });

        tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Swaps the indicator image for each page; positions other than 0 and 1 leave it
                // unchanged.
                if (tab.getPosition() == 0) {
                    binding.indicatorImg.setImageResource(R.drawable.slide1);
                } else if (tab.getPosition() == 1) {
                    binding.indicatorImg.setImageResource(R.drawable.side2);
                }



                if (tab.getPosition() == mList.size() - 1) {
                    loadLastScreen();
                }
                // With two pages this is page 0: the button text goes back to Next, and Skip and the
                // indicator that the last page hid come back.
                if (tab.getPosition() == mList.size() - 2) {
                    btnNext.setVisibility(View.VISIBLE);
                    nextText.setText(getString(R.string.next));
                    tvSkip.setVisibility(View.VISIBLE);
                    tabIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for index 2, which the pager clamps to its last page, so Skip moves to the
                // Done page and does not finish the intro.
                screenPager.setCurrentItem(mList.size());
            }
        });

    }

    private void setSize() {

        HelperResizer.setSize(nextText, 136, 54, true);
        HelperResizer.setSize(binding.indicatorImg, 122, 32, true);
    }

    // show the button with the done text and hide the skip text and the indicator
    private void loadLastScreen() {
        btnNext.setVisibility(View.VISIBLE);
        nextText.setText(getString(R.string.done));
        tvSkip.setVisibility(View.INVISIBLE);
        tabIndicator.setVisibility(View.INVISIBLE);


    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity in this task, so Back leaves the app instead of
        // returning to an earlier screen.
        finishAffinity();
    }

}
