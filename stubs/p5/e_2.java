// Stand-in for the consent SDK's request parameters: plain, no network.
package p5;

/**
 * Parameters of a consent information update, built by {@link a_2}.
 */
public class e_2 {
    public final boolean a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    /** Builder of the parameters. */
    public static class a_2 {
        public boolean a;
    }
}
