// Stand-in for a mobile ads SDK internal holding a shared int constant: plain, no network.
package com.google.android.gms.internal.ads;

public class ed1 {
    public static int a = 0;
}
