package app.bank

import android.content.Intent
import app.repository.ApiHolder
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.ui.screens2.GoalScreenHelpers
import backend.BackendServer
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Bank link through the Account Aggregator (route bank-link, GoalScreenHelpers.SystemPreviewScreen). */
@RunWith(RobolectricTestRunner::class)
class BankLinkScreenTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun open() = Screen { HeldViewModel(BankLinkViewModel(ApiHolder(apiFor(server)))) { GoalScreenHelpers.SystemPreviewScreen() } }

    @Test
    fun linkOpensTheConsentPageAndTheApprovedLinkSyncs() {
        val screen = open()
        screen.click("Link a bank account")
        screen.waitFor("the consent page opened") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.startsWith(server.baseUrl()))
        // The user approves the consent at the aggregator's page, then comes back to the route.
        URL(intent.dataString).readText()
        val back = open()
        back.waitForText("ACTIVE")
        back.click("Sync now")
        back.waitForText("Synced 0 transactions (ACTIVE)")
        // The link is fetched again after the sync, with its last-synced time.
        back.waitFor("the last-synced time") { texts -> texts.count { Regex("^\\d{4}-\\d{2}-\\d{2}T").containsMatchIn(it) } == 2 }
    }
}
