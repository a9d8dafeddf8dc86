/*
 * Drives BrokenScreenActivity's shake/touch choice and apply button with and without the overlay
 * permission. The server starts once per class; reset restores each ForegroundService flag and
 * puts one item in WallpaperAdapter.arrayList, which open selects with pos 0. Without permission,
 * apply must open the help screen and the permission page and leave the service off; with it,
 * apply sets the mode flags and image link, starts ForegroundService and finishes.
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

import com.jalviren.screen.broken.display.pranks.funny.Adapter.WallpaperAdapter;
import com.jalviren.screen.broken.display.pranks.funny.Model.WallpaperItem;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.TestSupport;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BrokenScreenActivityTest {

    /**
     * Both the thumbnail and the expected full image sit under this base.
     */
    private static final String BASE = "https://wallpapers.example/VSC_Broken_BrokenScreen/";

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Before
    public void reset() {
        // These statics outlive a test, so each goes back to the default ForegroundService
        // declares: sound and touch on, the rest off, no link.
        ForegroundService.sound = true;
        ForegroundService.touch = true;
        ForegroundService.shake = false;
        ForegroundService.electric = false;
        ForegroundService.effect = false;
        ForegroundService.imgLink = null;
        WallpaperAdapter.arrayList = new ArrayList<>();
        WallpaperAdapter.arrayList.add(new WallpaperItem(BASE + "thumbs/crack_01.webp", "123"));
    }

    private BrokenScreenActivity open() {
        return Robolectric.buildActivity(BrokenScreenActivity.class,
                new Intent().putExtra("pos", 0)).setup().get();
    }

    private static void click(BrokenScreenActivity activity, int id) {
        // idle() runs the main-looper work a click posts, so results can be checked at once.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applyWithoutOverlayPermissionOpensThePermissionPage() {
        BrokenScreenActivity activity = open();
        // shakeL and touchL are exclusive: choosing one deselects the other's image.
        click(activity, R.id.shakeL);
        assertTrue(activity.findViewById(R.id.sImg).isSelected());
        assertFalse(activity.findViewById(R.id.tImg).isSelected());
        click(activity, R.id.touchL);
        assertTrue(activity.findViewById(R.id.tImg).isSelected());
        assertFalse(activity.findViewById(R.id.sImg).isSelected());

        click(activity, R.id.apply);
        ShadowActivity shadow = shadowOf(activity);
        // The latest start comes first: the help screen over the permission page.
        Intent help = shadow.getNextStartedActivity();
        assertEquals(TransparentActivity.class.getName(), help.getComponent().getClassName());
        assertTrue((help.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Started first, so it is read second.
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // Advancing 200 ms lets delayed posts run; the service must still not start and effect
        // stays false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(shadow.getNextStartedService());
        assertFalse(ForegroundService.effect);
    }

    @Test
    public void applyWithPermissionStartsTheServiceInTheChosenMode() {
        // Grants the permission through the shadow, so apply takes the start-service path.
        ShadowSettings.setCanDrawOverlays(true);
        BrokenScreenActivity activity = open();
        click(activity, R.id.shakeL);
        click(activity, R.id.apply);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Choosing shake cleared touch, which reset had set to true.
        assertTrue(ForegroundService.shake);
        assertFalse(ForegroundService.touch);
        assertTrue(ForegroundService.effect);
        // thumbs/crack_01.webp under BASE becomes crack_01.png under BASE: the thumbs/ folder and
        // .webp give way to .png.
        assertEquals(BASE + "crack_01.png", ForegroundService.imgLink);
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
