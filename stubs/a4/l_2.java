// Stand-in for the consent SDK's consent form: plain, no network.
package a4;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import p5.b_2;

/**
 * A consent form. The caller builds its web view, sets its load listeners and shows it; the load
 * ends once, either when the page has finished loading or when the load times out.
 */
public class l_2 {
    public final Application a;
    public final c_2 b;
    public final p_2 d;
    /** The web view loader ({@link t_2}). */
    public final Object e;
    /** The dialog, once shown. */
    public Dialog f;
    public s_2 g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean();
    /** Load listeners, until the load ends. */
    public final AtomicReference<k_2> i = new AtomicReference<>();
    public final AtomicReference<b_2> j = new AtomicReference<>();
    public final AtomicReference<j_2> k = new AtomicReference<>();

    public l_2(Application app, c_2 state, p_2 content, t_2 loader) {
        this.a = app;
        this.b = state;
        this.d = content;
        this.e = loader;
    }

    /** The page has loaded: the form goes to the success listener. */
    void onPageLoaded() {
        k_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.a.b(this);
        }
    }

    /** The load took too long: the error goes to the failure listener. */
    public void onLoadTimeout() {
        k_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.b.a(new w0("Web view timed out.", 4).a());
        }
    }
}
