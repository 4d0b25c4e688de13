/*
 * Shows ChallengesScreen on a ChallengesViewModel whose session is saved by hand as user member,
 * after one income transaction for that user is uploaded to a started BackendServer. Joining a
 * challenge should make it ACTIVE, count that income as progress and remove one Join button.
 * Stopping the server mid-test then makes the next join fail with a toast. clickJoin() picks the
 * first clickable node whose text is exactly Join.
 */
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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Route challenges: RouteContentFactory id 8, ChallengesScreen() with its view model taken from the route's store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ChallengesScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aChallengeIsJoinedAndShowsItsProgressAndAFailedJoinIsToasted() {
        val api = apiFor(server)
        runBlocking {
            // The income is uploaded for user member, the same id the session saves below, so the
            // challenge progress can count it.
            api.uploadTransactions(SmsUploadRequest("member", listOf(SmsTransactionUpload("salary-1", "HDFCBK", 2000.0, "Acme Corp", "income",
                parsedVia = "server", txnDate = Instant.now().toString()))))
        }
        // Saves the user id that the upload used; no sign-in request is made.
        val vm = ChallengesViewModel(ApiSessionHolder2(api, SessionStore(app).apply { saveSession("member", "token") }))
        val screen = Screen { HeldViewModel(vm) { ChallengesScreen() } }
        screen.waitForText("Save ₹5,000 this month")
        // Counts the offered Join buttons before joining, so the test can check that exactly one
        // disappears afterwards.
        val offered = screen.texts().count { it == "Join" }

        screen.clickJoin()
        // The ₹2000 of income since joining counts towards the target.
        screen.waitForText("₹2000 saved so far vs. target ₹5000")
        assertTrue("ACTIVE" in screen.texts())
        // The joined one is not offered again.
        assertEquals(offered - 1, screen.texts().count { it == "Join" })

        // With the server stopped, the second join's request fails, and the screen reports it by
        // toast.
        server.stop()
        screen.clickJoin()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Couldn't join \u2014 check your connection and try again", ShadowToast.getTextOfLatestToast())
    }
}

/** Taps the first "Join" button (the list's "Join a challenge" header holds the word too). */
private fun Screen.clickJoin() {
    // Requires both the exact text Join and a click action, so the header text containing the word
    // is skipped.
    nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Join" } == true && SemanticsActions.OnClick in n.config }
        .config[SemanticsActions.OnClick].action!!.invoke()
    // Lets the screen settle after the click before the caller reads its texts.
    idle()
}
