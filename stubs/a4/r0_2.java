// Stand-in for the consent SDK's per-app component: plain, no network.
package a4;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.cy0;

import java.util.concurrent.Executors;

/**
 * One component per app: the consent information and the form loader.
 */
public class r0_2 {
    private static r0_2 instance;

    private final Application app;
    private final x0_2 consentInformation;
    private final o_2 formLoader;

    private r0_2(Application app) {
        this.app = app;
        g_2 store = new g_2(app);
        this.consentInformation = new x0_2(store, new e1_2(Executors.newSingleThreadExecutor()));
        e_2 component = new e_2(app, store);
        this.formLoader = new o_2(() -> new cy0(component));
    }

    /** The component of the app the context belongs to. */
    public static synchronized r0_2 a(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new r0_2(app);
        }
        return instance;
    }

    public x0_2 b() {
        return consentInformation;
    }

    public o_2 c() {
        return formLoader;
    }
}
