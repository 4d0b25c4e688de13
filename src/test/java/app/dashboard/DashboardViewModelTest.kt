/*
 * Builds a DashboardViewModel with an api that fails every call and an in-memory database holding
 * three transactions from this month. It then checks that the month's totals still come from Room
 * alone. The view model computes its state asynchronously, so the test waits on the main thread
 * until income appears before reading the other fields. Of 450 dining, 100 transfer and 52,000
 * income, only 450 counts as spend and 52,000 as income. The streak is expected to be 1 and the
 * health score to stay null, since the server never answers.
 */
package app.dashboard

import app.awaitMain
import app.memoryDb
import app.repository.ApiSessionHolder2
import app.repository.AuthRepository
import app.repository.BudgetRepository
import app.repository.HealthScoreRepository
import app.repository.LentMoneyRepository
import app.repository.LoanRepository
import app.repository.NetWorthRepository
import app.repository.RecurringPaymentSync
import app.repository.ReferralRepository
import app.repository.RemoteConfigRepository
import app.repository.TransactionRepository
import app.repository.UserSessionRepository
import app.sms
import app.unreachableApi
import app.zalvenor.AvatarStore
import app.zalvenor.LayoutQuizStore
import app.zalvenor.PersonaStore
import app.zalvenor.RecurringStore
import app.zalvenor.SessionStore
import app.zalvenor.StreakStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    @Test
    fun theMonthsLocalTotalsShowWhileTheServerCannotBeReached() {
        val app = RuntimeEnvironment.getApplication()
        val db = memoryDb()
        // One timestamp for all three rows, so each falls inside the current month.
        val now = System.currentTimeMillis()
        runBlocking {
            db.smsTransactionDao().insert(sms("a", 450.0, "dining", now))
            db.smsTransactionDao().insert(sms("b", 100.0, "transfer", now))
            db.smsTransactionDao().insert(sms("c", 52_000.0, "income", now))
        }
        // Built with the arguments app/di/SwitchingProvider passes, every server call failing.
        val api = unreachableApi()
        val session = SessionStore(app)
        val loans = LoanRepository(api, db.loanDao())
        val vm = DashboardViewModel(
            AuthRepository(api, session, app), AvatarStore(app), PersonaStore(app), LayoutQuizStore(app),
            TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()),
            NetWorthRepository(api, db.netWorthDao(), Moshi.Builder().add(KotlinJsonAdapterFactory()).build()),
            UserSessionRepository(api, session), RemoteConfigRepository(api), api, session,
            HealthScoreRepository(api, session), BudgetRepository(api), ReferralRepository(api),
            ApiSessionHolder2(api, session), StreakStore(app),
            RecurringPaymentSync(api, db.recurringPaymentDao(), RecurringStore(app), session, loans), loans,
            LentMoneyRepository(api, db.lentMoneyDao()),
        )
        // Income is used as the sign that the local totals have arrived. Reading spend earlier
        // could see the initial zero.
        awaitMain { vm.uiState.value.thisMonthIncome > 0.0 }
        // Transfers and income are not spending.
        assertEquals(450.0, vm.uiState.value.thisMonthSpend, 0.001)
        assertEquals(52_000.0, vm.uiState.value.thisMonthIncome, 0.001)
        // A fresh StreakStore is expected to report a streak of 1 on the first load.
        assertEquals(1, vm.uiState.value.dailyStreak)
        // The health score comes only from the server, so it stays null here.
        assertNull(vm.uiState.value.healthScore)
        // Closed by hand because this class has no @After.
        db.close()
    }
}
