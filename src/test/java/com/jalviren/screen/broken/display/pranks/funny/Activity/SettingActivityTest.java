/*
 * One Robolectric test of the settings screen. The sound switch flips the static
 * ForegroundService.sound, and share builds a chooser around a SEND intent ending in the app's
 * store link. Rate opens a market URL, and privacy and language start their own screens. tap
 * returns the intent each row starts, then pauses and resumes the controller as if the user came
 * back.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Assigned in the test before tap is first called; tap reads the activity from it.
     */
    private ActivityController<SettingActivity> controller;

    /** Taps the row, returns what it started, and comes back to the settings screen. */
    private Intent tap(int id) {
        SettingActivity settings = controller.get();
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(settings).getNextStartedActivity();
        // Pause then resume returns the same activity to the foreground before the next row is
        // tapped.
        controller.pause().resume();
        return started;
    }

    @Test
    public void everyRowDoesItsJob() {
        // Set before setup, and the switch starts checked to match it.
        ForegroundService.sound = true;
        controller = Robolectric.buildActivity(SettingActivity.class).setup();
        CompoundButton sound = controller.get().findViewById(R.id.sound);
        assertTrue(sound.isChecked());
        // Each click flips the switch and the static flag together.
        sound.performClick();
        assertFalse(ForegroundService.sound);
        assertFalse(sound.isChecked());
        sound.performClick();
        assertTrue(ForegroundService.sound);

        String pkg = controller.get().getPackageName();
        Intent share = tap(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the real intent in EXTRA_INTENT.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));

        Intent rate = tap(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link uses the market scheme with the app's own package id.
        assertEquals("market://details?id=" + pkg, rate.getDataString());
        assertEquals(PrivacyWebview.class.getName(), tap(R.id.privacy).getComponent().getClassName());
        assertEquals(LanguageActivity.class.getName(), tap(R.id.language).getComponent().getClassName());
    }
}
