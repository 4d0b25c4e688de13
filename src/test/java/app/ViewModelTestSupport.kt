package app

import android.os.Looper
import androidx.room.Room
import app.screens.moshi
import backend.BackendServer
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.ApiService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The ApiService the app builds, pointed at a running backend stand-in. */
fun apiFor(server: BackendServer): ApiService = apiAt(server.baseUrl())

fun apiAt(baseUrl: String): ApiService =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(ApiService::class.java)

/** Runs the main looper, where viewModelScope works, until [done] holds or five seconds pass. */
fun awaitMain(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 5_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < until) { "timed out" }
        Thread.sleep(10)
    }
}

/**
 * A fresh in-memory database of the app's schema, opened at once: Room 2.6 deadlocks when a test's
 * close() meets a view model's first query still opening the database on another thread.
 */
fun memoryDb(): ZalveNorDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java).build()
        .apply { openHelper.writableDatabase }

/** An ApiService no server answers, for the paths where the network fails. */
fun unreachableApi(): ApiService = apiAt("http://127.0.0.1:1/")

fun sms(id: String, amount: Double, category: String?, at: Long, method: String? = null) =
    SmsTransactionEntity(id, "hash-$id", "VK-HDFCBK", amount, "Shop $id", category, paymentMethod = method, parsedVia = "regex", txnDate = at)
