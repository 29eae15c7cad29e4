// Stand-in for the mobile ads SDK's shared services: plain, no network.
package u2;

import a0.OverlayLauncher;
import ads.dispatch.ContextRegistry;

public class Services {
    public static final Services INSTANCE = new Services();

    public final ContextRegistry registry = new ContextRegistry();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
}
