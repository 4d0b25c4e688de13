/*
 * Builds, for one test, the Retrofit API, the Room database and the repositories, plus a
 * WorkManager set up to run work inline. Its executors run inline, its clock reads the mutable now
 * field, and its delayed runnables are held in pending until advance releases them. Tests create
 * one AppWork per test, drive it with advance and awaitFinished, and call close in teardown.
 */
package com.pritalia.app.work

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.work.Clock
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.repository.CategoryClassifier
import app.repository.LoanRepository
import app.repository.NetWorthRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.RecurringPaymentSync
import app.repository.TransactionRepository
import app.repository.UserSessionRepository
import app.zalvenor.RecurringStore
import app.zalvenor.SessionStore
import app.zalvenor.SmsSyncSettings
import com.pritalia.app.data.cashflow.BounceGuardWorker
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.AuthInterceptor
import com.pritalia.app.data.remote.RequestIdInterceptor
import com.pritalia.app.data.remote.RequestLog
import com.pritalia.app.data.remote.RetryInterceptor
import com.pritalia.app.data.sms.SmsBackfillWorker
import com.pritalia.app.data.sms.SmsParseWorker
import com.pritalia.app.data.wallet.RewardExpiryWorker
import com.pritalia.app.ui.widget.SafeToSpendUpdateWorker
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.UUID
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's singletons for worker tests (as app/di builds them) and a WorkManager that runs work
 * the way the system does: requests go through WorkManager's own scheduling and database, and
 * workers are created by a factory keyed by class name, as HiltBaseApplication's worker map
 * feeds HiltWorkerFactory, with the constructor arguments of app/di/WorkerFactory.java and
 * app/di/ReminderWorkerFactory.java.
 */
class AppWork(val context: Context, baseUrl: String = "http://127.0.0.1:9/") {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val session = SessionStore(context)
    /**
     * OkHttp runs application interceptors in the order they were added, so the request-id
     * interceptor sees each request before the retry and auth interceptors.
     */
    val api: ApiService = Retrofit.Builder().baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(RequestIdInterceptor(RequestLog()))
                .addInterceptor(RetryInterceptor())
                .addInterceptor(AuthInterceptor(session))
                .build(),
        )
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ApiService::class.java)
    /**
     * The database name is fixed, and fallbackToDestructiveMigration lets Room drop and rebuild it
     * on a schema mismatch instead of failing.
     */
    val db: ZalveNorDatabase = Room.databaseBuilder(context, ZalveNorDatabase::class.java, "rupee-radar-ai.db")
        .fallbackToDestructiveMigration().build()
        .also { it.openHelper.writableDatabase } // opened before any worker's query, so close() never races an open
    /**
     * The factory hands every worker these same instances, so rows a worker writes are the ones a
     * test reads through db.
     */
    val transactions = TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao())
    val loans = LoanRepository(api, db.loanDao())
    val recurring = RecurringPaymentSync(api, db.recurringPaymentDao(), RecurringStore(context), session, loans)
    val netWorth = NetWorthRepository(api, db.netWorthDao(), moshi)
    val wallet = UserSessionRepository(api, session)

    /** Clock and delay runner of the test WorkManager: delayed work runs once [advance] passes it. */
    var now = System.currentTimeMillis()
    /**
     * Pairs of due time on the fake clock and runnable, in no particular order.
     */
    private val pending = mutableListOf<Pair<Long, Runnable>>()

    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, params: WorkerParameters): ListenableWorker? =
            when (workerClassName) {
                BounceGuardWorker::class.java.name -> BounceGuardWorker(appContext, params, netWorth, recurring, loans, moshi)
                RewardExpiryWorker::class.java.name -> RewardExpiryWorker(appContext, params, wallet)
                SafeToSpendUpdateWorker::class.java.name -> SafeToSpendUpdateWorker(appContext, params, transactions, recurring)
                SmsBackfillWorker::class.java.name -> SmsBackfillWorker(
                    appContext, params, api, transactions, CategoryClassifier(api, transactions), recurring,
                    ProMembershipRepository(api, ProStatusRepository(appContext, api)), session, SmsSyncSettings(appContext),
                )
                SmsParseWorker::class.java.name -> SmsParseWorker(appContext, params, api, transactions, recurring, session)
                // LentMoneyReminderWorker and TodoReminderWorker: WorkManager's own fallback calls
                // their (Context, WorkerParameters) constructor, as ReminderWorkerFactory does.
                else -> null
            }
    }

    val workManager: WorkManager = run {
        // Both executors run each task on the calling thread, so WorkManager needs no thread pool
        // to drain before a test can check state.
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder()
            .setWorkerFactory(factory)
            .setExecutor(direct)
            .setTaskExecutor(direct)
            .setClock(Clock { now })
            .setRunnableScheduler(object : RunnableScheduler {
                override fun scheduleWithDelay(delayInMillis: Long, runnable: Runnable) {
                    // The due time is measured on the fake clock, so only advance can make it due,
                    // however much real time passes.
                    pending += (now + delayInMillis) to runnable
                }
                override fun cancel(runnable: Runnable) {
                    // Matching is by identity, as WorkManager cancels with the same Runnable
                    // instance it scheduled.
                    pending.removeAll { it.second === runnable }
                }
            })
            .build()
        val impl = TestWorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        // Registering the delegate makes WorkManager.getInstance return this instance, so app code
        // that enqueues work through it lands here too.
        WorkManagerImpl.setDelegate(impl)
        impl
    }

    /**
     * For example, a runnable scheduled with a 60,000 ms delay runs on advance(60_000). Due
     * entries are removed before any of them runs. A runnable that one of them schedules, even
     * with no delay, waits for the next advance.
     */
    fun advance(millis: Long) {
        now += millis
        val due = pending.filter { it.first <= now }
        pending.removeAll(due)
        due.forEach { it.second.run() }
    }

    /** Runs the main looper (where WorkManager starts workers) until the work has finished. */
    fun awaitFinished(id: UUID, until: (WorkInfo) -> Boolean = { it.state.isFinished }): WorkInfo {
        // A 10 s limit in real time, not fake time, since the work runs on the real clock's
        // threads and looper.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling runs whatever WorkManager has posted to the main looper, including the start
            // of the worker.
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(id).get()
            // info is null while WorkManager does not know the id. The default predicate accepts
            // only SUCCEEDED, FAILED or CANCELLED.
            if (info != null && until(info)) return info
            // On timeout this throws IllegalStateException naming the id and the last state seen.
            check(System.currentTimeMillis() < end) { "work $id still ${info?.state}" }
            // The short sleep gives work running off the main looper time to progress between
            // checks.
            Thread.sleep(20)
        }
    }

    /** Closes the database; later tests (an app's start among them) get a WorkManager of their own. */
    fun close() {
        // Clearing the delegate first makes the next getInstance build a new WorkManager, not
        // return this one over a closed database.
        WorkManagerImpl.setDelegate(null)
        db.close()
    }
}
