/*
 * Starts the server, opens the splash screen, checks its title text and waits until the progress
 * bar has moved above zero. The test passes once waitFor sees the bar advance.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What SplashActivityTest leaves out: the title and the progress bar. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void showsTheTitleAndAMovingProgressBar() {
        // Started here, because this class has no @BeforeClass for it.
        TestSupport.startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Broken Screen Funny Prank",
                ((TextView) splash.findViewById(R.id.txt1)).getText().toString());
        ProgressBar progress = splash.findViewById(R.id.progress);
        // The bar starts at 0, so any positive value shows it is moving.
        TestSupport.waitFor(() -> progress.getProgress() > 0);
    }
}
