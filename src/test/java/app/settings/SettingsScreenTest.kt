/*
 * Drives the settings screen through ScreenHost, on a SettingsViewModel wired either to a started
 * BackendServer or to unreachableApi(), and checks what each action shows. Diagnostics and contact
 * support answer with toasts, notification tracking goes through a consent dialog and a system
 * settings page, and What's new opens the release notes. Each test calls show() once, which
 * records the host so close() can dispose of it. The test then clicks by visible text and uses
 * awaitMain to wait for the main looper to reach the expected state.
 */
package app.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.ScreenHost
import app.apiFor
import app.awaitMain
import app.charts.ScreenUtils
import app.memoryDb
import app.push.PushRepository
import app.quiz.screen.QuizViewModel
import app.repository.AppLinkRepository
import app.repository.AuthRepository
import app.repository.ChangelogRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.TransactionRepository
import app.unreachableApi
import app.zalvenor.DocumentRepository
import app.zalvenor.LocaleStore
import app.zalvenor.NotificationAccess
import app.zalvenor.SecuritySettings
import app.zalvenor.SessionStore
import app.zalvenor.ThemeStore
import backend.BackendServer
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.RequestLog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings route's screen on SettingsViewModel, as RouteContent calls it (no view model passed). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so every test gets its own in-memory database,
     * and close() shuts it.
     */
    private val db = memoryDb()
    /**
     * Stays null unless the test starts a server, so close() stops a server only when one exists.
     */
    private var server: BackendServer? = null
    private var screen: ScreenHost? = null

    /**
     * Builds the view model from real repositories over the given api. One SessionStore is shared
     * by AuthRepository and the view model. Both the host and the view model are returned, so a
     * test can click through the screen and also read view-model state directly.
     */
    private fun show(api: ApiService): Pair<ScreenHost, SettingsViewModel> {
        val session = SessionStore(app)
        val vm = SettingsViewModel(
            api, AppLinkRepository(api), SecuritySettings(app), AuthRepository(api, session, app), session, ThemeStore(app),
            LocaleStore(), ProMembershipRepository(api, ProStatusRepository(app, api)),
            TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()), DocumentRepository(api),
            PushRepository(app, api), NotificationAccess(app), RequestLog(),
        )
        // ChangelogRepository here uses the same api, so the What's new tests see either that
        // api's published notes or its failure.
        val s = ScreenHost(vm, QuizViewModel(ChangelogRepository(api))) { ScreenUtils.SettingsScreen(rememberNavController(), null) }
        screen = s
        return s to vm
    }

    @After
    fun close() {
        // The host may be null if a test failed before show() ran. It is closed before the
        // database and the server it reads from.
        screen?.close()
        db.close()
        server?.stop()
    }

    @Test
    fun diagnosticsReachTheServer() {
        server = BackendServer.start(0)
        val (s, _) = show(apiFor(server!!))
        s.click("Send diagnostics")
        // The toast only appears once the request has finished, so the test waits on the main
        // looper before reading it.
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Diagnostics sent \u2014 thanks for helping us troubleshoot", ShadowToast.getTextOfLatestToast())
        // single() fails on zero or several records, so this proves exactly one log entry reached
        // the server, tagged with the diagnostics category.
        assertEquals("diagnostics", server!!.records("logs").single()["category"])
        // Waits for the button to be enabled again once the send has finished.
        awaitMain { s.enabled("Send diagnostics") }
    }

    @Test
    fun diagnosticsThatCannotBeSentSaySo() {
        // With no reachable server the request fails, and the failure toast is expected instead of
        // the thanks.
        val (s, _) = show(unreachableApi())
        s.click("Send diagnostics")
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Couldn't send diagnostics, try again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactSupportWithNoMailAppSaysSo() {
        val (s, _) = show(unreachableApi())
        // An intent that no installed app handles now throws, as on a device.
        shadowOf(app).checkActivities(true)
        s.click("Contact support")
        // There is no wait here: the toast is read straight after the click, so the missing-app
        // case must be handled within the click itself.
        assertEquals("No e-mail app found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun trackingAsksThenOpensAndroidsAccessPageAndStaysOffWithoutAccess() {
        // Stores an opt-in before the screen exists. commit() writes it synchronously, so the view
        // model reads it on its first resume.
        NotificationAccess(app).prefs.edit().putBoolean("opted_in", true).commit()
        val (s, vm) = show(unreachableApi())
        // On resume, an opt-in without granted access is dropped.
        awaitMain { !vm.notificationTrackingSettings.prefs.getBoolean("opted_in", true) }
        // Dynamic colour, app lock, push updates, then tracking.
        val tracking = s.nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[3]
        // Invokes the toggle's click action directly. Index 3 depends on the toggle order noted
        // above, so adding a toggle before it would shift the target.
        tracking.config[SemanticsActions.OnClick].action!!.invoke()
        // Turning tracking on first shows a consent dialog rather than changing the setting.
        awaitMain { "Read notifications to track transactions?" in s.texts() }
        s.click("Continue")
        awaitMain { "Read notifications to track transactions?" !in s.texts() }
        // Continue launches the system page for notification-listener access. Robolectric records
        // the started activity instead of opening it.
        assertEquals("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", shadowOf(s.activity).nextStartedActivity.action)
        // Access was never actually granted, so tracking stays off after the page opens.
        assertFalse(vm.notificationTracking.value)
    }

    @Test
    fun whatsNewListsTheReleaseNotesPublishedForAndroid() {
        server = BackendServer.start(0)
        // Publishes one release for android, with a summary and two highlights, and a second
        // release for ios only. The screen must list the first and hide the second.
        server!!.publishChangelog(mapOf(
            "id" to "r41", "version" to "1.0.41", "releaseDate" to "2026-12-01T09:00:00Z", "platforms" to listOf("android"),
            "summary" to "Faster sync",
            "highlights" to listOf(mapOf("type" to "FEATURE", "text" to "Release notes"), mapOf("type" to "FIX", "text" to "Bills stay paid")),
        ))
        server!!.publishChangelog(mapOf(
            "id" to "r9", "version" to "9.9", "releaseDate" to "2026-12-02", "platforms" to listOf("ios"), "highlights" to listOf<Any>(),
        ))
        val (s, _) = show(apiFor(server!!))
        s.click("What's new")
        awaitMain { "v1.0.41" in s.texts() }
        // Only the day part of the release date is shown, and highlight types become prefixes:
        // FEATURE turns into "New:" and FIX into "Fixed:".
        assertTrue(s.texts().containsAll(listOf("2026-12-01", "Faster sync", "New: Release notes", "Fixed: Bills stay paid")))
        assertFalse("v9.9" in s.texts())
        s.click("Close")
        // Closing the dialog removes its contents from the screen.
        awaitMain { "v1.0.41" !in s.texts() }
    }

    @Test
    fun whatsNewSaysWhenTheNotesCannotLoad() {
        val (s, _) = show(unreachableApi())
        s.click("What's new")
        // When the notes cannot be fetched, the dialog shows a connection message instead of the
        // list.
        awaitMain { "Couldn't load release notes \u2014 check your connection." in s.texts() }
    }
}
