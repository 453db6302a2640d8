package app.gameui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import ph.ixrabex.shakeysap.LoadingFragmentViewModel;
import ph.ixrabex.shakeysap.ui.LoadingFragment;

import app.coroutines.PageFinished;
import app.coroutines.TargetPageReached;

/**
 * Reports page loads from the WebView to the LoadingFragment view model.
 */
public final class LoadingWebViewClient extends WebViewClient {
    public final LoadingFragment fragment;

    public LoadingWebViewClient(LoadingFragment loadingFragment) {
        this.fragment = loadingFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        // Exact string match, so a different query or fragment does not count as reaching the
        // target.
        if (g9.i_2.a(url, "https://landing.example/")) {
            LoadingFragment.getViewModel(this.fragment).handleScreenAction(TargetPageReached.INSTANCE);
        }
        // Stores the finished URL in a coroutine tied to the fragment's lifecycle scope.
        a0.a_2.v(g9.h_2.j(this.fragment), null, new OnPageFinishedSaveLink(this.fragment, url, null), 96 >>> Integer.parseInt("-2nc6nq6", 30) - -2026811427);
        LoadingFragmentViewModel viewModel = (LoadingFragmentViewModel) this.fragment.viewModelLazy.getValue();
        PageFinished pageFinished = PageFinished.INSTANCE;
        // Every page finish reports PageFinished, after the target event when that applies.
        viewModel.handleScreenAction(pageFinished);
    }
}
