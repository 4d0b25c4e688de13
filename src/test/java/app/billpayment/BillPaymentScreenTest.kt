package app.billpayment

import app.repository.ApiHolder2
import app.repository.EventHolder
import app.repository.FailedResult2
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.ui.screens2.ComposeUiUtils
import backend.BackendServer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bill payment (route bill-payment/{amount}); the checkout's answer comes back through the activity. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentScreenTest {
    private val server = BackendServer.start(0)
    private val checkout = EventHolder()
    private val viewModel = BillPaymentViewModel(ApiHolder2(apiFor(server)), checkout)

    @After
    fun stop() = server.stop()

    /** The route's entry as the NavHost calls it, its view model found in the owner's store. */
    private fun route(amount: Double) = Screen { HeldViewModel(viewModel) { ComposeUiUtils.BillPaymentScreen(amount = amount) } }

    /** The form's "Pay" button (the section's title also holds the word). */
    private fun Screen.pay() {
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Pay" } }
            .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun theRouteAmountIsOfferedAndAnOrderThatCannotBeMadeShowsWhy() {
        val screen = route(4999.0)
        assertTrue(screen.texts().containsAll(listOf("Pay Bill", "4999.0")))

        server.stop()
        screen.pay()
        screen.waitFor("the failed order's reason") { texts -> viewModel.state.value.error?.let { e -> texts.any { it.startsWith(e) } } == true }
        assertEquals(false, viewModel.state.value.paid)
    }

    @Test
    fun noAmountMakesNoOrderAndACheckoutErrorReportedByTheActivityIsShown() {
        val screen = route(0.0)
        screen.pay()
        screen.waitForText("Enter a valid amount")
        // MainActivity.onPaymentError passes the SDK's failure on through the same bridge.
        checkout.mutableEvents.tryEmit(FailedResult2("Payment cancelled by user"))
        screen.waitForText("Payment cancelled by user")
    }
}
