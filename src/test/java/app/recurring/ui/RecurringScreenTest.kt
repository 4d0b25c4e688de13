/*
 * Tests the recurring-payments screen over an AppWork pointed at a BackendServer. The
 * RecurringViewModel is built once per test instance from the work's repositories and session.
 * screen() upserts the given rows into the work's database before composing, so the list starts
 * with them. The tests cover a saved row plus a manual addition that reaches the server, an
 * EMI-to-loan conversion that refuses a missing amount, and a candidate detected from three SMS
 * charges.
 */
package app.recurring.ui

import app.screens.Screen
import app.screens.tap
import app.screens.typeInto
import app.zalvenor.RecurringStore
import backend.BackendServer
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.work.AppWork
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Recurring payments (route recurring): the saved ones, adding one, converting an EMI to a loan. */
@RunWith(RobolectricTestRunner::class)
class RecurringScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    private val work = AppWork(app, server.baseUrl())
    /**
     * The view model is built when the test instance is created, before screen() stores any rows.
     */
    private val viewModel = RecurringViewModel(work.recurring, work.transactions, work.session, RecurringStore(app))

    @After
    fun stop() {
        // The work is closed before the server it talks to is stopped.
        work.close()
        server.stop()
    }

    private fun screen(vararg stored: RecurringPaymentEntity): Screen {
        // runBlocking stores every row before the screen is composed.
        runBlocking { stored.forEach { work.db.recurringPaymentDao().upsert(it) } }
        return Screen { BillScreens.RecurringScreen(null, viewModel) }
    }

    @Test
    fun savedPaymentsShowAndOneAddedByHandIsStoredAndSent() {
        // A monthly amount of 649 is expected as "₹649 · Monthly".
        val screen = screen(RecurringPaymentEntity("r1", "SUBSCRIPTION", "Netflix", 649.0, "MONTHLY", null, null, false))
        screen.waitFor("the saved payment") { it.contains("Netflix") && it.contains("₹649 · Monthly") }

        screen.tap("Add payment manually")
        screen.type("Name", "Spotify")
        screen.type("Amount (₹)", "119")
        screen.click("Add payment")
        screen.waitForText("Spotify")
        // Stored first, then sent: the server's copy may come a moment after the list shows it.
        screen.waitFor("the payment at the server") { server.records("recurring").isNotEmpty() }
        assertEquals(listOf("Spotify"), server.records("recurring").map { it["name"] })
    }

    @Test
    fun aDetectedEmiBecomesALoanOnlyWithAValidAmountAndRate() {
        // The last flag is true here, where the first test passes false; with it the row shows the
        // auto-detected prompt.
        val emi = RecurringPaymentEntity("e1", "EMI", "Home Loan EMI", 25_000.0, "MONTHLY", null, null, true)
        val screen = screen(emi)
        screen.waitForText("Auto-detected from your SMS — is this a loan?")

        screen.tap("Yes, convert")
        screen.typeInto("Interest rate (% per year)", "8.5")
        screen.tap("Add loan")
        // The first try has a rate but no amount, so a toast refuses it and the loans table stays
        // empty.
        assertEquals("Enter a valid loan amount and interest rate", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), runBlocking { work.db.loanDao().observeAll().first() })

        // The dialog is opened again, and this time both the amount and the rate are filled.
        screen.tap("Yes, convert")
        screen.typeInto("Total loan amount (₹)", "2500000")
        screen.typeInto("Interest rate (% per year)", "8.5")
        screen.tap("Add loan")
        screen.waitFor("the loan") { runBlocking { work.db.loanDao().observeAll().first() }.isNotEmpty() }
        val loan = runBlocking { work.db.loanDao().observeAll().first() }.single()
        // The loan is named "Home Loan", the payment's name without "EMI", and has type HOME.
        assertEquals("Home Loan" to "HOME", loan.bankName to loan.type)
    }

    /** Three monthly charges from one merchant are detected on opening; adding the candidate saves it. */
    @Test
    fun aDetectedCandidateIsAddedAsARecurringPayment() {
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        val day = 24L * 3600 * 1000
        val now = System.currentTimeMillis()
        runBlocking {
            // i = 0, 1, 2 gives charges 60 days ago, 30 days ago and now, all 649 from "Netflix".
            for (i in 0..2) {
                work.db.smsTransactionDao().insert(
                    SmsTransactionEntity("n$i", "hash-n$i", "VK-HDFCBK", 649.0, "Netflix", "entertainment", parsedVia = "regex", txnDate = now - (2 - i) * 30 * day)
                )
            }
        }
        val screen = screen()
        // "Seen 3x" counts the three charges inserted above.
        screen.waitForText("Seen 3x")
        // The button is found by its fixed "Add as " prefix, so the rest of its label need not be
        // known.
        val add = screen.texts().first { it.startsWith("Add as ") }
        screen.tap(add)
        screen.waitFor("the saved payment") { runBlocking { work.db.recurringPaymentDao().observeAll().first() }.isNotEmpty() }
        assertTrue(runBlocking { work.db.recurringPaymentDao().observeAll().first() }.single().name.contains("Netflix"))
    }
}
