// Names the held-out profile and credit-score pieces give members that stand under other names.
package app.creditscore

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.creditscore2.CreditScoreUiState
import app.dashboard.BudgetTotalRefresher
import app.dashboard.DashboardViewModel
import app.settings.SettingsViewModel
import app.wallet.WalletCardsViewModel
import app.zalvenor.NotificationAccess
import com.pritalia.app.data.remote.CreditScoreSnapshotDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The sign-out task SessionAction starts in the view model's scope. */
internal fun ProfileViewModelTask(viewModel: ProfileViewModel): suspend CoroutineScope.() -> Unit =
    ResetProfileStateLambda(viewModel)

val CreditScoreUiState.snapshot: CreditScoreSnapshotDto? get() = latest

/** The notification-tracking opt-in: its store and its state. */
val SettingsViewModel.optInStore: NotificationAccess get() = notificationTrackingSettings
val SettingsViewModel.optedIn: MutableStateFlow<Boolean> get() = notificationTrackingState
fun NotificationAccess.isAvailable(): Boolean = isNotificationAccessGranted()

fun WalletCardsViewModel.reloadCards() = refresh()

fun DashboardViewModel.reload() = refresh()

suspend fun DashboardViewModel.refreshBudgetTotals() = coroutineScope { BudgetTotalRefresher(this, this@refreshBudgetTotals).refresh() }

object ExportDefaults {
    val incomeBrackets: List<String> get() = app.creditscore.incomeBrackets
}

/** Pay-cycle day hint under the personalization field; an invalid day turns it into the error text. */
@Composable
fun FieldHint(valid: Boolean) {
    Text(if (valid) "Day of the month, 1 to 28 (optional)" else "Enter a day from 1 to 28")
}

val placeholderLambda: @Composable () -> Unit = { Text("e.g. 1") }

val nameLabelGroupLambda: @Composable RowScope.() -> Unit get() = ButtonContent.Save

val genderOptions: List<String> get() = genders

/** Labels of the profile edit fields. */
object ProfileScreens {
    /** The gender choices (read from Java to load the screen file's lists). */
    @JvmField
    val genders: List<String> = app.creditscore.genders

    /** The profile route's screen (RouteContent calls it with the view model left to its default). */
    @JvmStatic
    @Composable
    fun ProfileScreen(navController: androidx.navigation.NavHostController, viewModel: ProfileViewModel? = null) =
        if (viewModel == null) app.creditscore.ProfileScreen(navController) else app.creditscore.ProfileScreen(navController, viewModel)

    @JvmStatic
    @Composable
    fun StreakBanner(score: Int, streak: Int) = app.creditscore.StreakBanner(score, streak)

    @JvmStatic
    @Composable
    fun EditProfileSheet(
        name: String, email: String, gender: String, identityUpdateError: String?, onDismiss: () -> Unit,
        onSave: (String, String, String) -> Unit,
    ) = app.creditscore.EditProfileSheet(name, email, gender, identityUpdateError, onDismiss, onSave)

    @JvmStatic
    @Composable
    fun SalaryDaySection(city: String, incomeBracket: String, salaryDay: String, payCycleDayLabel: String, onEdit: (String, String, String) -> Unit) =
        app.creditscore.SalaryDaySection(city, incomeBracket, salaryDay, payCycleDayLabel, onEdit)

    val nameLabelLambda: @Composable () -> Unit = { Text("Name") }
    val emailLabelLambda: @Composable () -> Unit = { Text("Email") }
    val emailPlaceholderLambda: @Composable () -> Unit = { Text("you@example.com") }
}

/** Text with a colour given as a packed Long (the colour roles of app.lambdas). */
@Composable
fun Text(text: String, style: TextStyle, color: Long) = Text(text, color = Color(color.toULong()), style = style)
