/*
 * Tests the loan dashboard screen, hosted through HeldViewModel with a LoanViewModel over
 * in-memory Room and a BackendServer on port 0, at a tall h1600dp screen. Each test starts from
 * seeded server loans, a stopped server or an empty one, then checks listing with search, the
 * empty state with its add form, and adding a loan whose EMI the form calculates before saving.
 */
package app.loan.ui

import app.memoryDb
import app.repository.LoanRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.screens.waitForLaidOut
import backend.BackendServer
import com.pritalia.app.data.remote.LoanRequest
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Route loans: LoanScreensKt.LoanDashboardScreen as RouteContent calls it, with no view model passed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class LoansScreenTest {
    private val server = BackendServer.start(0)
    private val db = memoryDb()

    @After
    fun stop() {
        server.stop()
        db.close()
    }

    private fun show(): Screen {
        val vm = LoanViewModel(LoanRepository(apiFor(server), db.loanDao()))
        // The screen is given no view model and gets the held one.
        return Screen { HeldViewModel(vm) { LoanDashboardScreen(null) {} } }
    }

    @Test
    fun theServersLoansAreListedAndTheSearchNarrowsThem() {
        runBlocking {
            apiFor(server).createLoan(LoanRequest("l1", "HOME", "HDFC Bank", null, 2_000_000.0, 8.5, "2024-01-05T00:00:00Z", 240, 17_356.0, null))
            apiFor(server).createLoan(LoanRequest("l2", "CAR", "ICICI Bank", null, 600_000.0, 9.5, "2024-03-05T00:00:00Z", 60, 12_600.0, null))
        }
        val screen = show()
        // Two loans on the server, both counted as active liabilities.
        screen.waitForLaidOut("Across 2 active liabilities")
        assertTrue("HDFC Bank" in screen.texts() && "ICICI Bank" in screen.texts())
        // The lowercase query matches the CAR loan type rather than a bank name, so HDFC's home
        // loan drops out.
        screen.type("Search by bank or loan type", "car")
        screen.waitFor("only the car loan") { "ICICI Bank" in it && "HDFC Bank" !in it }
    }

    @Test
    fun withTheServerDownTheEmptyStateOffersTheAddForm() {
        // Nothing stored on the phone and the sync fails: the empty state, not an error, and its button opens the form.
        server.stop()
        val screen = show()
        screen.waitForLaidOut("No loans tracked yet")
        // The form stays closed until the empty state's button is pressed.
        assertFalse("Save loan" in screen.texts())
        screen.click("Add a loan")
        screen.waitForLaidOut("Save loan")
        assertTrue("Loan type" in screen.texts() && "Home Loan" in screen.texts())
    }

    @Test
    fun aLoanAddedThroughTheFormIsSavedWithItsCalculatedEmi() {
        val screen = show()
        screen.waitForLaidOut("No loans tracked yet")
        screen.click("Add a loan")
        screen.waitForLaidOut("Save loan")
        screen.type("Bank / lender name", "Kotak Mahindra Bank")
        screen.type("Loan amount (₹)", "500000")
        screen.type("Interest rate (% per year)", "12")
        screen.type("Years", "5")
        // 500,000 at 1% a month over 60 months: 5,000 × 1.01^60 / (1.01^60 - 1) is about 11,122.2,
        // shown as ₹11,122.
        screen.waitForLaidOut("Calculated EMI: ₹11,122/month")
        screen.click("Save loan")
        screen.waitForLaidOut("Kotak Mahindra Bank")
        // Polled because the card can show before the create call reaches the server.
        screen.waitFor("the loan on the server") { URL(server.baseUrl() + "loans").readText().contains("Kotak Mahindra Bank") }
    }
}
