/*
 * Checks how AdsLoadUtil.callAdMobAds reports to a FullscreenAds listener. It fails at once when
 * the id is "11" or null, when loading is switched off with "0", or when there is no network. It
 * fails only after the looper runs when a usable id gets no ad. It shows a preloaded interstitial
 * once and moves on when that ad closes. The listener records each report by name in calls, so
 * tests compare the whole sequence. setUp resets the static preloaded ad and the loading flag,
 * since these statics outlive a single test.
 */
package com.jalviren.screen.broken.display.pranks.funny.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jalviren.screen.broken.display.pranks.funny.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The ads stand-in never loads an InterstitialAd, so the preloaded-ad case sets a fake one. */
@RunWith(RobolectricTestRunner.class)
public class AdsLoadUtilTest {
    /**
     * Used as the usable id, in contrast to "11" and null, which the code rejects without loading.
     */
    private static final String ID = "ca-app-pub-0000000000000000/1";
    private final List<String> calls = new ArrayList<>();
    /**
     * Records each callback by name: ["fail"] means one failure and no move to the next screen.
     */
    private final AdsLoadUtil.FullscreenAds record = new AdsLoadUtil.FullscreenAds() {
        @Override public void nextActivity() { calls.add("next"); }
        @Override public void loadToFail() { calls.add("fail"); }
    };
    private Activity activity;
    private AdsLoadUtil ads;

    @Before
    public void setUp() {
        // These statics are shared with the code under test. They are reset so that a preloaded ad
        // or a switched-off flag left by another test cannot leak in.
        AdsPreloadUtils.interstitialAdmob = null;
        AdsVariable.ads_loading_flg = "1";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = new AdsLoadUtil(activity);
    }

    /** Runs one call and returns what it reported before the looper ran. */
    private List<String> failsAtOnce(String id) {
        calls.clear();
        ads.callAdMobAds(id, activity, record);
        List<String> atOnce = new ArrayList<>(calls);
        // Idling after the copy catches any report posted for later, such as the no-fill answer of
        // a real load, which would make the equality check below fail.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing more later", atOnce, calls);
        return atOnce;
    }

    @Test
    public void offSwitchedOrUnusableIdsFailAtOnceWithoutLoading() {
        assertEquals(List.of("fail"), failsAtOnce("11"));
        assertEquals(List.of("fail"), failsAtOnce(null));
        // "0" turns loading off even for an id that would otherwise load.
        AdsVariable.ads_loading_flg = "0";
        assertEquals(List.of("fail"), failsAtOnce(ID));
        AdsVariable.ads_loading_flg = "1";
        // The flag is back at "1" before the network is removed, so this case fails only for lack
        // of a network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(List.of("fail"), failsAtOnce(ID));
        // Checked after all four cases: none of them got as far as showing the progress dialog.
        assertNull("no progress dialog shown", ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRealIdLoadsBehindTheProgressDialogAndFailsWhenNoAdComes() {
        // Set beforehand so the test can see the failure path clear it.
        MyApplication.needToShow = true;
        ads.callAdMobAds(ID, activity, record);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Nothing is reported yet, because the no-fill answer is posted on the main looper and
        // arrives only at the idle below.
        assertTrue(calls.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail"), calls);
        assertFalse(progress.isShowing());
        assertFalse(MyApplication.needToShow);
    }

    @Test
    public void aQuickSecondCallShowsThePreloadedAdOnceAndMovesOnWhenItCloses() {
        List<FullScreenContentCallback> shown = new ArrayList<>();
        // A fake interstitial: show() keeps the callback it was given and reports itself as shown,
        // so the test can close the ad by hand later.
        AdsPreloadUtils.interstitialAdmob = new InterstitialAd() {
            FullScreenContentCallback callback;
            @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
            @Override public void show(Activity a) { shown.add(callback); callback.onAdShowedFullScreenContent(); }
        };
        ads.callAdMobAds(ID, activity, record);
        // Two calls in a row plus one second of looper time must end in a single show, with the
        // preloaded field cleared so the same ad cannot be shown again.
        ads.callAdMobAds(ID, activity, record);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, shown.size());
        assertNull(AdsPreloadUtils.interstitialAdmob);

        // Dismissing through the kept callback produces the only report, "next", and clears
        // needToShow.
        shown.get(0).onAdDismissedFullScreenContent();
        assertEquals(List.of("next"), calls);
        assertFalse(MyApplication.needToShow);
    }
}
