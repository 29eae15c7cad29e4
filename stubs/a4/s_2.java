// Stand-in for the consent SDK's form web view: plain, no network.
package a4;

import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

public class s_2 extends WebView {
    private final Handler handler;
    /** The bridge its client tells when the page has loaded. */
    final w_2 c;

    public s_2(u_2 context, Handler handler, w_2 bridge) {
        super(context);
        this.handler = handler;
        this.c = bridge;
    }

    /** Tells the page of an event: dispatches it there with its argument as the detail. */
    public void a(String event, String argument) {
        String script = "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event)
                + ", {detail: " + JSONObject.quote(argument) + "}));";
        handler.post(() -> evaluateJavascript(script, null));
    }
}
