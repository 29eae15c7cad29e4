// Stand-in for the mobile ads SDK's internal request: plain, no network.
package com.google.android.gms.internal.ads;

public class bt1 {
}
