/*
 * Checks the exit screen's rating flow: with a star chosen, submit opens this app's store page and
 * keeps the screen open, then exit_btn or cancel finishes it; with no star, submit only shows a
 * toast.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalviren.screen.broken.display.pranks.funny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    private static ExitActivity open() {
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    private static void click(ExitActivity exit, int id) {
        exit.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStarAndSubmitOpenTheStorePageAndExitOrLaterClose() {
        ExitActivity exit = open();
        // r4 selects a star, which is all submit needs to open the store page.
        click(exit, R.id.r4);
        click(exit, R.id.submit);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The link carries the app's own package name.
        assertEquals("market://details?id=" + exit.getPackageName(), store.getDataString());
        assertFalse(exit.isFinishing());

        click(exit, R.id.exit_btn);
        assertTrue(exit.isFinishing());
        // A second instance, since the first has finished.
        ExitActivity later = open();
        click(later, R.id.cancel);
        assertTrue(later.isFinishing());
    }

    @Test
    public void submitWithoutAStarOnlyAsksForOne() {
        ExitActivity exit = open();
        click(exit, R.id.submit);
        assertEquals(exit.getString(R.string.please_select_star), ShadowToast.getTextOfLatestToast());
        // No store page or other activity is started.
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertFalse(exit.isFinishing());
    }
}
