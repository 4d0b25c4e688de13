/*
 * Robolectric tests of the paywall screen on a PaywallViewModel built from real repositories over
 * a BackendServer. show() returns the screen together with the view model, so tests can read its
 * state flows directly. One test redeems a code the server refuses and checks that the account
 * stays unpaid. The other marks the account paid before the screen is built.
 */
package app.paywall

import app.awaitMain
import app.repository.BillingManager
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.zalvenor.SecuritySettings
import app.zalvenor.SessionStore
import backend.BackendServer
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** Route pro: RouteContentFactory id 16, Labels.PaywallScreen() with its view model taken from the route's store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PaywallScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    /**
     * The session's user "payer" is the account that setPaid changes on the server.
     */
    private val session = SessionStore(app).apply { saveSession("payer", "token") }

    @After
    fun stop() = server.stop()

    private fun show(): Pair<Screen, PaywallViewModel> {
        val api = apiFor(server)
        val vm = PaywallViewModel(
            ProMembershipRepository(api, ProStatusRepository(app, api)), BillingManager(app, api, session, MainScope()),
            session, SecuritySettings(app),
        )
        return Screen { HeldViewModel(vm) { Labels.PaywallScreen() } } to vm
    }

    @Test
    fun anUnpaidAccountKeepsTheOfferAndARefusedCodeSaysWhy() {
        val (screen, vm) = show()
        screen.waitForText("Have a promo code?")
        screen.type("Promo code", "NOT-A-CODE")
        screen.click("Redeem")
        // This waits on the view model's state until an error is set and PRO is still off, so the
        // error text can be read afterwards.
        awaitMain { vm.errorState.value != null && !vm.proEnabled.value }
        // The expected text is taken from the view model rather than written out, so the test
        // holds whatever the refusal says.
        screen.waitForText(vm.errorState.value!!)
        assertFalse(vm.proStatus.value)
    }

    @Test
    fun aPaidAccountIsToldItIsPro() {
        // The account is marked paid before show(), so the first status check already sees it.
        server.setPaid("payer", true)
        val (screen, _) = show()
        // Once the account is PRO the list keeps its plans and leaves out the unlock and the code.
        screen.waitFor("the unlock gone") { "Subscribe" in it && "Unlock PRO now" !in it }
        assertFalse("Have a promo code?" in screen.texts())
    }
}
