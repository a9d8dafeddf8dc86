/*
 * Checks ElectricActivity's apply button. With the overlay permission, apply turns electric on and
 * the other modes off, starts ForegroundService, opens TransparentActivity as a new task and
 * finishes, and dismiss closes that help screen; without it, apply opens the help screen and then
 * the overlay permission page and leaves electric off.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ElectricActivityTest {

    @Before
    public void reset() {
        // touch and shake start true so the first test can see apply clear both.
        ForegroundService.touch = true;
        ForegroundService.shake = true;
        ForegroundService.electric = false;
        ForegroundService.effect = false;
    }

    private static ElectricActivity apply() {
        // A fresh activity per test, shown through setup() before the click.
        ElectricActivity activity = Robolectric.buildActivity(ElectricActivity.class).setup().get();
        activity.findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertHelpScreen(Intent help) {
        assertEquals(TransparentActivity.class.getName(), help.getComponent().getClassName());
        // Checks only the NEW_TASK bit, since the intent may carry other flags.
        assertTrue((help.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void applyStartsTheServiceInElectricModeAndExplainsHowToStopIt() {
        // Without this call the shadow reports no overlay permission, the case the second test
        // uses.
        ShadowSettings.setCanDrawOverlays(true);
        ElectricActivity activity = apply();
        ShadowActivity shadow = shadowOf(activity);

        assertTrue(ForegroundService.electric);
        assertFalse(ForegroundService.shake);
        assertFalse(ForegroundService.touch);
        assertEquals(ForegroundService.class.getName(),
                shadow.getNextStartedService().getComponent().getClassName());
        Intent help = shadow.getNextStartedActivity();
        assertHelpScreen(help);
        assertTrue(activity.isFinishing());

        // Builds the help screen from the very intent that was started.
        TransparentActivity transparent = Robolectric.buildActivity(TransparentActivity.class, help).setup().get();
        transparent.findViewById(R.id.dismiss).performClick();
        assertTrue(transparent.isFinishing());
    }

    @Test
    public void applyWithoutPermissionOpensThePermissionPageAndLeavesElectricOff() {
        ElectricActivity activity = apply();
        ShadowActivity shadow = shadowOf(activity);

        // The help screen, started last, is read first; the permission page follows.
        assertHelpScreen(shadow.getNextStartedActivity());
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertFalse(ForegroundService.electric);
        // No service start at all without permission.
        assertNull(shadow.getNextStartedService());
    }
}
