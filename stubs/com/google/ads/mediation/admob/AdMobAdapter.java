// Stand-in for the mobile ads SDK's mediation adapter class; the app only uses its class name as
// the key of its request extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
