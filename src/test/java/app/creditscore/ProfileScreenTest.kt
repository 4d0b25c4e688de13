/*
 * Tests the profile screen over a running backend server. A shared SessionStore is used both for
 * the signed-in api and for the ProfileViewModel. show() takes the api as an argument, so each
 * test picks a signed-in api from signedIn(server, session) or a plain one from apiFor(server).
 * Profile fields and a savings instrument are written through the api before the screen loads. A
 * saved pay day is then read back from the server with getProfile. A save against a stopped server
 * must show the failure toast. The persona picker must leave Save disabled for the persona already
 * held, store a newly picked one in PersonaStore, and change the pay-day label.
 */
package app.creditscore

import app.repository.AuthRepository
import app.repository.HealthScoreRepository
import app.type.Persona
import app.screens.Screen
import app.apiFor
import app.screens.enabled
import app.screens.moshi
import app.screens.signedIn
import app.zalvenor.AvatarStore
import app.zalvenor.PersonaStore
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.SavingsInstrumentRequest
import com.pritalia.app.data.remote.UpdateProfileRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Profile (route profile). */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by signedIn and the view model, so both see the same session.
     */
    private val session = SessionStore(app)
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun show(api: ApiService): Screen {
        val vm = ProfileViewModel(
            AuthRepository(api, session, app), HealthScoreRepository(api, session), session, AvatarStore(app), PersonaStore(app), moshi,
        )
        return Screen { ProfileScreen(androidx.navigation.NavHostController(app), vm) }
    }

    @Test
    fun showsTheServersProfileAndSavesThePayDay() {
        val api = signedIn(server, session)
        runBlocking {
            // Written through the api before the screen exists, so its first load shows these
            // values.
            api.updateProfile(UpdateProfileRequest(name = "Asha Rao", email = "asha@example.com", city = "Pune"))
            api.createSavingsInstrument(SavingsInstrumentRequest("s1", "FD", "Bank FD"))
        }
        val screen = show(api)
        screen.waitForText("Asha Rao")
        screen.waitForText("asha@example.com")
        // One asset kind gives diversification 25, the only factor with data.
        screen.waitForText("25")

        // Typing 15 and saving is expected to store 15 on the server, and getProfile reads it back
        // from there.
        screen.type("Salary day of month (1-28)", "15")
        screen.click("Save")
        screen.waitFor("the save") { ShadowToast.getTextOfLatestToast() == "Preferences saved" }
        assertEquals(15, runBlocking { api.getProfile() }.salaryDayOfMonth)
    }

    @Test
    fun aFailedSaveSaysSo() {
        val screen = show(signedIn(server, session))
        screen.waitForText("Salary day of month (1-28)")
        // The server is stopped only after the form has loaded, so only the save fails.
        server.stop()
        screen.click("Save")
        screen.waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "Couldn't save — check your connection and try again" }
    }

    @Test
    fun pickingAnotherPersonaStoresItAndRelabelsThePayDay() {
        // A plain api that is not signed in. The pay-day label here differs from the signed-in
        // screen at the end of the test.
        val screen = show(apiFor(server))
        // Clicks the label made from the enum name of the persona currently held, which opens the
        // "How you earn" picker.
        screen.click(Persona.SALARIED.name)
        screen.waitForText("How you earn")
        // The persona already held can't be confirmed again.
        check(!screen.enabled("Save"))
        screen.click("Cash slayer")
        screen.click("Save")
        // Read through a fresh PersonaStore, so the choice must have been persisted, not just held
        // in the view model.
        assertEquals(Persona.CASH_SLAYER, PersonaStore(app).persona.value)
        assertEquals("Updated", ShadowToast.getTextOfLatestToast())
        check("How you earn" !in screen.texts())

        // A second screen over a signed-in api is expected to show the label "Income day" instead
        // of "Salary day".
        val signedInScreen = show(signedIn(server, session))
        signedInScreen.waitForText("Income day of month (1-28)")
    }
}
