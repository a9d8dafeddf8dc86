/*
 * Checks the two-page intro. setUp prepares the preferences and opens GuidanceScreens with key N,
 * and click presses a view and runs queued main-thread work. Next moves to page two and relabels
 * the button Done; Done records the intro, marks the guide event and opens StartActivity with key
 * M, while skip only jumps to page two.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.Broken_SpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuidanceScreensTest {
    private GuidanceScreens intro;

    @Before
    public void setUp() {
        // Set up before the activity, whose Done writes to these preferences.
        Broken_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        // Key N on the way in; the first test expects M on the way out.
        intro = Robolectric.buildActivity(GuidanceScreens.class, new Intent().putExtra("key", "N")).setup().get();
    }

    private void click(int id) {
        intro.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String buttonText() {
        return ((TextView) intro.findViewById(R.id.next_text)).getText().toString();
    }

    @Test
    public void nextTwiceRecordsTheIntroAndOpensTheStartScreen() {
        ViewPager pager = intro.findViewById(R.id.screen_viewpager);
        // Pager and tab indicator agree on two pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((TabLayout) intro.findViewById(R.id.tab_indicator)).getTabCount());
        assertEquals("Next", buttonText());
        click(R.id.btn_next);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Done", buttonText());
        // Nothing opens before the last page's Done.
        assertNull(shadowOf(intro).getNextStartedActivity());
        click(R.id.btn_next);

        assertTrue(Broken_SpManager.getIntro());
        assertTrue(Broken_SpManager.getEVENT_GUIDE_COMPLETE()); // the event's once-only mark
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M", next.getStringExtra("key"));
        // The intro finishes after opening the start screen.
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipShowsTheDoneButtonAndDoneLeaves() {
        click(R.id.tv_skip);
        assertEquals("Done", buttonText());
        // Skip lands on index 1, the last of two pages.
        assertEquals(1, ((ViewPager) intro.findViewById(R.id.screen_viewpager)).getCurrentItem());
        assertFalse(intro.isFinishing());
        assertNull(shadowOf(intro).getNextStartedActivity());
        // Skipping alone does not record the intro; only Done does.
        assertFalse(Broken_SpManager.getIntro());

        click(R.id.btn_next);
        assertTrue(Broken_SpManager.getIntro());
        assertEquals(StartActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
