// Stand-in for the mobile ads SDK's interstitial load callback: plain, no network.
package y2;

import adcore.AdLoadError;

public abstract class b_2 {
    /** The load failed with this error. */
    public abstract void c(AdLoadError error);

    /** The load gave this ad (an interstitial.InterstitialAdUnit). */
    public abstract void e(Object ad);
}
