/*
 * Tests the home dashboard over a running backend server and an in-memory database. The
 * DashboardViewModel is built from the same api, session and database the tests seed, and is
 * rendered through HeldViewModel around HomeScreen. Data comes from two places. Server state
 * (savings instruments, wallet cards, recurring bills, lent money) is written through the api,
 * while transactions go straight into Room. Some tests insert rows after the screen is shown, to
 * check that the screen follows Room without a reload. Others stop the server to check that local
 * totals still show. Alert tests count uncategorized and overdue items on the bell, open its menu
 * by content description and categorize a picked transaction. The last test sets a persona flag in
 * prefs to bring up the layout quiz prompt.
 */
package app.dashboard

import androidx.navigation.NavHostController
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
import app.screens.HeldViewModel
import app.screens.Screen
import app.screens.moshi
import app.screens.signedIn
import app.sms
import app.ui.screens2.HomeScreen
import app.zalvenor.AvatarStore
import app.zalvenor.LayoutQuizStore
import app.zalvenor.PersonaStore
import app.zalvenor.RecurringStore
import app.zalvenor.SessionStore
import app.zalvenor.StreakStore
import backend.BackendServer
import com.pritalia.app.data.local.LentMoneyEntity
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.RecurringPaymentRequest
import com.pritalia.app.data.remote.SavingsInstrumentRequest
import com.pritalia.app.data.remote.WalletCardRequest
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** The home dashboard (route dashboard), its ViewModel built as app/di/SwitchingProvider builds it. */
// Tall enough that the recent transactions below the cards are laid out.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = SessionStore(app)
    private val server = BackendServer.start(0)
    private val db = memoryDb()

    /**
     * JUnit makes a new instance for each test, so each one gets its own database and server.
     */
    @After
    fun stop() {
        db.close()
        server.stop()
    }

    /**
     * The session field is shared with signedIn, so the view model's repositories see the same
     * signed-in user the test set up.
     */
    private fun viewModel(api: ApiService, db: ZalveNorDatabase): DashboardViewModel {
        val loans = LoanRepository(api, db.loanDao())
        return DashboardViewModel(
            AuthRepository(api, session, app), AvatarStore(app), PersonaStore(app), LayoutQuizStore(app),
            TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()),
            NetWorthRepository(api, db.netWorthDao(), moshi), UserSessionRepository(api, session), RemoteConfigRepository(api), api, session,
            HealthScoreRepository(api, session), BudgetRepository(api), ReferralRepository(api), ApiSessionHolder2(api, session), StreakStore(app),
            RecurringPaymentSync(api, db.recurringPaymentDao(), RecurringStore(app), session, loans), loans, LentMoneyRepository(api, db.lentMoneyDao()),
        )
    }

    /** As RouteContent case 10 calls it: no view model passed, so the entry takes the one its owner holds. */
    private fun show(api: ApiService, db: ZalveNorDatabase): Screen {
        val vm = viewModel(api, db)
        return Screen { HeldViewModel(vm) { HomeScreen(NavHostController(app)) } }
    }

    @Test
    fun showsTheMonthAndTheServersScoreAndFollowsANewTransaction() {
        val api = signedIn(server, session)
        runBlocking {
            api.createSavingsInstrument(SavingsInstrumentRequest("s1", "FD", "Bank FD"))
            // Stamped now, so the 450 counts toward this month.
            db.smsTransactionDao().insert(sms("a", 450.0, "dining", System.currentTimeMillis()))
        }
        val screen = show(api, db)
        // One asset kind gives diversification 25, the only factor of the score with data.
        screen.waitForText("Health 25")
        screen.waitForText("Spent ₹450")
        // Both the label and the amount must be present before the outflow card counts as loaded.
        screen.waitFor("the month's outflow") { "TOTAL OUTFLOW" in it && "₹450" in it }
        // The first-commit row (SummaryComposables 21) title-cases the merchant.
        screen.waitForText("Shop A")

        // Inserted after the screen is shown. The total moves from 450 to 450 + 50 = 500 only if
        // the screen follows Room's updates.
        runBlocking { db.smsTransactionDao().insert(sms("b", 50.0, "dining", System.currentTimeMillis())) }
        screen.waitForText("Spent ₹500")
        screen.waitForText("Shop B")
    }

    @Test
    fun moneyMondayShowsTheServersWeeklyDigest() {
        val api = signedIn(server, session)
        runBlocking {
            // One wallet card, plus a bill due tomorrow, which falls inside this week, feed the
            // two digest lines expected below.
            api.addToWallet(WalletCardRequest(session.getUserId(), "Regalia"))
            api.createRecurring(
                RecurringPaymentRequest(session.getUserId(), "BILL", "Power", 900.0, "MONTHLY", LocalDate.now().plusDays(1).toString()),
            )
        }
        val screen = show(api, db)
        screen.waitForText("1 card in your wallet.")
        screen.waitForText("1 bill(s) due this week")
    }

    @Test
    fun withoutTheServerTheLocalMonthStillShows() {
        val api = signedIn(server, session)
        // Stopped after signing in but before the screen is built, so only the dashboard's own
        // calls fail.
        server.stop()
        runBlocking { db.smsTransactionDao().insert(sms("a", 450.0, "dining", System.currentTimeMillis())) }
        val screen = show(api, db)
        screen.waitForText("Spent ₹450")
        // A dash stands in for the score when the server can't supply one.
        screen.waitForText("Health –")
    }

    @Test
    fun anUncategorizedTransactionIsCountedOnTheAlertsBell() {
        val api = signedIn(server, session)
        // A null category makes the row uncategorized, which the bell counts.
        runBlocking { db.smsTransactionDao().insert(sms("u", 120.0, null, System.currentTimeMillis())) }
        val screen = show(api, db)
        screen.waitForText("Shop U")
        screen.waitFor("a badge of 1") { texts -> "1" in texts }
    }

    @Test
    fun theBellOpensTheAlertsMenuWithAnOverdueLoanToAFriend() {
        val api = signedIn(server, session)
        // Lent 30 days ago and due one day after that (86,400,000 ms is one day), so the loan has
        // been overdue for 29 days.
        val lentAt = System.currentTimeMillis() - 30 * 86_400_000L
        runBlocking {
            LentMoneyRepository(api, db.lentMoneyDao())
                .createLentMoney(LentMoneyEntity("l1", "Ravi", null, 2000.0, null, lentAt, lentAt + 86_400_000L))
        }
        val screen = show(api, db)
        screen.waitFor("a badge of 1") { texts -> "1" in texts }
        // The bell is found by its content description, not by a text.
        screen.clickDescribed("Alerts")
        screen.waitForText("Lending overdue (1)")
        screen.waitForText("Ravi")
    }

    @Test
    fun aTransactionPickedInTheAlertsMenuIsCategorizedInTheDialog() {
        val api = signedIn(server, session)
        runBlocking { db.smsTransactionDao().insert(sms("u", 120.0, null, System.currentTimeMillis())) }
        val screen = show(api, db)
        screen.waitForText("Shop U")
        screen.clickDescribed("Alerts")
        // In the menu the merchant shows as "Shop u", not title-cased as in the
        // recent-transactions row.
        screen.click("Shop u")
        screen.waitForText("Categorize this expense")
        // The typed value has surrounding spaces and a capital letter. The check below expects it
        // stored as "rent".
        screen.type("Custom category", " Rent ")
        screen.click("Save")
        screen.waitFor("the dialog closed") { "Categorize this expense" !in it }
        check(runBlocking { db.smsTransactionDao().getById("u") }?.category == "rent")
    }

    @Test
    fun aChosenPersonaBringsTheLayoutQuizPromptUntilItIsDismissed() {
        val api = signedIn(server, session)
        // Writes the flag straight into the persona prefs, with commit() so it is on disk before
        // the view model reads it.
        PersonaStore(app).prefs.edit().putBoolean("persona_has_chosen", true).commit()
        val screen = show(api, db)
        screen.waitForText("Personalise your home screen")
        screen.click("Not now")
        screen.waitFor("the prompt gone") { "Personalise your home screen" !in it }
        // Dismissing the prompt is expected to record "seen" in LayoutQuizStore's preferences.
        check(LayoutQuizStore(app).preferences.getBoolean("seen", false))
    }
}
