// Stand-in for the Google consent SDK (UMP), not the real library: only the members this app calls.
// The stand-in never fails, so no instance exists.
package com.google.android.ump;

public final class FormError {

    private FormError() {
    }
}
