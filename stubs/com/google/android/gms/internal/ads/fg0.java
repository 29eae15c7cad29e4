// Stand-in for the mobile ads SDK's internal view listener: plain, no network.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import v2.ViewSpec;

/**
 * Receives view specs and keeps them in the order received.
 */
public class fg0 {
    public final List<ViewSpec> received = new ArrayList<>();

    public void u4(ViewSpec spec) {
        received.add(spec);
    }
}
