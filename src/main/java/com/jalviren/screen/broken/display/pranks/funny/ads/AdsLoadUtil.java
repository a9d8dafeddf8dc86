/*
 * Shows a full-screen AdMob interstitial and reports the result through FullscreenAds. It calls
 * nextActivity once a shown ad is dismissed, and loadToFail when the device is offline, the id is
 * null or equals "11", loading or showing fails, or setup throws. callAdMobAds first reuses the ad
 * parked in AdsPreloadUtils.interstitialAdmob and loads one on demand only when
 * AdsVariable.ads_loading_flg is "1"; callAdMobAdsSplash always loads a fresh ad.
 * MyApplication.needToShow goes true just before an ad is shown and false on dismissal or failure,
 * and each dismissal starts a new preload through AdsPreloadUtils with the high and normal ids.
 * One ProgressDialog per instance covers the waits.
 */
package com.jalviren.screen.broken.display.pranks.funny.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalviren.screen.broken.display.pranks.funny.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsLoadUtil {
    /**
     * Used only by isNetworkAvailable; the Activity passed to each call is what loads and shows
     * the ads.
     */
    Context context;
    /**
     * Created once per instance, not cancelable, and reused by every call on that instance. Every
     * dismiss is guarded by isShowing and wrapped in try/catch, so a failure there never stops the
     * FullscreenAds callback that follows from running.
     */
    ProgressDialog progressDialog;

    public AdsLoadUtil(Context context1) {
        context = context1;
        // The dialog is built against the given Context, so that Context must be able to host a
        // dialog window, such as an Activity.
        progressDialog = new ProgressDialog(context1);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");
    }

    /**
     * Checks run in the order network, null id, then the "11" id, and each failed check ends in
     * loadToFail. With a preloaded ad the progress dialog shows at once and the ad appears about
     * one second later. Without one, either an on-demand load runs behind the progress dialog or
     * the call fails straight away. For example, ads_loading_flg "0" with no preload gives
     * loadToFail without any network request.
     */
    public void callAdMobAds(String admobId, Activity activity, FullscreenAds fullscreenAds) {
        if (isNetworkAvailable()) {
            if (admobId != null) {
                if (!admobId.equalsIgnoreCase("11")) {
                    try {
                        // The preloaded ad's callback is replaced here, so its outcome goes to
                        // this call's fullscreenAds rather than to whichever caller set it before.
                        if (AdsPreloadUtils.interstitialAdmob != null && !admobId.equalsIgnoreCase("11")) {


                            // Stays true while the ad is on screen and is cleared only in the
                            // dismissed and failed-to-show callbacks below.
                            MyApplication.needToShow = true;
                            AdsPreloadUtils.interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    MyApplication.needToShow = false;
                                    try {
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    } catch (Exception ignored) {

                                    }

                                    fullscreenAds.loadToFail();

                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Clearing the shared slot as soon as the ad appears means the
                                    // next call finds no preload and takes the on-demand path
                                    // until the slot is set again.
                                    AdsPreloadUtils.interstitialAdmob = null;
                                    try {
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    } catch (Exception ignored) {

                                    }
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    try {
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    } catch (Exception ignored) {
                                    }

                                    // nextActivity is called before the new preload request
                                    // starts, so whatever it does synchronously is not held up by
                                    // that request.
                                    fullscreenAds.nextActivity();
                                    new AdsPreloadUtils(activity).callPreloadInterstitialDouble(
                                            AdsVariable.fullscreen_preload_high,
                                            AdsVariable.fullscreen_preload_normal);
                                }
                            });
                            // The progress dialog covers the one-second delay before show;
                            // onAdShowedFullScreenContent or a failed show dismisses it.
                            try {
                                if (progressDialog != null && !progressDialog.isShowing()) {
                                    progressDialog.show();
                                }
                            } catch (Exception ignored) {
                            }

                            // The ad is read from AdsPreloadUtils.interstitialAdmob when the
                            // delayed task runs, not when it is posted, and a second call within
                            // that second finds it already shown and cleared.
                            activity.runOnUiThread(() -> new Handler().postDelayed(() -> {
                                if (AdsPreloadUtils.interstitialAdmob != null) {
                                    AdsPreloadUtils.interstitialAdmob.show(activity);
                                }
                            }, 1000));
                        } else {
                            if (admobId.equalsIgnoreCase("11")) {
                                try {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                } catch (Exception ignored) {

                                }

                                fullscreenAds.loadToFail();
                            } else {
                                // No preload is ready, so a fresh ad is requested only when
                                // ads_loading_flg is "1", and any other value fails immediately. A
                                // null flag throws NullPointerException here, which the catch
                                // below turns into loadToFail.
                                if (AdsVariable.ads_loading_flg.equalsIgnoreCase("1")) {
                                    try {
                                        if (progressDialog != null && !progressDialog.isShowing()) {
                                            progressDialog.show();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // Unlike the preloaded path, this ad is shown as soon as it
                                    // loads, with no delay, and it never touches
                                    // AdsPreloadUtils.interstitialAdmob.
                                    InterstitialAd.load(activity, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAds) {
                                            interstitialAds.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;
                                                    try {
                                                        if (progressDialog != null && progressDialog.isShowing()) {
                                                            progressDialog.dismiss();
                                                        }
                                                    } catch (Exception ignored) {

                                                    }
                                                    fullscreenAds.nextActivity();
                                                    new AdsPreloadUtils(activity).callPreloadInterstitialDouble(
                                                            AdsVariable.fullscreen_preload_high,
                                                            AdsVariable.fullscreen_preload_normal);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                    MyApplication.needToShow = false;
                                                    try {
                                                        if (progressDialog != null && progressDialog.isShowing()) {
                                                            progressDialog.dismiss();
                                                        }
                                                    } catch (Exception ignored) {
                                                    }
                                                    fullscreenAds.loadToFail();
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {

                                                }
                                            });

                                            // needToShow turns true only once an ad is in hand, so
                                            // a failed load leaves it false.
                                            MyApplication.needToShow = true;
                                            interstitialAds.show(activity);
                                            // The progress dialog is dismissed right after show is
                                            // called rather than in onAdShowedFullScreenContent,
                                            // which does nothing on this path.
                                            try {
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            } catch (Exception ignored) {

                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            try {
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            } catch (Exception ignored) {

                                            }

                                            MyApplication.needToShow = false;

                                            fullscreenAds.loadToFail();
                                        }
                                    });
                                } else {
                                    try {
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    } catch (Exception ignored) {

                                    }

                                    fullscreenAds.loadToFail();
                                }
                            }
                        }
                    } catch (Exception e) {
                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            Log.e("TAG", "callAdMobAds: " + ex);
                        }
                        Log.e("TAG", "callAdMobAds: " + e);

                        fullscreenAds.loadToFail();
                    }
                } else {
                    // The "11" id skips all ad work. The progress dialog is normally not showing
                    // yet, so this dismiss is only a guard.
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        Log.e("TAG", "callAdMobAds:1 " + ex);
                    }

                    Log.e("TAG", "callAdMobAds: else   ");
                    fullscreenAds.loadToFail();

                }
            } else {
                // A null id also skips the ad and logs the same message as the "11" branch.
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {

                    Log.e("TAG", "callAdMobAds:1 " + e);
                }
                Log.e("TAG", "callAdMobAds: else   ");
                fullscreenAds.loadToFail();

            }
        } else {
            // Being offline is detected before any id check, so even a valid id fails here without
            // a request.
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                Log.e("TAG", "callAdMobAds:1 " + e);
            }
            fullscreenAds.loadToFail();

        }
    }

    /**
     * Same checks and outcomes as callAdMobAds, but it never reuses a preloaded ad and ignores
     * ads_loading_flg, so every call loads a new ad. The progress dialog is not shown during the
     * load, only in the 500 ms between the load finishing and the ad being shown, and the failure
     * paths here do not touch it.
     */
    public void callAdMobAdsSplash(String admobId, Activity activity, FullscreenAds fullscreenAds) {
        if (isNetworkAvailable()) {
            if (admobId != null) {
                if (!admobId.equalsIgnoreCase("11")) {
                    try {
                        if (!admobId.equalsIgnoreCase("11")) {
                            InterstitialAd.load(activity, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAds) {
                                    // The callback is attached before show so that dismissal and
                                    // show failures reach this call's fullscreenAds. As in
                                    // callAdMobAds, dismissal also requests a new preload.
                                    interstitialAds.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            fullscreenAds.nextActivity();
                                            new AdsPreloadUtils(activity).callPreloadInterstitialDouble(
                                                    AdsVariable.fullscreen_preload_high,
                                                    AdsVariable.fullscreen_preload_normal);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            MyApplication.needToShow = false;
                                            fullscreenAds.loadToFail();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });

                                    MyApplication.needToShow = true;
                                    try {
                                        if (progressDialog != null && !progressDialog.isShowing()) {
                                            progressDialog.show();
                                        }
                                    } catch (Exception ignored) {
                                    }

                                    // The delayed task uses the ad passed to onAdLoaded, not the
                                    // shared preload slot, so a concurrent callAdMobAds cannot
                                    // take it. The no-argument Handler posts to the looper of the
                                    // thread running this callback.
                                    new Handler().postDelayed(() -> {
                                        interstitialAds.show(activity);

                                        try {
                                            if (progressDialog != null && progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        } catch (Exception e) {
                                            Log.e("TAG", "callAdMobAds:1 " + e);
                                        }
                                    }, 500);
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {


                                    // Without a loaded ad no progress dialog was shown, so failing
                                    // only resets needToShow and reports loadToFail.
                                    MyApplication.needToShow = false;

                                    fullscreenAds.loadToFail();
                                }
                            });
                        } else {
                            fullscreenAds.loadToFail();
                        }
                    } catch (Exception e) {
                        fullscreenAds.loadToFail();
                    }
                } else {
                    fullscreenAds.loadToFail();

                }
            } else {
                fullscreenAds.loadToFail();
            }
        } else {
            fullscreenAds.loadToFail();
        }
    }

    /**
     * Reports whether an active network exists and says it is connected; it does not check that
     * the network actually reaches the internet. Reading this information requires the
     * ACCESS_NETWORK_STATE permission.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Outcome callbacks for one ad request: nextActivity after a shown ad is dismissed, and
     * loadToFail for every skip, load failure, show failure or setup exception.
     */
    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }

    public interface FullscreenAds2 {
        void nextActivity(boolean setup);

        void nextActivity();

        void loadToFail();
    }
}
