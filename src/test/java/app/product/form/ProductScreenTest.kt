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
import org.junit.After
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
            api.createProductRecord(ProductRecordRequest(id = "p1", name = "Headphones", brand = "Sony", purchaseDate = "2026-01-10T00:00:00Z", pricePaid = 24990.0))
        }
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java)
            .allowMainThreadQueries().build()
        val vm = ProductViewModel(ProductRecordRepository(api, db.productRecordDao()), ProductDocStore(RuntimeEnvironment.getApplication()))
        screen = ScreenHost(vm) { ProductScreen() }
        awaitMain { "Headphones" in screen.texts() }
    }

    @After
    fun close() {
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
        assertTrue(runBlocking { apiFor(server).getProductRecords() }.isEmpty())
    }
}
