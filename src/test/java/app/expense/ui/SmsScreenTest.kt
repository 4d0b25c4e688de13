/*
 * Tests the expenses list over Room and its CSV export. show() installs a test WorkManager, stores
 * two transactions dated now (one with a payment method and one without), and hosts SmsScreen with
 * a SpendGroupsViewModel through HeldViewModel. Assertions read the DAO back through category().
 * The export test follows the share intent that Robolectric records through to the file behind its
 * content URI. FileProvider roots are cleared before each test, and db and server are closed after
 * it.
 */
package app.expense.ui

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.memoryDb
import app.repository.SavingsInstrumentRepository
import app.repository.TransactionRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.local.SmsTransactionEntity
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 4 and 5: the expenses list (route `expenses`, SmsScreen) over Room, and its CSV export. */
@RunWith(RobolectricTestRunner::class)
class SmsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    private val db = memoryDb()

    /** FileProvider keeps each authority's roots for the JVM; this test's app has its own cache directory. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    private fun show(): Screen {
        // WorkManager as the worker tests set it up (the backfill scan is observed through it).
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // Swaps in a test WorkManager before the screen asks for one; each call to show() installs
        // a new instance.
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        val api = apiFor(server)
        val now = System.currentTimeMillis()
        runBlocking {
            // t1 has payment method upi, which the CSV is expected to write as UPI; t2 leaves the
            // method unset.
            db.smsTransactionDao().insert(SmsTransactionEntity("t1", "h1", "VK-HDFCBK", 250.0, "Swiggy", "dining", paymentMethod = "upi", parsedVia = "regex", txnDate = now))
            db.smsTransactionDao().insert(SmsTransactionEntity("t2", "h2", "VK-HDFCBK", 120.0, "Uber", "transport", parsedVia = "regex", txnDate = now))
        }
        val vm = SpendGroupsViewModel(
            TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()), SessionStore(app),
            SavingsInstrumentRepository(api, db.savingsInstrumentDao()), app,
        )
        return Screen { HeldViewModel(vm) { SmsScreen() } }
    }

    /**
     * Reads all rows and returns the category for id, or null once that row is gone.
     */
    private fun category(id: String) = runBlocking { db.smsTransactionDao().getAll() }.firstOrNull { it.id == id }?.category

    @Test
    fun storedTransactionsShowAndOneIsRecategorisedAndAnotherDeleted() {
        val screen = show()
        screen.waitForText("Swiggy")
        // ₹370 is the day's total, 250 + 120, shown under Today.
        check(screen.texts().containsAll(listOf("Today", "₹370", "Uber", "₹250", "₹120")))

        screen.click("Uber")
        screen.click("Edit")
        // Opening a row, then Edit, picking shopping and Save must write the new category to the
        // DAO row, not only to the screen.
        screen.click("shopping")
        screen.click("Save")
        screen.waitFor("the new category") { category("t2") == "shopping" }

        screen.click("Swiggy")
        screen.click("Delete")
        screen.waitFor("the deleted row gone") { "Swiggy" !in it }
        // Both stored rows have a category, so null here means t1 was deleted from Room.
        assertEquals(null, category("t1"))
    }

    @Test
    fun aScanWithoutSmsPermissionAsksForItFirst() {
        val screen = show()
        screen.waitForText("Swiggy")
        screen.click("Sync SMS")
        // Robolectric does not grant the SMS permission unless a test grants it, so Sync SMS must
        // ask for it first.
        screen.waitForText("SMS Permission Needed")
    }

    @Test
    fun theCsvExportGoesOutThroughTheFileProvider() {
        val screen = show()
        screen.waitForText("Swiggy")
        screen.click("Export")
        screen.click("CSV")
        // The started activity is a chooser, so the share intent itself is read from its
        // EXTRA_INTENT.
        screen.waitFor("the share sheet") { shadowOf(app).peekNextStartedActivity() != null }
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.pritalia.app.fileprovider", uri.authority)
        val csv = app.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        // The header row is fixed. 250.0 is the amount as a Double and upi appears in upper case,
        // with the payment app column after the trailing comma.
        check(csv.startsWith("Date,Merchant,Category,Amount,Payment Method,Payment App\n") && "Swiggy,dining,250.0,UPI," in csv) { csv }
    }
}
