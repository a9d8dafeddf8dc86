package com.jalviren.screen.broken.display.pranks.funny;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sizes and margins are given for a 1080 x 1920 design and scaled to the real screen. Width and
 * height are kept from the last getheightandwidth call; until one has run in this process, the
 * metrics of the view being sized are used.
 */
public class HelperResizer {

    public static int width;
    public static int height;

    public static void getheightandwidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /**
     * w is scaled by screen width / 1080. With sameRatio, h is scaled the same way so the view
     * keeps its shape; otherwise h is scaled by screen height / 1920.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        if (width == 0) {
            readMetrics(view);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = w * width / 1080;
        if (sameRatio) {
            params.height = h * width / 1080;
        } else {
            params.height = h * height / 1920;
        }
        view.setLayoutParams(params);
    }

    /**
     * All four margins are scaled by screen width / 1080, like the sizes.
     */
    public static void setMargin(View view, int l, int t, int r, int b) {
        if (width == 0) {
            readMetrics(view);
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(l * width / 1080, t * width / 1080, r * width / 1080, b * width / 1080);
        view.setLayoutParams(params);
    }

    private static void readMetrics(View view) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /**
     * Lets a dialog's window span the whole screen.
     */
    public static void FS2D(android.view.Window window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public static void sendFirebaseEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
    }
}
