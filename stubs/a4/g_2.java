// Stand-in for the consent SDK's consent store: plain, no network.
package a4;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the stored consent state; {@code consent_status} lives in {@link #b}.
 */
public class g_2 {
    public final SharedPreferences b;

    public g_2(Context context) {
        this.b = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }
}
