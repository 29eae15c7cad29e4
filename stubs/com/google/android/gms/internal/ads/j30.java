// Stand-in for the mobile ads SDK's internal event: plain, no network.
package com.google.android.gms.internal.ads;

/**
 * An event: when it happened, its type and its message.
 */
public class j30 {
    public final uq2 time;
    public final int type;
    public final String message;

    public j30(uq2 time, int type, String message) {
        this.time = time;
        this.type = type;
        this.message = message;
    }
}
