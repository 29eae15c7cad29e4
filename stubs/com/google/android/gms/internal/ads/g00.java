// Stand-in for the ads SDK's indexed provider as the consent code uses it: plain, no network.
package com.google.android.gms.internal.ads;

import android.content.Context;

import a4.q0_2;
import a4.u_2;

/**
 * Kind 6, the only kind asked for here: gives a form web view's context made from the app.
 */
public class g00 implements q0_2<u_2> {
    private final q0_2<? extends Context> app;

    public g00(int kind, q0_2<? extends Context> app) {
        this.app = app;
    }

    @Override
    public u_2 c_4() {
        return new u_2(app.c_4());
    }
}
