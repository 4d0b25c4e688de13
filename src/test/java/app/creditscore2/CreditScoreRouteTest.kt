/*
 * Renders the credit-score route as its entry does, with AddExpenseScreen inside HeldViewModel
 * around a CreditScoreViewModel. The server never marks the user as paid and the local Pro status
 * is never set. So the screen is expected to show the Pro gate and leave out the fetch form.
 */
package app.creditscore2

import androidx.navigation.NavHostController
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.RemoteSource
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.ui.screens2.AddExpenseScreen
import app.zalvenor.SessionStore
import backend.BackendServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Route credit-score: RouteContent case 15 calls the screen as AddExpenseScreen, with no view model passed. */
@RunWith(RobolectricTestRunner::class)
class CreditScoreRouteTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theRouteShowsAnUnpaidUserTheProGate() {
        val api = apiFor(server)
        // No paid status on the server and none set in ProStatusRepository, so membership resolves
        // to not Pro.
        val vm = CreditScoreViewModel(RemoteSource(api), ProMembershipRepository(api, ProStatusRepository(app, api)), SessionStore(app))
        val screen = Screen { HeldViewModel(vm) { AddExpenseScreen(NavHostController(app)) } }
        screen.waitForText("Credit Score")
        screen.waitForText("Credit Score is a PRO feature")
        // Checked only after the gate is on screen, so the form's absence is not just a page that
        // has not loaded yet.
        check("Fetch your credit score" !in screen.texts())
    }
}
