// Stand-in for the mobile ads SDK's internal view spec owner: plain, no network.
package com.google.android.gms.internal.ads;

import v2.ViewSpec;

/**
 * Holds an optional view spec at d.a.
 */
public class fc1 {
    public final Views d = new Views();

    public static class Views {
        public ViewSpec a;
    }
}
