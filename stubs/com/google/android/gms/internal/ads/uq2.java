// Stand-in for the mobile ads SDK's internal event time: plain, no network.
package com.google.android.gms.internal.ads;

public class uq2 {
    /** Milliseconds since the epoch when the event was stamped. */
    public final long time;

    public uq2(long time) {
        this.time = time;
    }
}
