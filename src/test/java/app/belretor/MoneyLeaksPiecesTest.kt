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
import app.solririx.BenchmarkCardContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MoneyLeaksPiecesTest {
    private fun textsOf(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        fun walk(view: View) {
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
                item { LeakSectionItem.MONEY_LEAKS_HEADER(this, currentComposer, 0) }
                item { LeakSectionItem.EMPTY_STATE(this, currentComposer, 0) }
                item { LeakSectionItem.FEES_HEADER(this, currentComposer, 0) }
            }
        }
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
        assertEquals(listOf("Needs", "42.4% (target 49%)"), texts)
    }
}
