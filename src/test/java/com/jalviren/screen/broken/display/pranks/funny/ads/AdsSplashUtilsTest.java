/*
 * Runs AdsSplashUtils against a local HTTP server that answers with a fixed status and body, or
 * against a port where nothing listens, and checks the resulting static AdsVariable fields and the
 * SharedPreferences named after the app. Bodies are entries split by '#', each a key and a value
 * split by '$'. The tests cover several cases: unknown keys are ignored, a repeated key keeps its
 * last value, and an empty value leaves the old one. An error status changes nothing. A failed
 * fetch falls back on the values cached by an earlier run. Every run must call nextActivity
 * exactly once.
 */
package com.jalviren.screen.broken.display.pranks.funny.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdsSplashUtilsTest {
    private HttpServer server;
    private Activity activity;
    private final AtomicInteger nexts = new AtomicInteger();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before each test, so that the splash chain does not depend on an app-open value left
        // by another test.
        AdsVariable.appOpen_on_splash = "11";
    }

    @After
    public void tearDown() {
        // Only tests that called serve() have a server to stop; runs against closedPort() start
        // none.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves body with the given status on an ephemeral port of 127.0.0.1 and returns its url. */
    private String serve(int status, String body) throws Exception {
        // Port 0 lets the OS pick a free port, which is read back from getAddress() once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 body, which is what the response
            // stream receives.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The context at "/" answers every path alike, so the path only gives the url its expected
        // shape.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/AdsID/settingsV3.txt";
    }

    private static String closedPort() throws Exception {
        // Binds a free port and closes it before returning, so the url points at a port with
        // nothing listening and the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/AdsID/settingsV3.txt";
        }
    }

    /** Runs the splash chain against url and waits until it has moved on; a second call fails. */
    private void run(String url) throws InterruptedException {
        // Reset so that each run counts only its own calls.
        nexts.set(0);
        new AdsSplashUtils(activity, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                nexts.incrementAndGet();
            }

            @Override
            public void callNativePreload() {
            }
        });
        // After the first call arrives, the sleep and a further idle give a late second call time
        // to show up in the count.
        TestSupport.waitFor(() -> nexts.get() > 0);
        Thread.sleep(300);
        // A condition that is always true makes waitFor idle the main looper exactly once,
        // delivering anything posted during the sleep.
        TestSupport.waitFor(() -> true);
        assertEquals("moves on exactly once", 1, nexts.get());
    }

    @Test
    public void settingsAreParsedCachedAndReadBackByTheNextRun() throws Exception {
        // Worked example: "native_bg_color$112233" becomes "#112233". pubId appears twice and
        // keeps the later value, "second". mystery_key is unknown and is dropped.
        run(serve(200, "native_bg_color$112233#mystery_key$5#pubId$first#pubId$second#main_flag_online$0"));
        assertEquals("#112233", AdsVariable.native_bg_color);
        assertEquals("second", AdsVariable.pubId);
        assertEquals("0", AdsVariable.main_flag_online);

        SharedPreferences prefs = activity.getSharedPreferences(activity.getString(R.string.app_name),
                Context.MODE_PRIVATE);
        assertEquals("#112233", prefs.getString("native_bg_color", null));
        assertEquals("second", prefs.getString("pubId", null));
        // Only known keys are written to the preferences.
        assertFalse(prefs.contains("mystery_key"));

        // The next run, with the server down, starts from the cached values.
        AdsVariable.native_bg_color = "#000000";
        // Setting other values first shows that the asserts below read the cache, not values left
        // in memory.
        AdsVariable.pubId = "11";
        AdsVariable.main_flag_online = "1";
        run(closedPort());
        assertEquals("#112233", AdsVariable.native_bg_color);
        assertEquals("second", AdsVariable.pubId);
        assertEquals("0", AdsVariable.main_flag_online);
    }

    @Test
    public void anEntryWithNoValueKeepsItsCachedValue() throws Exception {
        // "pubId$" has an empty value, so pubId stays "11", the value it had before this run,
        // while the entry after it is still parsed.
        run(serve(200, "pubId$#native_bg_color$112233"));
        assertEquals("11", AdsVariable.pubId);
        assertEquals("#112233", AdsVariable.native_bg_color);
    }

    @Test
    public void anErrorAnswerMovesOnOnceAndKeepsTheSettings() throws Exception {
        // A 500 answer's body is not parsed, yet the chain still moves on exactly once.
        run(serve(500, "pubId$broken"));
        assertEquals("11", AdsVariable.pubId); // the first-run default, not the error body
    }
}
