/*
 * Checks RewardExpiryWorker against the loopback BackendServer. Each test saves a session for
 * u-wallet, builds AppWork with the server's URL, and seeds wallet cards by POSTing JSON to
 * /wallet. The worker then runs once. The first test expects one notification covering only the
 * card with points that expire within a month. The second stops the server and expects the work to
 * be left ENQUEUED for a retry after one attempt.
 */
package com.pritalia.app.data.wallet

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.work.AppWork
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardExpiryWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port; baseUrl() reports the one actually bound.
     */
    private val server = BackendServer.start(0)
    private lateinit var work: AppWork

    @Before
    fun setUp() {
        // The session is saved before AppWork is built, so the AuthInterceptor's SessionStore can
        // read it from the first request.
        SessionStore(app).saveSession("u-wallet", "token")
        work = AppWork(app, server.baseUrl())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        work.close()
        server.stop()
    }

    /** A wallet card as the backend keeps it after the user filled in its reward points. */
    private fun card(cardId: String, points: Int, expiry: LocalDate) {
        // userId goes in the body because the bearer token "token" was never issued by this
        // server, and the server falls back to the body's userId.
        val json = """{"userId":"u-wallet","cardId":"$cardId","rewardPointsBalance":$points,"rewardPointsExpiryDate":"$expiry"}"""
        // The response is closed so its connection is released; the body is not needed.
        OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "wallet").post(json.toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
    }

    private fun run(): WorkInfo.State {
        val request = OneTimeWorkRequestBuilder<RewardExpiryWorker>().build()
        work.workManager.enqueue(request)
        return work.awaitFinished(request.id).state
    }

    @Test
    fun pointsExpiringWithinAMonthAreAnnouncedPerCard() {
        val today = LocalDate.now()
        // Of the four cards only this one qualifies. axis-ace expires in 45 days, sbi-prime has 0
        // points, and amex-gold expired yesterday.
        card("hdfc-regalia", 12_500, today.plusDays(10))
        card("axis-ace", 300, today.plusDays(45))
        card("sbi-prime", 0, today.plusDays(3))
        card("amex-gold", 800, today.minusDays(1))

        assertEquals(WorkInfo.State.SUCCEEDED, run())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Reward points expiring", posted.extras.getString("android.title"))
        val day = today.plusDays(10)
        // The expected date is the day of month followed by the month's first three letters, first
        // capitalised, such as "4 Jun".
        assertEquals(
            "12,500 points on hdfc-regalia expire on ${day.dayOfMonth} ${day.month.name.take(1)}${day.month.name.substring(1, 3).lowercase()}",
            posted.extras.getString("android.text"),
        )
    }

    @Test
    fun unreachableBackendIsRetried() {
        // With the server stopped, the worker's call cannot connect.
        server.stop()
        val request = OneTimeWorkRequestBuilder<RewardExpiryWorker>().build()
        work.workManager.enqueue(request)
        // The wait ends once one attempt has run and the work is no longer RUNNING, instead of
        // waiting for a finished state that a retry never reaches.
        val info = work.awaitFinished(request.id) { it.runAttemptCount > 0 && it.state != WorkInfo.State.RUNNING }
        // ENQUEUED with a count of 1 means the worker asked for a retry. Its backoff is timed on
        // AppWork's clock, which this test never advances, so no second attempt runs.
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertEquals(1, info.runAttemptCount)
    }
}
