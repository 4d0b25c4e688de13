package app.creditscore2

import androidx.navigation.NavHostController
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.RemoteSource
import app.screens.Screen
import app.apiFor
import app.zalvenor.SessionStore
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Credit score (route credit-score). */
@RunWith(RobolectricTestRunner::class)
class CreditScoreScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0).apply { setPaid("scorer", true) }
    private val session = SessionStore(app).apply { saveSession("scorer", "token") }

    @After
    fun stop() = server.stop()

    private lateinit var vm: CreditScoreViewModel

    private fun show(): Screen {
        val api = apiFor(server)
        // Paid from the start, so the status check changes nothing and starts no second load under the form.
        vm = CreditScoreViewModel(RemoteSource(api), ProMembershipRepository(api, ProStatusRepository(app, api).apply { setPro(true) }), session)
        return Screen { CreditScoreScreen(vm, NavHostController(app)) }
    }

    /** Fills the form and fetches, until the form turns into a refresh. */
    private fun fetchThroughTheForm(screen: Screen) {
        screen.waitForText("Fetch your credit score")
        // The screen's first load of the latest score would land over the fetch's answer.
        screen.waitFor("the first load") { !vm.state.value.loading }
        screen.type("PAN", "ABCDE1234F")
        screen.type("Full name", "Asha Rao")
        screen.type("Mobile number", "9876543210")
        screen.click("Fetch score")
        screen.waitForText("Refresh your credit score")
    }

    @Test
    fun fetchingAScoreTurnsTheFormIntoARefresh() {
        fetchThroughTheForm(show())
        // The pull is asked for under the PAN and the name as typed.
        val pulled = server.records("credit-score").single()
        assertEquals("ABCDE1234F", pulled["pan"])
        assertEquals("Asha Rao", pulled["fullName"])
    }

    @Test
    fun theBureausScoreShowsInTheScoreCard() {
        // ABCDE1234F is in the bureau's file of the backend stand-in's catalogue.
        val screen = show()
        fetchThroughTheForm(screen)
        screen.waitForText("Source: CIBIL")
        screen.waitForText("\u2022 On-time payments")
    }

    @Test
    fun aFailedFetchShowsItsError() {
        val screen = show()
        screen.waitForText("Fetch your credit score")
        server.stop()
        screen.click("Fetch score")
        screen.waitFor("an error") { texts -> texts.any { it.contains("Failed to connect") || it.contains("Could not fetch") } }
    }
}
