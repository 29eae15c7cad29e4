// Stand-in for the mobile ads SDK's internal event sender: plain, no network.
package com.google.android.gms.internal.ads;

public class w03 {
    /** The event source (a dp2). */
    public Object b;
}
