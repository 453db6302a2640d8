/*
 * Reports WebView page loads for the loading fragment to its view model. Each finished page
 * launches a coroutine in the fragment's lifecycle scope that runs OnPageFinishedSaveLink with the
 * URL, and then sends a PageFinished action. When the URL equals the fixed landing address, a
 * TargetPageReached action is sent first.
 */
package app.gameui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ph.ixrabex.shakeysap.LoadingFragmentViewModel;
import ph.ixrabex.shakeysap.ui.LoadingFragment;

import app.coroutines.PageFinished;
import app.coroutines.TargetPageReached;

public final class LoadingWebViewClient extends WebViewClient {
    public final LoadingFragment fragment;

    public LoadingWebViewClient(LoadingFragment loadingFragment) {
        this.fragment = loadingFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        // areEqual is an exact string match, so a URL that differs even by a query or a trailing
        // slash does not count.
        if (Intrinsics.areEqual(url, "https://landing.example/")) {
            LoadingFragment.getViewModel(this.fragment).handleScreenAction(TargetPageReached.INSTANCE);
        }
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed. PageFinished is sent right after the launch, without waiting for
        // it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new OnPageFinishedSaveLink(this.fragment, url).invoke(continuation));
        LoadingFragmentViewModel viewModel = LoadingFragment.getViewModel(this.fragment);
        PageFinished pageFinished = PageFinished.INSTANCE;
        viewModel.handleScreenAction(pageFinished);
    }
}
