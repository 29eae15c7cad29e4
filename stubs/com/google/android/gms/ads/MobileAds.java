// Stand-in for the mobile ads SDK's entry point: plain, no network.
package com.google.android.gms.ads;

import android.content.Context;

import adinit.InitCompleteListener;

/**
 * Initialisation has nothing to set up here, so it completes at once.
 */
public class MobileAds {
    public static void initialize(Context context, InitCompleteListener listener) {
        // Calls back at once on the calling thread, unlike the SDK, which calls back after its
        // asynchronous setup.
        listener.onComplete();
    }
}
