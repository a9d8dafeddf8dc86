package com.jalviren.screen.broken.display.pranks.funny;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds the app-open ad for the splash flow, which loads it through appOpenAdManager, polls
 * isAdAvailable() and isFailedLoadingAd(), and shows it with showAdIfAvailable().
 */
public class MyApplication extends Application {

    /**
     * Set by the ad classes while a full-screen ad is on its way or on screen, cleared when it is
     * done.
     */
    public static boolean needToShow = false;

    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Shows the loaded app-open ad; the listener completes once it is dismissed or fails to show.
     * With no ad loaded the listener completes at once.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public class AppOpenAdManager {
        private AppOpenAd appOpenAd = null;
        /**
         * True once a load has failed, or at once when the app-open id is "11". The splash flow
         * reads it to fall back to interstitials and clears it itself.
         */
        public boolean isFailedLoadingAd = false;

        /**
         * Loads AdsVariable.appOpen. The result arrives later: either isAdAvailable() turns true
         * or isFailedLoadingAd() does.
         */
        public void loadAd(Context context) {
            if (AdsVariable.appOpen.equalsIgnoreCase("11")) {
                // The app-open ad is off, which counts as a failed load.
                isFailedLoadingAd = true;
                return;
            }
            isFailedLoadingAd = false;
            AppOpenAd.load(context, AdsVariable.appOpen, new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            appOpenAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            appOpenAd = null;
                            isFailedLoadingAd = true;
                        }
                    });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFailedLoadingAd() {
            return isFailedLoadingAd;
        }

        void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // An app-open ad is shown once; a new one must be loaded for the next time.
                    appOpenAd = null;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    appOpenAd = null;
                    onShowAdCompleteListener.onShowAdComplete();
                }
            });
            appOpenAd.show(activity);
        }
    }
}
