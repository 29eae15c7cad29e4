// Stand-in for the mobile ads SDK's internal result callback: plain, no network.
package com.google.android.gms.internal.ads;

public interface w52 {
    /** Success, with the result. */
    void e(Object result);

    /** Failure, with the error. */
    void i(Throwable error);
}
