/*
 * Runs the wishlist screen against a BackendServer seeded with one item and an in-memory Room
 * database, asserting both on the drawn texts and on the server's records. open() seeds the item,
 * builds WishlistViewModel over the repository and the photo store, and hosts the screen. It waits
 * until the item shows, so each test starts with it loaded. close() tears down the screen, the
 * database and the server, in that order.
 */
package app.wishlist

import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.ScreenHost
import app.apiFor
import app.awaitMain
import app.repository.WishlistRepository
import app.ui.screens2.ComposeUiUtils
import app.zalvenor.WishlistPhotoStore
import backend.BackendServer
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.WishlistItemRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wishlist route's screen on WishlistViewModel, with its items served by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WishlistScreenTest {
    private lateinit var server: BackendServer
    private lateinit var db: ZalveNorDatabase
    private lateinit var screen: ScreenHost

    @Before
    fun open() {
        server = BackendServer.start(0)
        val api = apiFor(server)
        // The seeded item has 2500 saved of a 10000 target, which the screen shows as 25%.
        runBlocking { api.createWishlistItem(WishlistItemRequest(id = "w1", name = "Road bike", targetAmount = 10000.0, savedAmount = 2500.0)) }
        // allowMainThreadQueries lets the DAO be used on the main thread that Robolectric runs the
        // UI on.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java)
            .allowMainThreadQueries().build()
        val app = RuntimeEnvironment.getApplication()
        val vm = WishlistViewModel(WishlistRepository(api, db.wishlistItemDao()), WishlistPhotoStore(app))
        screen = ScreenHost(vm) { ComposeUiUtils.WishlistScreen(rememberNavController(), null, currentComposer, 0) }
        awaitMain { "Road bike" in screen.texts() }
    }

    @After
    fun close() {
        screen.close()
        db.close()
        server.stop()
    }

    @Test
    fun showsTheServersItemAndAddsSavingsToIt() {
        // The filter keeps only the progress texts, so the list must hold exactly the percentage
        // and then the saved-of-target line.
        assertEquals(listOf("25%", "₹2,500 of ₹10,000"), screen.texts().filter { it == "25%" || it.startsWith("₹2,500") })

        screen.click("+ Add savings")
        awaitMain { "Add to “Road bike”" in screen.texts() }
        // The amount field is matched by the empty string, not by a label.
        screen.type("", "500")
        // Add is clicked only once it is enabled after the amount is typed.
        awaitMain { screen.enabled("Add") }
        screen.click("Add")
        // 2500 plus 500 gives 3000 against the same 10000 target, and the server stores the same
        // figure.
        awaitMain { "₹3,000 of ₹10,000" in screen.texts() }
        assertEquals(3000.0, runBlocking { apiFor(server).getWishlistItems() }.single().savedAmount, 0.0)
    }

    @Test
    fun aBlankNameIsNotSaved() {
        screen.click("Edit")
        awaitMain { "Save" in screen.texts() }
        // Clears the name field that currently reads Road bike.
        screen.type("Road bike", "")
        screen.click("Save")
        awaitMain { "Save" !in screen.texts() }
        // The form closes, but the server keeps the old name.
        assertEquals("Road bike", runBlocking { apiFor(server).getWishlistItems() }.single().name)
    }

    @Test
    fun addsAnItemThroughTheForm() {
        // The header's + (an icon button without a label) opens the empty form.
        screen.clickFirst()
        awaitMain { "Save" in screen.texts() }
        // The fields are addressed by position: 0 takes the name and 1 the target.
        screen.typeInto(0, "Headphones")
        screen.typeInto(1, "8000")
        screen.click("Save")
        awaitMain { "Headphones" in screen.texts() }
        // A new item starts with nothing saved against its target.
        assertTrue("₹0 of ₹8,000" in screen.texts())
        assertEquals(8000.0, runBlocking { apiFor(server).getWishlistItems() }.single { it.name == "Headphones" }.targetAmount, 0.0)
    }
}
