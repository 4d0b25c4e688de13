/*
 * Checks that ExpenseViewModel works out spending habits only for a Pro user. Four transactions at
 * fixed local times are stored, and uiState is collected in the view model's scope while awaitMain
 * polls until loading ends. habits stays null until ProStatusRepository.setPro(true) is called.
 * After that the test checks the transaction count, the weekday average, the busiest day and the
 * payment split.
 */
package app.expense2

import androidx.lifecycle.viewModelScope
import app.awaitMain
import app.memoryDb
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.TransactionRepository
import app.sms
import app.unreachableApi
import app.zalvenor.SessionStore
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpenseViewModelTest {
    @Test
    fun spendingHabitsAreWorkedOutForProOnly() {
        val app = RuntimeEnvironment.getApplication()
        val api = unreachableApi()
        val db = memoryDb()
        // Both times are built in the system zone, so the day-of-week grouping sees Monday and
        // Saturday whatever zone the test runs in.
        val monday = LocalDate.of(2024, 7, 1).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val saturday = LocalDate.of(2024, 7, 6).atTime(21, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking {
            db.smsTransactionDao().insert(sms("a", 300.0, "dining", monday, "upi"))
            db.smsTransactionDao().insert(sms("b", 100.0, "dining", monday, "card"))
            db.smsTransactionDao().insert(sms("c", 600.0, "shopping", saturday, "upi"))
            db.smsTransactionDao().insert(sms("d", 9_000.0, "income", saturday))
        }
        val entitlements = ProStatusRepository(app, api)
        val vm = ExpenseViewModel(
            TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()),
            ProMembershipRepository(api, entitlements), SessionStore(app),
        )
        // Keeps a collector running in the view model's own scope, so uiState is collected while
        // the test reads its value.
        vm.viewModelScope.launch { vm.uiState.collect {} }
        awaitMain { !vm.uiState.value.loading }
        assertNull(vm.uiState.value.habits)

        entitlements.setPro(true)
        awaitMain { vm.uiState.value.habits != null }
        val habits = vm.uiState.value.habits!!
        // Income is left out; the two Monday spends make one weekday.
        assertEquals(3, habits.transactionCount)
        // The two Monday spends, 300 and 100, add up to 400 on one weekday, so the weekday daily
        // average is 400.
        assertEquals(400.0, habits.weekdayDailyAvgInr, 0.001)
        // Saturday's 600 is more than Monday's 400.
        assertEquals(DayOfWeek.SATURDAY, habits.busiestDay)
        // UPI is 300 + 600 = 900 and Card is 100. Row d is income with no method, so it adds
        // nothing; the larger amount is expected first.
        assertEquals(listOf("UPI" to 900.0, "Card" to 100.0), habits.methods.map { it.label to it.amountInr })
        db.close()
    }
}
