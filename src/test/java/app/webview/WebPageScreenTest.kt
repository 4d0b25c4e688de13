/*
 * Checks the WebView inside UiComponents.WebPageScreen by calling its WebViewClient directly with
 * hand-built requests and errors. The test finds the WebView by walking the view tree, then checks
 * the URL it loaded and which links stay inside the page. It also checks that only a failed
 * main-frame load shows Retry, and that clicking Retry clears it.
 */
package app.webview

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.screens.Screen
import app.ui.screens2.UiComponents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app web page (route webview?u={u}&t={t}), through UiComponents.WebPageScreen. */
@RunWith(RobolectricTestRunner::class)
class WebPageScreenTest {
    private val url = "https://portal.example/help"

    /**
     * A minimal WebResourceRequest; the calls below differ only in the URL and the main-frame
     * flag.
     */
    private fun request(target: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(target)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Searches the view tree depth first for the first WebView, returning null when there is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun loadsThePageKeepsAllowedLinksInsideAndOffersRetryWhenTheDocumentFails() {
        val screen = Screen { UiComponents.WebPageScreen(url = url, title = "Help") }
        screen.waitForText("Help")
        val page = webView(screen.activity.window.decorView)!!
        assertEquals(url, shadowOf(page).lastLoadedUrl)

        val client = shadowOf(page).webViewClient
        // false keeps the navigation inside the WebView: the www host of the page's domain is
        // allowed, while a host that only ends in the same text is taken out.
        assertFalse(client.shouldOverrideUrlLoading(page, request("https://www.portal.example/faq", true)))
        check(client.shouldOverrideUrlLoading(page, request("https://myportal.example/", true)))

        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "refused"
        }
        // A failed subresource, not the main frame, must leave the page without Retry.
        client.onReceivedError(page, request("$url/logo.png", false), error)
        screen.idle()
        check("Retry" !in screen.texts())
        // The same error on the main frame replaces the page with Retry.
        client.onReceivedError(page, request(url, true), error)
        screen.waitForText("Retry")
        screen.click("Retry")
        check("Retry" !in screen.texts())
    }
}
