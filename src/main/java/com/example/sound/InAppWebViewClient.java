/*
 * Keeps navigation inside the privacy-policy web view: each requested URL is loaded in the same
 * view, and returning true stops the system from handling it.
 */
package com.example.sound;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InAppWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
