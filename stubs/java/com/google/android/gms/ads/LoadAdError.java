// Stand-in for the Google Mobile Ads SDK, not the real library: only the members this app calls.
package com.google.android.gms.ads;

/** Every load of the stand-in ends with this error (no fill): it never serves an ad. */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
