// Stand-in for the mobile ads SDK's overlay launcher: plain, no network.
package a0;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    /** Opens the parcel's overlay in the context; the stand-in's overlay has no use for the flag. */
    public static void show(Context context, AdOverlayInfoParcel parcel, boolean flag) {
        parcel.openedIn = context;
    }
}
