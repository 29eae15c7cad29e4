// Stand-in for the mobile ads SDK's internal result type: plain, no network.
package com.google.android.gms.internal.ads;

public class vq2 {
}
