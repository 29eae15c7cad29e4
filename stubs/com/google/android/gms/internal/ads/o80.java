// Stand-in for a mobile ads SDK internal owner type: plain, no network.
package com.google.android.gms.internal.ads;

public class o80 {
}
