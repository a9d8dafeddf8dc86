/*
 * Preloads AdMob ads ahead of display and caches them in fields that other code reads:
 * interstitial, rewarded interstitial and rewarded ads go into static fields shared by all
 * instances, while small and big native ads go into fields of this instance. Each preload method
 * first checks its cache field and only starts a load when the field is null, and any id equal to
 * "11" is skipped. The interstitial and rewarded methods also need an active network and take
 * turns through one instance flag, isRunning, which is cleared when a load starts and set again
 * only when the load chain finishes. Loads run asynchronously, so a cache field is filled later by
 * a library callback, not by the time the preload method returns. Each load that fails falls back
 * to the next usable id, or retries the same id once, before giving up.
 */
package com.jalviren.screen.broken.display.pranks.funny.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class AdsPreloadUtils {
    /**
     * The Activity passed in is used both as the context for every ad load and for looking up the
     * connectivity service, and it is held for as long as this instance lives.
     */
    Activity context;
    /**
     * Static, so one cached interstitial is shared by every instance; null means nothing is
     * cached, and the preload methods start a new load only while it is null.
     */
    public static InterstitialAd interstitialAdmob;
    /**
     * Static cache for the rewarded interstitial ad, filled only by the callbacks in
     * callPreloadRewardInterstitialAd and set back to null when every id in the chain fails.
     */
    public static RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Static cache for the rewarded ad, filled only by the callbacks in callPreloadRewardAd and
     * set back to null when every id in the chain fails.
     */
    public static RewardedAd rewardedAd;
    /**
     * The callbacks read this field when they run, not when they were built, so after a fallback
     * has swapped in a second loader, the first loader's callback checks the second one.
     */
    public AdLoader smallNativeAdLoader;
    public AdLoader bigNativeAdLoader;
    /**
     * Per instance, unlike the full-screen ads, so each AdsPreloadUtils keeps its own small native
     * ad; null makes the next small-native preload call start a load.
     */
    public NativeAd smallNativeAdmob;
    public NativeAd bigNativeAdmob;
    /**
     * A single guard shared by callPreloadInterstitial, callPreloadInterstitialDouble,
     * callPreloadRewardInterstitialAd and callPreloadRewardAd, but not by the native methods.
     * While a load chain from any of them is in flight it is false, so a second call to any of the
     * four returns without loading. Example: calling callPreloadInterstitial and then
     * callPreloadRewardAd at once leaves the rewarded call doing nothing until the interstitial
     * chain ends.
     */
    public boolean isRunning = true;


    /**
     * Stores the Activity only; no ad is loaded until one of the preload methods is called.
     */
    public AdsPreloadUtils(Activity context) {
        this.context = context;
    }

    /**
     * Loads one interstitial for a single id and retries that same id once on failure, so there
     * are at most two requests per call. The result lands in the static interstitialAdmob when a
     * callback fires, not before this method returns.
     */
    public void callPreloadInterstitial(String admobId) {
        // With no active network nothing happens, and isRunning keeps whatever value it had.
        if (isNetworkAvailable()) {
            // An id of "11" skips the load entirely and leaves both the cache and the flag
            // untouched.
            if (!admobId.equalsIgnoreCase("11")) {
                if (isRunning) {
                    // The flag is cleared before the cache check, so the branch for an already
                    // cached ad has to set it back, or every later call would be blocked.
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        // Each attempt builds a new AdRequest, and the result comes back only
                        // through the callback below.
                        InterstitialAd.load(context, admobId, new AdRequest.Builder().build(),
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        interstitialAdmob = interstitialAd;
                                        // The flag is set again only at the end of the chain, here
                                        // on success, so a call made during the load is ignored.
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // The first failure starts a second attempt with the same
                                        // id; isRunning stays false until that attempt reports
                                        // back.
                                        interstitialAdmob = null;
                                        InterstitialAd.load(context, admobId, new AdRequest.Builder().build(),
                                                new InterstitialAdLoadCallback() {
                                                    @Override
                                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                        interstitialAdmob = interstitialAd;
                                                        isRunning = true;
                                                    }

                                                    @Override
                                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                        // The second failure ends the chain: the cache stays
                                                        // null and the flag is reset so that a later call
                                                        // can start a fresh pair of attempts.
                                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                                        interstitialAdmob = null;
                                                        isRunning = true;
                                                    }
                                                });
                                    }
                                });
                    } else {
                        // An interstitial is already cached, so no request is made and the flag
                        // cleared above is restored.
                        isRunning = true;
                    }
                }
            }
        }
    }

    /**
     * Loads a rewarded interstitial into the static rewardedInterstitialAd by walking a chain of
     * up to three ids, each step started from the failure callback of the one before. The first id
     * not equal to "11" decides where the chain begins. Example: ("11", "B", "C") loads B; if B
     * fails, C is loaded; if C also fails, the cache stays null and isRunning becomes true again.
     */
    public void callPreloadRewardInterstitialAd(String admobId, String rewardPreloadMedium, String rewardPreloadNormal) {
        if (isNetworkAvailable()) {
            // The fallback order depends on which ids are "11". With a usable primary id the chain
            // is primary, then medium, then normal. With the primary set to "11" it is medium,
            // then normal. With both set to "11" the normal id is loaded, and tried once more.
            if (admobId.equalsIgnoreCase("11")) {
                if (rewardPreloadMedium.equalsIgnoreCase("11")) {
                    if (rewardPreloadNormal.equalsIgnoreCase("11")) {
                        // When all three ids are "11", any cached rewarded interstitial is
                        // dropped, even one that loaded earlier, and isRunning is left as it was.
                        rewardedInterstitialAd = null;
                    } else {

                        // The normal-id chain runs only when no other guarded load is in flight.
                        if (isRunning) {
                            isRunning = false;
                            // A cached rewarded interstitial is kept instead of being replaced, so
                            // a load happens only after the cache has been emptied.
                            if (rewardedInterstitialAd == null) {
                                RewardedInterstitialAd.load(context, rewardPreloadNormal,
                                        new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(RewardedInterstitialAd interstitialAd) {
                                                Log.d("suraj Tag", "Ad was loaded.");
                                                rewardedInterstitialAd = interstitialAd;
                                                // Success ends the chain here and opens the flag for
                                                // the next call.
                                                isRunning = true;
                                            }

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                Log.d("suraj Tag", loadAdError.toString());
                                                rewardedInterstitialAd = null;
                                                // The medium id is "11" here too, so the normal id
                                                // is tried once more.
                                                RewardedInterstitialAd.load(context, rewardPreloadNormal,
                                                        new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                                            @Override
                                                            public void onAdLoaded(RewardedInterstitialAd interstitialAd) {
                                                                Log.d("suraj Tag", "Ad was loaded.");
                                                                rewardedInterstitialAd = interstitialAd;
                                                                isRunning = true;
                                                            }

                                                            @Override
                                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                                Log.d("suraj Tag", loadAdError.toString());
                                                                rewardedInterstitialAd = null;
                                                                // Second failure of the normal id: the chain ends
                                                                // with no ad and the flag reset.
                                                                isRunning = true;
                                                            }
                                                        });
                                            }
                                        });
                            } else {
                                // The cached ad is kept and the flag cleared just above is
                                // restored.
                                isRunning = true;
                            }
                        }
                    }
                } else {

                    // The primary id is "11" but the medium id is usable, so the chain starts at
                    // the medium id and has two steps.
                    if (isRunning) {
                        isRunning = false;
                        if (rewardedInterstitialAd == null) {
                            // First request of the two-step chain, made with the medium id.
                            RewardedInterstitialAd.load(context, rewardPreloadMedium,
                                    new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(RewardedInterstitialAd interstitialAd) {
                                            Log.d("suraj Tag", "Ad was loaded.");
                                            rewardedInterstitialAd = interstitialAd;
                                            isRunning = true;
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            Log.d("suraj Tag", loadAdError.toString());
                                            rewardedInterstitialAd = null;
                                            // The medium id failed, so the normal id is loaded
                                            // next; on this path its value is used as it is.
                                            RewardedInterstitialAd.load(context, rewardPreloadNormal,
                                                    new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                                        @Override
                                                        public void onAdLoaded(RewardedInterstitialAd interstitialAd) {
                                                            Log.d("suraj Tag", "Ad was loaded.");
                                                            rewardedInterstitialAd = interstitialAd;
                                                            isRunning = true;
                                                        }

                                                        @Override
                                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                            Log.d("suraj Tag", loadAdError.toString());
                                                            rewardedInterstitialAd = null;
                                                            // Both steps failed: no ad is cached and the guard
                                                            // is released.
                                                            isRunning = true;
                                                        }
                                                    });
                                        }
                                    });
                        } else {
                            // Cached ad present: nothing is loaded and the guard is released.
                            isRunning = true;
                        }
                    }

                }
            } else {
                // The primary id is usable, so the chain is primary, then medium, then normal, up
                // to three requests in turn.
                if (isRunning) {
                    isRunning = false;
                    if (rewardedInterstitialAd == null) {
                        // First step, made with the primary id; each later step starts only from
                        // the failure callback of the step before.
                        RewardedInterstitialAd.load(context, admobId,
                                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(RewardedInterstitialAd interstitialAd) {
                                        Log.d("suraj Tag", "Ad was loaded.");
                                        rewardedInterstitialAd = interstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.d("suraj Tag", loadAdError.toString());
                                        rewardedInterstitialAd = null;
                                        // Primary failed; the medium id is tried next while the
                                        // flag stays false.
                                        RewardedInterstitialAd.load(context, rewardPreloadMedium,
                                                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                                    @Override
                                                    public void onAdLoaded(RewardedInterstitialAd interstitialAd) {
                                                        Log.d("suraj Tag", "Ad was loaded.");
                                                        rewardedInterstitialAd = interstitialAd;
                                                        isRunning = true;
                                                    }

                                                    @Override
                                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                        Log.d("suraj Tag", loadAdError.toString());
                                                        rewardedInterstitialAd = null;
                                                        // Medium also failed; the normal id is the last step
                                                        // of the chain.
                                                        RewardedInterstitialAd.load(context, rewardPreloadNormal,
                                                                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                                                                    @Override
                                                                    public void onAdLoaded(RewardedInterstitialAd interstitialAd) {
                                                                        Log.d("suraj Tag", "Ad was loaded.");
                                                                        rewardedInterstitialAd = interstitialAd;
                                                                        isRunning = true;
                                                                    }

                                                                    @Override
                                                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                                        Log.d("suraj Tag", loadAdError.toString());
                                                                        rewardedInterstitialAd = null;
                                                                        // All three steps failed, so the cache is null and
                                                                        // the guard is released for a later call.
                                                                        isRunning = true;
                                                                    }
                                                                });
                                                    }
                                                });
                                    }
                                });
                    } else {
                        // The cached rewarded interstitial stays in place and the guard is
                        // restored.
                        isRunning = true;
                    }


                }


            }
        }
    }


    /**
     * Interstitial preload with a primary and a normal id, filling the same static
     * interstitialAdmob as callPreloadInterstitial and sharing its isRunning guard. With a usable
     * primary id, a failure falls back to the normal id. With the primary set to "11", the normal
     * id is tried twice.
     */
    public void callPreloadInterstitialDouble(String admobId, String admobIdNormal) {
        if (isNetworkAvailable()) {
            if (admobId.equalsIgnoreCase("11")) {
                // Both ids are "11": any cached interstitial is dropped without a network request,
                // and the flag is untouched.
                if (admobIdNormal.equalsIgnoreCase("11")) {
                    interstitialAdmob = null;
                } else {
                    // The primary id is "11", so only the normal id is used, under the shared
                    // guard.
                    if (isRunning) {
                        isRunning = false;
                        if (interstitialAdmob == null) {
                            // First attempt with the normal id; on failure the same id is
                            // requested once more below.
                            InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),
                                    new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                            interstitialAdmob = interstitialAd;
                                            isRunning = true;
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            interstitialAdmob = null;
                                            // Second and last attempt with the normal id.
                                            InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),
                                                    new InterstitialAdLoadCallback() {
                                                        @Override
                                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                            interstitialAdmob = interstitialAd;
                                                            isRunning = true;
                                                        }

                                                        @Override
                                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                            Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                                            interstitialAdmob = null;
                                                            // Both attempts with the normal id failed; the guard
                                                            // is released and the cache stays null.
                                                            isRunning = true;
                                                        }
                                                    });
                                        }
                                    });
                        } else {
                            // A cached interstitial already exists, so the guard is restored
                            // without loading.
                            isRunning = true;
                        }
                    }
                }
            } else {
                // The primary id is usable: it is tried first and the normal id serves as its
                // single fallback.
                if (isRunning) {
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        // Primary request; its failure callback starts the fallback.
                        InterstitialAd.load(context, admobId, new AdRequest.Builder().build(),
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        interstitialAdmob = interstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        interstitialAdmob = null;
                                        // Primary failed, so the normal id is requested; its value
                                        // is not compared with "11" on this path.
                                        InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),
                                                new InterstitialAdLoadCallback() {
                                                    @Override
                                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                        interstitialAdmob = interstitialAd;
                                                        isRunning = true;
                                                    }

                                                    @Override
                                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                                        interstitialAdmob = null;
                                                        // Fallback also failed: the chain ends with no
                                                        // cached interstitial and the guard released.
                                                        isRunning = true;
                                                    }
                                                });
                                    }
                                });
                    } else {

                        // Cached interstitial present; restoring the guard keeps later calls from
                        // being blocked.
                        isRunning = true;
                    }


                }
            }
        }
    }

    /**
     * Loads one small native ad for this instance into smallNativeAdmob. Unlike the full-screen
     * methods, it checks neither the network nor isRunning. Calling it again before the ad arrives
     * builds and starts another loader and replaces smallNativeAdLoader.
     */
    public void callPreloadSmallNative(String Admobsmall) {
        // An id of "11" skips loading; the comparison here is equals rather than equalsIgnoreCase.
        if (!Admobsmall.equals("11")) {
            // A load starts only while no small native ad is cached.
            if (smallNativeAdmob == null) {
                // Video in native ads is set to start with sound, and these options are passed to
                // the loader.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                smallNativeAdLoader = new AdLoader.Builder(context, Admobsmall)
                        .withAdListener(new AdListener() {
                            // A failure is only handed to the base listener: there is no retry,
                            // and smallNativeAdmob stays null so a later call can load again.
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                // The ad is stored only when the loader currently in the field
                                // reports it is no longer loading; an ad delivered while that
                                // loader still reports loading is not kept.
                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = nativeAd;

                                }

                            }
                        })

                        .build();

                // Starts the request; the result arrives later through the listener set above.
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }

    }

    /**
     * Small native preload with a fallback: a usable first id is loaded, and if it fails the
     * second id is loaded. If the first id is "11", only the second id is used. No network check
     * or isRunning guard applies.
     */
    public void callPreloadSmallNativeDouble(String admobsmall, String adMobnativeSecond) {
        // The first id decides the path; "11" sends control to the second-id-only branch further
        // down.
        if (!admobsmall.equalsIgnoreCase("11")) {
            // Nothing loads while a small native ad is already cached.
            if (smallNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                smallNativeAdLoader = new AdLoader.Builder(context, admobsmall)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // On failure of the first id, a new loader for the second id
                                // replaces the field, so later isLoading checks, including the one
                                // in the first loader's callback, refer to this new loader.
                                smallNativeAdLoader = new AdLoader.Builder(context, adMobnativeSecond)
                                        .withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                // Failure of the second id ends the attempt without
                                                // a retry.
                                                super.onAdFailedToLoad(loadAdError);
                                            }
                                        })
                                        .withNativeAdOptions(adOptions)
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                                // Same storing rule as the first loader: the ad is
                                                // kept only when the loader in the field is not
                                                // still loading.
                                                if (!smallNativeAdLoader.isLoading()) {
                                                    smallNativeAdmob = nativeAd;
                                                }
                                            }
                                        })
                                        .build();
                                // Starts the fallback request; it reuses the video and native
                                // options built for the first id.
                                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                // The check reads smallNativeAdLoader at callback time, which may
                                // already be the fallback loader.
                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = nativeAd;
                                }
                            }
                        })

                        .build();
                // Starts the first-id request; the fallback runs only if it reports a failure.
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            // The first id is "11": the second id is loaded alone if it is usable, with no further
            // fallback.
            if (!adMobnativeSecond.equalsIgnoreCase("11")) {
                if (smallNativeAdmob == null) {
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build();
                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();
                    smallNativeAdLoader = new AdLoader.Builder(context, adMobnativeSecond)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // A failure here only reaches the base listener;
                                    // smallNativeAdmob stays null.
                                    super.onAdFailedToLoad(loadAdError);
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    if (!smallNativeAdLoader.isLoading()) {
                                        smallNativeAdmob = nativeAd;
                                    }
                                }
                            })

                            .build();

                    // Starts the second-id-only request.
                    smallNativeAdLoader.loadAd(new AdRequest.Builder().build());

                }
            }
        }
    }

    /**
     * Loads one big native ad for this instance into bigNativeAdmob with a single id and no
     * fallback. It has no network check or guard, and each call made while the cache is null
     * builds a new loader and replaces bigNativeAdLoader.
     */
    public void callPreloadBigNative(String AdmobBig) {
        // An id of "11" skips the load, compared case-sensitively with equals.
        if (!AdmobBig.equals("11")) {
            if (bigNativeAdmob == null) {
                // Video in the big native ad starts with sound, the same options as the small
                // native loads.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                bigNativeAdLoader = new AdLoader.Builder(context, AdmobBig)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // No retry on failure; bigNativeAdmob stays null, so the next call
                                // tries again.
                                super.onAdFailedToLoad(loadAdError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                // The ad is stored only once the loader now held in
                                // bigNativeAdLoader reports it is not loading.
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                }
                            }
                        })

                        .build();

                // Starts the request; bigNativeAdmob is filled asynchronously by the listener.
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());


            }
        }
    }

    /**
     * Big native preload with a second id as fallback, mirroring callPreloadSmallNativeDouble but
     * writing bigNativeAdLoader and bigNativeAdmob. Example: ("A", "B") loads A; if A fails, a
     * loader for B replaces the field and loads. With ("11", "B") only B is loaded.
     */
    public void callPreloadBigNativeDouble(String AdmobBig, String admobNative) {
        if (!AdmobBig.equalsIgnoreCase("11")) {
            // Only an empty big native cache triggers a load.
            if (bigNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                bigNativeAdLoader = new AdLoader.Builder(context, AdmobBig)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // The first id failed, so the loader field is replaced with one
                                // for the second id before that request starts.
                                bigNativeAdLoader = new AdLoader.Builder(context, admobNative)
                                        .withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                // Failure of the fallback ends the attempt; no
                                                // further id is tried.
                                                super.onAdFailedToLoad(loadAdError);
                                            }
                                        })
                                        .withNativeAdOptions(adOptions)
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                                // Checks the loader held in the field when the ad
                                                // arrives, which after a fallback is the second-id
                                                // loader.
                                                if (!bigNativeAdLoader.isLoading()) {
                                                    bigNativeAdmob = nativeAd;
                                                }
                                            }
                                        })
                                        .build();
                                // Starts the fallback request with the same native options.
                                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                // Storing rule for the first-id loader, reading the field at
                                // callback time.
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                }
                            }
                        })
                        .build();

                // Starts the first-id request; its failure listener above triggers the fallback.
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            // The first id is "11", so the second id is loaded alone if it is not also "11".
            if (!admobNative.equalsIgnoreCase("11")) {
                if (bigNativeAdmob == null) {
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build();
                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();
                    bigNativeAdLoader = new AdLoader.Builder(context, admobNative)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // A failure of the only request leaves the cache empty with no
                                    // retry.
                                    super.onAdFailedToLoad(loadAdError);
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    // Stores the ad once the loader in the field is no longer
                                    // loading.
                                    if (!bigNativeAdLoader.isLoading()) {
                                        bigNativeAdmob = nativeAd;
                                    }
                                }
                            })

                            .build();
                    // Starts the second-id-only request.
                    bigNativeAdLoader.loadAd(new AdRequest.Builder().build());

                }


            }
        }
    }


    /**
     * Rewarded-ad counterpart of callPreloadRewardInterstitialAd, with the same id chain and the
     * same shared isRunning guard, storing into the static rewardedAd. Example: ("11", "11", "C")
     * loads C and retries C once on failure; ("11", "B", "C") loads B and then C; a usable primary
     * starts a three-step chain.
     */
    public void callPreloadRewardAd(String admobId, String rewardPreloadMedium, String rewardPreloadNormal) {
        if (isNetworkAvailable()) {
            if (admobId.equalsIgnoreCase("11")) {
                if (rewardPreloadMedium.equalsIgnoreCase("11")) {
                    if (rewardPreloadNormal.equalsIgnoreCase("11")) {
                        // All three ids are "11", so any cached rewarded ad is dropped without a
                        // request and the guard is untouched.
                        rewardedAd = null;
                    } else {
                        // Runs only when no guarded load from this instance is in flight.
                        if (isRunning) {
                            isRunning = false;
                            // Loads only into an empty cache, so a rewarded ad already held is
                            // kept.
                            if (rewardedAd == null) {
                                // Both the primary and medium ids are "11" here, so the normal id
                                // is loaded, and tried once more.
                                RewardedAd.load(context, rewardPreloadNormal,
                                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(RewardedAd interstitialAd) {
                                                Log.d("suraj Tag", "Ad was loaded.");
                                                rewardedAd = interstitialAd;
                                                // Success stores the ad and ends the chain by
                                                // releasing the guard.
                                                isRunning = true;
                                            }

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                Log.d("suraj Tag", loadAdError.toString());
                                                rewardedAd = null;
                                                // Second and last attempt with the normal id.
                                                RewardedAd.load(context, rewardPreloadNormal,
                                                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                                            @Override
                                                            public void onAdLoaded(RewardedAd interstitialAd) {
                                                                Log.d("suraj Tag", "Ad was loaded.");
                                                                rewardedAd = interstitialAd;
                                                                isRunning = true;
                                                            }

                                                            @Override
                                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                                Log.d("suraj Tag", loadAdError.toString());
                                                                rewardedAd = null;
                                                                // Both attempts failed; the cache stays null and the
                                                                // guard is released.
                                                                isRunning = true;
                                                            }
                                                        });
                                            }
                                        });
                            } else {
                                // A rewarded ad is cached already, so the guard cleared above is
                                // restored.
                                isRunning = true;
                            }
                        }
                    }
                } else {
                    // The medium id is usable while the primary is "11": a two-step chain of
                    // medium, then normal.
                    if (isRunning) {
                        isRunning = false;
                        if (rewardedAd == null) {
                            // First step with the medium id; its failure starts the normal-id
                            // step.
                            RewardedAd.load(context, rewardPreloadMedium,
                                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(RewardedAd interstitialAd) {
                                            Log.d("suraj Tag", "Ad was loaded.");
                                            rewardedAd = interstitialAd;
                                            isRunning = true;
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            Log.d("suraj Tag", loadAdError.toString());
                                            rewardedAd = null;
                                            // Medium failed, so the normal id is requested as the
                                            // last step, with its value used as it is.
                                            RewardedAd.load(context, rewardPreloadNormal,
                                                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                                        @Override
                                                        public void onAdLoaded(RewardedAd interstitialAd) {
                                                            Log.d("suraj Tag", "Ad was loaded.");
                                                            rewardedAd = interstitialAd;
                                                            isRunning = true;
                                                        }

                                                        @Override
                                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                            Log.d("suraj Tag", loadAdError.toString());
                                                            rewardedAd = null;
                                                            // Both steps failed: no rewarded ad is cached and
                                                            // later calls may try again.
                                                            isRunning = true;
                                                        }
                                                    });
                                        }
                                    });
                        } else {
                            // The cached rewarded ad is kept and the guard released.
                            isRunning = true;
                        }
                    }
                }


            } else {
                // The primary id is usable, so up to three requests run in turn: primary, medium,
                // normal.
                if (isRunning) {
                    isRunning = false;
                    if (rewardedAd == null) {
                        // First step with the primary id; the flag stays false until a step
                        // succeeds or the last one fails.
                        RewardedAd.load(context, admobId,
                                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(RewardedAd interstitialAd) {
                                        Log.d("suraj Tag", "Ad was loaded.");
                                        rewardedAd = interstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.d("suraj Tag", loadAdError.toString());
                                        rewardedAd = null;
                                        // Primary failed; the medium id is tried next.
                                        RewardedAd.load(context, rewardPreloadMedium,
                                                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                                    @Override
                                                    public void onAdLoaded(RewardedAd interstitialAd) {
                                                        Log.d("suraj Tag", "Ad was loaded.");
                                                        rewardedAd = interstitialAd;
                                                        isRunning = true;
                                                    }

                                                    @Override
                                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                        Log.d("suraj Tag", loadAdError.toString());
                                                        rewardedAd = null;
                                                        // Medium failed too; the normal id is the final
                                                        // step.
                                                        RewardedAd.load(context, rewardPreloadNormal,
                                                                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                                                    @Override
                                                                    public void onAdLoaded(RewardedAd interstitialAd) {
                                                                        Log.d("suraj Tag", "Ad was loaded.");
                                                                        rewardedAd = interstitialAd;
                                                                        isRunning = true;
                                                                    }

                                                                    @Override
                                                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                                        Log.d("suraj Tag", loadAdError.toString());
                                                                        rewardedAd = null;
                                                                        // The whole chain failed, so rewardedAd stays null
                                                                        // and the guard is released.
                                                                        isRunning = true;
                                                                    }
                                                                });
                                                    }
                                                });
                                    }
                                });
                    } else {
                        // Cached rewarded ad present; nothing loads and the guard is restored.
                        isRunning = true;
                    }


                }


            }
        }
    }


    /**
     * Reports whether the system has an active network that is connected; only the interstitial
     * and rewarded preload methods consult it, not the native ones.
     */
    private boolean isNetworkAvailable() {
        // The connectivity service is looked up through the stored Activity on every call, not
        // cached.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, which the check
        // below treats as offline.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // Check for network connections
        return networkInfo != null && networkInfo.isConnected();

    }
}
