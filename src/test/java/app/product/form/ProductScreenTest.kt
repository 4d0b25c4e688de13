/*
 * Tests the product screen on a ProductViewModel whose records come from a BackendServer and an
 * in-memory Room database. open() seeds one product through the API, builds the view model and
 * waits until that product shows. close() shuts the screen, the database and the server in that
 * order. One test removes the product through the card's action and checks that the server is
 * empty. The other fills the form and checks the warranty end date and the months the server
 * stored.
 */
package app.product.form

import androidx.room.Room
import app.ScreenHost
import app.apiFor
import app.awaitMain
import app.repository.ProductRecordRepository
import app.zalvenor.ProductDocStore
import backend.BackendServer
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.ProductRecordRequest
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The products route's screen on ProductViewModel, with its records served by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductScreenTest {
    private lateinit var server: BackendServer
    private lateinit var db: ZalveNorDatabase
    private lateinit var screen: ScreenHost

    @Before
    fun open() {
        server = BackendServer.start(0)
        val api = apiFor(server)
        runBlocking {
            // A price of 24990.0 is expected on screen as "₹24,990".
            api.createProductRecord(ProductRecordRequest(id = "p1", name = "Headphones", brand = "Sony", purchaseDate = "2026-01-10T00:00:00Z", pricePaid = 24990.0))
        }
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java)
            .allowMainThreadQueries().build()
        val vm = ProductViewModel(ProductRecordRepository(api, db.productRecordDao()), ProductDocStore(RuntimeEnvironment.getApplication()))
        screen = ScreenHost(vm) { ProductScreen() }
        // Waiting for the seeded product means each test starts from a loaded list.
        awaitMain { "Headphones" in screen.texts() }
    }

    @After
    fun close() {
        // The screen is closed before the database and server it reads from.
        screen.close()
        db.close()
        server.stop()
    }

    @Test
    fun showsTheServersProductAndRemovesIt() {
        assertTrue("₹24,990" in screen.texts())

        // The card's second action asks to remove the product.
        screen.click("See info at risk")
        awaitMain { "Remove this product?" in screen.texts() }
        screen.click("Remove")
        awaitMain { "Headphones" !in screen.texts() }
        // An empty list at the server shows the removal went past the local list.
        assertTrue(runBlocking { apiFor(server).getProductRecords() }.isEmpty())
    }

    @Test
    fun addsAProductWithItsWarrantyThroughTheForm() {
        // The header's + (an icon button without a label) opens the empty form.
        screen.clickFirst()
        awaitMain { "Warranty (months)" in screen.texts() }
        // The form's fields are typed by position; the ones skipped are left untouched.
        screen.typeInto(0, "Sony TV")
        screen.typeInto(1, "Sony")
        screen.typeInto(3, "55000")
        // The months field is read inside the form's restart scope, so typing it recomposes that scope.
        screen.typeInto(5, "24")
        awaitMain { screen.texts().any { it.startsWith("Calculated from the purchase date + 24 months") } }
        screen.click("Save")
        awaitMain { "Sony TV" in screen.texts() }
        // The expected end comes from today plus 24 months, since the test leaves the purchase
        // date as the form sets it. It is formatted as day, short English month and year, such as
        // "10 Mar 2028".
        val end = LocalDate.now().plusMonths(24).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH))
        assertTrue(screen.texts().any { it.endsWith("warranty until $end") })
        // The server's record named "Sony TV" must hold warrantyMonths 24.
        assertEquals(24, runBlocking { apiFor(server).getProductRecords() }.single { it.name == "Sony TV" }.warrantyMonths)
    }
}
