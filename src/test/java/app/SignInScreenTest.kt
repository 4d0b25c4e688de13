/*
 * Exercises the sign-in flow of StateLambda.Content, using an AuthViewModel built over
 * AuthRepository, AvatarStore and FeatureUsageRepository, against a BackendServer or an
 * unreachable API. Each WindowScreen opened through show is recorded, so teardown can clear its
 * content views and idle the main looper before stopping the server. The success path types a
 * phone number, sends and verifies the code, names the new account and confirms the name through
 * getProfile. The failure path expects every error the view model reports to appear on screen.
 */
package app

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.repository.AuthRepository
import app.repository.FeatureUsageRepository
import app.signup.AuthViewModel
import app.signup.StateLambda
import app.zalvenor.AvatarStore
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in, as MainContent shows it without a session, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    /**
     * Every screen opened by show, kept so that stop can clear them.
     */
    private val screens = mutableListOf<WindowScreen>()

    private fun show(content: @Composable () -> Unit) = WindowScreen(content).also { screens += it }

    @After
    fun stop() {
        // Leaving the screen ends the resend countdown, whose ticks would otherwise reach later tests.
        screens.forEach { it.activity.findViewById<ViewGroup>(android.R.id.content).removeAllViews() }
        // Idling after the views are removed lets the content's disposal run before the server
        // stops.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    private fun authViewModel(api: ApiService, session: SessionStore) =
        AuthViewModel(AuthRepository(api, session, app), AvatarStore(app), FeatureUsageRepository(api), app)

    @Test
    fun aPhoneAndItsCodeSignInAndANewAccountGivesItsName() {
        val api = apiFor(server)
        val session = SessionStore(app)
        var signedIn = false
        // The callback only sets signedIn, which lets the test see when the flow reports
        // completion.
        val screen = show { StateLambda.Content({ signedIn = true }, authViewModel(api, session)) }
        // No number typed: nothing can be sent.
        assertFalse(screen.click("Send code"))

        screen.type("9800000001")
        // The click is retried until it returns true, because the button stays disabled until the
        // typed number has taken effect.
        awaitMain { screen.click("Send code") }
        awaitMain { "Verify" in screen.texts() }
        // The ten typed digits are shown with the +91 prefix in the confirmation text.
        assertTrue("Code sent to +919800000001" in screen.texts())
        screen.type("123456")
        awaitMain { screen.click("Verify") }
        awaitMain { "Save" in screen.texts() }
        // After verification the session is stored, yet the callback has not fired: a new account
        // must save a name first.
        assertTrue(session.isAuthenticated())
        assertFalse(signedIn)

        // Index 0 is the first text field in screen order on the naming step.
        screen.typeInto(0, "Asha")
        awaitMain { screen.click("Save") }
        awaitMain { signedIn }
        // The server's profile carries the saved name, which shows that Save reached the backend.
        assertEquals("Asha", runBlocking { api.getProfile() }.name)
    }

    @Test
    fun aCodeTheServerCannotCheckShowsTheError() {
        // No server answers this API, yet the Verify step still appears after Send code; only the
        // verification itself fails.
        val vm = authViewModel(unreachableApi(), SessionStore(app))
        val screen = show { StateLambda.Content({}, vm) }
        // Google sign-in needs the app's client id; without one it says so.
        screen.click("Continue with Google")
        awaitMain { vm.uiState.value.error != null }
        // The error held in uiState must also be visible among the screen's texts.
        assertTrue(vm.uiState.value.error!! in screen.texts())
        screen.type("9800000001")
        awaitMain { screen.click("Send code") }
        awaitMain { "Verify" in screen.texts() }
        screen.type("123456")
        awaitMain { screen.click("Verify") }
        awaitMain { vm.uiState.value.error != null }
        assertTrue(vm.uiState.value.error!! in screen.texts())
    }
}
