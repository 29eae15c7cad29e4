// Stand-in for the mobile ads SDK's shared client state: plain, no network.
package adconfig;

import adcore.AdRequestConfig;

/**
 * One shared state; requestConfig is swapped under lock. There is no SDK client here, so client
 * stays null.
 */
public class AdClientState {
    private static final AdClientState INSTANCE = new AdClientState();

    public final Object lock = new Object();
    public AdRequestConfig requestConfig;
    public Object client;

    public static AdClientState getInstance() {
        return INSTANCE;
    }
}
