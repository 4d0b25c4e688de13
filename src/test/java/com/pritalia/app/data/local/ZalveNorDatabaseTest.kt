/*
 * Opens ZalveNorDatabase with the same file name and destructive-migration fallback used in the
 * app graph, and closes it after each test. The cases exercise the goal, SMS-transaction and to-do
 * DAOs: the ordering of observed lists, soft removal through deactivate, replacement on upsert and
 * ignoring of a repeated SMS hash.
 */
package com.pritalia.app.data.local

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZalveNorDatabaseTest {
    private lateinit var db: ZalveNorDatabase

    @Before
    fun open() {
        // As the app's dependency graph builds it.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java, "rupee-radar-ai.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Builds a row whose merchant is derived from the id ("Cafe a"); the second argument is the
     * hash that deduplication keys on.
     */
    private fun sms(id: String, hash: String, amount: Double, date: Long) =
        SmsTransactionEntity(id, hash, "HDFCBK", amount, "Cafe $id", "FOOD", parsedVia = "REGEX", txnDate = date)

    @Test
    fun deactivatedGoalLeavesObserveAllAndTheRestComeSoonestFirst() = runBlocking {
        val goals = db.goalDao()
        goals.upsert(GoalEntity("late", "House", targetAmountInr = 9e5, targetDate = 3_000L))
        goals.upsert(GoalEntity("soon", "Trip", targetAmountInr = 5e4, monthlyContributionInr = 2e3, targetDate = 1_000L))
        goals.upsert(GoalEntity("gone", "Bike", targetAmountInr = 8e4, targetDate = 2_000L))
        goals.deactivate("gone")
        // Deactivating an id that does not exist completes without throwing.
        goals.deactivate("no-such-goal")

        val shown = goals.observeAll().first()
        // Ordered by targetDate ascending: "soon" (1,000) comes before "late" (3,000), and "gone"
        // (2,000) is dropped because it is inactive.
        assertEquals(listOf("soon", "late"), shown.map { it.id })
        assertEquals(2e3, shown[0].monthlyContributionInr!!, 0.0)
        assertEquals(null, shown[1].monthlyContributionInr)
    }

    @Test
    fun smsTransactionsComeBackNewestFirstAndARepeatedHashIsIgnored() = runBlocking {
        val dao = db.smsTransactionDao()
        dao.insertAll(listOf(sms("a", "h1", 120.0, 1_000L), sms("b", "h2", 80.5, 3_000L), sms("c", "h3", 42.0, 2_000L)))
        // "d" reuses hash h1, so it is ignored; no "d" appears below and "a" keeps its row.
        dao.insert(sms("d", "h1", 999.0, 4_000L))

        assertEquals(listOf("b", "c", "a"), dao.observeAll().first().map { it.id })
        // Both bounds are inclusive: "c" at 2,000 and "b" at 3,000 are returned, while "a" at
        // 1,000 is not.
        assertEquals(listOf("b", "c"), dao.observeBetween(2_000L, 3_000L).first().map { it.id })
        assertEquals(80.5, dao.getById("b")!!.amount, 0.0)

        dao.markSynced(listOf("a", "c"))
        assertEquals(listOf("b"), dao.getUnsynced().map { it.id })
        // Deleting with an entity built from the same values removes "c".
        dao.delete(sms("c", "h3", 42.0, 2_000L))
        assertEquals(listOf("b", "a"), dao.observeAll().first().map { it.id })
    }

    @Test
    fun todoInsertUpdateAndDeactivateRoundTrip() = runBlocking {
        val dao = db.todoDao()
        dao.upsert(TodoItemEntity("t1", "Pay rent", null, 15_000.0, "BILL", dueDate = 2_000L))
        dao.upsert(TodoItemEntity("t2", "File ITR", "before July", null, "TAX", dueDate = 1_000L))
        assertEquals(listOf("t2", "t1"), dao.observeAll().first().map { it.id })

        // Upserting the same id replaces the row; its new dueDate of 500 now sorts it ahead of
        // "t2" at 1,000.
        dao.upsert(TodoItemEntity("t1", "Pay rent", null, 16_000.0, "BILL", dueDate = 500L, status = "DONE", completedAt = 600L))
        val updated = dao.observeAll().first()
        assertEquals(listOf("t1", "t2"), updated.map { it.id })
        assertEquals(16_000.0, updated[0].amount!!, 0.0)
        assertEquals("DONE", updated[0].status)
        assertEquals(null, updated[1].amount)

        dao.deactivate("t2")
        assertEquals(listOf("t1"), dao.observeAll().first().map { it.id })
        // Deactivated to-dos still contribute their titles here.
        assertTrue(dao.getAllTitlesIncludingRemoved().containsAll(listOf("Pay rent", "File ITR")))
    }
}
