/*
 * Robolectric tests of the wallpaper list screen in its "wallpaper" and "broken" modes. Each mode
 * fills a two-column grid from a server listing, and a tap opens the preview at that position. The
 * broken mode also shows a help popup and an effect toggle that stops ForegroundService. The
 * expected rows are the sorted .png files under stubs/server/data/<package>, each mapped to
 * thumbs/<name>.webp. A third test runs its own HttpServer to show that a status 0 answer leaves
 * no adapter and a non-JSON answer gives an empty one.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalviren.screen.broken.display.pranks.funny.Adapter.WallpaperAdapter;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.TestSupport;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Before
    public void reset() {
        // alert false lets the help popup appear in the broken mode; effect false hides the toggle
        // unless a test sets it.
        ForegroundService.alert = ForegroundService.effect = false;
        // Null so nothing from an earlier test is counted before this test's load fills the list.
        WallpaperAdapter.arrayList = null;
    }

    /**
     * Returns an unstarted controller so a test can change fields between create and start.
     */
    private static ActivityController<WallpaperActivity> open(String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)
                .putExtra("value", value);
        return Robolectric.buildActivity(WallpaperActivity.class, intent);
    }

    /** The .png names the stand-in holds for a package, in its order. */
    private static String[] served(String pk) {
        // File.list returns null if the folder is missing, and sort would then fail; names are
        // sorted to give the expected grid order.
        String[] names = new File("stubs/server/data/" + pk).list((d, n) -> n.endsWith(".png"));
        Arrays.sort(names);
        return names;
    }

    private static int count(WallpaperActivity a) {
        RecyclerView.Adapter<?> adapter = a.binding.recyclerView.getAdapter();
        // -1 means no adapter yet, kept distinct from an adapter over an empty list.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void wallpapersShowTheServedThumbnailsInTwoColumnsAndATapOpensThePreview() {
        WallpaperActivity a = open("wallpaper").setup().get();
        String[] names = served("VSC_Broken_Borken_Display");
        // The load is done once the adapter holds one row per served file.
        TestSupport.waitFor(() -> count(a) == names.length);

        assertEquals(a.getString(R.string.wallpapers), a.binding.topBar.getText().toString());
        assertEquals(2, ((GridLayoutManager) a.binding.recyclerView.getLayoutManager()).getSpanCount());
        // For example "x.png" must end a path as "/VSC_Broken_Borken_Display/thumbs/x.webp".
        for (int i = 0; i < names.length; i++) {
            assertTrue(WallpaperAdapter.arrayList.get(i).getFile_name().endsWith(
                    "/VSC_Broken_Borken_Display/thumbs/" + names[i].replace(".png", ".webp")));
        }

        RecyclerView grid = a.binding.recyclerView;
        // Without measure and layout, the RecyclerView has no child views and getChildAt returns
        // null. With two columns, child 1 is the top-right cell.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WallpaperPreview.class.getName(), next.getComponent().getClassName());
        // The preview receives adapter position 1 as "pos", and the list screen finishes behind
        // it.
        assertEquals(1, next.getIntExtra("pos", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void brokenListShowsItsPackageTheHelpPopupAndTheEffectToggle() {
        // Set before setup so the toggle is shown when the screen opens.
        ForegroundService.effect = true;
        ActivityController<WallpaperActivity> controller = open("broken").setup();
        WallpaperActivity a = controller.get();
        int length = served("VSC_Broken_BrokenScreen").length;
        TestSupport.waitFor(() -> count(a) == length);
        assertEquals(a.getString(R.string.broken_screen), a.binding.topBar.getText().toString());
        assertTrue(WallpaperAdapter.arrayList.get(0).getFile_name().contains("/VSC_Broken_BrokenScreen/thumbs/"));

        // The help popup came up on resume; its box stops it for later resumes.
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // Ticking the box sets the static alert flag, and btn closes the popup.
        help.findViewById(R.id.check).performClick();
        assertTrue(ForegroundService.alert);
        help.findViewById(R.id.btn).performClick();
        assertFalse(help.isShowing());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // No new dialog after resume, so the latest one is still the dismissed popup.
        assertEquals(help, ShadowDialog.getLatestDialog());

        // The effect toggle shows while an effect runs and stops the service.
        assertEquals(View.VISIBLE, a.binding.effect.getVisibility());
        // One click clears the flag, hides the toggle and asks the service to stop.
        a.binding.effect.performClick();
        assertFalse(ForegroundService.effect);
        assertEquals(View.GONE, a.binding.effect.getVisibility());
        // Pops the stopService intent recorded on the application.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(ForegroundService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void anAnswerWithoutPostsOrNotJsonLeavesAnEmptyGrid() throws Exception {
        AtomicBoolean zeroAnswered = new AtomicBoolean();
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // The /zero path gets a status 0 answer with an empty posts array; every other path
            // gets an HTML body with code 200.
            boolean zero = ex.getRequestURI().getPath().equals("/zero");
            byte[] body = (zero ? "{\"status\":0,\"message\":\"none\",\"data\":{\"posts\":[]}}"
                    : "<html>Service unavailable</html>").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
            // Turns true only when /zero has been answered, and never turns back.
            zeroAnswered.compareAndSet(false, zero);
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The request goes out from the token listener, which runs only once the looper is idled.
        ActivityController<WallpaperActivity> zero = open("wallpaper").create();
        // The address is swapped after create and before start, before any request has gone out.
        zero.get().baseUrl = base + "/zero";
        ActivityController<WallpaperActivity> bad = open("wallpaper").create();
        bad.get().baseUrl = base + "/bad";
        // Both screens are resumed before waiting, so their requests can overlap.
        zero.start().resume().visible();
        bad.start().resume().visible();

        // Not JSON: an adapter over an empty list.
        TestSupport.waitFor(() -> count(bad.get()) == 0);
        // Status 0: the list is cleared and no adapter set.
        long until = System.currentTimeMillis() + 500;
        TestSupport.waitFor(() -> zeroAnswered.get() && System.currentTimeMillis() > until);
        assertNull(zero.get().binding.recyclerView.getAdapter());
        assertFalse(zero.get().isFinishing());
        // Stops the server with no delay, after the screens have been checked.
        server.stop(0);
    }
}
