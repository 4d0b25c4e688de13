/*
 * Drives the insights composable against a database that each test seeds, and checks the rupee
 * texts it renders. show() builds a DashboardViewModel from a SessionStore and two repositories
 * that share db and one api, then hosts LendingScreens.InsightsScreen in a Screen. Rows can be
 * seeded before show() or after it, and the first test does both to check that a later insert
 * reaches a screen already on display.
 */
package app.dashboard2

import androidx.navigation.NavHostController
import app.memoryDb
import app.repository.SavingsInstrumentRepository
import app.repository.TransactionRepository
import app.screens.Screen
import app.sms
import app.unreachableApi
import app.zalvenor.SessionStore
import com.pritalia.app.data.local.SavingsInstrumentEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Insights (route insights), this month's spend per category and the savings tracker. */
@RunWith(RobolectricTestRunner::class)
class InsightsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = memoryDb()

    private fun show(): Screen {
        val api = unreachableApi()
        val vm = DashboardViewModel(
            SessionStore(app), TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()),
            SavingsInstrumentRepository(api, db.savingsInstrumentDao()),
        )
        return Screen { LendingScreens.InsightsScreen(NavHostController(app), vm) }
    }

    @Test
    fun showsTheMonthsSpendPerCategoryAndWhatWasSaved() {
        // now serves as both the transaction date and the contribution's contributedAt, so both
        // fall in the current month.
        val now = System.currentTimeMillis()
        runBlocking {
            db.smsTransactionDao().insert(sms("a", 450.0, "dining", now))
            db.savingsInstrumentDao().upsert(
                SavingsInstrumentEntity(
                    "s1", "RD", "Recurring deposit", null, currentValueInr = null, quantityGrams = null, quantityUnits = null,
                    maturityDate = null, interestRatePct = null, notes = null,
                    contributionsJson = """[{"amountInr": 5000, "contributedAt": $now}]""",
                )
            )
        }
        val screen = show()
        screen.waitForText("Insights")
        // ₹450 is the single dining row, and ₹5,000 is the one contribution in contributionsJson,
        // shown with a thousands separator.
        screen.waitForText("₹450")
        screen.waitForText("₹5,000")
        screen.waitForText("Recurring deposit")

        // This row is inserted after the screen is up, so the dining total must move from 450 to
        // 500 (450 + 50) without reopening the screen.
        runBlocking { db.smsTransactionDao().insert(sms("b", 50.0, "dining", now)) }
        screen.waitForText("₹500")
    }

    @Test
    fun aMonthWithoutSpendListsNoCategory() {
        val screen = show()
        screen.waitForText("Insights")
        // The check covers every rendered text, so any rupee amount at all fails the test when
        // nothing is stored.
        assertFalse(screen.texts().any { it.startsWith("₹") })
    }
}
