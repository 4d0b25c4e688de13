/*
 * Tests the screen that orders the drawer's services. EvroVanViewModel is built over a signed-in
 * api on a server that starts with each test instance. The saved order lives on the user's
 * profile: a test writes it through updateProfile, shows the screen, and after Save reads it back
 * through getProfile. Failures are observed through the latest toast.
 */
package app.evrovan

import app.repository.AuthRepository
import app.repository.RemoteConfigRepository
import app.screens.Screen
import app.apiFor
import app.screens.signedIn
import app.ui.screens.EvroVanScreen
import app.zalvenor.LayoutQuizStore
import app.zalvenor.PersonaStore
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.UpdateProfileRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Arrange services (route arrange-services), the order kept on the user's profile. */
@RunWith(RobolectricTestRunner::class)
class ArrangeServicesScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = SessionStore(app)
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun show(api: ApiService): Screen {
        val vm = EvroVanViewModel(AuthRepository(api, session, app), RemoteConfigRepository(api), PersonaStore(app), LayoutQuizStore(app))
        return Screen { EvroVanScreen({}, vm) }
    }

    /** The service at the top of the list, just below the header's Done. */
    private fun Screen.firstService() = texts().let { it[it.indexOf("Done") + 1] }

    @Test
    fun showsTheSavedOrderAndSavesTheResetOne() {
        val api = signedIn(server, session)
        // Lists every drawer route with goals moved to the front. routes - "goals" removes it from
        // the rest so it is not listed twice.
        val routes = DrawerItems.allItems.map { it.route }
        runBlocking { api.updateProfile(UpdateProfileRequest(serviceOrder = listOf("goals") + (routes - "goals"))) }
        val screen = show(api)
        screen.waitForText("Goals")
        // firstService reads the text right after Done, so this check needs the header's Done to
        // come before the list in the rendered texts.
        assertEquals("Goals", screen.firstService())

        // The list keeps Goals in view as it moves, so the reset order is read back from the profile.
        screen.click("Reset")
        screen.click("Save")
        screen.waitFor("the save") { ShadowToast.getTextOfLatestToast() == "Arrangement saved" }
        // The reset order is expected to start with expenses. A null serviceOrder gives null here
        // and fails the equality.
        assertEquals("expenses", runBlocking { api.getProfile() }.serviceOrder?.first())
    }

    @Test
    fun aFailedSaveSaysSo() {
        val screen = show(signedIn(server, session))
        // Waits for a service label so the screen has loaded its order before the server goes
        // away; only Save then needs the network.
        screen.waitForText("Add Expense")
        server.stop()
        screen.click("Save")
        screen.waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "Couldn't save — check your connection and try again" }
    }
}
