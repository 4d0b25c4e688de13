package app.billpayment

import app.repository.ApiHolder2
import app.repository.EventHolder
import app.repository.FailedResult2
import app.screens.Screen
import app.screens.apiFor
import app.screens.tap
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 46: bill payment (route bill-payment/{amount}); the checkout's answer comes back through the activity. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentScreenTest {
    private val server = BackendServer.start(0)
    private val checkout = EventHolder()
    private val viewModel = BillPaymentViewModel(ApiHolder2(apiFor(server)), checkout)

    @After
    fun stop() = server.stop()

    @Test
    fun theRouteAmountIsOfferedAndARefusedOrderShowsWhy() {
        val screen = Screen { BillPaymentScreen(4999.0, viewModel) }
        assertTrue(screen.texts().containsAll(listOf("Pay Bill", "4999.0")))

        screen.tap("Pay in a payment app (CRED / GPay / PhonePe)")
        screen.waitForText("HTTP 503")
        assertEquals(false, viewModel.state.value.paid)
    }

    @Test
    fun aCheckoutErrorReportedByTheActivityIsShown() {
        val screen = Screen { BillPaymentScreen(0.0, viewModel) }
        // MainActivity.onPaymentError passes the SDK's failure on through the same bridge.
        checkout.mutableEvents.tryEmit(FailedResult2("Payment cancelled by user"))
        screen.waitForText("Payment cancelled by user")
    }
}
