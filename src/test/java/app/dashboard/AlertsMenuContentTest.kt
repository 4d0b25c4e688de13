package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import app.screens.Screen
import app.sms
import com.pritalia.app.data.local.SmsTransactionEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's alerts menu, drawn on its own: in HomeScreen it opens in a popup. */
@RunWith(RobolectricTestRunner::class)
class AlertsMenuContentTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The bell's menu: only sections with entries, in order; a picked transaction goes to the caller's state. */
    @Test
    fun theAlertsMenuListsItsSectionsAndHandsOnAPickedTransaction() {
        val open = mutableStateOf(true)
        val picked = mutableStateOf<SmsTransactionEntity?>(null)
        val state = mutableStateOf(DashboardUiState(uncategorizedTransactions = listOf(sms("u", 120.0, null, 0L))))
        val screen = Screen {
            Column { AlertsMenuContent(true, arrayListOf("You're 20% over your dining budget this month"), open, state, NavHostController(app), picked)(this) }
        }
        assertEquals(
            listOf("Budget alerts", "You're 20% over your dining budget this month", "Needs a category (1)", "Shop u"),
            screen.texts(),
        )
        screen.click("Shop u")
        assertEquals("u", picked.value?.id)
        assertEquals(false, open.value)
    }
}
