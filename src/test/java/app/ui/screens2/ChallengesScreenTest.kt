package app.ui.screens2

import app.awaitMain
import app.challenges.ChallengesViewModel
import app.repository.ApiSessionHolder2
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.SmsTransactionUpload
import com.pritalia.app.data.remote.SmsUploadRequest
import java.time.Instant
import kotlinx.coroutines.runBlocking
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
    fun aChallengeIsJoinedAndShowsItsProgressAndAFailedJoinIsToasted() {
        val api = apiFor(server)
        runBlocking {
            api.uploadTransactions(SmsUploadRequest("member", listOf(SmsTransactionUpload("salary-1", "HDFCBK", 2000.0, "Acme Corp", "income",
                parsedVia = "server", txnDate = Instant.now().toString()))))
        }
        val vm = ChallengesViewModel(ApiSessionHolder2(api, SessionStore(app).apply { saveSession("member", "token") }))
        val screen = Screen { HeldViewModel(vm) { ChallengesScreen() } }
        screen.waitForText("Save ₹5,000 this month")
        val offered = screen.texts().count { it == "Join" }

        screen.click("Join")
        // The ₹2000 of income since joining counts towards the target.
        screen.waitForText("₹2000 saved so far vs. target ₹5000")
        assertTrue("ACTIVE" in screen.texts())
        // The joined one is not offered again.
        assertEquals(offered - 1, screen.texts().count { it == "Join" })

        server.stop()
        screen.click("Join")
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Couldn't join \u2014 check your connection and try again", ShadowToast.getTextOfLatestToast())
    }
}
