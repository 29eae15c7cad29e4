// Stand-in for the mobile ads SDK's internal result owner: plain, no network.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reaches its result record through f.c.
 */
public class it1 {
    public final Stage f = new Stage();

    public static class Stage {
        public final Results c = new Results();
    }

    /**
     * Receives each request's outcome: the succeeded requests, and the failed ones with their error.
     */
    public static class Results {
        public final List<bt1> succeeded = new ArrayList<>();
        public final Map<bt1, Throwable> failed = new HashMap<>();

        public void y(bt1 request) {
            succeeded.add(request);
        }

        public void C(bt1 request, Throwable error) {
            failed.put(request, error);
        }
    }
}
