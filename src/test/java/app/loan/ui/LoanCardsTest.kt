/*
 * Tests the loan card actions (paying an overdue EMI, foreclosing, removing and editing) as
 * LoanActionsContent renders them inside a LazyColumn, with LoanViewModel over LoanRepository,
 * in-memory Room and a BackendServer on port 0. show() creates one home loan on the server,
 * collects vm.loans and gives the item content a copy of the current list. The helpers search
 * semantics nodes across every Compose root, including the latest dialog's window, because
 * confirmations and the edit form open in a dialog. Server state is checked by reading the raw
 * loans JSON, polled because the card changes before the call lands.
 */
package app.loan.ui

import app.memoryDb
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.room.Room
import app.repository.LoanRepository
import app.screens.Screen
import app.apiFor
import backend.BackendServer
import com.pritalia.app.data.remote.LoanRequest
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Route loans: the loan cards as LoanListContent lists them (LoanActionsContent), with
 * LoanViewModel over Room and the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoanCardsTest {
    private val server = BackendServer.start(0)
    private val db = memoryDb()

    @After
    fun stop() {
        server.stop()
        db.close()
    }

    private fun show(): Screen {
        runBlocking {
            // A 2,000,000 loan from January 2024 paying 17,356 a month, with no payment confirmed,
            // so this month's EMI shows as overdue.
            apiFor(server).createLoan(LoanRequest("l1", "HOME", "HDFC Bank", null, 2_000_000.0, 8.5, "2024-01-05T00:00:00Z", 240, 17_356.0, null))
        }
        val vm = LoanViewModel(LoanRepository(apiFor(server), db.loanDao()))
        @Suppress("UNCHECKED_CAST")
        return Screen {
            val loans by vm.loans.collectAsState()
            val shown = ArrayList(loans)
            // Items are keyed by loan id, so each card keeps its Compose state when the list
            // changes.
            LazyColumn { items(shown.size, key = { shown[it].id }, itemContent = LoanActionsContent(shown, vm, 0) as @Composable LazyItemScope.(Int) -> Unit) }
        }
    }

    private fun serverLoans() = URL(server.baseUrl() + "loans").readText()

    /**
     * Unlike a plain when, this recurses into a ViewGroup's children even if the group is itself a
     * Compose root.
     */
    private fun roots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    /** Presses what reads or is described as [label] under [root]. */
    private fun press(screen: Screen, root: View, label: String) {
        // Matches a node whose text equals the label exactly or whose content description contains
        // it, so icon buttons with only a description can be found.
        val node = roots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
        }
        // Invokes the click action without touching the screen and fails if the node has none.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle()
    }

    /**
     * Searches only the latest dialog, so a field label that also appears on a card cannot be
     * matched by mistake.
     */
    private fun dialogNode(label: String) = roots(ShadowDialog.getLatestDialog().window!!.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }

    /** Waits until the server's loans carry [field]: the card changes first, the call arrives a moment later. */
    private fun awaitServerLoans(screen: Screen, field: String) {
        // Allows 10 seconds, idling the main looper and sleeping 20 ms between reads; check then
        // fails with the server's JSON as its message.
        val deadline = System.currentTimeMillis() + 10_000
        while (!serverLoans().contains(field) && System.currentTimeMillis() < deadline) { screen.idle(); Thread.sleep(20) }
        check(serverLoans().contains(field)) { serverLoans() }
    }

    /** Presses [text] in the dialog on top (the cards confirm removal and foreclosure in one). */
    private fun confirmInDialog(screen: Screen, text: String) = press(screen, ShadowDialog.getLatestDialog().window!!.decorView, text)

    @Test
    fun aServerLoanIsShownAndPayingTheOverdueEmiConfirmsIt() {
        val screen = show()
        screen.waitForText("HDFC Bank")
        screen.waitForText("₹17,356/mo")
        screen.waitForText("This month's EMI is overdue")
        screen.click("Pay now")
        screen.waitFor("the overdue notice to go") { texts -> texts.none { it == "This month's EMI is overdue" } }
        // The notice goes as soon as the payment is marked; the server hears of it a moment later.
        awaitServerLoans(screen, "lastPaymentConfirmedAt")
    }

    @Test
    fun foreclosingAndRemovingGoThroughTheirDialogs() {
        val screen = show()
        screen.waitForText("HDFC Bank")
        screen.click("Mark as foreclosed")
        // The card button and the dialog's confirm share this label, so the search is limited to
        // the dialog to hit the confirm.
        confirmInDialog(screen, "Mark as foreclosed")
        screen.waitForText("Foreclosed")
        awaitServerLoans(screen, "foreclosedAt")
        press(screen, screen.activity.window.decorView, "Remove loan")
        confirmInDialog(screen, "Remove")
        screen.waitFor("the card to go") { texts -> texts.none { it == "HDFC Bank" } }
    }

    @Test
    fun anEditedAmountAndTenureGiveANewEmiThatIsSavedWithThePrincipalAndAnEmptyAmountCannotBe() {
        val screen = show()
        screen.waitForText("₹17,356/mo")
        press(screen, screen.activity.window.decorView, "Edit loan")
        // Clearing the principal must disable Save, which shows as the Disabled semantics
        // property.
        dialogNode("Principal (₹)").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        screen.idle()
        check(dialogNode("Save").config.contains(SemanticsProperties.Disabled))
        dialogNode("Principal (₹)").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1000000"))
        dialogNode("Years").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("10"))
        screen.idle()
        // 10 lakh at the loan's 8.5% over ten years; the edited amount is saved as the principal.
        confirmInDialog(screen, "Save")
        // At 8.5% over 120 months the EMI works out near 12,398.5: the card shows it rounded to
        // ₹12,399, and the server gets the unrounded value with principal 1000000.
        screen.waitForText("₹12,399/mo")
        screen.waitFor("the new EMI and principal on the server") { serverLoans().let { it.contains("12398.5") && it.contains("\"principal\":1000000,") } }
    }

    @Test
    fun withTheServerDownAPaymentIsStillRecordedOnTheDevice() {
        val screen = show()
        screen.waitForText("This month's EMI is overdue")
        // The server is stopped only after the overdue notice shows, so the payment has to be kept
        // on the device alone.
        server.stop()
        screen.click("Pay now")
        screen.waitFor("the overdue notice to go") { texts -> texts.none { it == "This month's EMI is overdue" } }
    }
}
