/*
 * Maps a numeric route id to the screen composable drawn for a navigation destination. Each shared
 * instance in the companion carries a fixed id. The navigation host calls it through the untyped
 * Function4 entry, which forwards to the content lambda and from there to the composable invoke,
 * whose when picks the screen. Three routes read arguments from the back stack entry and render
 * nothing, or use a default, when those arguments are missing or unreadable.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import app.background.UiHelpers
import app.dashboard2.LendingScreens
import app.expense.ui.SmsScreen
import app.mall.MallModeUi
import app.network.ComposeUtils
import app.paywall.Labels
import app.product.form.ProductScreen
import app.savings.ui.SavingsGoalsVM
import app.ui.savings.SavingsScreen
import app.ui.screens.PlacesRecommendationScreen
import app.ui.screens2.AdviceTips
import app.ui.screens2.ChallengesScreen
import app.ui.screens2.ComposeUiUtils
import app.ui.screens2.GoalScreenHelpers
import app.ui.screens2.RefreshableContent
import app.ui.screens2.UiComponents
import app.ui.screens2.ViewModelScreen
import app.ui.todo.TodoUi
import java.nio.charset.StandardCharsets
import java.util.Base64

class RouteContentFactory(val id: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    // ScreenComposables' lambdas call this in the compiled form of a composable route content:
    // (scope, back stack entry, Composer, changed flags).
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { scope, entry -> this(scope, entry) }

    /**
     * Untyped entry point: the third argument must be a Composer and the fourth an Int of changed
     * flags, otherwise the casts throw ClassCastException. The call always yields Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        (content as ComposableLambda).invoke(p1, p2, p3 as Composer, p4 as Int)
        return Unit
    }

    /**
     * Twenty-one preset instances with ids 0 to 20. The screen comes only from the id, not the
     * field name, so settingsRoute (id 0) shows LentMoneyListScreen.
     */
    companion object {
        val settingsRoute = RouteContentFactory(0)
        val profileRoute = RouteContentFactory(1)
        val homeRoute = RouteContentFactory(2)
        val searchRoute = RouteContentFactory(3)
        val detailRoute = RouteContentFactory(4)
        val editRoute = RouteContentFactory(5)
        val historyRoute = RouteContentFactory(6)
        val cardRoute = RouteContentFactory(7)
        val aboutRoute = RouteContentFactory(8)
        val loginRoute = RouteContentFactory(9)
        val amountRoute = RouteContentFactory(10)
        val notesRoute = RouteContentFactory(11)
        val listRoute = RouteContentFactory(12)
        val helpRoute = RouteContentFactory(13)
        val signupRoute = RouteContentFactory(14)
        val paymentRoute = RouteContentFactory(15)
        val receiptRoute = RouteContentFactory(16)
        val alertsRoute = RouteContentFactory(17)
        val accountRoute = RouteContentFactory(18)
        val budgetRoute = RouteContentFactory(19)
        val exportRoute = RouteContentFactory(20)
    }

    /**
     * Runs from the content lambda on every composition of the destination; no branch uses scope.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Ids outside 0 to 19, including exportRoute's 20, render SavingsGoalsScreen through the
        // else branch.
        when (id) {
            0 -> LendingScreens.LentMoneyListScreen()
            1 -> UiHelpers.StatementAnalyzerPlaceholder()
            2 -> ComposeUtils.RedemptionScreen()
            3 -> AdviceTips.AdviceTipsScreen()
            4 -> GoalScreenHelpers.PeerComparisonScreen()
            5 -> TodoUi.todoScreen()
            6 -> RefreshableContent()
            7 -> SmsScreen()
            8 -> ChallengesScreen()
            9 -> MallModeUi.MallModeScreen()
            10 -> {
                // A missing cardId argument leaves the destination empty instead of failing.
                val cardId = backStackEntry.arguments?.getString("cardId")
                if (cardId != null) UiComponents.CardDetailScreen(cardId = cardId)
            }
            11 -> GoalScreenHelpers.SystemPreviewScreen()
            12 -> {
                val rawAmount = backStackEntry.arguments?.getString("amount")
                // Absent or unparseable amounts become 0.0, e.g. "12.5" gives 12.5 and "abc" gives
                // 0.0.
                val amount = rawAmount?.toDoubleOrNull() ?: 0.0
                ComposeUiUtils.BillPaymentScreen(amount = amount)
            }
            13 -> {
                // "u" holds the page address in URL-safe Base64, "t" the title
                val rawUrl = backStackEntry.arguments?.getString("u")
                // Malformed Base64 makes the decoder throw; the catch turns that into null, so the
                // screen is skipped instead of crashing composition.
                val decoded = if (rawUrl != null) {
                    try {
                        String(Base64.getUrlDecoder().decode(rawUrl), StandardCharsets.UTF_8)
                    } catch (e: Throwable) {
                        null
                    }
                } else null
                if (decoded != null) {
                    val title = backStackEntry.arguments?.getString("t")
                    // A missing title is shown as an empty string.
                    UiComponents.WebPageScreen(url = decoded, title = title ?: "")
                }
            }
            14 -> ProductScreen()
            15 -> SavingsScreen()
            16 -> Labels.PaywallScreen()
            17 -> PlacesRecommendationScreen()
            18 -> AdviceTips.AdviceTipsRow()
            19 -> ViewModelScreen()
            else -> SavingsGoalsVM.SavingsGoalsScreen()
        }
    }
}
