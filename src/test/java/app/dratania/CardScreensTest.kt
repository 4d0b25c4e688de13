/*
 * Tests the card catalogue and the card detail composables against a BackendServer started with
 * port 0 and a file-backed Room database, which both go through one CreditCardSyncer. storeCards()
 * writes cards straight into the DAO, so the screens find them locally. Some tests stop the server
 * partway through to reach the network failure paths. Toast text is read through Robolectric's
 * ShadowToast, and stop() closes db before it stops the server.
 */
package app.dratania

import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.repository.CreditCardSyncer
import app.repository.RedemptionPortalRepository
import app.screens.Screen
import app.apiFor
import app.screens.moshi
import app.ui.screens2.UiComponents
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.ZalveNorDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Jobs 2 and 3: the card catalogue (route cards) and a card's details (route cards/{cardId}, through its entry UiComponents.CardDetailScreen). */
@RunWith(RobolectricTestRunner::class)
class CardScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    // Opened here, so a screen's first query never opens it while stop() closes it (Room deadlocks then).
    private val db = Room.databaseBuilder(app, ZalveNorDatabase::class.java, "rupee-radar-ai.db").build()
        .also { it.openHelper.writableDatabase }
    /**
     * The syncer and the detail's holder share this db, so cards stored by storeCards() and saved
     * ids are visible to both the screens and the assertions.
     */
    private val syncer = CreditCardSyncer(apiFor(server), db.creditCardDao(), db.savedCardDao(), moshi)

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    /**
     * Only id, bank, name and category vary here; the other fields are fixed, and the detail test
     * expects ₹1000 from them under Annual fee.
     */
    private fun card(id: String, bank: String, name: String, category: String) =
        CreditCardEntity(id, bank, name, "VISA", category, false, 500, 1000, null, "1 pt / ₹150", null,
            "[]", "[]", null, null, "[]", null, null)

    private fun storeCards() = runBlocking {
        db.creditCardDao().upsertAll(listOf(card("c1", "HDFC", "Regalia", "TRAVEL"), card("c2", "Axis", "Ace", "CASHBACK")))
    }

    @Test
    fun catalogueShowsTheStoredCardsAndTheSearchNarrowsThem() {
        storeCards()
        val screen = Screen { DrataNiaScreen(rememberNavController(), DrataNiaViewModel(syncer)) }
        screen.waitFor("both cards") { it.contains("Regalia") && it.contains("Ace") }

        // The query is lowercase while the bank is stored in uppercase, so the search must ignore
        // case. Only c1's bank matches it.
        screen.type("Search cards", "hdfc")
        screen.waitFor("only the HDFC card") { it.contains("Regalia") && !it.contains("Ace") }
    }

    @Test
    fun catalogueWithNoCardsAndNoServerShowsTheHint() {
        // The server is stopped before the screen opens and nothing is stored, so the catalogue
        // has no source of cards and must show the empty hint.
        server.stop()
        val screen = Screen { DrataNiaScreen(rememberNavController(), DrataNiaViewModel(syncer)) }
        screen.waitForText("No cards found")
    }

    /**
     * Seeds both cards, then shows c1's detail. Its holder gets a RedemptionPortalRepository on
     * the same server and a SessionStore on the app.
     */
    private fun detail(): Screen {
        storeCards()
        val holder = DrataNiaStateHolder(syncer, RedemptionPortalRepository(apiFor(server)), SessionStore(app))
        return Screen { UiComponents.CardDetailScreen("c1", holder) }
    }

    @Test
    fun cardDetailSavesTheCardAndSendsACorrection() {
        val screen = detail()
        screen.waitForText("Annual fee")
        assertTrue(screen.texts().contains("₹1000"))

        screen.click("Save card")
        screen.waitForText("Saved")
        // The saved id must land in savedCardDao, read here as the first emission of its flow.
        assertEquals(listOf("c1"), runBlocking { db.savedCardDao().observeSavedCardIds().first() })
        assertEquals("Card saved", ShadowToast.getTextOfLatestToast())

        screen.click("Report incorrect details")
        screen.type("What's incorrect?", "Annual fee is 2500")
        screen.click("Submit")
        screen.waitFor("the thanks") { ShadowToast.getTextOfLatestToast() == "Thanks — we'll review your correction" }
        // After a successful submit the correction field's label is gone, so the form must close
        // on success.
        assertFalse(screen.texts().contains("What's incorrect?"))
    }

    @Test
    fun aCorrectionThatCannotBeSentSaysSo() {
        val screen = detail()
        screen.waitForText("Report incorrect details")
        // The server is stopped only after the detail has rendered, so loading succeeds and only
        // the correction submit fails.
        server.stop()
        screen.click("Report incorrect details")
        screen.type("What's incorrect?", "Wrong network")
        screen.click("Submit")
        screen.waitFor("the failure") {
            ShadowToast.getTextOfLatestToast() == "Couldn't submit — check your connection and try again"
        }
    }
}
