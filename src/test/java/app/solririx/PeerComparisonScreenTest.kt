/*
 * Renders PeerComparisonScreen inside HeldViewModel on a SolriRixViewModel, fed by a started
 * BackendServer and an in-memory database, and checks both of its modes. Peer mode needs the
 * profile's city and income bracket and shows each category's share of the user's spend. The
 * 50/30/20 rule mode reads local transactions and compares this month's needs, wants and savings
 * with income. The server and database are per-test fields released in stop().
 */
package app.solririx

import app.memoryDb
import app.repository.ApiSessionHolder
import app.repository.TransactionRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.screens.signedIn
import app.apiFor
import app.ui.screens2.GoalScreenHelpers
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.remote.SmsTransactionUpload
import com.pritalia.app.data.remote.SmsUploadRequest
import com.pritalia.app.data.remote.UpdateProfileRequest
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Peer benchmark (route `benchmark`, GoalScreenHelpers.PeerComparisonScreen) on SolriRixViewModel. */
@RunWith(RobolectricTestRunner::class)
class PeerComparisonScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started when the test instance is built, so each test has its own server.
     */
    private val server = BackendServer.start(0)
    private val db = memoryDb()

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    @Test
    fun theServersRowsShowAndTheRuleModeAsksForIncome() {
        val session = SessionStore(app)
        val api = signedIn(server, session)
        // An ISO timestamp on today's date at a fixed hour, shared by both uploads.
        val date = "${LocalDate.now()}T10:00:00Z"
        runBlocking {
            // Sets city and bracket first, because the peer rows and the modeled-data note depend
            // on both.
            api.updateProfile(UpdateProfileRequest(city = "Pune", incomeBracket = "10-20L"))
            // Uploads 300 and 100, giving shares of 300/400 = 75.0% and 100/400 = 25.0%, as
            // checked below.
            api.uploadTransactions(SmsUploadRequest(session.getUserId(), listOf(
                SmsTransactionUpload("h1", "VK-HDFCBK", 300.0, "Swiggy", "food_delivery", parsedVia = "regex", txnDate = date),
                SmsTransactionUpload("h2", "VK-HDFCBK", 100.0, "HP", "fuel", parsedVia = "regex", txnDate = date),
            )))
        }
        // Built after the uploads, so its first load already sees them.
        val vm = SolriRixViewModel(ApiSessionHolder(api, session), TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()))
        val screen = Screen { HeldViewModel(vm) { GoalScreenHelpers.PeerComparisonScreen() } }
        // The category key food_delivery is shown as "Food Delivery".
        screen.waitForText("Food Delivery")
        // On failure, the check message is the full list of texts, to show what was rendered
        // instead.
        check(screen.texts().containsAll(listOf("Peer Comparison", "75.0% of your spend", "Fuel", "25.0% of your spend"))) { screen.texts() }
        screen.waitForText("modeled data for Pune, 10-20L")

        screen.click("50/30/20 rule")
        // Rule mode reads the local database, which is empty in this test, so it reports no income
        // although the server holds spending.
        screen.waitForText("No tracked income yet")
    }

    @Test
    fun withoutCityAndIncomeBracketItAsksForThem() {
        // No sign-in and no profile are set up, so the screen asks for city and bracket instead of
        // showing rows.
        val api = apiFor(server)
        val vm = SolriRixViewModel(ApiSessionHolder(api, SessionStore(app)), TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()))
        val screen = Screen { HeldViewModel(vm) { GoalScreenHelpers.PeerComparisonScreen() } }
        screen.waitForText("Set your city and income bracket in Profile to see this comparison.")
    }

    @Test
    fun theRuleModeMeasuresThisMonthsSpendAgainstIncome() {
        val now = System.currentTimeMillis()
        runBlocking {
            // Income 1000, groceries 600 and dining 100 give needs 600/1000 = 60%, wants 100/1000
            // = 10% and savings (1000 - 600 - 100)/1000 = 30%.
            db.smsTransactionDao().insert(SmsTransactionEntity("t1", "h1", "VK-HDFCBK", 1000.0, "Employer", "income", parsedVia = "regex", txnDate = now))
            db.smsTransactionDao().insert(SmsTransactionEntity("t2", "h2", "VK-HDFCBK", 600.0, "DMart", "groceries", parsedVia = "regex", txnDate = now))
            db.smsTransactionDao().insert(SmsTransactionEntity("t3", "h3", "VK-HDFCBK", 100.0, "Swiggy", "dining", parsedVia = "regex", txnDate = now))
        }
        val api = apiFor(server)
        val vm = SolriRixViewModel(ApiSessionHolder(api, SessionStore(app)), TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()))
        val screen = Screen { HeldViewModel(vm) { GoalScreenHelpers.PeerComparisonScreen() } }
        // Rule mode is opened directly, without waiting for peer data.
        screen.click("50/30/20 rule")
        screen.waitForText("Needs")
        check(screen.texts().containsAll(listOf("60.0% (target 50%)", "Wants", "10.0% (target 30%)", "Savings", "30.0% (target 20%)"))) { screen.texts() }
    }
}
