// Stand-in for the ads SDK's indexed task as the consent code uses it: plain, no network.
package com.google.android.gms.internal.ads;

import a4.l_2;

/**
 * Kind 4, the only kind posted here: the load timeout of a consent form.
 */
public class c00 implements Runnable {
    public final l_2 b;

    public c00(int kind, l_2 form) {
        this.b = form;
    }

    @Override
    public void run() {
        b.onLoadTimeout();
    }
}
