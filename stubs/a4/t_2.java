// Stand-in for the consent SDK's form web view loader: plain, no network.
package a4;

/**
 * What a form's web view is made from.
 */
public class t_2 {
    /** Gives the web view's context. */
    public final q0_2<u_2> h;
    /** Gives the bridge from the page to the form. */
    public final q0_2<w_2> i;

    public t_2(q0_2<u_2> context, q0_2<w_2> bridge) {
        this.h = context;
        this.i = bridge;
    }
}
