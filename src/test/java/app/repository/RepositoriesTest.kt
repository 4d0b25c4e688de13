/*
 * Repository tests against a BackendServer. start() builds Retrofit's ApiService over an OkHttp
 * chain with request-id, retry and auth interceptors and a Moshi converter. In-memory databases
 * are made through db(), which collects them in dbs so stop() closes each one. The tests cover SMS
 * deduplication by time window, merchant and amount, and the upload and fetch of manual
 * transactions across two databases under one session. They also check that EMI detection updates
 * a single row and keeps a dismissed one inactive.
 */
package app.repository

import app.memoryDb
import app.sms.EmiObligation
import app.zalvenor.RecurringStore
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.local.MerchantCategoryOverrideEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.AuthInterceptor
import com.pritalia.app.data.remote.RequestIdInterceptor
import com.pritalia.app.data.remote.RequestLog
import com.pritalia.app.data.remote.RetryInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var session: SessionStore
    private lateinit var api: ApiService
    private val dbs = mutableListOf<ZalveNorDatabase>()

    /**
     * Each database is recorded as it is made, so stop() closes all of them, including the second
     * one in the sync test.
     */
    private fun db() = memoryDb().also { dbs += it }

    // Each repository is built with the arguments app/di/SwitchingProvider passes.
    private fun transactions(db: ZalveNorDatabase) =
        TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao())

    @Before
    fun start() {
        server = BackendServer.start(0)
        session = SessionStore(app)
        // The interceptors are added in this order, so each request goes through request id, then
        // retry, then auth.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestIdInterceptor(RequestLog()))
            .addInterceptor(RetryInterceptor())
            .addInterceptor(AuthInterceptor(session))
            .build()
        // KotlinJsonAdapterFactory lets Moshi read and write Kotlin classes by reflection.
        api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(ApiService::class.java)
    }

    @After
    fun stop() {
        dbs.forEach { it.close() }
        server.stop()
    }

    private fun sms(id: String, merchant: String?, amount: Double, at: Long) =
        SmsTransactionEntity(id, "hash-$id", "VK-HDFCBK", amount, merchant, null, parsedVia = "regex", txnDate = at)

    @Test
    fun anSmsRepeatedWithinTheDuplicateWindowIsStoredOnce() = runBlocking {
        val db = db()
        val repo = transactions(db)
        // The duplicate window is 15 minutes: 15 × 60 × 1000 = 900,000 ms.
        val window = 15L * 60L * 1000L
        val t = 1_700_000_000_000L
        // The override maps "zomato" to "dining", so row "a" is stored with that category even
        // though sms() passes none.
        db.merchantCategoryOverrideDao().upsert(MerchantCategoryOverrideEntity("zomato", "dining"))

        assertTrue(repo.insertIfNotDuplicate(sms("a", "ZOMATO 12345", 250.0, t), window))
        // Same amount, same merchant once its trailing code is stripped, 10 minutes later.
        assertFalse(repo.insertIfNotDuplicate(sms("b", "Zomato", 250.0, t + 10 * 60_000L), window))
        // A blank merchant counts as related to any same-amount row in the window.
        assertFalse(repo.insertIfNotDuplicate(sms("c", null, 250.0, t + window), window))
        // Outside the window, another merchant, or another amount: stored.
        assertTrue(repo.insertIfNotDuplicate(sms("d", "Zomato", 250.0, t + window + 1), window))
        // Row "e" has the same time and amount but another merchant, and row "f" is the same
        // merchant 1 rupee higher; both are stored.
        assertTrue(repo.insertIfNotDuplicate(sms("e", "Swiggy", 250.0, t), window))
        assertTrue(repo.insertIfNotDuplicate(sms("f", "Zomato", 251.0, t), window))

        val stored = db.smsTransactionDao().getAll().associateBy { it.id }
        // Rows "b" and "c" were dropped as duplicates of "a".
        assertEquals(setOf("a", "d", "e", "f"), stored.keys)
        // The merchant override is applied to what is stored.
        assertEquals("dining", stored.getValue("a").category)
        // Swiggy has no override, so its category stays the null that sms() passed.
        assertEquals(null, stored.getValue("e").category)
    }

    @Test
    fun transactionsGoToTheBackendUnderTheSessionAndComeBackIntoAnotherDatabase() = runBlocking {
        // Signing in anonymously stores a user id in the session, expected to start with "u_".
        AuthRepository(api, session, app).signInAnonymously()
        val userId = session.getUserId()
        assertTrue(userId.startsWith("u_"))

        val first = transactions(db())
        first.insertManual(250.0, "Cafe Coffee Day", "dining", 1_700_000_000_000L)
        first.insertManual(90.0, "Uber", "transport", 1_700_000_100_000L)
        // Both manual rows are uploaded, and afterwards none counts as unsynced.
        assertEquals(2, first.uploadUnsynced(userId))
        assertEquals(0, first.countUnsynced())

        // The bearer token names the user, so the backend answers for the session's user
        // whatever userId the query carries.
        val secondDb = db()
        // A fresh database fetches both rows even though another userId is asked for.
        assertEquals(2, transactions(secondDb).fetchTransactions("someone-else"))
        val fetched = secondDb.smsTransactionDao().getAll().sortedBy { it.txnDate }
        assertEquals(listOf("Cafe Coffee Day", "Uber"), fetched.map { it.merchant })
        assertEquals(listOf(250.0, 90.0), fetched.map { it.amount })
        assertEquals(1_700_000_000_000L, fetched[0].txnDate)
        assertTrue(fetched.all { it.synced && it.parsedVia == "manual" })
        // Fetching again adds nothing: the rows keep their hashes.
        assertEquals(0, transactions(secondDb).fetchTransactions(userId))
    }

    @Test
    fun aRedetectedEmiUpdatesItsRowAndADismissedOneStaysDismissed() = runBlocking {
        val db = db()
        val sync = RecurringPaymentSync(
            api,
            db.recurringPaymentDao(),
            RecurringStore(app),
            session,
            LoanRepository(api, db.loanDao()),
        )
        // The calendar is cleared, then set to 15 January 2026 at 10:00 local time; Calendar
        // months start at 0.
        val jan15 = java.util.Calendar.getInstance().apply { clear(); set(2026, 0, 15, 10, 0) }.timeInMillis
        val id = sync.recordDetection(EmiObligation("h1", jan15, 12_500.0, "HDFC Bank", 15))
        // A second detection with a new hash, a later time and 12,700 returns the same id instead
        // of adding a row.
        assertEquals(id, sync.recordDetection(EmiObligation("h2", jan15 + 1_000L, 12_700.0, "HDFC Bank", 15)))

        val row = db.recurringPaymentDao().getAll().single()
        assertEquals("HDFC Bank EMI", row.name)
        assertEquals(12_700.0, row.amount, 0.0)
        assertEquals(2, row.detectedCount)
        // The row keeps the first detection's time while its amount and count follow the latest
        // one.
        assertEquals(jan15, row.firstDetectedAt)
        // Due on the 15th with the SMS sent that day: the next due date is 15 February.
        val due = java.util.Calendar.getInstance().apply { timeInMillis = row.nextDueDate!! }
        // Month index 1 is February, so the next due date is 15 February.
        assertEquals(listOf(1, 15), listOf(due[java.util.Calendar.MONTH], due[java.util.Calendar.DAY_OF_MONTH]))

        sync.dismissRecurring(id)
        sync.recordDetection(EmiObligation("h3", jan15 + 2_000L, 13_000.0, "HDFC Bank", 15))
        val dismissed = db.recurringPaymentDao().getAll().single()
        assertFalse(dismissed.active)
        // After dismissal the row stays at 12,700 and is not reactivated, yet its count still
        // rises to 3.
        assertEquals(12_700.0, dismissed.amount, 0.0)
        assertEquals(3, dismissed.detectedCount)
    }
}
