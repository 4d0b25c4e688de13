/*
 * Mirrors WebView navigation into Compose state: page start and finish refresh canGoBackState,
 * finish may update titleState, main-frame errors set loadingState, and clicked links either stay
 * in the WebView or go to the system.
 */
package app.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import java.util.Locale

class NavigationClient(
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val canGoBackState: MutableState<Boolean>,
    private val titleState: MutableState<String?>,
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // onReceivedError sets this flag to true only for main-frame failures; each new page start
        // clears it.
        loadingState.value = false
        canGoBackState.value = view.canGoBack()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        canGoBackState.value = view.canGoBack()
        // Blank titles and ones starting with http leave titleState at its previous value.
        view.title?.takeIf { it.isNotBlank() && !it.startsWith("http") }
            ?.also { titleState.value = it }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            loadingState.value = true
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        val scheme = url.scheme?.lowercase(Locale.ROOT)
        if ((scheme == "http" || scheme == "https") && WebUrlPolicy.isAllowedUrl(url.toString())) {
            return false
        }
        // Every other link is handed off to the system
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, url))
        }
        // Returning true keeps the WebView from loading the link, even when no activity could be
        // started.
        return true
    }
}
