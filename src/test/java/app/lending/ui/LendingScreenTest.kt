/*
 * Exercises the lent-money list under Robolectric with a BackendServer on port 0 and an in-memory
 * Room database. show() creates two server entries, Ravi's lent 5,000 with an optional due date
 * and Meera's BORROWED 1,200, then builds LentMoneyViewModel over LentMoneyRepository and hosts
 * the list through HeldViewModel, so the screen is called with no view model. Tests cover the
 * direction filter with the overdue banner, logging a repayment, adding an entry through the
 * header's text-less add button, and the UPI intent's amount under a German locale. Reading the
 * server's lending endpoint over HTTP confirms what arrived.
 */
package app.lending.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.dashboard2.LendingScreens
import app.memoryDb
import app.repository.LentMoneyRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.screens.waitForLaidOut
import backend.BackendServer
import com.pritalia.app.data.remote.LentMoneyRequest
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Route lending: LendingScreens.LentMoneyListScreen (InstrumentListContent's lent-money list) as RouteContentFactory calls it, with no view model passed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class LendingScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    /**
     * Closed in stop() together with the server after each test.
     */
    private val db = memoryDb()

    @After
    fun stop() {
        server.stop()
        db.close()
    }

    /**
     * The default due date of February 5, 2024 is past, which makes Ravi's entry overdue; passing
     * null leaves it with no due date.
     */
    private fun show(due: String? = "2024-02-05T00:00:00Z"): Screen {
        runBlocking {
            apiFor(server).createLentMoney(LentMoneyRequest("e1", "Ravi", amount = 5000.0, lentDate = "2024-01-05T00:00:00Z", expectedReturnDate = due))
            apiFor(server).createLentMoney(LentMoneyRequest("e2", "Meera", amount = 1200.0, lentDate = "2024-03-01T00:00:00Z", direction = "BORROWED"))
        }
        val vm = LentMoneyViewModel(LentMoneyRepository(apiFor(server), db.lentMoneyDao()), app)
        return Screen { HeldViewModel(vm) { LendingScreens.LentMoneyListScreen() } }
    }

    @Test
    fun theServersEntriesShowByDirectionWithTheOverdueOneFlagged() {
        val screen = show()
        screen.waitForLaidOut("Ravi")
        // Only Ravi's 5,000 is overdue, and Meera's borrowed entry stays hidden until the Borrowed
        // filter is chosen.
        assertTrue("1 loan is overdue — ₹5,000 total." in screen.texts() && "Meera" !in screen.texts())
        screen.click("Borrowed")
        screen.waitFor("the borrowed entry only") { "Meera" in it && "Ravi" !in it }
    }

    @Test
    fun aRepaymentLoggedFromTheCardReachesTheServer() {
        // Not overdue, so "Repay" is the only text that holds the word.
        val screen = show(due = null)
        screen.waitForLaidOut("Ravi")
        screen.click("Repay")
        screen.waitForLaidOut("Log a repayment")
        screen.type("Amount (₹)", "2000")
        screen.click("Save")
        // 5,000 lent minus the 2,000 repayment leaves 3,000.
        screen.waitForLaidOut("₹2,000 repaid · ₹3,000 left")
        screen.waitFor("the repayment on the server") { URL(server.baseUrl() + "lending").readText().contains("2000") }
    }

    @Test
    fun payUpiSendsTheAmountWithADecimalPointWhateverTheLocale() {
        // Anil is the only entry with a UPI address, so it alone offers Pay UPI.
        runBlocking { apiFor(server).createLentMoney(LentMoneyRequest("e3", "Anil", amount = 1500.0, lentDate = "2024-01-05T00:00:00Z", upiVpa = "anil@upi")) }
        val locale = Locale.getDefault()
        // The German locale writes decimals with a comma, so this checks that the amount still
        // goes out as 1500.00.
        Locale.setDefault(Locale.GERMANY)
        try {
            val screen = show(due = null)
            screen.waitForLaidOut("Pay UPI")
            screen.click("Pay UPI")
            // The tap starts an activity, and its intent's data URI carries the payment amount.
            val uri = shadowOf(screen.activity).nextStartedActivity.data.toString()
            assertTrue(uri, "am=1500.00&" in uri)
        } finally {
            // Restored in finally so a failed assertion cannot leave the German locale in place
            // for later tests.
            Locale.setDefault(locale)
        }
    }

    /** Taps the tracker header's add button (FinanceSectionContent's icon button, which shows no text). */
    private fun Screen.clickAdd() {
        // Collects every Compose root in the view tree; a ViewGroup is searched only through its
        // children.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Picks the first clickable node that has no text, which the test expects to be the add
        // icon, and invokes its click action directly.
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets recomposition and pending work run so the form is there before the next wait.
        idle()
    }

    @Test
    fun anEntryAddedThroughTheFormIsListedAndSent() {
        val screen = show()
        screen.waitForLaidOut("Ravi")
        screen.clickAdd()
        screen.waitForLaidOut("Add lending entry")
        screen.type("Person's name", "Anil")
        screen.type("Amount (₹)", "750")
        screen.click("Save")
        screen.waitFor("the new entry listed, the form closed") { "Anil" in it && "Add lending entry" !in it }
        screen.waitFor("the entry on the server") { URL(server.baseUrl() + "lending").readText().contains("Anil") }
    }
}
