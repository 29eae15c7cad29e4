// Stand-in for the mobile ads SDK's ad request: plain, no network.
package adcore;

import adconfig.AdRequestParams;

/**
 * An ad request; it carries the parameters that its builder held.
 */
public class AdLoadRequest {
    public final AdRequestParams params;

    public AdLoadRequest(Builder builder) {
        params = builder.params;
    }

    public static class Builder {
        public final AdRequestParams params = new AdRequestParams();
    }
}
