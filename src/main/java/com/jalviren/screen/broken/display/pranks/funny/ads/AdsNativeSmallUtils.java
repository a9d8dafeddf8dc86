package com.jalviren.screen.broken.display.pranks.funny.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jalviren.screen.broken.display.pranks.funny.Utils.internet;
import com.jalviren.screen.broken.display.pranks.funny.databinding.NativeAdmobSmallBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a small native ad in a screen's ad block. Every call ends in exactly one of
 * AdsInterface.nextActivity(), once the ad is in the container, or AdsInterface.loadToFail().
 */
public class AdsNativeSmallUtils {
    Activity context;

    public AdsNativeSmallUtils(Activity context) {
        this.context = context;
    }

    /**
     * Background for the ad block: a rectangle with rounded corners (10 dp) in
     * AdsVariable.native_bg_color, read when this is called.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        return drawable;
    }

    /**
     * Shows the preloader's small native ad when it holds one. Otherwise, when online, highId is
     * loaded and, if it fails, normalId. An id of "11", compared ignoring case, is off and counts
     * as a failure. When no ad comes, loadToFail() is called.
     */
    public void callAdMobNativeDouble(AdsPreloadUtils preloader, FrameLayout container, String highId,
                                      String normalId, Activity activity, AdsInterface adsInterface) {
        if (preloader != null && preloader.smallNativeAdmob != null) {
            showNative(preloader.smallNativeAdmob, container, activity, adsInterface);
            return;
        }
        if (!internet.isConnectedToInternet(context)) {
            adsInterface.loadToFail();
            return;
        }
        loadNative(highId, container, activity, adsInterface,
                () -> loadNative(normalId, container, activity, adsInterface, adsInterface::loadToFail));
    }

    /**
     * Loads one native ad for adMobId and shows it. A null or "11" id, or a failed load, runs
     * onFail instead.
     */
    private void loadNative(String adMobId, FrameLayout container, Activity activity,
                            AdsInterface adsInterface, Runnable onFail) {
        if (adMobId == null || adMobId.equalsIgnoreCase("11")) {
            onFail.run();
            return;
        }
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        AdLoader adLoader = new AdLoader.Builder(activity, adMobId)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                        onFail.run();
                    }
                })
                .withNativeAdOptions(adOptions)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        showNative(nativeAd, container, activity, adsInterface);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the native_admob_small template from the ad, in the AdsVariable colours, registers its
     * views on the NativeAdView and puts it in the container in place of whatever was there.
     */
    private void showNative(NativeAd nativeAd, FrameLayout container, Activity activity, AdsInterface adsInterface) {
        NativeAdmobSmallBinding binding = NativeAdmobSmallBinding.inflate(activity.getLayoutInflater());
        NativeAdView adView = binding.adView;

        binding.admobBackground.setBackground(getRoundRectForBg());

        binding.adHeadline.setText(nativeAd.getHeadline());
        binding.adHeadline.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        adView.setHeadlineView(binding.adHeadline);

        if (nativeAd.getBody() == null) {
            binding.adBody.setVisibility(View.INVISIBLE);
        } else {
            binding.adBody.setText(nativeAd.getBody());
            binding.adBody.setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
        }
        adView.setBodyView(binding.adBody);

        if (nativeAd.getCallToAction() == null) {
            binding.btnCard.setVisibility(View.INVISIBLE);
        } else {
            binding.adCallToAction.setText(nativeAd.getCallToAction());
            binding.adCallToAction.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
            binding.btnCard.setCardBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
        }
        adView.setCallToActionView(binding.adCallToAction);

        if (nativeAd.getIcon() == null) {
            binding.adIcon.setVisibility(View.GONE);
        } else {
            binding.adIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setIconView(binding.adIcon);

        if (nativeAd.getAdvertiser() == null) {
            binding.adAdvertiser.setVisibility(View.GONE);
        } else {
            binding.adAdvertiser.setText(nativeAd.getAdvertiser());
            binding.adAdvertiser.setTextColor(Color.parseColor(AdsVariable.native_text_color_app_name));
        }
        adView.setAdvertiserView(binding.adAdvertiser);

        // The "Ad" tag.
        binding.adAttribution.setTextColor(Color.parseColor(AdsVariable.native_ad_tag_text));
        binding.adAttribution.setBackgroundColor(Color.parseColor(AdsVariable.native_ad_tag_bg));
        // No star rating is filled in, so its row is hidden.
        binding.starLay.setVisibility(View.GONE);

        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(binding.getRoot());
        adsInterface.nextActivity();
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
