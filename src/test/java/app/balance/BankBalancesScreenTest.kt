/*
 * Shows BalanceViewModel's screen over a TransactionRepository with an unreachable API and an
 * in-memory database, so balances can come only from stored SMS rows. The screen starts empty, and
 * each inserted row carrying a balanceAfterTxn is expected to update it with no manual reload.
 */
package app.balance

import app.memoryDb
import app.repository.TransactionRepository
import app.screens.Screen
import app.sms
import app.unreachableApi
import app.ui.screens2.ViewModelScreen
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bank balances (route bank-balances), the latest balance each bank's SMS reported. */
@RunWith(RobolectricTestRunner::class)
class BankBalancesScreenTest {
    @Test
    fun showsEachBanksLatestBalanceAndFollowsANewSms() {
        val db = memoryDb()
        val screen = Screen { ViewModelScreen(BalanceViewModel(TransactionRepository(unreachableApi(), db.smsTransactionDao(), db.merchantCategoryOverrideDao()))) }
        screen.waitForText("No balances yet")

        // The sender VK-HDFCBK is shown as HDFC Bank, and 12,345.5 is formatted with two decimals
        // as ₹12,345.50.
        runBlocking { db.smsTransactionDao().insert(sms("a", 500.0, "food", 1_000L).copy(balanceAfterTxn = 12_345.5)) }
        screen.waitForText("HDFC Bank")
        screen.waitForText("₹12,345.50")

        // Its txnDate of 2,000 is later than the first row's 1,000, so this row is the latest and
        // its balance replaces the earlier one.
        runBlocking { db.smsTransactionDao().insert(sms("b", 45.5, "food", 2_000L).copy(balanceAfterTxn = 12_300.0)) }
        screen.waitForText("₹12,300.00")
    }
}
