// Stand-in for the mobile ads SDK's ad request: plain, no network.
package adcore;

/**
 * An ad request; the stand-in's loads need nothing from it.
 */
public class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
