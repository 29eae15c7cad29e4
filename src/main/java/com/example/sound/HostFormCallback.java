/*
 * Holds the ActivityHome it was made for, so a dismissed form, or a form that failed to show,
 * reloads that activity's consent form.
 */
package com.example.sound;

import p5.b_2;

public final class HostFormCallback implements b_2 {
    public final ActivityHome host;

    public HostFormCallback(ActivityHome host) {
        this.host = host;
    }

    // Loads the consent form again
    @Override
    public final void a() {
        host.loadConsentForm();
    }
}
