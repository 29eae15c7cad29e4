// Stand-in for the consent SDK's form web view client: plain, no network.
package a4;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class r_2 extends WebViewClient {
    private final s_2 webView;

    public r_2(s_2 webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.c.b();
    }
}
