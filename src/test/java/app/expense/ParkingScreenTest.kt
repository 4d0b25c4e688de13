/*
 * Tests the parking tickets screen. open() starts a server, creates one toll ticket on it through
 * the api, builds an in-memory Room database that allows main-thread queries, and hosts
 * AdviceTips.AdviceTipsRow in a ScreenHost around a PaymentViewModel. The view model's repository
 * combines the api with the parking DAO. close() tears things down in reverse order: screen, then
 * database, then server.
 */
package app.expense

import androidx.room.Room
import app.ScreenHost
import app.apiFor
import app.awaitMain
import app.repository.ParkingTicketRepository
import app.ui.screens2.AdviceTips
import backend.BackendServer
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.ParkingTicketRequest
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The parking route's screen on PaymentViewModel, with its tickets served by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParkingScreenTest {
    private lateinit var server: BackendServer
    private lateinit var db: ZalveNorDatabase
    private lateinit var screen: ScreenHost

    @Before
    fun open() {
        server = BackendServer.start(0)
        val api = apiFor(server)
        runBlocking {
            // The ticket is created before the view model exists, so the screen's first load
            // already finds it on the server.
            api.createParkingTicket(
                ParkingTicketRequest(id = "t1", kind = "TOLL", location = "Kherki Daula", amount = 115.0, issuedDate = Instant.now().toString())
            )
        }
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java)
            .allowMainThreadQueries().build()
        val vm = PaymentViewModel(ParkingTicketRepository(api, db.parkingTicketDao()))
        screen = ScreenHost(vm) { AdviceTips.AdviceTipsRow() }
    }

    @After
    fun close() {
        screen.close()
        db.close()
        server.stop()
    }

    @Test
    fun showsTheServersTicketAndRemovesIt() {
        awaitMain { "Kherki Daula" in screen.texts() }
        // The texts are joined with spaces and searched as one string, so the kind label and the
        // amount 115.0 shown as ₹115 are matched together.
        assertTrue("Tolls ₹115" in screen.texts().joinToString(" "))

        screen.click("Remove")
        awaitMain { "Nothing logged yet" in screen.texts() }
        // Removal must reach the server as well as the list: a fresh api client finds no tickets.
        assertTrue(runBlocking { apiFor(server).getParkingTickets() }.isEmpty())
    }

    @Test
    fun anEmptiedAmountCannotBeSaved() {
        awaitMain { "Kherki Daula" in screen.texts() }
        screen.click("Edit")
        awaitMain { "Save" in screen.texts() }
        assertTrue(screen.enabled("Save"))

        // The amount field is found by its current text, 115.0 (the amount as a Double), and
        // typing empty text clears it.
        screen.type("115.0", "")
        awaitMain { !screen.enabled("Save") }
        assertFalse(screen.enabled("Save"))
    }
}
