package app.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** DisposableEffect body: destroys [webView] once the effect leaves the composition. */
fun webViewDisposableEffect(webView: WebView): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose { webView.destroy() }
}

/** AndroidView factory that hands back the already-created [webView]. */
fun webViewFactory(webView: WebView): (Context) -> WebView = { webView }
