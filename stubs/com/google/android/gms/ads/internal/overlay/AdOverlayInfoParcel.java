// Stand-in for the mobile ads SDK's overlay description: plain, no network.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

/**
 * An overlay to open; openedIn is the context it was opened in, null until then.
 */
public class AdOverlayInfoParcel {
    public Context openedIn;
}
