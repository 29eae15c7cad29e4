// Stand-in for the consent SDK's debug settings: plain, no network.
package p5;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug settings: a debug geography and the test device ids, as built by {@link a_3}.
 */
public class a_2 {
    public final int c;
    public final List<String> a;

    a_2(a_3 builder) {
        this.c = builder.c;
        this.a = new ArrayList<>(builder.a);
    }

    /** Builder of the debug settings. */
    public static class a_3 {
        public int c;
        public final List<String> a = new ArrayList<>();

        public a_3(Context context) {
        }

        /** Builds the settings from the values set so far. */
        public a_2 a() {
            return new a_2(this);
        }
    }
}
