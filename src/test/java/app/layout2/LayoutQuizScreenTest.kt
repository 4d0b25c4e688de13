/*
 * Drives the layout quiz screen under Robolectric against a BackendServer started on port 0.
 * answered() builds LayoutQuizViewModel over AuthRepository, LayoutQuizStore and SessionStore,
 * taps one answer per question and waits for the suggested layout. Each test then applies it: once
 * with the server up, reading the saved profile back through the API, and once with the server
 * stopped, reading the answers LayoutQuizStore kept. The left flag records the screen's finish
 * callback.
 */
package app.layout2

import app.repository.AuthRepository
import app.screens.Screen
import app.screens.signedIn
import app.ui.screens.OnboardingScreen
import app.zalvenor.LayoutQuizStore
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layout quiz (route layout-quiz), the answers picking the services' order. */
@RunWith(RobolectricTestRunner::class)
class LayoutQuizScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = SessionStore(app)
    private val server = BackendServer.start(0)
    /**
     * Set by the first callback passed to OnboardingScreen; the apply test waits on it to know the
     * quiz has closed.
     */
    private var left = false

    @After
    fun stop() = server.stop()

    private fun answered(api: ApiService): Screen {
        val vm = LayoutQuizViewModel(AuthRepository(api, session, app), LayoutQuizStore(app), session)
        val screen = Screen { OnboardingScreen({ left = true }, {}, vm) }
        screen.waitForText("Set up my layout")
        // Tapping "Getting out of debt" is what the tests expect to be stored as the focus answer
        // "debt".
        for (option in listOf("Getting out of debt", "Rarely or never", "I have loans or EMIs", "Just the monthly picture", "Maybe later", "An AI assistant"))
            screen.click(option)
        screen.click("See my layout")
        screen.waitForText("Your suggested layout")
        return screen
    }

    @Test
    fun debtAnswersPutLoansFirstAndApplyingSavesThemOnTheProfile() {
        val api = signedIn(server, session)
        val screen = answered(api)
        // The suggested order appears in one text node that names both services, so their
        // positions within that string give the order.
        val order = screen.texts().first { it.contains("Loan & EMI") && it.contains("Add Expense") }
        assertTrue(order, order.indexOf("Loan & EMI") < order.indexOf("Add Expense"))

        screen.click("Apply layout")
        screen.waitFor("leaving the quiz") { left }
        val profile = runBlocking { api.getProfile() }
        assertEquals(listOf("debt"), profile.layoutQuiz?.get("focus"))
        // The profile keeps the order as service ids, and loans must come before expenses there
        // too.
        assertTrue(profile.serviceOrder!!.indexOf("loans") < profile.serviceOrder!!.indexOf("expenses"))
    }

    @Test
    fun anOfflineApplyKeepsTheAnswersOnTheDevice() {
        val screen = answered(signedIn(server, session))
        // With the server gone, applying has to fall back to the device and say so.
        server.stop()
        screen.click("Apply layout")
        screen.waitForText("Saved on this device")
        // A fresh LayoutQuizStore over the same app reads back what the screen persisted.
        assertEquals(listOf("debt"), LayoutQuizStore(app).answers.value["focus"])
    }
}
