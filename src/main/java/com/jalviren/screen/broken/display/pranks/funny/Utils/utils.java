package com.jalviren.screen.broken.display.pranks.funny.Utils;

import android.content.Context;

/**
 * Online check made before a server request is started.
 */
public class utils {

    /**
     * The same check as internet.isConnectedToInternet: the active network is connected.
     */
    public static boolean isOnline(Context context) {
        return internet.isConnectedToInternet(context);
    }
}
