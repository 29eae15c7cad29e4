// Stand-in for the ads SDK's argument check: plain, no network.
package com.google.android.gms.internal.ads;

public class h4 {
    /** Gives the value back; null is refused with a NullPointerException. */
    public static <T> T c(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
