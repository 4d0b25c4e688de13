/*
 * Checks phone sign-in on AuthViewModel. startVerification is followed by VerifyCodeCoroutine, and
 * AuthRepository writes the session into a SessionStore the test keeps for inspection. With a
 * running server, a new user ends up signed in and is asked for profile details. With an
 * unreachable api, the verification leaves an error set, loading cleared and no session.
 */
package app.signup

import android.app.Activity
import app.apiFor
import app.awaitMain
import app.repository.AuthRepository
import app.repository.FeatureUsageRepository
import app.unreachableApi
import app.zalvenor.AvatarStore
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Provides the Activity that startVerification takes. It is only built, never started.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val phone = "+919800000001"

    private fun viewModel(api: ApiService, session: SessionStore) =
        AuthViewModel(AuthRepository(api, session, app), AvatarStore(app), FeatureUsageRepository(api), app)

    @Test
    fun aPhoneNumberSignsInAndANewUserIsAskedForDetails() {
        val server = BackendServer.start(0)
        try {
            val session = SessionStore(app)
            val vm = viewModel(apiFor(server), session)
            vm.startVerification(activity, phone)
            awaitMain { vm.uiState.value.otpSent }
            // Here the verification id kept in state equals the phone number itself.
            assertEquals(phone, vm.uiState.value.firebaseVerificationId)

            // run() suspends, so runBlocking makes it finish before the state is awaited below.
            runBlocking { VerifyCodeCoroutine(vm, "123456", phone).run() }
            // The flag to wait on is loading turning false, not a success flag, so the same wait
            // would also end on failure.
            awaitMain { !vm.uiState.value.loading }
            assertTrue(vm.uiState.value.needsProfileCompletion)
            assertTrue(session.isAuthenticated())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aCodeTheServerCannotCheckLeavesAnErrorAndNoSession() {
        val session = SessionStore(app)
        val vm = viewModel(unreachableApi(), session)
        vm.startVerification(activity, phone)
        awaitMain { vm.uiState.value.otpSent }

        runBlocking { VerifyCodeCoroutine(vm, "123456", phone).run() }
        // No awaitMain is used here: the error and loading state are read as soon as run()
        // returns.
        assertNotNull(vm.uiState.value.error)
        assertFalse(vm.uiState.value.loading)
        assertFalse(session.isAuthenticated())
    }
}
