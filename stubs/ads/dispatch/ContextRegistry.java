// Stand-in for the mobile ads SDK's registry of (context, key, value) entries: plain, no network.
package ads.dispatch;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContextRegistry {
    private final Set<List<Object>> entries = new HashSet<>();

    public boolean contains(Context context, String key, String value) {
        return entries.contains(Arrays.asList(context, key, value));
    }

    public void add(Context context, String key, String value) {
        entries.add(Arrays.asList(context, key, value));
    }
}
