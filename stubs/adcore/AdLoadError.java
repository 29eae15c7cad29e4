// Stand-in for the mobile ads SDK's load error: plain, no network.
package adcore;

public class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
