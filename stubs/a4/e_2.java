// Stand-in for the consent SDK's form component: plain, no network.
package a4;

import android.app.Application;

/**
 * What a form is built from, shared by all forms of the app.
 */
public class e_2 {
    public final p0_2<Application> c;
    public final q0_2<g_2> d_3;
    public final q0_2<c_2> e = c_2::new;
    public final q0_2<v0_2> g = v0_2::new;
    public final f_2 h = new f_2();

    public e_2(Application app, g_2 store) {
        this.c = new p0_2<>(app);
        this.d_3 = new p0_2<>(store);
    }
}
