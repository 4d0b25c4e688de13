package app.ui.screens2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.charts.ProfileViewModel
import app.repository.BugReportRepository
import app.screens.HeldViewModel
import app.screens.Screen
import app.apiFor
import app.screens.enabled
import app.screens.tap
import app.screens.typeInto
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 51: the floating bug button every route shows (FinancialReviewContent calls it in compiled form). */
@RunWith(RobolectricTestRunner::class)
class BugReportTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theButtonSendsAReportForItsRouteAndAnUntitledOneCannotBeSent() {
        val vm = ProfileViewModel(BugReportRepository(apiFor(server)))
        val screen = Screen { HeldViewModel(vm) { ComposeUiUtils.BugReportButton("wallet", Modifier, currentComposer, 0) } }
        screen.tap("Report a bug or suggestion (drag to move)")
        screen.typeInto("What happened?", "The total is wrong")
        assertFalse(screen.enabled("Send"))

        screen.typeInto("Title", "Wallet total")
        screen.tap("Send")
        screen.waitFor("the report at the server") { server.records("bug-reports").isNotEmpty() }
        val report = server.records("bug-reports").single()
        assertEquals(listOf("Wallet total", "The total is wrong", "wallet"), listOf(report["type"], report["message"], report["screenRoute"]))
    }
}
