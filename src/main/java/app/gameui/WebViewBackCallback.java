/*
 * Back-press handler for a WebView that steps back in page history when it can. At the first page
 * it does nothing, yet the press is still consumed.
 */
package app.gameui;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

public final class WebViewBackCallback extends OnBackPressedCallback {
    public final WebView webView;

    public WebViewBackCallback(WebView webView) {
        super(true);
        this.webView = webView;
    }

    @Override // androidx.activity.j_2
    public final void handleOnBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        }
    }
}
