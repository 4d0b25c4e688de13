/*
 * Renders ScreenUtils.SettingsScreen in a WindowScreen over a SettingsViewModel wired with the
 * repositories its route passes, and drives it by clicking visible labels. A BackendServer starts
 * before each test and stops after it. One test points the view model at that server and the other
 * at an address with no listener. The theme choice is checked through a separately built
 * ThemeStore, and account deletion through the latest toast Robolectric recorded.
 */
package app

import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.charts.ScreenUtils
import app.push.PushRepository
import app.repository.AppLinkRepository
import app.repository.AuthRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.TransactionRepository
import app.settings.SettingsViewModel
import app.zalvenor.DocumentRepository
import app.zalvenor.LocaleStore
import app.zalvenor.NotificationAccess
import app.zalvenor.SecuritySettings
import app.zalvenor.SessionStore
import app.zalvenor.ThemeMode
import app.zalvenor.ThemeStore
import backend.BackendServer
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.RequestLog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Settings (theme, account deletion), set up as its route sets it up, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsAccountScreenTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.stop()

    private fun settingsViewModel(api: ApiService): SettingsViewModel {
        val session = SessionStore(app)
        // An in-memory Room database with main-thread queries allowed, used only for
        // TransactionRepository's two DAOs.
        val db = Room.inMemoryDatabaseBuilder(app, ZalveNorDatabase::class.java).allowMainThreadQueries().build()
        return SettingsViewModel(
            api, AppLinkRepository(api), SecuritySettings(app), AuthRepository(api, session, app), session, ThemeStore(app),
            LocaleStore(), ProMembershipRepository(api, ProStatusRepository(app, api)),
            TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()), DocumentRepository(api),
            PushRepository(app, api), NotificationAccess(app), RequestLog(),
        )
    }

    @Test
    fun settingsStoreTheThemeAndDeleteTheAccount() {
        val vm = settingsViewModel(apiFor(server))
        val screen = WindowScreen { ScreenUtils.SettingsScreen(rememberNavController(), vm) }
        // All three theme labels must be on screen before anything is clicked.
        assertTrue(listOf("SYSTEM", "LIGHT", "DARK").all { it in screen.texts() })

        screen.click("DARK")
        // A ThemeStore built separately from the view model's own store reports DARK after the
        // click.
        assertEquals(ThemeMode.DARK, ThemeStore(app).themeModeFlow.value)

        screen.click("Delete account")
        // The confirmation opens in a window of its own, which WindowScreen reads along with the
        // activity's window.
        assertTrue("Delete your account?" in screen.texts())
        screen.click("Delete")
        // Deletion runs asynchronously; the test waits until any toast has been shown, then checks
        // its text.
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your account has been deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedDeletionSaysSoAndLeavesTheButtonUsable() {
        val vm = settingsViewModel(apiAt("http://127.0.0.1:1/"))
        val screen = WindowScreen { ScreenUtils.SettingsScreen(rememberNavController(), vm) }
        screen.click("Delete account")
        screen.click("Delete")
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Couldn't delete your account \u2014 check your connection and try again", ShadowToast.getTextOfLatestToast())
        // click returns false for a disabled node, so true here means the button is usable again
        // after the failure.
        assertTrue(screen.click("Delete account"))
    }
}
