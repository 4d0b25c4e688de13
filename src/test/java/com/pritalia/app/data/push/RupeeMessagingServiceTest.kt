/*
 * Builds RupeeMessagingService through Robolectric and sets its pushRepository by hand to a
 * PushRepository over AppWork's api. That api points at a BackendServer started for each test
 * instance and stopped in tearDown. Token registration is confirmed by polling the push
 * preferences, and message display is confirmed through the shadow NotificationManager.
 */
package com.pritalia.app.data.push

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import app.push.PushRepository
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.pritalia.app.work.AppWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RupeeMessagingServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A fresh server for each test instance, so no state is shared between cases.
     */
    private val server = BackendServer.start(0)
    private lateinit var work: AppWork
    private lateinit var service: RupeeMessagingService

    @Before
    fun setUp() {
        work = AppWork(app, server.baseUrl())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Created by the system; pushRepository is the field Hilt injects.
        service = Robolectric.buildService(RupeeMessagingService::class.java).get()
        service.pushRepository = PushRepository(app, work.api)
    }

    @After
    fun tearDown() {
        work.close()
        server.stop()
    }

    @Test
    fun newTokenIsRegisteredWithTheBackend() {
        service.onNewToken("fcm-token-1")
        val prefs = app.getSharedPreferences("rupee_radar_push", 0)
        val end = System.currentTimeMillis() + 10_000
        // Registration finishes off the test thread, so "last_token" is polled for at most 10
        // seconds; a timeout surfaces as the assertion failing.
        while (prefs.getString("last_token", null) == null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("fcm-token-1", prefs.getString("last_token", null))
    }

    @Test
    fun messageIsShownOnThePushChannelAndOneWithoutTitleIsDropped() {
        // A message with a body but no title posts nothing; single() below would fail if it did.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("body", "no title") }))
        service.onMessageReceived(
            RemoteMessage(Bundle().apply {
                putString("google.message_id", "m1")
                putString("title", "Your weekly digest")
                putString("body", "You spent \u20B94,200 this week")
            }),
        )
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("push_updates", posted.channelId)
        assertEquals("Your weekly digest", posted.extras.getString("android.title"))
        assertEquals("You spent \u20B94,200 this week", posted.extras.getString("android.text"))
    }
}
