/*
 * Robolectric tests of the main menu. Each button starts its screen with the right extra, and back
 * finishes the activity. A strong shake adds a touchable overlay window, and pausing unregisters
 * the shake listener. A parsed server listing gets thumbnail paths, and the native ad block hides
 * when no ad loads. MainActivity, ForegroundService and AdsVariable keep this state in static
 * fields that outlive a test, so reset sets every field the tests touch to a known value first.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void reset() {
        // Static service flags persist between tests in one JVM, so they are set explicitly rather
        // than left from a previous test.
        ForegroundService.electric = ForegroundService.shake = false;
        ForegroundService.sound = true;
        ForegroundService.imgLink = null;
        // The ad values are fixed for every test; theNativeBlockIsHiddenWhenNoAdComes overrides
        // the two unit ids itself.
        AdsVariable.main_flag_online = "1";
        AdsVariable.native_main_activity_high = AdsVariable.native_main_activity_normal = "11";
        AdsVariable.adsPreload_native_main = null;
        // main_flag is static too and is put back to 0.
        MainActivity.main_flag = 0;
        // The buttons and back ignore taps within 1.5 s of boot (elapsedRealtime starts near 0 here).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /**
     * Advances the clock 2 s before every tap so that each tap in a sequence clears the time
     * guard. It then pops the started intent and checks its target.
     */
    private static Intent click(MainActivity main, View button, Class<?> opens) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // tap started.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(opens.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void eachButtonOpensItsScreenAndBackLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both buttons open WallpaperActivity; only the "value" extra, "broken" or "wallpaper",
        // tells the lists apart.
        assertEquals("broken", click(main, main.binding.brokenScreen, WallpaperActivity.class).getStringExtra("value"));
        assertEquals("wallpaper", click(main, main.binding.wallpapers, WallpaperActivity.class).getStringExtra("value"));
        click(main, main.binding.funnySound, FunnySoundCategory.class);
        click(main, main.binding.electricTouch, ElectricActivity.class);
        click(main, main.binding.setting, SettingActivity.class);

        // Press is the back control. A fresh activity shows that a single tap past the guard
        // finishes the screen.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.binding.Press.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void aShakeOpensTheOverlayAndPausingStopsListening() {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer must be added to the sensor manager before setup, because the activity
        // looks it up when it registers on resume.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The listener was registered during setup, against this exact sensor.
        assertTrue(shadowOf(sensors).hasListener(main.shakeDetector, accelerometer));

        // About 3 g along x: above the 2.7 g threshold.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{30f, 0f, 0f}).build());
        // Idling runs the overlay creation that the shake posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // The window manager shadow records added views; the overlay is picked out by its root id
        // rather than by its position in the list.
        ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
        View overlay = null;
        for (View v : windows.getViews()) {
            if (v.getId() == R.id.relative) {
                overlay = v;
            }
        }
        assertNotNull("overlay added to the window manager", overlay);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        // An application overlay window, drawn above other apps.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        // Not yet triggered: the overlay takes the next touch.
        assertEquals(0, params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // After pause the detector is registered with no sensor at all, not just with none for the
        // accelerometer.
        controller.pause();
        assertFalse(shadowOf(sensors).hasListener(main.shakeDetector));
    }

    @Test
    public void eachListedImageGetsItsThumbnailPath() {
        // Only create is run: the loader is fed a JSON string directly, with no network.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // The path is rewritten so that ".../pk/a.png" becomes ".../pk/thumbs/a.webp": a thumbs
        // folder goes before the name and the extension becomes .webp.
        main.new ThemeCategory_dataLoader("t").onPostExecute("{\"status\":1,\"message\":\"ok\",\"data\":{\"posts\":"
                + "[{\"file_name\":\"https://api.example/pk/a.png\",\"filesize\":\"5\"}]}}");
        assertEquals("https://api.example/pk/thumbs/a.webp", main.presetsCategoryList.get(0).getFile_name());
    }

    @Test
    public void theNativeBlockIsHiddenWhenNoAdComes() {
        // Non-empty unit ids make the activity actually request both ads, so the
        // visible-then-hidden sequence can be seen.
        AdsVariable.native_main_activity_high = "ca-app-pub-0000000000000000/1";
        AdsVariable.native_main_activity_normal = "ca-app-pub-0000000000000000/2";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // While the requests are out the block shows its shimmer.
        assertEquals(View.VISIBLE, main.binding.mainNative.getRoot().getVisibility());
        // Idling delivers the failed loads, after which the whole block is GONE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.binding.mainNative.getRoot().getVisibility());
    }
}
