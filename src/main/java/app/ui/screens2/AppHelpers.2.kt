package app.ui.screens2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.room.RoomDatabase
import app.balance.BalanceViewModel
import app.balance.BankBalance
import app.budget.BudgetsViewModel
import com.pritalia.app.data.local.CreditCardEntity
import components.AppSurface
import expenses.ExpenseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import app.insights.Estimate
import pill.ColorPalette

@JvmField
var cachedIconA: ImageVector? = null

fun r2.h_2.containsTerminal(): Boolean {
    // Checks this node and, recursively, every child in b.
    when (this) {
        is t2.E_2 -> return true
        is r2.j_2 -> if (b.any { it.containsTerminal() }) return true
        else -> { }
    }
    return false
}

/** Flag bit 1 allows synthesizing a bolder weight, bit 2 allows synthesizing italic. */
fun createTypefaceCompat(priorityFlags: Int, baseTypeface: Any?, requestedSpec: o1.b_2, fontWeight: n1.x_2, fontStyle: Int): Any? {
    if (baseTypeface == null || baseTypeface !is Typeface) return baseTypeface
    // Weight is synthesized only when flag bit 1 is set, the requested weight differs from the
    // spec's, reaches at least n1.x_2.d, and the spec's own weight is below it.
    val needWeight = (priorityFlags and 1) != 0 &&
        requestedSpec.c != fontWeight && fontWeight.b(n1.x_2.d) >= 0 &&
        requestedSpec.c.a < n1.x_2.d.a
    val needItalic = (priorityFlags and 2) != 0 && fontStyle != 0
    if (!needItalic && !needWeight) return baseTypeface
    // From API 28 an exact weight can be requested; below that only the four style constants
    // exist, so any synthesized weight becomes BOLD.
    if (Build.VERSION.SDK_INT >= 28) {
        val weight = if (needWeight) fontWeight.a else requestedSpec.c.a
        // Italic is applied only for fontStyle 1; other non-zero styles pass the check above but
        // request no italic.
        return Typeface.create(baseTypeface, weight, needItalic && fontStyle == 1)
    } else {
        val style = when {
            needItalic && fontStyle == 1 && needWeight -> Typeface.BOLD_ITALIC
            needWeight -> Typeface.BOLD
            needItalic && fontStyle == 1 -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return Typeface.create(baseTypeface, style)
    }
}

/** Reports every visible, scrollable descendant with a non-empty viewport, recursing into each one found. */
fun g1.r_2.traverseSemanticsNodes(maxDepth: Int, onViable: f1.k_2) {
    val nodes = mutableListOf<g1.r_2>()
    nodes += i(false, false)
    while (nodes.isNotEmpty()) {
        // Taking from the end makes the list a stack, so the walk is depth-first.
        val node = nodes.removeAt(nodes.size - 1)
        if (g1.u_2.g(node)) continue
        val config: SemanticsConfiguration = node.d
        if (config.a.b(g1.v_2.j)) continue
        val coordinator: NodeCoordinator = node.d()
            ?: error("Expected semantics node to have a coordinator.")
        val rect = toIntRect(W0.B_2.e(coordinator, true))
        // A rectangle with zero or negative width or height has no viewport and is skipped along
        // with its subtree.
        if (rect.a >= rect.c || rect.b >= rect.d) continue
        val scrollAction = config.a.d(g1.m_2.e) as Function2<*, *, *>?
        val scrollValue = config.a.d(g1.v_2.w) as g1.k_2?
        if (scrollAction != null && scrollValue != null && (scrollValue.b.invoke() as Number).toFloat() > 0f) {
            val childDepth = maxDepth + 1
            onViable.invoke(f1.l_2(node, childDepth, rect, coordinator))
            // A found node's subtree is walked one level deeper through recursion instead of being
            // pushed on this stack.
            node.traverseSemanticsNodes(childDepth, onViable)
        } else {
            // Nodes that do not qualify still have their children searched at the same depth.
            nodes += node.i(false, false)
        }
    }
}

@Composable
fun BankBalance.DisplayFormattedDate(modifier: Modifier) {
    // Remembered so recompositions reuse one formatter; the locale is the one current at first
    // composition.
    val formatter = remember { SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()) }
    val colors = ColorPalette.pickGradientColor(colorKey)
    AppSurface(modifier.fillMaxSize()) {
        BalanceCardContent(colors, this@DisplayFormattedDate, formatter)
    }
}

@Composable
fun ViewModelScreen(vm: BalanceViewModel = viewModel()) {
    val balances by vm.state.collectAsState()
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        balanceEntries(balances)
    }
}

@Composable
fun RefreshableContent(vm: BudgetsViewModel = viewModel()) {
    val state by vm.uiState.collectAsState()
    val stateList = remember { w0.u_2() }
    // Empty once loaded when every budget has neither a limit nor spending.
    val showEmpty = state.loaded && state.items.all { it.limit == 0.0 && it.spent == 0.0 }
    RefreshableScaffold(
        showEmpty,
        state.error,
        state.refreshing,
        vm::refresh,
        null,
        null,
    ) {
        BudgetsContent(state, vm, stateList)
    }
}

@Composable
fun MonthNavigator(navController: Q2.F_2, viewModel: ExpenseViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    val formatter = remember { SimpleDateFormat("MMM yyyy", Locale.getDefault()) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        monthEntries(state, navController, formatter, viewModel)
    }
}

fun packFloats(from: Float, into: Float): Long {
    val fromBits = from.toRawBits().toLong()
    val intoBits = into.toRawBits().toLong()
    // Masking is needed because toLong() sign-extends: for into = -1f the raw bits 0xBF800000
    // become 0xFFFFFFFFBF800000, and without the mask the upper ones would overwrite the packed
    // `from` half.
    return (fromBits shl 32) or (intoBits and 0xFFFFFFFFL)
}

@Composable
fun BackDriftButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    var visible by remember { mutableStateOf(false) }
    // Visibility starts false and flips after first composition so that the enter animation
    // actually plays.
    LaunchedEffect(Unit) { visible = true }
    val driftX by rememberInfiniteTransition("backDrift").animateFloat(
        initialValue = 3f,
        targetValue = -3f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 760, easing = w.z_2.a), RepeatMode.Reverse),
        label = "backDriftX",
    )
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(200)) +
            scaleIn(tween(240), initialScale = 0.6f) +
            slideInHorizontally(tween(260)) { -it },
    ) {
        BackDriftContent(onClick, driftX)
    }
}

@Composable
fun ensureComposeNode() {
    ComposeNode<t2.E_2, r2.b_2>(
        factory = { t2.E_2() },
        update = {},
    )
}

@Composable
fun ScreenScaffold(title: String, subtitle: String, navController: Q2.F_2, modifier: Modifier = Modifier) {
    AppSurface(
        modifier.fillMaxSize(),
        backgroundColor = ColorPalette.ScreenBackground,
    ) {
        ScreenScaffoldContent(navController, title, subtitle)
    }
}

fun friendlyErrorMessage(e: Exception): String {
    // An exception without a message gets the generic text.
    val raw = e.message ?: return "Something went wrong — please try again."
    // The first matching rule wins; an unmatched message is shown unchanged.
    return when {
        raw.contains("BILLING_NOT_ENABLED", ignoreCase = true) ->
            "Phone sign-in isn't available yet on this app — please use Google sign-in instead for now."
        raw.contains("CONFIGURATION_NOT_FOUND", ignoreCase = true) ->
            "Phone sign-in isn't set up correctly yet — please use Google sign-in instead for now."
        raw.contains("QUOTA_EXCEEDED", ignoreCase = true) ->
            "Too many sign-in attempts right now — please try again in a few minutes."
        raw.contains("missing a valid app identifier", ignoreCase = true) ||
            raw.contains("MISSING_CLIENT_IDENTIFIER", ignoreCase = true) ||
            raw.contains("17093") ->
            "Phone sign-in isn't available on this build yet — please use Google sign-in, or skip for now."
        else -> raw
    }
}

suspend fun <T> awaitListenableFuture(listenableFuture: A3.k_2<T>): T {
    try {
        // An already finished future is read directly without suspending.
        if (listenableFuture.isDone) return androidx.concurrent.futures.i.getUninterruptibly(listenableFuture)
    } catch (t: ExecutionException) {
        // The ExecutionException wrapper is dropped so callers see the original failure.
        throw t.cause!!
    }
    return suspendCancellableCoroutine { cont ->
        listenableFuture.addListener(C1.b_2(listenableFuture, cont), androidx.concurrent.futures.j_2.INSTANCE)
        // Cancelling the coroutine cancels the future without interrupting a task that is already
        // running.
        cont.invokeOnCancellation { listenableFuture.cancel(false) }
    }
}

fun findEmojiFontProvider(context: Context): l2.s_2? {
    val helper: h.r_2 = if (Build.VERSION.SDK_INT >= 28) l2.c_2(6) else h.r_2(6)
    val pm = context.packageManager
    q3.s_2.y(pm, "Package manager required to locate emoji font provider")

    val providers = pm.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
    var info: ProviderInfo? = null
    for (resolveInfo in providers) {
        val candidate = resolveInfo.providerInfo ?: continue
        val pInfo = candidate.applicationInfo
        // Only a provider from a system app is accepted.
        if (pInfo != null && (pInfo.flags and 1) == 1) {
            info = candidate
            break
        }
    }
    // With no system provider, no emoji font config is returned.
    if (info == null) return null

    val request = try {
        val signatures = helper.f(pm, info.packageName)
        // All signatures go in as a single certificate set.
        val certs = signatures.map { it.toByteArray() }
        M1.d_2(info.authority, info.packageName, "emojicompat-emoji-font", listOf(certs), null, null)
    } catch (e: PackageManager.NameNotFoundException) {
        // A provider package that vanished between query and lookup is logged and yields null.
        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        null
    }
    return if (request != null) l2.s_2(l2.r_2(context, request)) else null
}

fun logDebug(tag: String, message: String, args: Any?) {
    val tag2 = "TRuntime.$tag"
    // Formatting is skipped entirely when debug logging is off for this tag.
    if (Log.isLoggable(tag2, Log.DEBUG)) {
        Log.d(tag2, String.format(message, args))
    }
}

fun logError(t: Exception, tag: String, message: String) {
    val tag2 = "TRuntime.$tag"
    if (Log.isLoggable(tag2, Log.ERROR)) {
        Log.e(tag2, message, t)
    }
}

fun computeCardReward(card: CreditCardEntity, amountInr: Double, category: String?): Estimate =
    computeRewardFromRules(
        card.rewardSpendPerPoint,
        card.rewardPointValueEstInr,
        card.isCashbackCard,
        card.merchantBonusCategoriesJson,
        amountInr,
        category,
    )

@JvmField
var pieChartIcon: ImageVector? = null

@JvmField
var cachedIconB: ImageVector? = null

fun computeRewardFromRules(
    rewardSpendPerPoint: String?,
    rewardPointValueEstInr: Double?,
    isCashbackCard: Boolean,
    merchantBonusCategoriesJson: String,
    amountInr: Double,
    category: String?,
): Estimate {
    val pointValue = rewardPointValueEstInr ?: 0.0
    // Without a parsable spend rule, one point is earned per 150 INR.
    var spendPer = 150.0
    val spendSpec = rewardSpendPerPoint
    if (spendSpec != null) {
        // Matches forms such as "per Rs 100", "per Rs. 150" or "/₹200"; only whole numbers are
        // read, and the first match wins.
        val regex = Regex("(?:per|/)\\s*(?:Rs\\.?|₹)\\s*(\\d+)", RegexOption.IGNORE_CASE)
        val m = regex.find(spendSpec)
        if (m != null) spendPer = m.groupValues[1].toDoubleOrNull() ?: 150.0
    }
    // A spend of 0 yields zero points instead of dividing by zero. Example: 3000 INR at 150 per
    // point gives 20 points; at 0.25 INR per point that is 5 INR.
    var pointsEarned = if (spendPer > 0.0) amountInr / spendPer else 0.0
    // Cashback cards use the first percentage in the spec, defaulting to 1%; "5%" on 2000 INR
    // gives 100 INR.
    var inr = if (isCashbackCard) {
        val pct = spendSpec?.let {
            val m = Regex("(\\d+(?:\\.\\d+)?)\\s*%").find(it)
            m?.groupValues?.get(1)?.toDoubleOrNull()?.div(100)
        } ?: 0.01
        amountInr * pct
    } else pointsEarned * pointValue

    var bonusMatch = false

    // This is a case-insensitive substring test on the raw JSON text, not a parsed lookup; a null
    // category never matches.
    if (category != null) {
        bonusMatch = merchantBonusCategoriesJson.contains(category, ignoreCase = true)
    }
    return Estimate(inr, bonusMatch)
}

fun getPieChartIcon(): ImageVector {
    // The icon is built on the first call and the cached instance is returned afterwards.
    pieChartIcon?.let { return it }
    val icon2 = ImageVector.Builder(
        name = "Filled.PieChart",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(11f, 2f)
            verticalLineToRelative(20f)
            curveToRelative(-5.07f, -0.5f, -9f, -4.79f, -9f, -10f)
            reflectiveCurveToRelative(3.93f, -9.5f, 9f, -10f)
            close()
            moveTo(13.03f, 2f)
            verticalLineToRelative(8.99f)
            lineTo(22f, 10.99f)
            curveToRelative(-0.47f, -4.74f, -4.24f, -8.52f, -8.97f, -8.99f)
            close()
            moveTo(13.03f, 13.01f)
            lineTo(13.03f, 22f)
            curveToRelative(4.74f, -0.47f, 8.5f, -4.25f, 8.97f, -8.99f)
            horizontalLineToRelative(-8.97f)
            close()
        }
    }.build().also { pieChartIcon = it }
    return icon2
}

/** Returns the database's query dispatcher, creating and caching it on first use. */
fun getQueryDispatcher(database: RoomDatabase): CoroutineDispatcher {
    // The dispatcher is stored in the database's own map, so each database creates it once and
    // later calls reuse it.
    return (database.backingFieldMap
        .getOrPut("QueryDispatcher") {
            val queryExecutor = database.queryExecutor
            queryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher)
}

@JvmField
var cachedIconC: ImageVector? = null

/** Returns the text of the current selection. */
fun TextFieldValue.getSelectedText(): AnnotatedString {
    val text = this.annotatedString
    val selection = this.selection
    // min and max are used so a reversed selection, with start after end, still yields a valid
    // range.
    val selStart = selection.min
    val selEnd = selection.max
    return text.subSequence(selStart, selEnd)
}

@JvmField
var shoppingBagIcon: ImageVector? = null

fun getShoppingBagIcon(): ImageVector {
    shoppingBagIcon?.let { return it }
    val icon = ImageVector.Builder(
        name = "Filled.ShoppingBag",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(18f, 6f)
            horizontalLineToRelative(-2f)
            curveToRelative(0f, -2.21f, -1.79f, -4f, -4f, -4f)
            reflectiveCurveTo(8f, 3.79f, 8f, 6f)
            horizontalLineTo(6f)
            curveTo(4.9f, 6f, 4f, 6.9f, 4f, 8f)
            verticalLineToRelative(12f)
            curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            horizontalLineToRelative(12f)
            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            verticalLineTo(8f)
            curveTo(20f, 6.9f, 19.1f, 6f, 18f, 6f)
            close()
            moveTo(10f, 10f)
            curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
            reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f)
            verticalLineTo(8f)
            horizontalLineToRelative(2f)
            verticalLineTo(10f)
            close()
            moveTo(12f, 4f)
            curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
            horizontalLineToRelative(-4f)
            curveTo(10f, 4.9f, 10.9f, 4f, 12f, 4f)
            close()
            moveTo(16f, 10f)
            curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
            reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f)
            verticalLineTo(8f)
            horizontalLineToRelative(2f)
            verticalLineTo(10f)
            close()
        }
    }.build().also { shoppingBagIcon = it }
    return icon
}

/** Returns up to [maxChars] characters of text after the current selection end. */
fun TextFieldValue.textAfterSelection(maxChars: Int): AnnotatedString {
    val text = this.annotatedString
    val selection = this.selection
    val selEnd = selection.max
    val end = selEnd + maxChars
    // On Int overflow the end falls back to the text length.
    val end2 = if (((maxChars xor end) and (selEnd xor end)) < 0) text.length else end
    val start = selection.max
    val end3 = minOf(end2, text.length)
    return text.subSequence(start, end3)
}

@JvmField
var cachedIconE: ImageVector? = null

/** Returns up to [maxChars] characters of text before the current selection start. */
fun TextFieldValue.textBeforeSelection(maxChars: Int): AnnotatedString {
    val text = this.annotatedString
    val selection = this.selection
    val selStart = selection.min
    val start = selStart - maxChars
    // On Int overflow the start falls back to 0.
    val start2 = if (((selStart xor start) and (maxChars xor selStart)) < 0) 0 else start
    val start3 = maxOf(0, start2)
    val end = selection.min
    return text.subSequence(start3, end)
}

@JvmField
var tollIcon: ImageVector? = null

fun getTollIcon(): ImageVector {
    tollIcon?.let { return it }
    val icon = ImageVector.Builder(
        name = "Filled.Toll",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(15f, 4f)
            curveToRelative(-4.42f, 0f, -8f, 3.58f, -8f, 8f)
            reflectiveCurveToRelative(3.58f, 8f, 8f, 8f)
            reflectiveCurveToRelative(8f, -3.58f, 8f, -8f)
            reflectiveCurveToRelative(-3.58f, -8f, -8f, -8f)
            close()
            moveTo(15f, 18f)
            curveToRelative(-3.31f, 0f, -6f, -2.69f, -6f, -6f)
            reflectiveCurveToRelative(2.69f, -6f, 6f, -6f)
            reflectiveCurveToRelative(6f, 2.69f, 6f, 6f)
            reflectiveCurveToRelative(-2.69f, 6f, -6f, 6f)
            close()
        }
        path(fill = SolidColor(Color.Black)) {
            moveTo(3f, 12f)
            curveToRelative(0f, -2.61f, 1.67f, -4.83f, 4f, -5.65f)
            verticalLineTo(4.26f)
            curveTo(3.55f, 5.15f, 1f, 8.27f, 1f, 12f)
            reflectiveCurveToRelative(2.55f, 6.85f, 6f, 7.74f)
            verticalLineToRelative(-2.09f)
            curveToRelative(-2.33f, -0.82f, -4f, -3.04f, -4f, -5.65f)
            close()
        }
    }.build().also { tollIcon = it }
    return icon
}

@JvmField
var cachedIconH: ImageVector? = null

/** Returns the database's transaction dispatcher, creating and caching it on first use. */
fun getTransactionDispatcher(database: RoomDatabase): CoroutineDispatcher {
    return (database.backingFieldMap
        .getOrPut("TransactionDispatcher") {
            val transactionExecutor = database.transactionExecutor
            transactionExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher)
}

fun extractBits(value: Int, shift: Int): Int {
    // Keeps 5 bits, so the result is always 0..31; value 224 with shift 5 gives 7.
    return (value shr shift) and 0x1f
}

/** Interleaves this string's characters with those of [prefix], which must be equally long or one shorter. */
fun String.interleaveStrings(prefix: String): String {
    val diff = this.length - prefix.length
    // Throws unless this string is equal in length to prefix or exactly one longer.
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val sb = StringBuilder(prefix.length + this.length)
    // Example: "ace" with prefix "bd" gives "abcde".
    for (i in 0 until this.length) {
        sb.append(this[i])
        if (prefix.length > i) sb.append(prefix[i])
    }
    return sb.toString()
}

/** Steps out of groups until [index] lies inside the current parent group, notifying the applier for each node group left. */
fun drainLayoutQueue(
    writer: l0.l_2,
    applier: i0.a_2,
    index: Int,
) {
    while (true) {
        val parent = writer.v
        // Stop once index lies strictly between the current parent and writer.u_3, or when both
        // parent and index are 0; otherwise leave one more group.
        if (index > parent && index < writer.u_3 || parent == 0 && index == 0) return
        writer.M()
        // The applier is told only when writer.y holds for the current parent, and always between
        // writer.M() and writer.j().
        if (writer.y(writer.v)) {
            applier.k()
        }
        writer.j()
    }
}
