/*
 * Tests the savings goals screen. open() starts a server, creates a goal of 100000 with 40000
 * saved and a target date 400 days ahead, builds an in-memory database, and hosts
 * SavingsGoalsVM.SavingsGoalsScreen in a ScreenHost around GoalsViewModel. It also waits for the
 * goal's name, so every test starts with the goal already rendered. close() releases the screen,
 * the database and the server in that order.
 */
package app.goals

import androidx.room.Room
import app.ScreenHost
import app.apiFor
import app.awaitMain
import app.repository.GoalRepository
import app.savings.ui.SavingsGoalsVM
import backend.BackendServer
import com.pritalia.app.data.local.ZalveNorDatabase
import com.pritalia.app.data.remote.GoalRequest
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The goals route's screen on GoalsViewModel, with its goals served by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GoalsScreenTest {
    private lateinit var server: BackendServer
    private lateinit var db: ZalveNorDatabase
    private lateinit var screen: ScreenHost

    @Before
    fun open() {
        server = BackendServer.start(0)
        val api = apiFor(server)
        val inAYear = Instant.now().plus(400, ChronoUnit.DAYS).toString()
        // The goal is created on the server before the view model exists, so the first load
        // fetches it from there.
        runBlocking { api.createGoal(GoalRequest("g1", "Emergency fund", "EMERGENCY", 100000.0, 40000.0, null, inAYear)) }
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java)
            .allowMainThreadQueries().build()
        screen = ScreenHost(GoalsViewModel(GoalRepository(api, db.goalDao()))) { SavingsGoalsVM.SavingsGoalsScreen() }
        awaitMain { "Emergency fund" in screen.texts() }
    }

    @After
    fun close() {
        screen.close()
        db.close()
        server.stop()
    }

    @Test
    fun showsTheServersGoalAndAddsMoneyToIt() {
        assertTrue("₹40,000 of ₹100,000" in screen.texts())

        screen.click("Add money")
        awaitMain { "Add to “Emergency fund”" in screen.texts() }
        // The amount field is found by its empty text, so it must be blank when the dialog opens.
        screen.type("", "10000")
        awaitMain { screen.enabled("Add") }
        screen.click("Add")
        awaitMain { "₹50,000 of ₹100,000" in screen.texts() }
        // The added 10000 must reach the server: 40000 + 10000 = 50000.
        assertEquals(50000.0, runBlocking { apiFor(server).getGoals() }.single().currentAmountInr, 0.0)
    }

    @Test
    fun aZeroAmountCannotBeAdded() {
        screen.click("Add money")
        awaitMain { "Add to “Emergency fund”" in screen.texts() }
        screen.type("", "0")
        // The condition is always true and only lets awaitMain run once before Add is checked.
        awaitMain { true }
        assertFalse(screen.enabled("Add"))
    }
}
