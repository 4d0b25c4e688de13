/*
 * Holds the screens and small pieces the route table calls by name. SettingsScreen collects the
 * settings view model's flows as state and keeps local flags for busy buttons and open dialogs. It
 * hands the work to small helper objects, launched from effects or on the view model's scope. The
 * diagnostics and deletion outcomes come back through view model flows, and LaunchedEffects keyed
 * on them react. The other members forward to the finance and image screens or format rupee
 * amounts.
 */
package app.charts

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import app.loan.ui.DashboardSectionRenderer
import app.loan.ui.ScreenContent
import app.quiz.screen.CloseButtonLambda
import app.quiz.screen.QuizViewModel
import app.settings.AccountDeletionResultLambda
import app.settings.AppLinksLoader
import app.settings.AuthStatusUpdater
import app.settings.ButtonLabelContent
import app.settings.DiagnosticsReporter
import app.settings.DiagnosticsResultLambda
import app.settings.DialogContentLambda
import app.settings.PaymentAppLauncher
import app.settings.SessionRefresher
import app.settings.SettingsToggleHandler
import app.settings.SettingsViewModel
import app.webview.WebUrlPolicy
import app.zalvenor.AppLanguage
import app.zalvenor.ThemeMode
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.finance.FinancialReviewScreen
import app.finance.TransactionSummaryViewModel
import com.pritalia.app.data.notifications.TransactionNotificationListener
import com.pritalia.app.data.remote.FinancialReviewDto
import java.io.File

/** Screens that the route table calls through this holder. */
object ScreenUtils {

    /** A category field offering the known categories that contain what was typed (AutocompleteTextField). */
    @JvmStatic
    @Composable
    fun CategoryTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, label: String, categories: List<String>) =
        app.ui.screens2.AutocompleteTextField(label, value, categories, onValueChange, modifier)

    /**
     * Settings (route settings): theme, language, dynamic colour, app lock, transaction tracking
     * from notifications, push updates, the app's links, diagnostics, support, what's new (the
     * release notes), sign-out and account deletion. A null view model comes from the nearest owner.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun SettingsScreen(navController: NavHostController, viewModel: SettingsViewModel?) {
        // With no view model passed in, Hilt supplies one from the nearest ViewModelStoreOwner.
        val vm = viewModel ?: hiltViewModel<SettingsViewModel>()
        val context = LocalContext.current
        // Each collected flow gives its current value at first composition and recomposes the
        // screen when a new value arrives.
        val themeMode = vm.themeMode.collectAsState()
        val dynamicColor = vm.dynamicColor.collectAsState()
        val language = vm.language.collectAsState()
        val appLock = vm.biometricLock.collectAsState()
        val tracking = vm.notificationTracking.collectAsState()
        val pushOptIn = vm.pushOptIn.collectAsState()
        val links = vm.appLinks.collectAsState()
        val diagnosticsResult = vm.proStatus.collectAsState() as MutableState<Boolean?>
        val deletionResult = vm.authResult.collectAsState() as MutableState<Boolean?>
        // Local flags. The two busy flags disable their buttons while work runs; the other three
        // open the dialogs drawn after the column. Being remembered, they reset when the screen
        // leaves composition.
        val sendingDiagnostics = remember { mutableStateOf(false) }
        val deleting = remember { mutableStateOf(false) }
        val askTracking = remember { mutableStateOf(false) }
        val askDelete = remember { mutableStateOf(false) }
        val showWhatsNew = remember { mutableStateOf(false) }
        // Keyed on vm, so links load once per view model rather than on every recomposition.
        LaunchedEffect(vm) { AppLinksLoader(vm).load() }
        // Each result effect restarts whenever its result value changes, including back to null.
        // It gets the matching busy flag along with the context and view model.
        LaunchedEffect(diagnosticsResult.value) { DiagnosticsResultLambda(diagnosticsResult, context, vm, sendingDiagnostics)() }
        LaunchedEffect(deletionResult.value) { AccountDeletionResultLambda(deletionResult, context, vm, deleting)() }
        // Back from Android's settings: a stored opt-in without granted access is dropped.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            val access = vm.notificationTrackingSettings
            // Runs on every resume, not only after the access page. Access revoked elsewhere
            // therefore turns tracking off the next time this screen resumes.
            vm.setNotificationTracking(access.prefs.getBoolean("opted_in", false) && access.isNotificationAccessGranted())
        }
        // Padding comes after verticalScroll, so it scrolls with the content.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Picking a theme saves theme_mode with apply(), which writes in the background.
                // It also sets the in-memory themeMode so the new theme shows at once.
                ThemeMode.entries.forEach { mode ->
                    FilterChip(
                        selected = themeMode.value == mode,
                        onClick = {
                            vm.themeSettings.preferences.edit().putString("theme_mode", mode.name).apply()
                            vm.themeSettings.themeMode.value = mode
                        },
                        label = { Text(mode.name) },
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AppLanguage.entries.forEach { lang ->
                    FilterChip(selected = language.value == lang, onClick = { vm.setLanguage(lang) }, label = { Text(lang.name) })
                }
            }
            // The second argument to SettingsToggleHandler picks the setting, paired with the
            // labels here: 0 dynamic colour, 1 app lock, 2 push updates.
            SettingSwitch("Dynamic colour", dynamicColor.value) { SettingsToggleHandler(vm, 0)(it) }
            SettingSwitch("App lock", appLock.value) { SettingsToggleHandler(vm, 1)(it) }
            SettingSwitch("Push updates", pushOptIn.value) { SettingsToggleHandler(vm, 2)(it) }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Track transactions from notifications", Modifier.weight(1f))
                // Switching on only opens the consent dialog; the setting changes after Continue.
                // Switching off takes effect at once.
                Switch(
                    checked = tracking.value,
                    onCheckedChange = { on -> if (on) askTracking.value = true else vm.setNotificationTracking(false) },
                )
            }
            // Links come from the appLinks flow that AppLinksLoader fills above. Each opens
            // through WebUrlPolicy.openUrl with its url and label.
            links.value.forEach { link ->
                TextButton(onClick = { WebUrlPolicy.openUrl(context, navController, link.url, link.label) }) { Text(link.label) }
            }
            // The button disables itself on the tap and stays disabled until sendingDiagnostics is
            // cleared outside this lambda. Its label is drawn by DashboardSectionRenderer kind 26
            // from the same flag.
            OutlinedButton(
                onClick = {
                    sendingDiagnostics.value = true
                    vm.viewModelScope.launch { DiagnosticsReporter(vm).report() }
                },
                enabled = !sendingDiagnostics.value,
            ) { DashboardSectionRenderer(26, sendingDiagnostics as MutableState<Any?>)(this) }
            OutlinedButton(onClick = { PaymentAppLauncher(context, 0)() }) { Text("Contact support") }
            OutlinedButton(onClick = { showWhatsNew.value = true }) { Text("What's new") }
            OutlinedButton(onClick = { navController.navigate("arrange-services") }, content = ButtonLabelContent.ARRANGE_SERVICES)
            // Sign-out runs SessionRefresher on the view model's scope, so it keeps running if the
            // screen leaves composition.
            OutlinedButton(onClick = { vm.viewModelScope.launch { SessionRefresher(vm).refresh() } }) { Text("Sign out") }
            // This button only asks; deletion starts from the dialog's confirm button. The button
            // stays disabled while deleting is true.
            Button(onClick = { askDelete.value = true }, enabled = !deleting.value, content = ButtonLabelContent.DELETE_ACCOUNT)
        }
        // Continue stores the opt-in before opening the access page. On return, the resume check
        // keeps it only if access was granted.
        if (askTracking.value) {
            AlertDialog(
                onDismissRequest = { askTracking.value = false },
                title = { DialogContentLambda.notificationTrackingPrompt(androidx.compose.runtime.currentComposer, 0) },
                text = { DialogContentLambda.notificationAccessPrompt(androidx.compose.runtime.currentComposer, 0) },
                confirmButton = {
                    TextButton(onClick = {
                        askTracking.value = false
                        vm.setNotificationTracking(true)
                        openNotificationAccess(context)
                    }, content = ButtonLabelContent.CONTINUE)
                },
                dismissButton = { TextButton(onClick = { askTracking.value = false }, content = ButtonLabelContent.NOT_NOW) },
            )
        }
        // Stays open until the close button or a dismiss sets showWhatsNew back to false.
        if (showWhatsNew.value) {
            // What's new: the release notes, drawn by ScreenContent's release-notes body (case 7).
            val notes = hiltViewModel<QuizViewModel>().state.collectAsState()
            // notesHeld is remembered and overwritten with the latest notes on each recomposition.
            // ScreenContent is given the holder, not the value, so it reads current notes.
            val notesHeld = remember { mutableStateOf<Any?>(null) }
            notesHeld.value = notes.value
            val close = { showWhatsNew.value = false }
            AlertDialog(
                onDismissRequest = close,
                confirmButton = { TextButton(onClick = close, content = CloseButtonLambda.instance) },
                title = { Text("What's new") },
                text = ScreenContent(7, notesHeld) as @Composable () -> Unit,
            )
        }
        // Confirming closes the dialog and sets deleting before launching AuthStatusUpdater, so
        // the delete button is disabled while it runs.
        if (askDelete.value) {
            AlertDialog(
                onDismissRequest = { askDelete.value = false },
                title = { DialogContentLambda.deleteAccountTitle(androidx.compose.runtime.currentComposer, 0) },
                text = { DialogContentLambda.deleteAccountMessage(androidx.compose.runtime.currentComposer, 0) },
                confirmButton = {
                    TextButton(onClick = {
                        askDelete.value = false
                        deleting.value = true
                        vm.viewModelScope.launch { AuthStatusUpdater(vm).update() }
                    }, content = ButtonLabelContent.DELETE)
                },
                dismissButton = { TextButton(onClick = { askDelete.value = false }, content = ButtonLabelContent.CANCEL) },
            )
        }
    }

    /** Android's notification access page for the app's listener (before API 30, the list of listeners). */
    private fun openNotificationAccess(context: Context) {
        // runCatching absorbs the failure when no activity handles the intent, so the tap then
        // does nothing.
        runCatching {
            context.startActivity(
                if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30 the page opens directly at this app's listener, named by its
                    // flattened component name.
                    Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS").putExtra(
                        "android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                        ComponentName(context, TransactionNotificationListener::class.java).flattenToString(),
                    )
                } else {
                    // Below API 30 the general list of notification listeners opens instead.
                    Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                },
            )
        }
    }

    /** A labelled switch row. */
    @Composable
    private fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        // The label takes the spare width, so every switch lines up at the right edge.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onChange)
        }
    }

    /** The financial review route (RouteContent case 20); a null [vm] comes from the nearest owner. */
    @JvmStatic
    @Composable
    fun PortfolioScreen(navController: NavHostController, vm: TransactionSummaryViewModel?) {
        // Both arguments pass through. A null view model is left for FinancialReviewScreen to
        // resolve.
        FinancialReviewScreen(navController, vm)
    }

    /** Whole rupees with grouping, e.g. 24990.4 gives "₹24,990". */
    @JvmStatic
    fun formatRupees(amount: Double): String = app.wallet.formatRupees(amount)

    /** The review's label and what was saved in it. */
    @JvmStatic
    @Composable
    fun FinancialReviewSummary(review: FinancialReviewDto) {
        Column(Modifier.padding(14.dp)) {
            Text(review.label, fontWeight = FontWeight.SemiBold)
            // The unqualified formatRupees is this object's own, which forwards to
            // app.wallet.formatRupees.
            Text(formatRupees(review.saved) + " saved", style = MaterialTheme.typography.bodySmall)
        }
    }

    /** The review's grade and score. */
    @JvmStatic
    @Composable
    fun GradeBadge(grade: FinancialReviewDto) {
        // Joins grade and score with a middle dot, e.g. grade A and score 82 show as "A · 82".
        Text(grade.grade + " · " + grade.score, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
    }

    /**
     * [ImageWithLoader] for compiled-form callers, which pass the composer by hand: a stored
     * image file shown with [contentDescription]; the flags are the callers' and not needed here.
     */
    @JvmStatic
    fun ImageWithLoader(file: File, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.emit(composer) { ImageWithLoader(file, contentDescription, modifier) }
}
