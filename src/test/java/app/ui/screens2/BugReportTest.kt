/*
 * Puts ComposeUiUtils.BugReportButton into a real ComponentActivity and works it through semantics
 * actions while advancing a paused choreographer by hand. The test opens the dialog from the
 * button, types a message and sends it, then polls the started BackendServer until a bug-report
 * record appears. Frames only move when frames() idles the main looper, so each interaction is
 * followed by a call to it. stop() tears the activity down and flushes frames before the server
 * stops.
 */
package app.ui.screens2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.apiFor
import app.charts.ProfileViewModel
import app.repository.BugReportRepository
import app.rootViews
import app.semanticsNodes
import app.screens.HeldViewModel
import app.screens.resumeUiDispatcher
import backend.BackendServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The floating bug button every route shows (FinancialReviewContent calls it in compiled form). */
@RunWith(RobolectricTestRunner::class)
class BugReportTest {
    private val server = BackendServer.start(0)

    /**
     * Built here but only created by setup() inside the test; stop() drives the rest of its
     * lifecycle.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java)

    /** The activity ends, so its endless crawl leaves no frames for a later test's looper. */
    @After
    fun stop() {
        // Each lifecycle step must run in order from the resumed state that setup() reached.
        controller.pause().stop().destroy()
        frames()
        server.stop()
    }

    /** The bug crawls without end, so frames come one per 16 ms of the looper's clock, as StartApp has them. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun nodes(): List<SemanticsNode> = semanticsNodes(rootViews())

    /**
     * Matches a node whose text or content description equals the given text exactly, so partial
     * matches do not count.
     */
    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text }

    /** The clickable node holding [text]. */
    private fun button(text: String) = nodes().first { it.says(text) }
        .let { n -> generateSequence(n) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    @Test
    fun theButtonSendsAReportForItsRouteAndAnEmptyOneCannotBeSent() {
        // Pausing the choreographer with a fixed 16 ms delay means frames run only as frames()
        // advances the looper's clock.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val vm = ProfileViewModel(BugReportRepository(apiFor(server)))
        val activity = controller.setup().get()
        resumeUiDispatcher()
        // The route passed here, wallet, is what the report must carry as screenRoute.
        activity.setContent { HeldViewModel(vm) { ComposeUiUtils.BugReportButton("wallet", Modifier, currentComposer, 0) } }
        frames()
        button("Report a bug or suggestion (drag to move)").config[SemanticsActions.OnClick].action!!.invoke()
        // Opening the dialog takes frames before the Send button exists in the semantics tree.
        frames()
        // Send starts disabled while the message is empty.
        assertTrue(button("Send").config.contains(SemanticsProperties.Disabled))

        // The first node that accepts SetText is taken as the message field.
        val field = nodes().first { n -> n.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The total is wrong"))
        frames()
        assertFalse(button("Send").config.contains(SemanticsProperties.Disabled))
        button("Send").config[SemanticsActions.OnClick].action!!.invoke()
        // Polls for up to ten seconds, advancing frames and sleeping between checks, because the
        // report reaches the server asynchronously after the click.
        val until = System.currentTimeMillis() + 10_000
        while (server.records("bug-reports").isEmpty() && System.currentTimeMillis() < until) {
            frames()
            Thread.sleep(20)
        }
        val report = server.records("bug-reports").single()
        // BUG is sent without choosing a type, the message is the typed text, and the route is the
        // one given to the button.
        assertEquals(listOf("BUG", "The total is wrong", "wallet"), listOf(report["type"], report["message"], report["screenRoute"]))
    }
}
