package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import java.util.Base64
import java.util.Locale

/**
 * Decides whether a URL opens in the in-app WebView (through a `webview` route)
 * or is handed to the system with [Intent.ACTION_VIEW].
 *
 * The host is parsed out of the URL and must either be one of the exact
 * allowed hosts or a subdomain of the site.
 */
object WebUrlPolicy {
    private val ALLOWED_HOSTS: Set<String> = setOf(
        "portal.example",
        "www.portal.example",
    )

    fun isAllowedUrl(url: String): Boolean {
        val normalized = url.trim().lowercase(Locale.ROOT)
        val hostAndRest = when {
            // The original trimmed text is sliced, since the scheme prefix has the same length in
            // either case; only the host is lowercased later.
            normalized.startsWith("https://") -> url.trim().substring("https://".length)
            normalized.startsWith("http://") -> url.trim().substring("http://".length)
            else -> return false
        }
        val host = hostAndRest
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('@')
            .substringBefore(':')
            .lowercase(Locale.ROOT)
            .takeIf { it.isNotBlank() }
            ?: return false

        // The leading dot keeps "myportal.example" out while still matching any subdomain.
        return host in ALLOWED_HOSTS || host.endsWith(".portal.example")
    }

    /**
     * Open `url` in the in-app WebView if it's on the allow-list,
     * otherwise hand it off to the system. A failure to start the
     * activity is ignored.
     */
    fun openUrl(context: Context, nav: NavController?, url: String, title: String) {
        if (nav != null && isAllowedUrl(url)) {
            // URL-safe Base64 without padding leaves no '/', '+' or '=' to break the route's query
            // string.
            val encoded = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(url.toByteArray(Charsets.UTF_8))
            nav.navigate("webview?u=$encoded&t=${Uri.encode(title)}")
            return
        }
        // Failures such as no app handling the URI are dropped.
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
