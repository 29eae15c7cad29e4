// Stand-in for the consent SDK's form provider: plain, no network.
package a4;

import android.app.Application;

/**
 * Makes a form from the app, a new presentation state, the content and the web view loader.
 */
public class m_2 implements q0_2<l_2> {
    private final q0_2<Application> app;
    private final q0_2<c_2> state;
    private final q0_2<p_2> content;
    private final t_2 loader;

    public m_2(q0_2<Application> app, q0_2<c_2> state, q0_2<u_2> context, q0_2<g_2> store,
            q0_2<p_2> content, t_2 loader) {
        this.app = app;
        this.state = state;
        this.content = content;
        this.loader = loader;
    }

    @Override
    public l_2 c_4() {
        return new l_2(app.c_4(), state.c_4(), content.c_4(), loader);
    }
}
