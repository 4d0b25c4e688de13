package app.webview

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect body: loads [url] unless [webView] already has a page. */
fun loadUrlEffect(webView: WebView, url: String): suspend CoroutineScope.() -> Unit = {
    if (webView.url == null) {
        // Only on first load, so a relaunched effect keeps the current page.
        webView.loadUrl(url)
    }
}
