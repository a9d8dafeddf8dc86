/*
 * One Robolectric test: the privacy screen loads the bundled privacy.html asset into its WebView,
 * and its back button finishes it. Robolectric's WebView does not render pages, so the test checks
 * the last loaded URL and reads the asset itself to confirm the file exists and mentions privacy.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.jalviren.screen.broken.display.pranks.funny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyWebviewTest {

    @Test
    public void showsThePrivacyPageAndBackCloses() throws Exception {
        PrivacyWebview privacy = Robolectric.buildActivity(PrivacyWebview.class).setup().get();
        WebView webView = privacy.findViewById(R.id.webView);
        // The android_asset path points into the app's assets, the same file opened just below.
        assertEquals("file:///android_asset/privacy.html", shadowOf(webView).getLastLoadedUrl());
        try (java.io.InputStream page = privacy.getAssets().open("privacy.html")) {
            // Lower-casing lets "Privacy" or "PRIVACY" in the page match as well.
            assertTrue(new String(page.readAllBytes()).toLowerCase().contains("privacy"));
        }

        privacy.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(privacy.isFinishing());
    }
}
