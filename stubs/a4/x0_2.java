// Stand-in for the consent SDK's consent information: plain, no network.
package a4;

public class x0_2 {
    /** The stored consent state. */
    public final g_2 a;
    /** The updater that requests fresh consent information. */
    public final e1_2 b;

    public x0_2(g_2 store, e1_2 updater) {
        this.a = store;
        this.b = updater;
    }
}
