/*
 * Gathers route screens and small building blocks. The card detail and spending-habits screens
 * pass their bodies to code elsewhere. The web page screen hosts a remembered WebView whose
 * clients write failure, back history, title and progress into state that the composable reads
 * back. The remaining rows and headings format spend overview data. categoryColors reads the
 * colour scheme through ComposeCalls with an explicit Composer, so it can be called by code that
 * passes the Composer itself.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import app.compiled.ComposeCalls
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.expense2.ExpenseViewModel
import app.networth.ui.habitsLazyContent
import app.dratania.DrataNiaStateHolder
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import app.webview.NavigationClient
import app.webview.ProgressChromeClient
import app.webview.RetryButtonContent
import app.webview.loadUrlEffect
import app.webview.webViewDisposableEffect
import app.webview.webViewFactory
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.font.FontWeight
import app.insights.PaymentFilter
import app.insights.SpendOverview
import java.time.YearMonth
import java.time.format.DateTimeFormatter

object UiComponents {

    /** Card detail (route cards/{cardId}); the body is app.dratania's CardDetailScreen. */
    @JvmStatic
    @Composable
    fun CardDetailScreen(cardId: String, viewModel: DrataNiaStateHolder = hiltViewModel()) {
        // Forwards both arguments unchanged. The default hiltViewModel() resolves the holder from
        // the current ViewModelStoreOwner.
        app.dratania.CardDetailScreen(cardId, viewModel)
    }
    /**
     * The "spending-habits" route: the habits list (header, then the Pro gate, loading, the four
     * sections or the empty notice) over ExpenseViewModel's state.
     */
    @Composable
    @JvmStatic
    fun ViewModelNavScreen(navController: NavHostController, viewModel: ExpenseViewModel = hiltViewModel()) {
        // The State object itself goes to habitsLazyContent, so reads happen inside the list
        // content, and the list updates each time uiState emits.
        val state = viewModel.uiState.collectAsState()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = habitsLazyContent(state, navController),
        )
    }

    /**
     * The in-app web page (route webview): [title] until the page names itself, a progress bar
     * while it loads, and a retry button when the page fails. Back goes back in the page's own
     * history first.
     */
    @Composable
    @JvmStatic
    fun WebPageScreen(url: String, title: String) {
        // The context is needed both to build the WebView and to build its navigation client.
        val context = LocalContext.current
        // The client writes true here when the main document fails to load.
        val failed = remember { mutableStateOf(false) }
        // Only the clients write these. canGoBack gates the back handler, pageTitle replaces the
        // route title once it is known, and progress holds the load percentage.
        val canGoBack = remember { mutableStateOf(false) }
        val pageTitle = remember { mutableStateOf<String?>(null) }
        val progress = remember { mutableIntStateOf(0) }
        // Remembered so that one WebView, with its history and loaded page, outlives
        // recompositions. Both clients are attached before the effect below loads anything, so
        // even the first page reports failure, title and progress.
        val webView = remember {
            WebView(context).apply {
                webViewClient = NavigationClient(context, failed, canGoBack, pageTitle)
                webChromeClient = ProgressChromeClient(progress)
            }
        }
        // Keyed on url: a new url restarts the effect and loads into the same WebView, while a
        // recomposition with the same url does not reload.
        LaunchedEffect(url, block = loadUrlEffect(webView, url))
        // Keyed on the WebView instance, so the cleanup from webViewDisposableEffect runs when
        // this composable leaves the composition.
        DisposableEffect(webView, effect = webViewDisposableEffect(webView))
        // Enabled only while the page has history. On the first page, a back press therefore falls
        // through to normal navigation.
        BackHandler(enabled = canGoBack.value) { webView.goBack() }
        Column(Modifier.fillMaxSize()) {
            // The page's own title wins once the client reports one. Until then, or if it stays
            // null, the route's title shows, cut to one line.
            Text(
                pageTitle.value ?: title,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium,
            )
            // Hidden at 0 (not started) and at 100 (finished). For example, progress 45 fills 0.45
            // of the width.
            if (progress.intValue in 1..99) {
                LinearProgressIndicator(progress = { progress.intValue / 100f }, modifier = Modifier.fillMaxWidth())
            }
            // On failure the WebView leaves the layout and a retry button takes its place. The
            // click clears the flag before reloading, so the page comes back at once and a new
            // failure can set the flag again.
            if (failed.value) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Button(onClick = {
                        failed.value = false
                        webView.reload()
                    }) { RetryButtonContent() }
                }
            } else {
                // AndroidView gets its view through a factory built from the remembered WebView.
                AndroidView(factory = webViewFactory(webView), modifier = Modifier.fillMaxSize())
            }
        }
    }

    /** A label and its value on one row, the value in bold (ActionLambda's case 2 restarts it). */
    @JvmStatic
    @Composable
    fun InfoRow(label: String, value: String) {
        // SpaceBetween puts the label at the start and the value at the end of the full width.
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
        ) {
            Text(label, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, fontWeight = FontWeight.SemiBold)
        }
    }

    /** The month a spend overview covers, as the heading of its status. */
    @JvmStatic
    @Composable
    fun statusCard(month: YearMonth) {
        // MMMM yyyy gives the full month name followed by the four-digit year. The formatter uses
        // the default locale's month names.
        Text(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")), Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.SemiBold)
    }

    /** Spend by payment method, one row each. */
    @JvmStatic
    @Composable
    fun detailRow(overview: SpendOverview) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text("By payment method", fontWeight = FontWeight.SemiBold)
            // There is one row per entry, in list order. An empty list leaves only the heading.
            overview.byPaymentMethod.forEach { method ->
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
                    // Kotlin's uppercase() is locale-independent, so the method name reads the
                    // same on every device.
                    Text(method.method.uppercase())
                    Text(AdviceTips.formatAmount(method.amount))
                }
            }
        }
    }

    /** A category's avatar colours: one of the theme's three container pairs, picked by the category's hash. */
    @JvmStatic
    fun categoryColors(category: String?, composer: Composer): CategoryColors {
        // This function is not marked @Composable, so it reads the scheme through ComposeCalls
        // with the caller's Composer.
        val scheme = ComposeCalls.colorScheme(composer)
        // A null category hashes as "other". floorMod keeps the pick in 0..2 even when the hash
        // code is negative, where % could give -1 or -2. Equal names always land on the same
        // colour pair.
        return when (Math.floorMod((category ?: "other").hashCode(), 3)) {
            0 -> CategoryColors(scheme.primaryContainer, scheme.onPrimaryContainer)
            1 -> CategoryColors(scheme.secondaryContainer, scheme.onSecondaryContainer)
            else -> CategoryColors(scheme.tertiaryContainer, scheme.onTertiaryContainer)
        }
    }
}
