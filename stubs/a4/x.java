// Stand-in for the consent SDK's factory of the page-to-form bridge: plain, no network.
package a4;

import android.app.Application;

/**
 * Takes the form's parts as the caller wires them; the stand-in's bridge needs only the form.
 */
public class x implements q0_2<w_2> {
    private final q0_2<l_2> form;

    public x(q0_2<Application> app, q0_2<u_2> context, q0_2<v0_2> session, f_2 formFactory,
            q0_2<l_2> form, q0_2<g_2> store) {
        this.form = form;
    }

    @Override
    public w_2 c_4() {
        return new w_2(form);
    }
}
