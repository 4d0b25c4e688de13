/*
 * Drives two entry composables against a signed-in api. PlacesRecommendationScreen asks for a
 * store and ranks the wallet's cards there. ServicesNavigationScreen sits inside a small NavHost,
 * and its links navigate to other routes. signedIn() stores the session in the shared
 * SessionStore, so wallet calls carry the user's token.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.nearby.BestCardNearbyViewModel
import app.offers.OffersViewModel
import app.repository.OffersRepository
import app.repository.UserSessionRepository
import app.screens.Screen
import app.screens.enabled
import app.screens.signedIn
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.WalletCardRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Jobs 41 (offers, route offers) and nearby (route nearby), driven through their entry composables. */
@RunWith(RobolectricTestRunner::class)
class NearbyAndOffersScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds one store per test. signedIn writes the session into it, and its user id tags the
     * wallet requests.
     */
    private val session = SessionStore(app)
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun nearbyAsksForAStoreAndRanksTheWalletsCardsThere() {
        val api = signedIn(server, session)
        // Adds two card ids to the wallet before the screen loads, so the ranking has both cards
        // to choose between.
        runBlocking { listOf("axis-ace", "hdfc-tata-neu-infinity").forEach { api.addToWallet(WalletCardRequest(session.getUserId(), it)) } }
        val screen = Screen { PlacesRecommendationScreen(BestCardNearbyViewModel(UserSessionRepository(api, session)), OffersViewModel(OffersRepository(api))) }
        // Searching with the field empty only prompts for a store.
        screen.click("Find best card")
        screen.waitForText("Enter a store or mall name")
        screen.type("Where are you?", "Croma")
        screen.click("Find best card")
        // Croma sells electronics (shopping), where the Tata Neu card earns 5% and the Ace 1.5%.
        screen.waitForText("Matched categories: shopping")
        val texts = screen.texts()
        // Takes the texts between the best-card heading and the matched-categories line. Only that
        // slice is checked, since other parts of the screen may name the other card.
        val best = texts.subList(texts.indexOf("Best card here"), texts.indexOf("Matched categories: shopping"))
        assertTrue(best.toString(), "Tata Neu Infinity" in best && "Ace" !in best)
        assertTrue("Compare your cards" in texts)
    }

    /** The offers screen links to the services, its own entry held, and a link opens that service. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun offersLinksToTheOtherServices() {
        val vm = OffersViewModel(OffersRepository(signedIn(server, session)))
        val screen = Screen {
            val nav = rememberNavController()
            // The second destination is a bare text, so seeing it proves the link navigated.
            NavHost(nav, "offers") {
                composable("offers") { ServicesNavigationScreen(nav, vm) }
                composable("nearby") { Text("Nearby opened") }
            }
        }
        screen.waitForText("Nearby")
        // The entry for the current screen is disabled, while the other services stay enabled.
        assertFalse(screen.enabled("Offers"))
        assertTrue(screen.enabled("Mall Mode"))
        screen.click("Nearby")
        screen.waitForText("Nearby opened")
    }
}
