/*
 * Checks the budgets screen against a running backend server and an in-memory Room database. Each
 * test seeds a food limit of 2000 on the server and a 1500 food transaction in Room, then renders
 * RefreshableContent over a BudgetsViewModel that reads limits through BudgetRepository and spend
 * through TransactionRepository. The expected texts join the two sources: 1500 of 2000 is 75%, and
 * after the limit is typed as 3000, 1500 of 3000 is 50%. A save is checked by reading the server's
 * budgets endpoint directly, but only after rest() has moved the main looper past the edit's
 * debounce.
 */
package app.budget

import androidx.room.Room
import app.repository.BudgetRepository
import app.repository.TransactionRepository
import app.screens.Screen
import app.apiFor
import app.ui.screens2.RefreshableContent
import backend.BackendServer
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.BudgetLimitRequest
import android.os.Looper
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Budgets, through the route's entry (RefreshableContent) over the stand-in's limits and Room's spend. */
@RunWith(RobolectricTestRunner::class)
class BudgetsScreenTest {
    private val server = BackendServer.start(0)
    /**
     * Room refuses queries on the main thread unless they are allowed, and here both the seeding
     * under runBlocking and the screen's reads run on Robolectric's main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * JUnit makes a new instance for each test, so every test gets its own database and server,
     * and both are released here.
     */
    @After
    fun stop() {
        db.close()
        server.stop()
    }

    /**
     * Reads the raw response body, so the checks below only look for a number inside it instead of
     * parsing the limits.
     */
    private fun budgetsOnServer() = URL(server.baseUrl() + "budgets").readText()

    /** Lets the edit rest past the save's debounce on the main looper's clock. */
    private fun rest() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Seeds both sources before the view model is built, so its first load already sees the limit
     * and the spend.
     */
    private fun show(): Screen {
        val api = apiFor(server)
        runBlocking {
            api.putBudget("food", BudgetLimitRequest(2000.0))
            // The transaction is stamped now, so it falls inside this month's spend, and its
            // category matches the food limit it is counted against.
            db.smsTransactionDao().insert(
                SmsTransactionEntity("t1", "h1", "VK-HDFCBK", 1500.0, "Swiggy", "food", parsedVia = "regex", txnDate = System.currentTimeMillis())
            )
        }
        val vm = BudgetsViewModel(BudgetRepository(api), TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()))
        return Screen { RefreshableContent(vm) }
    }

    @Test
    fun showsTheServersLimitAgainstThisMonthsSpendAndSavesAnEditedLimit() {
        val screen = show()
        screen.waitForText("₹1,500 of ₹2,000 budgeted")
        screen.waitForText("₹1,500 spent · 75%")
        check("Food" in screen.texts() && "2000" in screen.texts())

        // The percentage changes to 50% as soon as the field changes, before any save has been
        // sent.
        screen.type("Limit", "3000")
        screen.waitForText("₹1,500 spent · 50%")
        // The save goes out after the edit has rested for a moment.
        rest()
        // Polls the server until the new limit is stored, because the save only goes out once the
        // debounce has passed.
        screen.waitFor("the saved limit") { budgetsOnServer().contains("3000") }
    }

    @Test
    fun aClearedLimitFieldSavesNothing() {
        val screen = show()
        screen.waitForText("₹1,500 spent · 75%")
        // An empty field has no number, so the expected result is that the percentage stays at 75%
        // and the server keeps 2000.
        screen.type("Limit", "")
        rest()
        check(screen.texts().contains("₹1,500 spent · 75%"))
        check(budgetsOnServer().contains("2000"))
    }
}
