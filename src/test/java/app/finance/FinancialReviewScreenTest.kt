/*
 * Tests the financial review screen, hosted as ScreenUtils.PortfolioScreen in a ScreenHost around
 * TransactionSummaryViewModel, on a tall 1600dp screen. show() stores one 1200 dining transaction
 * dated now and optionally uploads unsynced rows. It then builds the view model from repositories
 * that share db and the given api, with the Pro flag taken from paid. server and screen are
 * nullable because one test runs without a server, and close() stops only what was created.
 */
package app.finance

import androidx.navigation.compose.rememberNavController
import app.ScreenHost
import app.apiFor
import app.awaitMain
import app.charts.ScreenUtils
import app.memoryDb
import app.repository.FinancialReviewRepository
import app.repository.InvestmentRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.TransactionRepository
import app.sms
import app.unreachableApi
import app.zalvenor.SessionStore
import app.zalvenor.StreakStore
import backend.BackendServer
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.ApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The financial review route's screen on TransactionSummaryViewModel, over the phone's transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FinancialReviewScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db: ZalveNorDatabase = memoryDb()
    private var server: BackendServer? = null
    private var screen: ScreenHost? = null

    private fun show(api: ApiService, upload: Boolean = false, paid: Boolean = true): ScreenHost {
        val transactions = TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao())
        runBlocking {
            db.smsTransactionDao().insert(sms("a", 1200.0, "dining", System.currentTimeMillis()))
            // Only the streak test uploads; the other tests keep the row local.
            if (upload) transactions.uploadUnsynced("anonymous")
        }
        val vm = TransactionSummaryViewModel(
            FinancialReviewRepository(api), ProMembershipRepository(api, ProStatusRepository(app, api).apply { setPro(paid) }), SessionStore(app),
            transactions, InvestmentRepository(api, db.investmentDao()),
        )
        // Keeps the host in screen so that close() can release it even when an assertion fails.
        return ScreenHost(vm) { ScreenUtils.PortfolioScreen(rememberNavController(), null) }.also { screen = it }
    }

    @After
    fun close() {
        screen?.close()
        db.close()
        server?.stop()
    }

    @Test
    fun showsTheMonthsTopMerchantAndAddsAHolding() {
        server = BackendServer.start(0)
        val s = show(apiFor(server!!))
        // The one stored row is expected to appear as Shop A among the top merchants.
        awaitMain { "Top Merchants" in s.texts() && "Shop A" in s.texts() }

        // The first commit's holding form: type, name, amount invested, current value, return; Save and Cancel.
        s.click("Add a holding")
        awaitMain { "Amount invested (₹)" in s.texts() && "Cancel" in s.texts() }
        // typeInto indexes the form's fields in order, so index 0, the type, keeps its default,
        // which is saved as MUTUAL_FUND.
        s.typeInto(1, "Nifty 50 Index Fund")
        s.typeInto(2, "50000")
        awaitMain { s.enabled("Save") }
        s.click("Save")
        awaitMain { "Nifty 50 Index Fund" in s.texts() }
        // single() fails unless exactly one holding was stored.
        val saved = runBlocking { db.investmentDao().observeAll().first() }.single()
        assertEquals(50000.0, saved.investedInr, 0.0)
        assertEquals("MUTUAL_FUND", saved.kind)
    }

    @Test
    fun aSyncedMonthShowsTheStreakAndTheBiggestExpenses() {
        server = BackendServer.start(0)
        // Writes the streak straight into StreakStore's preferences under daily_streak, so the
        // screen should read 3 days.
        StreakStore(app).preferences.edit().putInt("daily_streak", 3).apply()
        val s = show(apiFor(server!!), upload = true)
        awaitMain { "DAILY STREAK" in s.texts() && "3 days streak!" in s.texts() }
        awaitMain { "Biggest expenses" in s.texts() && "Shop a \u00b7 ₹1,200" in s.texts() }
    }

    @Test
    fun anUnpaidUserSeesTheProGateInsteadOfTheReview() {
        server = BackendServer.start(0)
        val s = show(apiFor(server!!), paid = false)
        awaitMain { "Financial Review is a PRO feature" in s.texts() }
        // Neither the review nor the holdings section may render behind the gate.
        check("Top Merchants" !in s.texts() && "Add a holding" !in s.texts())
    }

    @Test
    fun aReviewThatCannotLoadShowsNoData() {
        // No server is started, and the test expects the review to fall back to its no-data text.
        val s = show(unreachableApi())
        awaitMain { "No tracked transactions in this period yet." in s.texts() }
    }
}
