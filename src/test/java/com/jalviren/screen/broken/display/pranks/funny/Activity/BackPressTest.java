/*
 * Checks what back does on four screens. reset fixes the online flags, ad ids, static flags,
 * wallpaper list and preferences and moves the clock past the start-up window; backTriesAnAd
 * builds a fresh screen, presses back and reports whether a progress dialog held it open before it
 * finished. The tests check the every-other-press pattern together with the completion event, and
 * an ad try on every press when the online flags are "0".
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.jalviren.screen.broken.display.pranks.funny.Adapter.WallpaperAdapter;
import com.jalviren.screen.broken.display.pranks.funny.Model.WallpaperItem;
import com.jalviren.screen.broken.display.pranks.funny.Utils.Broken_SpManager;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsPreloadUtils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Back on Main, Wallpaper, Preview and Broken screens: interstitial on every other press, always leave. */
@RunWith(RobolectricTestRunner.class)
public class BackPressTest {
    /**
     * Order matters: the first test pairs each screen with the event getter at the same index.
     */
    private static final Class<?>[] SCREENS =
            {MainActivity.class, WallpaperActivity.class, WallpaperPreview.class, BrokenScreenActivity.class};

    @Before
    public void reset() {
        // With each screen's online flag at "1", presses alternate between trying an ad and not,
        // as the first test checks.
        AdsVariable.main_flag_online = AdsVariable.wallpaper_flag_online = "1";
        AdsVariable.wallpaper_preview_flag_online = AdsVariable.broken_flag_online = "1";
        // Real-looking ids, so an ad try waits for the (no-fill) answer behind the progress dialog.
        AdsVariable.fullscreen_main_back_activity_high = AdsVariable.fullscreen_main_back_activity_normal =
                AdsVariable.fullscreen_wallpaper_back_activity_high = AdsVariable.fullscreen_wallpaper_back_activity_normal =
                AdsVariable.fullscreen_wallpaper_preview_back_activity_high =
                AdsVariable.fullscreen_wallpaper_preview_back_activity_normal =
                AdsVariable.fullscreen_broken_screen_back_activity_high =
                AdsVariable.fullscreen_broken_screen_back_activity_normal = "ca-app-pub-0000000000000000/1";
        AdsVariable.ads_loading_flg = "1";
        AdsPreloadUtils.interstitialAdmob = null;
        // Static and shared by every instance, so they are zeroed for each test; the 1st/2nd/3rd
        // expectations depend on starting from 0.
        MainActivity.main_flag = WallpaperActivity.wallpaper_flag = 0;
        WallpaperPreview.wallpaper_preview_flag = BrokenScreenActivity.broken_flag = 0;
        ForegroundService.alert = true;
        // backTriesAnAd passes pos 0, so the list holds one item for the screens that read that
        // position.
        WallpaperAdapter.arrayList = new ArrayList<>();
        WallpaperAdapter.arrayList.add(new WallpaperItem(
                "https://wallpapers.example/VSC_Broken_BrokenScreen/thumbs/crack_01.webp", "1"));
        Broken_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        // Main, Preview and Broken ignore back within 1.5 s of boot (elapsedRealtime starts near 0 here).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** Presses back on a new copy of the screen; true when it tried an interstitial first. */
    private static boolean backTriesAnAd(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("value", "wallpaper").putExtra("pos", 0);
        Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        a.onBackPressed();
        // Read before idling the looper: an ad try shows a ProgressDialog and holds off finishing,
        // whereas a press without one finishes at once.
        boolean waitedForAd = !a.isFinishing() && ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing();
        // Runs the queued main-thread work so the ad attempt ends; either way the screen must then
        // be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSimpleName() + " left", a.isFinishing());
        return waitedForAd;
    }

    @Test
    public void everyOtherPressTriesAnAdAndTheEventIsRecordedOnce() {
        BooleanSupplier[] events = {Broken_SpManager::getEVENT_MAIN_COMPLETE,
                Broken_SpManager::getEVENT_WALLPAPER_COMPLETE,
                Broken_SpManager::getEVENT_WALLPAPER_PREVIEW_COMPLETE,
                Broken_SpManager::getEVENT_BROKEN_SCREEN_COMPLETE};
        for (int i = 0; i < SCREENS.length; i++) {
            String name = SCREENS[i].getSimpleName();
            assertFalse(name, events[i].getAsBoolean());
            // Each call builds a new activity, yet presses 1 and 3 try an ad and press 2 does not,
            // so the alternation lives in static state.
            assertTrue(name + " 1st", backTriesAnAd(SCREENS[i]));
            assertTrue(name + " event", events[i].getAsBoolean());
            assertFalse(name + " 2nd", backTriesAnAd(SCREENS[i]));
            assertTrue(name + " 3rd", backTriesAnAd(SCREENS[i]));
        }
    }

    @Test
    public void withTheScreensOwnFlagZeroEveryPressTriesAnAd() {
        // At "0" two presses in a row both try an ad, unlike the alternation under "1".
        AdsVariable.main_flag_online = AdsVariable.wallpaper_flag_online = AdsVariable.broken_flag_online = "0";
        for (Class<?> screen : new Class<?>[]{MainActivity.class, WallpaperActivity.class, BrokenScreenActivity.class}) {
            assertTrue(backTriesAnAd(screen));
            assertTrue(screen.getSimpleName(), backTriesAnAd(screen));
        }
        // The preview follows its own setting, not the wallpaper list's.
        AdsVariable.wallpaper_flag_online = "1";
        // Both presses still try an ad with the list's flag at "1".
        AdsVariable.wallpaper_preview_flag_online = "0";
        assertTrue(backTriesAnAd(WallpaperPreview.class));
        assertTrue("WallpaperPreview", backTriesAnAd(WallpaperPreview.class));
    }
}
