/*
 * Seeds one savings instrument on a started BackendServer and shows SavingsScreen on a
 * SavingsViewModel, whose repository combines that api with an in-memory database. The tests check
 * that a contribution logged through the card's dialog updates both the screen and the server, and
 * that an empty amount cannot be logged. open() waits until the instrument is visible, so each
 * test starts from a loaded list.
 */
package app.ui.savings

import androidx.room.Room
import app.ScreenHost
import app.apiFor
import app.awaitMain
import app.repository.SavingsInstrumentRepository
import backend.BackendServer
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.SavingsInstrumentRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The savings route's screen (SavingsUiKt.SavingsScreen) on SavingsViewModel, with its instruments served by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SavingsScreenTest {
    private lateinit var server: BackendServer
    private lateinit var db: ZalveNorDatabase
    private lateinit var screen: ScreenHost

    @Before
    fun open() {
        server = BackendServer.start(0)
        val api = apiFor(server)
        runBlocking {
            api.createSavingsInstrument(SavingsInstrumentRequest(id = "s1", type = "FIXED_DEPOSIT", name = "Emergency FD", institution = "SBI"))
        }
        // Room rejects queries on the main thread by default; allowing them lets the DAO run on
        // the test's main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java)
            .allowMainThreadQueries().build()
        screen = ScreenHost(SavingsViewModel(SavingsInstrumentRepository(api, db.savingsInstrumentDao()))) { SavingsScreen() }
        // Blocks setup until the seeded instrument has been loaded and rendered.
        awaitMain { "Emergency FD" in screen.texts() }
    }

    @After
    fun close() {
        screen.close()
        db.close()
        server.stop()
    }

    @Test
    fun showsTheServersInstrumentAndLogsAContribution() {
        // The type FIXED_DEPOSIT is shown as "Fixed Deposit", joined to the institution with a
        // middle dot.
        assertEquals("Fixed Deposit · SBI", screen.texts().single { it.startsWith("Fixed Deposit") })

        // The card's Edit opens the contribution dialog (SavingsUiKt.QuantityInputDialog).
        screen.click("Edit")
        awaitMain { "Log a contribution" in screen.texts() }
        screen.type("", "5000")
        awaitMain { screen.enabled("Log") }
        screen.click("Log")
        // The amount is shown in rupees with a thousands separator once the contribution is saved.
        awaitMain { "₹5,000" in screen.texts() }
        // Reads the instrument back from the server: the logged 5000 is now its principal, so the
        // dialog saved through the api and not only locally.
        assertEquals(5000.0, runBlocking { apiFor(server).getSavingsInstruments() }.single().principalInr, 0.0)
    }

    @Test
    fun anEmptyAmountCannotBeLogged() {
        screen.click("Edit")
        awaitMain { "Log a contribution" in screen.texts() }
        // With no amount typed, Log stays disabled.
        assertFalse(screen.enabled("Log"))
    }
}
