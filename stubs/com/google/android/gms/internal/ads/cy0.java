// Stand-in for the ads SDK's consent form builder: plain, no network.
package com.google.android.gms.internal.ads;

import a4.p_2;

public class cy0 {
    /** The component the form is built from (an a4.e_2). */
    public final Object h;
    /** The content the form is built from. */
    public p_2 i;

    public cy0(Object component) {
        this.h = component;
    }
}
