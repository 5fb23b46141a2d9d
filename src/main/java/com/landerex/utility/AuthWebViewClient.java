package com.landerex.utility;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links tapped in the terms and privacy pages inside the app's WebView.
 */
public class AuthWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
