/*
 * Serves the loading screen's web view. When a page opens a window, this builds a WebView with
 * scripts, DOM storage and multiple windows enabled, and returns it through the transport message.
 * When a page asks for a file, this stores the callback on the host activity and launches an image
 * picker.
 */
package app.gameui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import ph.ixrabex.shakeysap.MainActivity
import ph.ixrabex.shakeysap.ui.LoadingFragment

class LoadingChromeClient(private val fragment: LoadingFragment) : WebChromeClient() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        val newWebView = WebView(fragment.requireContext()).apply {
            settings.javaScriptEnabled = true
            // Reusing this client lets the new window open its own windows and file choosers the
            // same way.
            webChromeClient = this@LoadingChromeClient
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.setSupportMultipleWindows(true)
        }
        (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
        resultMsg.sendToTarget()
        return true
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        (fragment.requireActivity() as MainActivity).also { mainActivity ->
            mainActivity.filePathCallback = filePathCallback
            mainActivity.activityResultLauncher.launch("image/*")
        }
        return true
    }
}
