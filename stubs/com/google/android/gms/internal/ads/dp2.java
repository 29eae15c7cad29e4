// Stand-in for the mobile ads SDK's internal event source: plain, no network.
package com.google.android.gms.internal.ads;

/**
 * Reaches its event dispatcher through h.p.
 */
public class dp2 {
    public final Parts h = new Parts();

    public static class Parts {
        public gr2 p = new gr2();
    }
}
