// Stand-in for the mobile ads SDK's internal view target: plain, no network.
package com.google.android.gms.internal.ads;

/**
 * A target with an optional listener.
 */
public class mf0 {
    public fg0 listener;

    /** Readies the target before its listener is read; nothing to ready here. */
    public void Q0() {
    }

    /** The listener, or null when there is none. */
    public fg0 u() {
        return listener;
    }
}
