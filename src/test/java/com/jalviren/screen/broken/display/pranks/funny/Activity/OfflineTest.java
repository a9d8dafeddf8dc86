/*
 * Robolectric tests of the no-connection handling. With no active network a screen shows a
 * non-cancelable dialog holding a reTry button. Retry replaces the dialog while still offline and
 * dismisses it once a network is back. A NetworkChangeListener, registered while MainActivity is
 * started, raises the dialog on a connectivity broadcast and is unregistered on stop. reset keeps
 * Robolectric's initial network info, so a test goes offline by setting null and comes back by
 * restoring it.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.jalviren.screen.broken.display.pranks.funny.Adapter.WallpaperAdapter;
import com.jalviren.screen.broken.display.pranks.funny.Model.WallpaperItem;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.NetworkChangeListener;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowConnectivityManager network;
    private NetworkInfo online;

    @Before
    public void reset() {
        ForegroundService.alert = true; // no help popup over the broken list
        // The screens opened below with pos 0 find one entry in this static list.
        WallpaperAdapter.arrayList = new ArrayList<>();
        WallpaperAdapter.arrayList.add(new WallpaperItem(
                "https://wallpapers.example/VSC_Broken_BrokenScreen/thumbs/crack_01.webp", "1"));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before any test changes it; it is what "online" is restored to.
        online = cm.getActiveNetworkInfo();
        network = shadowOf(cm);
    }

    /**
     * Checks that the newest dialog is the blocking one: showing, not cancelable, with a reTry
     * view. It returns that dialog for the next step.
     */
    private static Dialog showingNoConnection() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(shadowOf(d).isCancelable());
        assertNotNull(d.findViewById(R.id.reTry));
        return d;
    }

    @Test
    public void offlineTheScreensBlockUntilRetryFindsANetwork() {
        network.setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog first = showingNoConnection();

        // Still offline, so retry closes this dialog and opens a new instance.
        first.findViewById(R.id.reTry).performClick();
        Dialog second = showingNoConnection();
        assertNotSame(first, second);
        assertFalse(first.isShowing());

        network.setActiveNetworkInfo(online);
        // Back online, retry only dismisses, so no newer dialog appears after the second one.
        second.findViewById(R.id.reTry).performClick();
        assertFalse(second.isShowing());
        assertSame(second, ShadowDialog.getLatestDialog());

        // Each other screen runs its own check on resume.
        network.setActiveNetworkInfo(null);
        // Each screen gets extras "value" = "broken" and "pos" = 0. Each must add a dialog newer
        // than the one seen before it was built.
        for (Class<?> screen : new Class<?>[]{WallpaperActivity.class, WallpaperPreview.class, BrokenScreenActivity.class}) {
            Dialog before = ShadowDialog.getLatestDialog();
            Intent intent = new Intent(app, screen).putExtra("value", "broken").putExtra("pos", 0);
            Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup();
            assertNotSame(screen.getSimpleName(), before, showingNoConnection());
        }
    }

    /**
     * True if any receiver on the application is a NetworkChangeListener whose filter includes
     * CONNECTIVITY_ACTION.
     */
    private boolean listenerRegistered() {
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver
                instanceof NetworkChangeListener && w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void theListenerListensWhileAScreenIsStartedAndReportsALostConnection() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(listenerRegistered());
        // Online at start, so no dialog has been shown.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        network.setActiveNetworkInfo(null);
        // The broadcast is sent by hand after going offline, and idling delivers it to the
        // listener.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        showingNoConnection();

        // The listener is checked only after stop, where it must be gone.
        main.pause().stop();
        assertFalse(listenerRegistered());
    }
}
