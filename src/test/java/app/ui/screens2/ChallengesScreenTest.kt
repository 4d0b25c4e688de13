package app.ui.screens2

import app.awaitMain
import app.challenges.ChallengesViewModel
import app.repository.ApiSessionHolder2
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.ChallengeDto
import com.pritalia.app.data.remote.UserChallengeDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 35 (route challenges): RouteContentFactory id 8, ChallengesScreen() with its view model taken from the route's store. */
@RunWith(RobolectricTestRunner::class)
class ChallengesScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun joinedChallengesShowProgressAndAFailedJoinIsToasted() {
        val vm = ChallengesViewModel(ApiSessionHolder2(apiFor(server), SessionStore(app).apply { saveSession("member", "token") }))
        val screen = Screen { HeldViewModel(vm) { ChallengesScreen() } }
        awaitMain { !vm.uiState.value.loading }
        // The stand-in's catalogue is empty: the view model is handed what the server would list.
        val noSpend = ChallengeDto("c1", "NO_SPEND", "No-spend weekend", "Spend nothing for two days", "SPEND", null, 2)
        val save = ChallengeDto("c2", "SAVE_1000", "Save ₹1000", "Put ₹1000 aside this month", "SAVE", 1000.0, 30)
        val joined = UserChallengeDto("u1", "ACTIVE", "2026-12-01", "2026-12-31", save, mapOf("saved" to 250))
        vm._uiState.value = vm._uiState.value.copy(catalog = listOf(noSpend, save), active = listOf(joined))
        screen.waitForText("₹250 saved so far vs. target ₹1000")
        assertTrue("No-spend weekend" in screen.texts())
        // The joined one is not offered again.
        assertEquals(1, screen.texts().count { it == "Join" })

        screen.click("Join")
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Couldn't join \u2014 check your connection and try again", ShadowToast.getTextOfLatestToast())
    }
}
