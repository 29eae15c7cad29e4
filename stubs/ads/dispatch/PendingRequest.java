// Stand-in for the mobile ads SDK's pending request: plain, no network.
package ads.dispatch;

import android.content.Context;

/**
 * A request for a (context, key, value) entry; action is the work it runs.
 */
public class PendingRequest {
    public Context context;
    public String key;
    public String value;
    public Runnable action;
}
