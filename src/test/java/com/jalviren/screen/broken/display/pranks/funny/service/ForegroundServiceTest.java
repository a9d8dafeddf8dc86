/*
 * Starts ForegroundService under Robolectric with an accelerometer available and checks the
 * overlay window it adds to the WindowManager in each mode. In touch mode, a tap shows the crack
 * image, plays the sound and makes the window let touches through. In shake mode, the window
 * appears only after a strong accelerometer reading. In electric mode, a touchable overlay redraws
 * on touch and plays no sound. The notification's content intent turns the effect off and stops
 * the service. The static mode flags on ForegroundService are shared with the service and are
 * reset before each test, with touch on and the others off. MediaPlayers are collected through the
 * shadow's create listener so tests can count them and read their state.
 */
package com.jalviren.screen.broken.display.pranks.funny.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The service and the overlay (Window) it shows, in touch, shake and electric mode. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {

    /**
     * One entry per MediaPlayer created while the test runs, added by the create listener set in
     * reset().
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Assigned in start() from the service itself, so shake tests can send events to whatever
     * listener the service registered.
     */
    private SensorManager sensors;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Before
    public void reset() {
        ForegroundService.sound = true;
        ForegroundService.touch = true;
        ForegroundService.shake = false;
        ForegroundService.electric = false;
        ForegroundService.effect = false;
        ForegroundService.imgLink = "https://wallpapers.example/VSC_Broken_BrokenScreen/crack_01.png";
        Context context = RuntimeEnvironment.getApplication();
        // Registers the raw sound with a duration of 1000 ms and no preparation delay, so the
        // shadow player knows this data source when the service plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + context.getPackageName() + "/" + R.raw.broken_sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // JUnit makes a new test instance for each test, so each test collects into its own empty
        // list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private ServiceController<ForegroundService> start() {
        ServiceController<ForegroundService> controller = Robolectric.buildService(ForegroundService.class,
                new Intent(RuntimeEnvironment.getApplication(), ForegroundService.class));
        // The sensor manager is taken from the service before create(), so the accelerometer
        // already exists when the service looks for it.
        sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // startCommand passes flags 0 and startId 1. The idle that follows runs posted work such
        // as adding the overlay.
        controller.create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Returns every view currently added to the application's WindowManager, as tracked by its
     * shadow.
     */
    private static List<View> overlays() {
        ShadowWindowManagerImpl windows = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews();
    }

    /**
     * Also asserts there is exactly one window, which catches an overlay added twice or left
     * behind.
     */
    private static View overlay() {
        List<View> views = overlays();
        assertEquals(1, views.size());
        return views.get(0);
    }

    /**
     * True while FLAG_NOT_TOUCHABLE is clear. Once that bit is set, the result is false and
     * touches reach whatever lies beneath.
     */
    private static boolean touchable(View view) {
        int flags = ((WindowManager.LayoutParams) view.getLayoutParams()).flags;
        return (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    private static boolean shown(View overlay, int id) {
        return overlay.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void touchModeShowsTheServedCrackOnATapThenLetsTouchesThrough() {
        ServiceController<ForegroundService> controller = start();
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertNotNull(notification);
        View overlay = overlay();
        assertTrue(touchable(overlay));
        // Before the tap, the crack is hidden and the window takes touches.
        assertFalse(shown(overlay, R.id.img));

        overlay.findViewById(R.id.relative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read again after the tap; overlay() checks that there is still exactly one window.
        overlay = overlay();
        assertTrue(shown(overlay, R.id.img));
        assertFalse(touchable(overlay));
        ImageView crack = overlay.findViewById(R.id.img);
        // The crack image arrives off the main thread from imgLink; waitFor idles until a drawable
        // is set.
        TestSupport.waitFor(() -> crack.getDrawable() != null);
        // One tap created one player, and that player is playing.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // With sound off (Settings) the tap is silent.
        controller.destroy();
        // The flag is changed after the first service is destroyed, so the fresh start reads sound
        // off.
        ForegroundService.sound = false;
        start();
        overlay().findViewById(R.id.relative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(overlay(), R.id.img));
        // The count still includes the first run's player, so the silent tap created none.
        assertEquals(1, players.size());
    }

    @Test
    public void shakeModeWaitsForAStrongShakeAndDestroyCleansUp() {
        ForegroundService.touch = false;
        ForegroundService.shake = true;
        ServiceController<ForegroundService> controller = start();
        // In shake mode, no window exists until a shake arrives.
        assertTrue(overlays().isEmpty());
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // Gravity alone, about 9.81 on z, must not count as a shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                new float[] {0f, 0f, SensorManager.GRAVITY_EARTH}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        assertTrue(overlays().isEmpty());

        // The reading (30, 20, 10) has a magnitude of about 37.4, the square root of 1400, and
        // this one must trigger the overlay.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                new float[] {30f, 20f, 10f}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = overlay();
        assertTrue(shown(overlay, R.id.img));
        assertFalse(touchable(overlay));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // Destroying the service must remove the overlay and unregister its sensor listener.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlays().isEmpty());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void electricModeDrawsTouchesOnATouchableOverlay() {
        ForegroundService.touch = false;
        ForegroundService.electric = true;
        start();
        View overlay = overlay();
        assertTrue(touchable(overlay));
        assertTrue(shown(overlay, R.id.electricTouch));
        assertFalse(shown(overlay, R.id.img));

        View electrify = overlay.findViewById(R.id.electricTouch);
        // A DOWN event at (100, 200). Returning true means the view consumed it, and the
        // invalidation shows that it asked to redraw.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 200f, 0);
        assertTrue(electrify.dispatchTouchEvent(down));
        assertTrue(shadowOf(electrify).wasInvalidated());
        // Electric mode creates no player, even with sound on.
        assertTrue(players.isEmpty());
    }

    @Test
    public void theNotificationTurnsTheEffectOff() {
        ServiceController<ForegroundService> controller = start();
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        // The content intent targets the service. Its saved intent is sent back below as a second
        // start command.
        Intent stop = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(shadowOf(notification.contentIntent).isService());

        // startId 2 handles the stop intent: the effect flag is cleared, the service stops itself,
        // and destroy() then removes the overlay.
        controller.withIntent(stop).startCommand(0, 2);
        assertFalse(ForegroundService.effect);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlays().isEmpty());
    }
}
