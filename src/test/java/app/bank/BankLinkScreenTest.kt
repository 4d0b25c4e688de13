package app.bank

import app.repository.ApiHolder
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.ui.screens2.GoalScreenHelpers
import backend.BackendServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 44: bank link through the Account Aggregator (route bank-link, GoalScreenHelpers.SystemPreviewScreen). */
@RunWith(RobolectricTestRunner::class)
class BankLinkScreenTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun withNoLinkItOffersOneAndShowsWhyLinkingFailed() {
        val screen = Screen { HeldViewModel(BankLinkViewModel(ApiHolder(apiFor(server)))) { GoalScreenHelpers.SystemPreviewScreen() } }
        screen.waitForText("Link a bank account")
        screen.click("Link a bank account")
        // The backend has no aggregator to hand the user to.
        screen.waitForText("503")
        screen.waitForText("Link a bank account")
    }
}
