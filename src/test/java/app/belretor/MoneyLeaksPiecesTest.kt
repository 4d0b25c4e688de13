/*
 * Renders single money-leak pieces in a bare Robolectric activity and compares the exact, ordered
 * list of texts they show. textsOf sets the content, idles the main looper once and walks the
 * window's views, collecting Text semantics depth first from each compose root. Section items are
 * invoked directly with the current composer and a changed mask of 0. The benchmark row is checked
 * for its rounding, and the leak cards get a report the BackendServer built from two uploaded
 * identical charges.
 */
package app.belretor

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import app.repository.BelreTorRepository
import app.repository.TransactionRepository
import app.apiFor
import app.solririx.BenchmarkCardContent
import backend.BackendServer
import com.pritalia.app.data.local.SmsTransactionEntity
import com.pritalia.app.data.local.ZalveNorDatabase
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Each test builds its own activity; only the third starts a server and a database, and it
 * releases both in finally.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyLeaksPiecesTest {
    private fun textsOf(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // One idle lets the first composition run before the semantics are read.
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        fun walk(view: View) {
            // Only the activity's own decor view is walked, so texts in other windows, such as
            // dialogs, are not collected.
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    @Test
    fun compiledFormLeakItemsDrawTheirHeaderHintAndSectionTitles() {
        val texts = textsOf {
            LazyColumn {
                // Each LeakSectionItem entry is called as a composable lambda that takes the
                // LazyItemScope, the current composer and a changed mask of 0.
                item { LeakSectionItem.MONEY_LEAKS_HEADER(this, currentComposer, 0) }
                item { LeakSectionItem.EMPTY_STATE(this, currentComposer, 0) }
                item { LeakSectionItem.FEES_HEADER(this, currentComposer, 0) }
            }
        }
        // The header gives both a title and a subtitle, so three items produce four texts, in this
        // order.
        assertEquals(
            listOf(
                "Money Leaks",
                "Small charges, forgotten subscriptions and creeping categories that quietly drain your account.",
                "Sync a few months of SMS and we'll spot the leaks.",
                "Fees & charges (90 days)",
            ),
            texts,
        )
    }

    @Test
    fun benchmarkRowShowsOneDecimalAgainstATruncatedTarget() {
        val texts = textsOf { Column { BenchmarkCardContent(42.37, Color.Red, "Needs", 49.9) } }
        // 42.37 is shown with one decimal as 42.4, while the target 49.9 is cut to 49 rather than
        // rounded to 50.
        assertEquals(listOf("Needs", "42.4% (target 49%)"), texts)
    }

    @Test
    fun recoverableAndWeekendCardsShowTheStandInsLeakReport() {
        val server = BackendServer.start(0)
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalveNorDatabase::class.java).build()
        // finally closes the database and stops the server even when an assertion fails.
        try {
            val api = apiFor(server)
            // The same charge twice on a Saturday: a duplicate, and all of the 90 days' spend on a weekend.
            val saturday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY))
                .atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
            val report = runBlocking {
                db.smsTransactionDao().insertAll(listOf("a", "b").map {
                    SmsTransactionEntity(it, "hash-$it", "VK-HDFCBK", 499.0, "Netflix", null, parsedVia = "regex", txnDate = saturday)
                })
                // The two unsynced rows are uploaded under the anonymous user, so the server's
                // leak report includes them.
                TransactionRepository(api, db.smsTransactionDao(), db.merchantCategoryOverrideDao()).uploadUnsynced("anonymous")
                // The report is asserted non-null once the data is uploaded.
                BelreTorRepository(api).fetchBelreTor()!!
            }
            // The UI state wraps the fetched report and the current month, with the remaining
            // flags false or null.
            val state = mutableStateOf(BelreTorUiState(report, null, false, false, false, null, YearMonth.now()))
            val texts = textsOf {
                Column {
                    BelreTorCardLambda(report, state, 1)(this)
                    LeakInsightCard(report.impulse.weekendSharePct!!, report, 1)(this, currentComposer, 0)
                }
            }
            // The weekend figure follows from the rows: 2 × 499 = 998, all on a Saturday, so 100%
            // of the spend.
            assertEquals(
                listOf(
                    "Recoverable",
                    "~\u20b9166/month",
                    "Weekend spending",
                    "100% of your discretionary spend happens on weekends (\u20b9998 in 90 days).",
                ),
                texts,
            )
        } finally {
            db.close()
            server.stop()
        }
    }
}
