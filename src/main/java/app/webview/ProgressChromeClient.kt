/*
 * Copies each progress report from the WebView into progressState, so Compose readers recompose as
 * a page loads.
 */
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState

class ProgressChromeClient(private val progressState: MutableIntState) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressState.intValue = newProgress
    }
}
