/*
 * Robolectric checks of app startup against a local BackendServer that is started once for the
 * whole class and whose base URL reaches the app through the "api.base.url" system property. The
 * first test seeds the crash-report preferences, runs onCreate twice and then expects four things:
 * the backend holds exactly one log, the preferences are empty, three unique work names are queued
 * and the push channel and CrashHandler are in place. The second test builds MainActivity and
 * resolves GoalsViewModel through the activity's ViewModelProvider.
 */
package com.pritalia.app

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.goals.GoalsViewModel
import backend.BackendServer
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = ZalveNorApp::class)
class ZalveNorAppStartTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 lets the server choose a free port, and its real URL is then read back
            // through baseUrl(); the property is set here, once, before any test runs.
            server = BackendServer.start(0)
            System.setProperty("api.base.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    private fun app() = RuntimeEnvironment.getApplication() as ZalveNorApp

    /**
     * Polls check for at most 10 seconds, idling the main looper on each pass so work posted to
     * the main thread can run; on timeout it returns quietly, so the assertion that follows is
     * what fails.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun startUploadsASavedCrashOnceAndSchedulesTheAppsWork() {
        val app = app()
        // What CrashHandler left behind in an earlier run.
        app.getSharedPreferences("rupee_radar_crash_reports", Context.MODE_PRIVATE).edit()
            .putString("pending_crash_message", "boom")
            .putString("pending_crash_stack_trace", "java.lang.IllegalStateException: boom")
            .putLong("pending_crash_timestamp", 42L)
            .commit()
        // onCreate runs after the seeding above, so startup finds the pending crash.
        app.onCreate()
        waitFor { server.records("logs").isNotEmpty() }
        // A second start, given a fixed 200 ms: if it re-sent the crash, logs would hold two
        // entries instead of the one expected below.
        app.onCreate()
        Thread.sleep(200)

        val logs = server.records("logs")
        assertEquals(1, logs.size)
        assertEquals("boom", logs[0]["message"])
        // The whole crash-report file must be empty after the upload, not just its message key.
        assertTrue(app.getSharedPreferences("rupee_radar_crash_reports", Context.MODE_PRIVATE).all.isEmpty())

        val work = WorkManager.getInstance(app)
        // Each unique name must have exactly one entry even after two starts, in the ENQUEUED or
        // RUNNING state.
        for (name in listOf("safe_to_spend_refresh", "bounce_guard_check", "reward_expiry_check")) {
            val infos = work.getWorkInfosForUniqueWork(name).get()
            assertEquals(name, 1, infos.size)
            assertTrue(name, infos[0].state in setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
        }
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("push_updates"))
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is app.zalvenor.CrashHandler)
    }

    @Test
    fun aScreenGetsItsViewModelFromTheGraph() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val goals = ViewModelProvider(activity)[GoalsViewModel::class.java]
        assertNotNull(goals)
        // The activity's default creation extras carry no Hilt creation callback.
        assertNull(activity.defaultViewModelCreationExtras[HiltViewModelFactory.CREATION_CALLBACK_KEY])
    }
}
