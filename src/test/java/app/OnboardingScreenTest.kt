/*
 * Walks through onboarding against a local BackendServer. Next does nothing until a persona is
 * picked. Picking one stores it locally and in the server profile. An unknown referral code yields
 * a message that appears on screen. Get started marks the flow done.
 */
package app

import app.onboarding.OnboardingScreen
import app.onboarding.OnboardingViewModel
import app.repository.AuthRepository
import app.repository.ReferralRepository
import app.type.Persona
import app.zalvenor.PersonaStore
import app.zalvenor.SessionStore
import backend.BackendServer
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

/** Onboarding, as MainContent shows it after a sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun onboardingStoresThePersonaReportsABadReferralCodeAndFinishes() {
        val api = apiFor(server)
        val vm = OnboardingViewModel(ReferralRepository(api), AuthRepository(api, SessionStore(app), app), PersonaStore(app))
        val screen = WindowScreen { OnboardingScreen(vm) }
        // The click reports false because no persona has been picked yet.
        assertFalse(screen.click("Next"))
        screen.click(Persona.CASH_SLAYER.name)
        assertEquals(Persona.CASH_SLAYER, PersonaStore(app).persona.value)
        // The server copy can lag the local store, so the test polls the profile until it reports
        // the persona in lowercase.
        awaitMain { runBlocking { api.getProfile() }.persona == "cash_slayer" }

        // awaitMain repeats the click until it reports true.
        awaitMain { screen.click("Next") }
        assertTrue("Referral code" in screen.texts())
        screen.type("NOBODY42")
        awaitMain { screen.click("Redeem") }
        awaitMain { vm.uiState.value.message != null }
        assertTrue(vm.uiState.value.message!! in screen.texts())

        screen.click("Get started")
        assertTrue(vm.uiState.value.done)
    }
}
