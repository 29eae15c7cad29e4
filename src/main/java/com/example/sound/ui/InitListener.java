/*
 * Completion listener for ad SDK initialization that does nothing.
 */
package com.example.sound.ui;

import adinit.InitCompleteListener;

public final class InitListener implements InitCompleteListener {
    @Override
    public final void onComplete() {
    }
}
