/*
 * Tests Mall mode's pick of a credit card for each store. The API client is built with Retrofit,
 * Moshi and an AuthInterceptor over the same SessionStore the test saves a session into. show()
 * puts two HDFC cards into Room and builds MallViewModel from the session, card-syncing and offers
 * repositories. The first test signs in anonymously, adds the Regalia to the wallet and walks mall
 * search, mall, section chip and store to check both the held card and the best card overall; the
 * second stops the server first and expects no wallet card to be ranked.
 */
package app.mall

import app.memoryDb
import app.repository.CreditCardSyncer
import app.repository.OffersRepository
import app.repository.UserSessionRepository
import app.screens.Screen
import app.screens.moshi
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.AuthInterceptor
import com.pritalia.app.data.remote.SessionRequest
import com.pritalia.app.data.remote.WalletCardRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Mall mode (route mall-mode). */
@RunWith(RobolectricTestRunner::class)
class MallModeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    private val session = SessionStore(app)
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
     * Only the id, name, cashback flag, reward rule and point value vary; every other field is the
     * same for both cards.
     */
    private fun card(id: String, name: String, cashback: Boolean, rule: String, pointValue: Double?) =
        CreditCardEntity(id, "HDFC", name, "VISA", "REWARDS", cashback, 0, 500, null, rule, pointValue,
            "[]", "[]", null, null, "[]", null, null)

    private fun show(): Screen {
        runBlocking {
            // Stored locally before the view model exists, so both cards can be ranked without
            // fetching them.
            db.creditCardDao().upsertAll(listOf(
                card("c1", "Millennia", true, "5% cashback", null),
                card("c2", "Regalia", false, "4 points per ₹150", 0.5),
            ))
        }
        val vm = MallViewModel(
            UserSessionRepository(api, session),
            CreditCardSyncer(api, db.creditCardDao(), db.savedCardDao(), moshi),
            OffersRepository(api),
        )
        return Screen { MallModeUi.MallModeScreen(vm) }
    }

    @Test
    fun aStoreShowsTheWalletCardToPayWithAndTheBetterCardOutsideIt() {
        runBlocking {
            // An anonymous session saved in SessionStore, whose user then holds only the Regalia
            // (c2).
            val s = api.createSession(SessionRequest("anonymous", deviceId = "mall-test"))
            session.saveSession(s.userId, s.token)
            api.addToWallet(WalletCardRequest(s.userId, "c2"))
        }
        val screen = show()
        // Two malls share the name: the search picks Pune's.
        screen.waitForText("Pick a mall to see the best credit card for every store.")
        screen.type("Search malls", "Pune")
        screen.waitForText("Viman Nagar, Pune")
        screen.click("Phoenix Marketcity")
        // The mall's stores are a grid under their sections' headings; the section's chip keeps its stores.
        screen.waitForText("Zara")
        screen.click("Hypermarket")
        screen.waitFor("Hypermarket's stores alone") { "Star Bazaar" in it && "Zara" !in it }
        screen.click("Star Bazaar")
        // 5% of ₹1,000 back beats 1000 / 150 points at ₹0.5 each, but only the Regalia is held.
        screen.waitForText("Pay with HDFC Regalia")
        screen.waitForText("Best card overall: HDFC Millennia (₹50)")
        // Every card ranked, the best first.
        screen.waitForText("All cards here")
        screen.waitForText("BEST")
    }

    @Test
    fun withoutTheServerNoWalletCardIsRanked() {
        // Stopped before the screen is built, so no session or wallet can be loaded.
        server.stop()
        val screen = show()
        // Two malls share the name: the search picks Pune's.
        screen.waitForText("Pick a mall to see the best credit card for every store.")
        screen.type("Search malls", "Pune")
        screen.waitForText("Viman Nagar, Pune")
        screen.click("Phoenix Marketcity")
        screen.waitForText("Hypermarket")
        screen.click("Hypermarket")
        screen.waitForText("Star Bazaar")
        screen.click("Star Bazaar")
        screen.waitForText("None of your wallet cards is ranked here")
    }
}
