// Stand-in for the mobile ads SDK's internal executor: plain, no network.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Runs what it is given, at once on the calling thread.
 */
public class f62 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
