/*
 * Drives WallpaperPreview under Robolectric through its whole Set flow in one test: opening it on
 * the second list entry, downloading that picture into app storage, then applying it to the home
 * screen, the lock screen and both, and finally pressing Set with no network. The adapter list is
 * filled before the activity is built. With "pos" 1, the file expected is named after the second
 * entry, display_02. Each step relies on the WallpaperManager shadow and toast record left by the
 * step before.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import com.jalviren.screen.broken.display.pranks.funny.Adapter.WallpaperAdapter;
import com.jalviren.screen.broken.display.pranks.funny.Model.WallpaperItem;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewTest {

    @BeforeClass
    public static void server() {
        // Runs before any test in the class, so the server is up before Set starts its download.
        TestSupport.startServer();
    }

    @Before
    public void list() {
        // A fresh list for each test, because the field is static and would otherwise keep entries
        // from earlier tests in the same JVM.
        WallpaperAdapter.arrayList = new ArrayList<>();
        WallpaperAdapter.arrayList.add(new WallpaperItem(
                "https://wallpapers.example/VSC_Broken_Borken_Display/thumbs/display_01.webp", "1"));
        // Index 1 is the entry chosen by the "pos" extra below; its last path segment, display_02,
        // is what the saved file's name is checked against.
        WallpaperAdapter.arrayList.add(new WallpaperItem(
                "https://wallpapers.example/VSC_Broken_Borken_Display/thumbs/display_02.webp", "1"));
    }

    @Test
    public void setDownloadsTheImageAndTheChoicesSetHomeLockOrBoth() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, WallpaperPreview.class).putExtra("pos", 1);
        // setup() takes the activity through create, start and resume, so its binding and views
        // exist before the clicks.
        WallpaperPreview preview = Robolectric.buildActivity(WallpaperPreview.class, intent).setup().get();
        WallpaperManager manager = WallpaperManager.getInstance(app);

        preview.binding.set.performClick();
        // The download runs off the main thread; waitFor idles the main looper every 50 ms, for up
        // to 200 rounds, until the choice dialog shows.
        TestSupport.waitFor(() -> preview.dialog.isShowing());
        // The picture is stored under Wallpapers in the files dir with a png name, although the
        // source path ends in webp.
        assertTrue(new File(app.getFilesDir(), "Wallpapers/display_02.png").isFile());

        preview.home_screen.performClick();
        Bitmap home = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(home);
        // Choosing the home screen alone must leave the lock slot unset.
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals(app.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());

        preview.lock_screen.performClick();
        Bitmap lock = shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK);
        assertNotNull(lock);
        // assertSame proves that setting the lock screen left the home bitmap object untouched.
        assertSame(home, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // The count is taken first, so the "both" choice can be checked to show exactly two more
        // toasts.
        int toasts = ShadowToast.shownToastCount();
        preview.all_screen.performClick();
        // Both slots must receive new bitmap objects, not the ones set by the two earlier choices.
        assertNotSame(home, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotSame(lock, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals(toasts + 2, ShadowToast.shownToastCount());

        // Offline, Set only says so.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        preview.binding.set.performClick();
        assertEquals(app.getString(R.string.please_connect_to_network), ShadowToast.getTextOfLatestToast());
    }
}
