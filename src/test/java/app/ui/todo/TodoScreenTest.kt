package app.ui.todo

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.work.WorkInfo
import app.repository.LentMoneyRepository
import app.repository.ProMembershipRepository
import app.repository.ProStatusRepository
import app.repository.TaxSummaryExporter
import app.repository.TodoRepository
import app.repository.UserScopedApi
import app.screens.Screen
import app.screens.enabled
import app.screens.tap
import backend.BackendServer
import com.pritalia.app.data.local.TodoItemEntity
import com.pritalia.app.work.AppWork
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
import org.robolectric.shadows.ShadowDialog

/** The to-do list (route todo), whose add form schedules the reminder of a dated to-do. */
@RunWith(RobolectricTestRunner::class)
class TodoScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0)
    /**
     * Points AppWork at this server's base URL, so every repository below talks to it.
     */
    private val work = AppWork(app, server.baseUrl())
    private val todos = TodoRepository(work.api, work.db.todoDao())
    private val viewModel = TodoViewModel(
        todos, UserScopedApi(work.api, work.session), TaxSummaryExporter(work.api, work.session),
        ProMembershipRepository(work.api, ProStatusRepository(app, work.api)), work.loans,
        LentMoneyRepository(work.api, work.db.lentMoneyDao()), work.session, app,
    )

    @After
    fun stop() {
        work.close()
        server.stop()
    }

    @Test
    fun storedTodosShowAndADatedOneAddedThroughTheFormSchedulesItsReminder() {
        // Seeds a row straight through the DAO, so the screen must show rows that already exist in
        // the database.
        runBlocking { work.db.todoDao().upsert(TodoItemEntity("t1", "Pay electricity bill", null, 1200.0, "BILL", null)) }
        val screen = Screen { TodoUi.todoScreen(viewModel) }
        // Waits until the row appears together with its Pending status.
        screen.waitFor("the stored to-do") { it.contains("Pay electricity bill") && it.contains("Pending") }

        screen.tap("Add todo")
        screen.type("Title", "Renew car insurance")
        screen.click("Set due date")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Seven days ahead of now, so the due date lies in the future as asserted below. Calendar
        // months count from zero, and DatePickerDialog.updateDate takes them the same way.
        val inAWeek = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 7) }
        picker.updateDate(inAWeek.get(java.util.Calendar.YEAR), inAWeek.get(java.util.Calendar.MONTH), inAWeek.get(java.util.Calendar.DAY_OF_MONTH))
        // The positive button hands the date to the form's listener, and idle() lets the form
        // apply it before Save.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.idle()
        screen.click("Save")
        screen.waitForText("Renew car insurance")

        val added = runBlocking { work.db.todoDao().observeAll().first() }.single { it.title == "Renew car insurance" }
        assertTrue(added.dueDate!! > System.currentTimeMillis())
        val reminder = work.workManager.getWorkInfosForUniqueWork("todo-reminder-" + added.id).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, reminder.state)
    }

    @Test
    fun theFormSavesNothingWithoutATitle() {
        val screen = Screen { TodoUi.todoScreen(viewModel) }
        screen.tap("Add todo")
        // An amount alone is not enough: Save stays disabled and nothing is written to the
        // database.
        screen.type("Amount (\u20b9, optional)", "500")
        assertFalse(screen.enabled("Save"))
        assertEquals(emptyList<TodoItemEntity>(), runBlocking { work.db.todoDao().observeAll().first() })
    }
}
