// Stand-in for the consent SDK's consent information updater: plain, no network.
package a4;

import java.util.concurrent.Executor;

public class e1_2 {
    /** Runs the update tasks ({@link c1_2}) off the main thread. */
    public final Executor c;

    public e1_2(Executor executor) {
        this.c = executor;
    }
}
