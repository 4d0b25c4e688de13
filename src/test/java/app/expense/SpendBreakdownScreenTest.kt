/*
 * One long test walks through the spend-breakdown screen. It puts a groceries budget of 2000 on
 * the server and stores one groceries transaction of 2500 in Room. HeldViewModel then wraps
 * AdviceTips.AdviceTipsScreen with a BudgetViewModel, because the screen is called with only a nav
 * controller. The steps go from the month summary into the group's merchants, through the payment
 * filter, and back to an empty earlier month; each step waits for a text before the next click.
 */
package app.expense

import androidx.navigation.compose.rememberNavController
import app.expense.ui.BudgetViewModel
import app.memoryDb
import app.repository.BudgetRepository
import app.repository.CategoryClassifier
import app.repository.TransactionRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.ui.screens2.AdviceTips
import backend.BackendServer
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.BudgetLimitRequest
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Route spend-breakdown: AdviceTips.AdviceTipsScreen as RouteContent calls it, with no view model passed. */
@RunWith(RobolectricTestRunner::class)
class SpendBreakdownScreenTest {
    private val server = BackendServer.start(0)
    private val db = memoryDb()

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    @Test
    fun showsTheMonthsGroupAgainstTheServersBudgetAndItsMerchantsThenAnEmptyEarlierMonth() {
        val api = apiFor(server)
        runBlocking {
            api.putBudget("groceries", BudgetLimitRequest(2000.0))
            db.smsTransactionDao().insert(
                SmsTransactionEntity("t1", "h1", "VK-HDFCBK", 2500.0, "BigBasket", "groceries", parsedVia = "regex", txnDate = System.currentTimeMillis())
            )
        }
        val transactions = TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao())
        val vm = BudgetViewModel(transactions, CategoryClassifier(api, transactions), BudgetRepository(api))
        val screen = Screen { HeldViewModel(vm) { AdviceTips.AdviceTipsScreen(rememberNavController()) } }
        screen.waitForText("of ₹2,000")
        // The merchant must not show yet, because merchants appear only after the group is opened.
        check(screen.texts().containsAll(listOf("TOTAL OUTFLOW", "Groceries", "₹2,500", "Status: Over")) && "Bigbasket" !in screen.texts())

        screen.click("Groceries")
        screen.waitForText("Bigbasket")

        // The payment filter: a card-only outflow leaves out the (regex-parsed, method-less) spend.
        screen.click("Card")
        screen.waitForText("No card spending for")
        screen.click("All")
        screen.waitForText("TOTAL OUTFLOW")

        // The previous-month control has no text to click by, so it is found by its content
        // description and its OnClick action is invoked directly.
        screen.nodes().first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Previous month") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle()
        // Formats last month with the same pattern the empty message uses: the full month name and
        // a four-digit year.
        val last = YearMonth.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        screen.waitForText("Nothing to show for $last")
    }
}
