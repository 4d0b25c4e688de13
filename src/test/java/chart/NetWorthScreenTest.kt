/*
 * Drives the networth section of ChartSection with NetWorthViewModel under Robolectric, against a
 * BackendServer and an in-memory database. viewModel() builds the view model from repositories
 * that share one api, one database and a SessionStore already holding user saver. show() hosts the
 * section with that view model held for it. Tests seed data either in the local database or by raw
 * POSTs to the server. They type into the form through semantics and check the toasts, the drawn
 * texts, the view model's snapshots and the server's records.
 */
package chart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.rememberNavController
import app.awaitMain
import app.memoryDb
import app.networth.NetWorthViewModel
import app.repository.LoanRepository
import app.repository.NetWorthRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.RecurringPaymentSync
import app.repository.SavingsInstrumentRepository
import app.repository.TransactionRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.screens.moshi
import app.zalvenor.PersonaStore
import app.zalvenor.RecurringStore
import app.zalvenor.SecuritySettings
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.local.NetWorthSnapshotEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Route networth: RouteContent case 1, ChartSection.section with no view model passed: NetWorthContent's
 * list, NetWorthFormLambda's snapshot form and the runway card behind SectionContentLambda's PRO gate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class NetWorthScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    private val db = memoryDb()

    @After
    fun stop() {
        server.stop()
        db.close()
    }

    private fun viewModel(): NetWorthViewModel {
        val api = apiFor(server)
        // Stores user saver with a token so the repositories act as that user; post() uses the
        // same id.
        val session = SessionStore(app).apply { saveSession("saver", "token") }
        val loans = LoanRepository(api, db.loanDao())
        return NetWorthViewModel(
            NetWorthRepository(api, db.netWorthDao(), moshi), ProMembershipRepository(api, ProStatusRepository(app, api)), session, moshi,
            SecuritySettings(app), TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()),
            RecurringPaymentSync(api, db.recurringPaymentDao(), RecurringStore(app), session, loans), PersonaStore(app),
            SavingsInstrumentRepository(api, db.savingsInstrumentDao()),
        )
    }

    /**
     * HeldViewModel supplies vm to the section composed inside it.
     */
    private fun show(vm: NetWorthViewModel) = Screen { HeldViewModel(vm) { ChartSection.section(rememberNavController(), null) } }

    /** Types into the form field labelled [label] (the breakdown above the form shows the same words). */
    private fun Screen.typeField(label: String, text: String) {
        // Takes the first node that accepts SetText and whose Text equals the label exactly, which
        // skips the breakdown's plain text; then invokes its SetText action as typing would.
        nodes().first { n -> SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Posts to the backend stand-in as the signed-in user. */
    private fun post(path: String, json: String) = (URL(server.baseUrl() + path + "?userId=saver").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        // Writing the body sends the request, and reading responseCode afterwards waits for the
        // answer.
        outputStream.use { it.write(json.toByteArray()) }
        check(responseCode / 100 == 2)
    }

    @Test
    fun thisMonthsSnapshotIsSavedAndThenOfferedForEditing() {
        // Only an older month is stored locally, so this month's snapshot has to be created
        // through the form.
        runBlocking { db.netWorthDao().upsert(NetWorthSnapshotEntity("old", "2024-01", "{\"cash\":2000.0}", "{}", 2000.0)) }
        val vm = viewModel()
        val screen = show(vm)
        screen.waitForText("This month's snapshot")

        screen.typeField("Cash", "5000")
        screen.typeField("Loans outstanding", "1000")
        screen.click("Save snapshot")
        // Waits for any toast and then checks its text, so a wrong message fails on the text
        // rather than timing out.
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Snapshot saved", ShadowToast.getTextOfLatestToast())
        screen.waitForText("Edit this month's snapshot")
        assertTrue("Update snapshot" in screen.texts())
        // The fields are filled back from the saved snapshot.
        assertTrue("5000" in screen.texts() && "1000" in screen.texts())
        val saved = vm.snapshots.value.single { it.month == vm.currentMonth() }
        // Cash 5000 less loans 1000 gives a net worth of 4000.
        assertEquals(4000.0, saved.totalNetWorth, 0.001)
        // Exactly one networth record is on the server after the save.
        assertEquals(1, server.records("networth").size)
    }

    @Test
    fun withNoSnapshotOnThePhoneCalculateShowsTheServersRunwayToAProUser() {
        // Marks saver as paid on the server, so the PRO gate opens once the app reads the status.
        server.setPaid("saver", true)
        // The data lives only on the server: one snapshot with 50000 in cash and one loan with a
        // 20000 EMI, while the phone's database stays empty.
        post("networth/snapshot", "{\"month\":\"2024-05\",\"assets\":{\"cash\":50000.0},\"liabilities\":{}}")
        post("loans", "{\"id\":\"l1\",\"emiAmount\":20000.0}")
        val vm = viewModel()
        // The PRO entitlement as the app reads it from the server (its own call made the user paid).
        runBlocking { vm.proRepository.entitlementStore.checkProStatus("saver") }
        val screen = show(vm)
        screen.waitForText("Calculate")
        screen.click("Calculate")
        screen.waitForText("Recalculate")
        // Liquid net worth is the snapshot's cash, and the burn equals the committed EMI.
        assertTrue("Liquid net worth: ₹50,000" in screen.texts())
        assertTrue("Committed EMIs/loans: ₹20,000/mo" in screen.texts() && "Burn: ₹20,000/mo" in screen.texts())
        // 50,000 over 20,000 a month is under three months: the standing says it is thin.
        assertTrue("About 2.5 months of runway — thin" in screen.texts())
    }
}
