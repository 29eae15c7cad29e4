// Stand-in for the mobile ads SDK's internal value consumer: plain, no network.
package com.google.android.gms.internal.ads;

public interface ix0 {
    void d(Object value);
}
