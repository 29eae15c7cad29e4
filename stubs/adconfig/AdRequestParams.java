// Stand-in for the mobile ads SDK's request parameters: plain, no network.
package adconfig;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRequestParams {
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle adapterExtras = new Bundle();
    public final Set<String> keywords = new HashSet<>();
    public final Map<String, String> targeting = new HashMap<>();
    public final Set<String> exclusions = new HashSet<>();
}
