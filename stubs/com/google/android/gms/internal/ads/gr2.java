// Stand-in for the mobile ads SDK's internal event dispatcher: plain, no network.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stamps event times and takes the events it is handed, keeping each id with its event.
 */
public class gr2 {
    public final List<Integer> ids = new ArrayList<>();
    public final List<j30> events = new ArrayList<>();

    /** The time to stamp a new event with. */
    public uq2 I() {
        return new uq2(System.currentTimeMillis());
    }

    public void F(uq2 time, int id, j30 event) {
        ids.add(id);
        events.add(event);
    }
}
