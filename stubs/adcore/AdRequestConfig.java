// Stand-in for the mobile ads SDK's request configuration: plain, no network.
package adcore;

import java.util.List;

public class AdRequestConfig {
    private final List<String> testDeviceIds;

    public AdRequestConfig(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
