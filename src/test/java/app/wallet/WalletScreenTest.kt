/*
 * Drives WalletScreen under Robolectric against a BackendServer, checking both what the screen
 * draws and what the server then holds. The ApiService goes through an AuthInterceptor that reads
 * the same SessionStore signIn fills, so the calls the test makes and the calls the view models
 * make act for one user. Each test seeds the server through api, composes the screen with show()
 * or its own NavHost, and waits for a text before acting on it. It then asserts on the latest
 * toast and on a fresh server read. The in-memory database and the server are closed after every
 * test.
 */
package app.wallet

import app.memoryDb
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.dratania.DrataNiaScreen
import app.dratania.DrataNiaStateHolder
import app.dratania.DrataNiaViewModel
import app.repository.CreditCardSyncer
import app.repository.RedemptionPortalRepository
import app.repository.ReferralRepository
import app.repository.UserScopedApi
import app.repository.UserSessionRepository
import app.screens.Screen
import app.screens.moshi
import app.screens.tap
import app.subscriptions.ui.SubscriptionsViewModel
import app.ui.screens2.UiComponents
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.AuthInterceptor
import com.pritalia.app.data.remote.RecurringPaymentRequest
import com.pritalia.app.data.remote.SessionRequest
import com.pritalia.app.data.remote.WalletCardRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Jobs 27 and 9: the card wallet (route wallet), with the usage tagging of its subscriptions. */
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test method, so these initializers give each test its
     * own server, session store and database, and stop() closes them.
     */
    private val server = BackendServer.start(0)
    private val session = SessionStore(app)
    // As the app sends them: signed in, with the session token on every call.
    private val api: ApiService = Retrofit.Builder().baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build())
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ApiService::class.java)
    private val db = memoryDb()

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    /**
     * Creates an anonymous session on the server and stores its user id and token, so
     * AuthInterceptor and session.getUserId() refer to this user from here on; tests that seed
     * data call it first.
     */
    private fun signIn() = runBlocking {
        val s = api.createSession(SessionRequest("anonymous", deviceId = "wallet-test"))
        session.saveSession(s.userId, s.token)
    }

    /**
     * Builds the two view models WalletScreen needs from new repositories over the shared api,
     * session and database, then hosts the screen with its own NavController.
     */
    private fun show(): Screen {
        val wallet = WalletCardsViewModel(
            UserSessionRepository(api, session),
            CreditCardSyncer(api, db.creditCardDao(), db.savedCardDao(), moshi),
            ReferralRepository(api),
        )
        val subscriptions = SubscriptionsViewModel(UserScopedApi(api, session))
        return Screen { WalletScreen(rememberNavController(), wallet, subscriptions) }
    }

    @Test
    fun walletShowsTheCardAndSavesItsCreditInfo() {
        signIn()
        runBlocking {
            // The card goes into the server's wallet before the screen exists, so the first load
            // already lists it.
            api.addToWallet(WalletCardRequest(session.getUserId(), "Regalia"))
        }
        val screen = show()
        // This button only appears for a listed card, so seeing it means the wallet has loaded.
        screen.waitForText("Add balance details")

        screen.click("Add balance details")
        // Fields are found by their label text, and the amounts are typed as plain digits.
        screen.type("Credit limit (₹)", "100000")
        screen.type("Current outstanding (₹)", "25000")
        screen.click("Save")
        // The outstanding amount comes back formatted with a rupee sign and digit grouping, so
        // 25000 reads ₹25,000.
        screen.waitFor("the saved figure") { it.contains("₹25,000") }
        assertEquals("Credit info updated", ShadowToast.getTextOfLatestToast())
        // single() fails unless the server reports health for exactly one card.
        val health = runBlocking { api.getWalletHealth(session.getUserId()) }.single()
        assertEquals(100000, health.creditLimitInr)
        // 25000 outstanding against a 100000 limit is 25%, the figure the server's note carries.
        assertEquals("Outstanding is 25% of this card's limit.", health.protectCreditScoreNote)
    }

    /** From the empty wallet to the catalogue, a card's detail where it is saved, and back to add it. */
    @Test
    @Config(qualifiers = "h1600dp")
    fun aCatalogueCardIsSavedFromItsDetailAndAddedToTheWallet() {
        signIn()
        // One syncer serves the wallet, the catalogue and the detail holder, so all three read and
        // write through the same DAOs and server.
        val syncer = CreditCardSyncer(api, db.creditCardDao(), db.savedCardDao(), moshi)
        val wallet = WalletCardsViewModel(UserSessionRepository(api, session), syncer, ReferralRepository(api))
        val subscriptions = SubscriptionsViewModel(UserScopedApi(api, session))
        val catalogue = DrataNiaViewModel(syncer)
        val detail = DrataNiaStateHolder(syncer, RedemptionPortalRepository(api), session)
        // A NavHost holding the three routes the flow visits, starting at wallet; cards/{cardId}
        // hands its argument to the detail screen, and the !! fail at once if it is absent.
        val screen = Screen {
            val nav = rememberNavController()
            NavHost(nav, "wallet") {
                composable("wallet") { WalletScreen(nav, wallet, subscriptions) }
                composable("cards") { DrataNiaScreen(nav, catalogue) }
                composable("cards/{cardId}") { UiComponents.CardDetailScreen(it.arguments!!.getString("cardId")!!, detail) }
            }
        }
        // Nothing is seeded, so the wallet starts empty and offers the catalogue.
        screen.waitForText("No cards in your wallet yet")
        screen.click("Browse and add a card")
        screen.waitForText("Tata Neu Infinity")
        screen.click("Tata Neu Infinity")
        screen.waitForText("Annual fee")
        screen.click("Save card")
        screen.waitForText("Saved")

        // Each back press is checked by a text only the screen it lands on shows: first the
        // catalogue's search, then the wallet's saved-card prompt.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.waitForText("Search cards")
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.waitForText("Add a card you've saved")
        screen.click("Add to wallet")
        // The add is confirmed by its toast, so the wait polls the toast text rather than the
        // screen.
        screen.waitFor("the card added") { ShadowToast.getTextOfLatestToast() == "Card added to wallet" }
        // After the add, the server's wallet holds this one card id and no other.
        assertEquals(listOf("hdfc-tata-neu-infinity"), runBlocking { api.getWallet(session.getUserId()) }.map { it.cardId })
        // The wallet's card is now the best one for shopping, and its pick opens its detail.
        screen.waitForText("HDFC Bank Tata Neu Infinity")
        screen.tap("HDFC Bank Tata Neu Infinity")
        screen.waitForText("Annual fee")
    }

    @Test
    fun removingTheCardEmptiesTheWallet() {
        signIn()
        // The seeded card gives the screen something to remove.
        runBlocking { api.addToWallet(WalletCardRequest(session.getUserId(), "Regalia")) }
        val screen = show()
        screen.waitForText("Add balance details")
        screen.click("Add balance details")
        // Remove card is reached through the same balance-details control that opens the credit
        // form.
        screen.click("Remove card")
        screen.waitForText("No cards in your wallet yet")
        assertEquals("Card removed", ShadowToast.getTextOfLatestToast())
        // The removal has to reach the server, not only the screen.
        assertTrue(runBlocking { api.getWallet(session.getUserId()) }.isEmpty())
    }

    @Test
    fun withNoServerAndNothingStoredTheScreenSaysItIsOffline() {
        // The server is stopped before anything loads and signIn is never called, so the screen
        // has neither network nor stored data to show.
        server.stop()
        val screen = show()
        screen.waitForText("You're offline")
    }

    @Test
    @Config(qualifiers = "h3000dp") // the subscriptions come below the wallet's other sections
    fun aSubscriptionTaggedNeverUsedIsFlaggedAtTheServer() {
        signIn()
        // Seeds one monthly SUBSCRIPTION payment of 299.0 for this user, the single item the
        // section later lists.
        runBlocking { api.createRecurring(RecurringPaymentRequest(session.getUserId(), "SUBSCRIPTION", "Hotstar", 299.0, "MONTHLY")) }
        val screen = show()
        screen.waitForText("Subscriptions")
        // The item only shows after the heading is clicked, so its tags can be tapped only after
        // this.
        screen.click("Subscriptions")
        screen.waitForText("Hotstar")
        screen.tap("NEVER")
        // The tag is sent to the server after the tap, so this polls the server until the tag
        // arrives; the server is then expected to have flagged the item.
        screen.waitFor("the tag at the server") { runBlocking { api.getSubscriptions(session.getUserId()) }.single().usageTag == "NEVER" }
        assertTrue(runBlocking { api.getSubscriptions(session.getUserId()) }.single().flagged)
    }
}
