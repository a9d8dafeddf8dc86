/*
 * Robolectric tests of splash routing. A first run fetches the ad settings, caches them and opens
 * the language screen with key "m". With a language chosen the splash goes to the intro, and with
 * the intro also done it goes to the start screen. The server is started once for the class.
 * runSplash waits through TestSupport.waitFor until a next activity has been started, since it is
 * not there right after setup.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.jalviren.screen.broken.display.pranks.funny.TestSupport;
import com.jalviren.screen.broken.display.pranks.funny.Utils.Broken_SpManager;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    private Intent runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array lets the lambda hand back the intent; locals captured by a lambda
        // must be effectively final.
        Intent[] next = new Intent[1];
        // The assignment sits inside the condition because getNextStartedActivity removes the
        // intent, so a second call would return null.
        TestSupport.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstRunFetchesTheSettingsAndOpensTheLanguageScreen() {
        // Preset to another colour so the check below proves the fetched value replaced it.
        AdsVariable.native_bg_color = "#000000";
        Intent next = runSplash();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m", next.getStringExtra("key"));
        // The stand-in's settings file was parsed and cached.
        assertEquals("#262626", AdsVariable.native_bg_color);
        // The fetched main_flag_online is also written to the preferences file named after
        // app_name.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("1", context.getSharedPreferences(context.getString(
                com.jalviren.screen.broken.display.pranks.funny.R.string.app_name), Context.MODE_PRIVATE)
                .getString("main_flag_online", null));
    }

    @Test
    public void aChosenLanguageLeadsToTheIntroThenToTheStartScreen() {
        // Preferences must be initialized before any flag is set.
        Broken_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        Broken_SpManager.setLanguageSelected(true);
        assertEquals(GuidanceScreens.class.getName(), runSplash().getComponent().getClassName());
        Broken_SpManager.setIntro(true);
        // A second splash in the same test, now with the intro flag also set.
        assertEquals(StartActivity.class.getName(), runSplash().getComponent().getClassName());
    }
}
