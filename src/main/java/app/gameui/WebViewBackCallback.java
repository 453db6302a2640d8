package app.gameui;

import android.webkit.WebView;

/**
 * Back handling that steps back through WebView history while enabled.
 */
public final class WebViewBackCallback extends androidx.activity.j_2 {
    public final WebView webView;

    public WebViewBackCallback(WebView webView) {
        super(true);
        this.webView = webView;
    }

    @Override // androidx.activity.j_2
    public final void a() {
        // Back presses with no history are consumed silently.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        }
    }
}
