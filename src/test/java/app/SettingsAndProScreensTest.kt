package app

import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.charts.ScreenUtils
import app.paywall.Labels
import app.paywall.PaywallViewModel
import app.push.PushRepository
import app.repository.AppLinkRepository
import app.repository.AuthRepository
import app.repository.BillingManager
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
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Settings and the PRO upgrade, each set up as its route sets it up, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndProScreensTest {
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
        assertTrue(listOf("SYSTEM", "LIGHT", "DARK").all { it in screen.texts() })

        screen.click("DARK")
        assertEquals(ThemeMode.DARK, ThemeStore(app).themeModeFlow.value)

        screen.click("Delete account")
        assertTrue("Delete your account?" in screen.texts())
        screen.click("Delete")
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
        assertTrue(screen.click("Delete account"))
    }

    private fun paywallViewModel(session: SessionStore): PaywallViewModel {
        val api = apiFor(server)
        return PaywallViewModel(
            ProMembershipRepository(api, ProStatusRepository(app, api)),
            BillingManager(app, api, session, MainScope()),
            session,
            SecuritySettings(app),
        )
    }

    @Test
    fun theUpgradeOffersAPromoCodeUntilTheServerSaysPro() {
        val session = SessionStore(app)
        session.saveSession("user-pro", "token")
        val vm = paywallViewModel(session)
        val screen = WindowScreen { Labels.PaywallScreen(vm) }
        awaitMain { true }
        assertTrue("Have a promo code?" in screen.texts())
        assertFalse("PRO is free during the beta" in screen.texts())

        // A code the server does not accept leaves the account unpaid, with the reason shown.
        screen.type("NOT-A-CODE")
        screen.click("Redeem")
        awaitMain { vm.errorState.value != null }
        assertTrue(vm.errorState.value!! in screen.texts())
        assertFalse(vm.proStatus.value)

        server.setPaid("user-pro", true)
        val paid = paywallViewModel(session)
        val paidScreen = WindowScreen { Labels.PaywallScreen(paid) }
        awaitMain { paid.proStatus.value }
        assertTrue("PRO is on for this account" in paidScreen.texts())
    }
}
