// Stand-in for the mobile ads SDK's internal overlay source: plain, no network.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbyi {
    /** The context overlays from this source open in. */
    public Context a;
}
