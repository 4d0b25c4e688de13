/*
 * Tests the spending habits screen as reached through UiComponents.ViewModelNavScreen, with
 * ExpenseViewModel over Room. One ProStatusRepository is shared by every show() call. Calling
 * setPro on it before show() makes the habits appear on first render, and calling it afterwards
 * makes them appear later. Each repository gets its own api from unreachableApi().
 */
package app.expense2

import androidx.navigation.compose.rememberNavController
import app.memoryDb
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.TransactionRepository
import app.screens.Screen
import app.sms
import app.ui.screens2.UiComponents
import app.unreachableApi
import app.zalvenor.SessionStore
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Spending habits, through the route's entry (UiComponents.ViewModelNavScreen) over Room. */
@RunWith(RobolectricTestRunner::class)
class SpendingHabitsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = memoryDb()
    private val entitlements = ProStatusRepository(app, unreachableApi())

    private fun show(): Screen {
        val api = unreachableApi()
        val vm = ExpenseViewModel(
            TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()),
            ProMembershipRepository(api, entitlements), SessionStore(app),
        )
        return Screen { UiComponents.ViewModelNavScreen(rememberNavController(), vm) }
    }

    @Test
    fun becomingProShowsTheSpendByDay() {
        // A Saturday in a past week at 21:00 local time, so the spend falls on a weekend day.
        val saturday = LocalDate.now().minusWeeks(1).with(java.time.DayOfWeek.SATURDAY).atTime(21, 0)
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking {
            db.smsTransactionDao().insert(sms("a", 600.0, "shopping", saturday, "upi"))
            // Three days before a Saturday is a Wednesday, so this 400 is the only weekday spend.
            db.smsTransactionDao().insert(sms("b", 400.0, "dining", saturday - 86_400_000L * 3, "card"))
        }
        val screen = show()
        screen.waitForText("Spending Habits")
        // Before Pro, the empty-state hint must not show, because there is tracked spending.
        check("No tracked spending yet. Scan your SMS in Expenses and come back." !in screen.texts())

        entitlements.setPro(true)
        screen.waitForText("Weekday vs weekend")
        // The weekend average of 600 comes from the one Saturday of 600, and the weekday average
        // of 400 from the one Wednesday of 400.
        screen.waitForText("You spend about ₹600 on an average weekend day vs ₹400 on a weekday. Your most expensive day is Saturday (₹600 total).")
        check(screen.texts().containsAll(listOf("Weekdays", "₹400", "Weekends", "₹600", "When you spend")))
    }

    @Test
    fun withNothingTrackedProUsersAreToldToScanFirst() {
        // Pro is set before the screen exists and no rows are stored, so the first state must be
        // the scan hint rather than the Pro gate.
        entitlements.setPro(true)
        val screen = show()
        screen.waitForText("No tracked spending yet. Scan your SMS in Expenses and come back.")
    }
}
