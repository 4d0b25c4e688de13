package com.pritalia.app

import backend.BackendServer
import com.razorpay.Checkout
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** The activity's shell as Android starts it: the sign-in gate, the bottom bar and the 45 routes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZalveNorApp::class)
class MainActivityShellTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(0)
            System.setProperty("api.base.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    /** Stores a session the backend stand-in issued, as a sign-in does. */
    private fun storeSession() {
        val connection = URL(server.baseUrl() + "auth/session").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"provider":"phone_custom","phone":"+919876543210","otp":"123456"}""".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        fun field(name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        RuntimeEnvironment.getApplication().getSharedPreferences("rupee_radar_session", 0).edit()
            .putString("auth_user_id", field("userId"))
            .putString("auth_token", field("token"))
            .putBoolean("is_authenticated", true)
            .putBoolean("has_chosen_session", true)
            .commit()
        // The app object was made before this test ran: its session store reads the flag again, as at a new start.
        val session = (RuntimeEnvironment.getApplication() as ZalveNorApp).userSession
        session.authenticatedFlow.value = session.isAuthenticated()
    }

    @Test
    fun withoutASessionItOpensOnTheSignInScreen() {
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
        assertTrue(ScreenDriver.click(activity, Regex("^\\s*Expenses\\b")))
        assertEquals("expenses", navController.currentDestination?.route)
    }

    @Test
    fun everyRouteOpensItsScreen() {
        storeSession()
        val (activity, tables) = ScreenDriver.launch()
        val navController = ScreenDriver.navController(tables)!!
        val routes = mapOf(
            "dashboard" to "dashboard", "cards" to "cards", "cards/7" to "cards/{cardId}", "expenses" to "expenses",
            "spend-breakdown" to "spend-breakdown", "recurring" to "recurring", "todo" to "todo", "parking" to "parking",
            "products" to "products", "wishlist" to "wishlist", "budgets" to "budgets", "financial-review" to "financial-review",
            "safety-net" to "safety-net", "money-leaks" to "money-leaks", "goals" to "goals", "debt-freedom" to "debt-freedom",
            "spending-habits" to "spending-habits", "networth" to "networth", "insights" to "insights", "nearby" to "nearby",
            "mall-mode" to "mall-mode", "statement-analyzer" to "statement-analyzer", "pro" to "pro", "settings" to "settings",
            "wallet" to "wallet", "bank-balances" to "bank-balances", "health-score-detail" to "health-score-detail",
            "loans" to "loans", "savings" to "savings", "ai_chat" to "ai_chat", "arrange-services" to "arrange-services",
            "layout-quiz" to "layout-quiz", "challenges" to "challenges", "profile" to "profile", "cashflow" to "cashflow",
            "tax" to "tax", "household" to "household", "lending" to "lending", "offers" to "offers", "benchmark" to "benchmark",
            "rewards" to "rewards", "bank-link" to "bank-link", "credit-score" to "credit-score",
            "bill-payment/250" to "bill-payment/{amount}", "webview?u=aHR0cHM6Ly9leGFtcGxlLm9yZy8&t=Example" to "webview?u={u}&t={t}",
        )
        assertEquals(45, routes.size)
        for ((route, pattern) in routes) {
            navController.navigate(route)
            ScreenDriver.settle(300)
            assertEquals(route, pattern, navController.currentDestination?.route)
            assertTrue(route, ScreenDriver.texts(activity).isNotEmpty())
        }
    }

    @Test
    fun aBillIsPaidThroughTheCheckoutWhichAnswersTheActivityAndTheServerVerifiesIt() {
        storeSession()
        val (activity, tables) = ScreenDriver.launch()
        ScreenDriver.navController(tables)!!.navigate("bill-payment/250")
        ScreenDriver.settle()

        // Unpaid: the checkout closes without a payment, and the activity passes that on.
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.click(activity, Regex("^\\s*Pay now")))
        ScreenDriver.settle()
        assertTrue("Payment cancelled" in ScreenDriver.texts(activity))

        // A payment the gateway signs is verified by the server, and the bill shows as paid.
        Checkout.payNextForTest("pay_1") { orderId, paymentId -> BackendServer.sign(orderId, paymentId) }
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.click(activity, Regex("^\\s*Pay now")))
        ScreenDriver.settle()
        assertTrue("Payment successful!" in ScreenDriver.texts(activity))
        // The cancelled checkout's order stays unpaid.
        assertEquals(listOf("CREATED", "PAID"), server.records("bill-payments").map { it["status"] }.sortedBy { it.toString() })
    }
}
