package chart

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
import app.screens.apiFor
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

/** Job 20 (route networth): RouteContent case 1, ChartSection.section with no view model passed. */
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

    @Test
    fun thisMonthsSnapshotIsSavedAndThenOfferedForEditing() {
        val api = apiFor(server)
        val session = SessionStore(app).apply { saveSession("saver", "token") }
        runBlocking { db.netWorthDao().upsert(NetWorthSnapshotEntity("old", "2024-01", "{\"cash\":2000.0}", "{}", 2000.0)) }
        val loans = LoanRepository(api, db.loanDao())
        val vm = NetWorthViewModel(
            NetWorthRepository(api, db.netWorthDao(), moshi), ProMembershipRepository(api, ProStatusRepository(app, api)), session, moshi,
            SecuritySettings(app), TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()),
            RecurringPaymentSync(api, db.recurringPaymentDao(), RecurringStore(app), session, loans), PersonaStore(app),
            SavingsInstrumentRepository(api, db.savingsInstrumentDao()),
        )
        val screen = Screen { HeldViewModel(vm) { ChartSection.section(rememberNavController(), null) } }
        screen.waitForText("How this is calculated")
        assertTrue("This month's snapshot" in screen.texts())

        screen.type("Cash", "5000")
        screen.type("Loans outstanding", "1000")
        screen.click("Save snapshot")
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Snapshot saved", ShadowToast.getTextOfLatestToast())
        screen.waitForText("Edit this month's snapshot")
        assertTrue("Update snapshot" in screen.texts())
        // The fields are filled back from the saved snapshot.
        assertTrue("5000" in screen.texts() && "1000" in screen.texts())
        val saved = vm.snapshots.value.single { it.month == vm.currentMonth() }
        assertEquals(4000.0, saved.totalNetWorth, 0.001)
        assertEquals(1, server.records("networth").size)
    }
}
