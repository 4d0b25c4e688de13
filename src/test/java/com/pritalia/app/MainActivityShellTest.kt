/*
 * Launches MainActivity under Robolectric, with ZalveNorApp as the application, through
 * ScreenDriver. One BackendServer is shared by the whole class and passed to the app in the
 * api.base.url property. WorkManager is rebuilt before each test, and the activities launched are
 * destroyed after it. Tests needing a signed-in user call storeSession before launching; they then
 * navigate and assert on the NavController's destination, on texts read through semantics, and on
 * errors Compose logged.
 */
package com.pritalia.app

import android.content.Intent
import android.provider.Telephony
import backend.BackendServer
import com.pritalia.app.data.sms.smsPdu
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.razorpay.Checkout
import java.net.HttpURLConnection
import java.net.URL
import java.time.YearMonth
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The activity's shell as Android starts it: the sign-in gate, the bottom bar and the 45 routes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZalveNorApp::class)
class MainActivityShellTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The server's URL is set as a system property before any activity starts, so app code
            // launched afterwards can read it.
            server = BackendServer.start(0)
            System.setProperty("api.base.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    /** WorkManager as a new process makes it from the app's configuration, not one an earlier test left. */
    @Before
    fun freshWorkManager() {
        val app = RuntimeEnvironment.getApplication() as ZalveNorApp
        // TestWorkManagerImpl runs work on an executor built from the configuration's own task
        // executor.
        val configuration = app.workManagerConfiguration
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun closeActivities() = ScreenDriver.close()

    /** Stores a session the backend stand-in issued, as a sign-in does; returns its token. */
    private fun storeSession(): String {
        // Uses plain HTTP rather than the app's client, so the session exists before the app reads
        // its preferences.
        val connection = URL(server.baseUrl() + "auth/session").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"provider":"phone_custom","phone":"+919876543210","otp":"123456"}""".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        // Pulls a quoted string field out of the JSON body with a regex; the !! fails the test if
        // the field is missing.
        fun field(name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        // Writes the user id, token and both flags into the rupee_radar_session preferences;
        // commit is synchronous, so the re-read below sees them.
        RuntimeEnvironment.getApplication().getSharedPreferences("rupee_radar_session", 0).edit()
            .putString("auth_user_id", field("userId"))
            .putString("auth_token", field("token"))
            .putBoolean("is_authenticated", true)
            .putBoolean("has_chosen_session", true)
            .commit()
        // The app object was made before this test ran: its session store reads the flag again, as at a new start.
        val session = (RuntimeEnvironment.getApplication() as ZalveNorApp).userSession
        session.authenticatedFlow.value = session.isAuthenticated()
        return field("token")
    }

    /** Waits for a node reading [text] to show. */
    private fun shows(activity: MainActivity, text: String): Boolean {
        // Checks up to 30 times with about 100 ms of settling between checks, so it gives up after
        // roughly three seconds.
        repeat(30) {
            // A substring match, so the text may be part of a longer label.
            if (ScreenDriver.labels(activity).any { text in it }) return true
            ScreenDriver.settle(100)
        }
        return false
    }

    /** What Compose caught and logged while composing since the log was last cleared. */
    private fun compositionErrors() = ShadowLog.getLogsForTag("ComposeInternal").map { "${it.msg} ${it.throwable}" }

    @Test
    fun withoutASessionItOpensOnTheSignInScreen() {
        // With no stored session, no NavHost is composed, so navController finds none, and the
        // text field shown is the sign-in form's.
        val (activity, tables) = ScreenDriver.launch()
        assertNull(ScreenDriver.navController(tables))
        assertTrue(ScreenDriver.hasTextField(activity))
    }

    @Test
    fun withASessionItOpensOnTheDashboardAndABottomBarTapOpensItsRoute() {
        storeSession()
        val (activity, tables) = ScreenDriver.launch()
        val navController = ScreenDriver.navController(tables)!!
        assertEquals("dashboard", navController.currentDestination?.route)
        // Matches a label that starts with the word Expenses after any leading spaces.
        assertTrue(ScreenDriver.click(activity, Regex("^\\s*Expenses\\b")))
        assertEquals("expenses", navController.currentDestination?.route)

        // A bank SMS that arrives while the list shows is stored and drawn.
        activity.sendBroadcast(
            Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", arrayOf<Any>(smsPdu("VK-HDFCBK", "Rs. 65.40 spent on HDFC Bank Card 7237 at ZOMATO on 2026-04-24.")))
                .putExtra("format", "3gpp"),
        )
        // The labels are the failure message, so a miss shows what was drawn; the substring match
        // lets ₹65 stand for a longer amount.
        assertTrue(ScreenDriver.labels(activity).toString(), shows(activity, "Zomato ₹65"))
        // Nothing was logged by Compose since the test began, including while the new row was
        // drawn.
        assertEquals(emptyList<String>(), compositionErrors())
    }

    @Test
    fun everyRouteOpensItsOwnScreen() {
        val token = storeSession()
        // A budget, so that the budgets screen has a row to draw.
        val budget = URL(server.baseUrl() + "budgets/dining").openConnection() as HttpURLConnection
        budget.requestMethod = "PUT"
        budget.doOutput = true
        budget.setRequestProperty("Content-Type", "application/json")
        budget.setRequestProperty("Authorization", "Bearer $token")
        budget.outputStream.use { it.write("""{"monthlyLimitInr":5000}""".toByteArray()) }
        assertEquals(200, budget.responseCode)
        val (activity, tables) = ScreenDriver.launch()
        val navController = ScreenDriver.navController(tables)!!
        // Each route, its destination's pattern, and a text that only its own screen draws.
        val routes = listOf(
            Triple("dashboard", "dashboard", "Money Monday"), Triple("cards", "cards", "Search cards"),
            Triple("cards/axis-ace", "cards/{cardId}", "Report incorrect details"), Triple("expenses", "expenses", "Sync SMS"),
            Triple("spend-breakdown", "spend-breakdown", "Nothing to show for"), Triple("recurring", "recurring", "Nothing recurring yet"),
            Triple("todo", "todo", "Nothing pending"), Triple("parking", "parking", "Parking & Tolls"),
            Triple("products", "products", "No products yet"), Triple("wishlist", "wishlist", "Nothing on your wishlist yet"),
            Triple("budgets", "budgets", "budgeted"), Triple("financial-review", "financial-review", "Financial Review is a PRO feature"),
            Triple("safety-net", "safety-net", "Safety Net is a PRO feature"), Triple("money-leaks", "money-leaks", "Money Leaks"),
            Triple("goals", "goals", "Set a target and a date"), Triple("debt-freedom", "debt-freedom", "Debt Freedom is a PRO feature"),
            Triple("spending-habits", "spending-habits", "Spending Habits is a PRO feature"), Triple("networth", "networth", "Save snapshot"),
            Triple("insights", "insights", "trailing 3-month average"), Triple("nearby", "nearby", "Find best card"),
            Triple("mall-mode", "mall-mode", "Pick a mall to see the best credit card for every store."), Triple("statement-analyzer", "statement-analyzer", "Statement Analyzer"),
            Triple("pro", "pro", "Every insight, planner and tracker"), Triple("settings", "settings", "Delete account"),
            Triple("wallet", "wallet", "Browse and add a card"), Triple("bank-balances", "bank-balances", "Bank Balances"),
            Triple("health-score-detail", "health-score-detail", "Financial Health Score"), Triple("loans", "loans", "Loans and EMIs"),
            Triple("savings", "savings", "Savings Tracker"), Triple("ai_chat", "ai_chat", "Try asking"),
            Triple("arrange-services", "arrange-services", "Arrange Services"), Triple("layout-quiz", "layout-quiz", "Set up my layout"),
            Triple("challenges", "challenges", "Save ₹5,000 this month"), Triple("profile", "profile", "Edit profile"),
            Triple("cashflow", "cashflow", YearMonth.now().toString()), Triple("tax", "tax", "Tax-Saving Nudges"),
            Triple("household", "household", "Family Vault"), Triple("lending", "lending", "Lending Tracker"),
            Triple("offers", "offers", "Spending Overview"), Triple("benchmark", "benchmark", "Peer Comparison"),
            Triple("rewards", "rewards", "Coin balance"), Triple("bank-link", "bank-link", "Link a bank account"),
            Triple("credit-score", "credit-score", "Credit Score is a PRO feature"),
            Triple("bill-payment/250", "bill-payment/{amount}", "Pay Bill"),
            Triple("webview?u=aHR0cHM6Ly9leGFtcGxlLm9yZy8&t=Example", "webview?u={u}&t={t}", "Example"),
        )
        // Keeps the list at the 45 routes the class covers; adding or dropping a route changes the
        // count.
        assertEquals(45, routes.size)
        for ((route, pattern, text) in routes) {
            // Clearing the log for each route ties any composition error to the route just opened.
            ShadowLog.clear()
            // Routes with arguments must resolve to their templated pattern, such as
            // bill-payment/250 to bill-payment/{amount}.
            navController.navigate(route)
            ScreenDriver.settle(300)
            // route is the assertion's message here, and pattern the expected value.
            assertEquals(route, pattern, navController.currentDestination?.route)
            assertTrue("$route: $text " + ScreenDriver.labels(activity), shows(activity, text))
            // The route is the message, so a failure names the screen that logged the error.
            assertEquals(route, emptyList<String>(), compositionErrors())
        }
    }

    @Test
    fun aBillIsPaidThroughTheCheckoutWhichAnswersTheActivityAndTheServerVerifiesIt() {
        storeSession()
        val (activity, tables) = ScreenDriver.launch()
        // Goes straight to the bill route with 250 as its amount argument.
        ScreenDriver.navController(tables)!!.navigate("bill-payment/250")
        ScreenDriver.settle()

        // Unpaid: the checkout closes without a payment, and the activity passes that on.
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.click(activity, Regex("^\\s*Pay\\s*$")))
        ScreenDriver.settle()
        assertTrue(ScreenDriver.texts(activity).any { it.startsWith("Payment cancelled") })

        // A payment the gateway signs is verified by the server, and the bill shows as paid.
        Checkout.payNextForTest("pay_1") { orderId, paymentId -> BackendServer.sign(orderId, paymentId) }
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.click(activity, Regex("^\\s*Pay\\s*$")))
        ScreenDriver.settle()
        assertTrue(ScreenDriver.texts(activity).toString(), shows(activity, "Payment successful!"))
        // The cancelled checkout's order stays unpaid.
        assertEquals(listOf("CREATED", "PAID"), server.records("bill-payments").map { it["status"] }.sortedBy { it.toString() })
    }
}
