/*
 * Holds the fixed pieces of the challenges list as LazyItemContentD objects, built once when
 * ChallengesComposableSingletons is first used: a headline, two section titles and an empty-state
 * line. The three titles share one private builder, so their look differs only by the headline
 * flag.
 */
package app.challenges

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.LazyItemContentD

// The challenges list of DispatchingLambda (kind 22) under its readable names.

typealias ChallengesModel = ChallengesViewModel

val ChallengesUiState.isLoading: Boolean get() = loading

object ChallengesComposableSingletons {
    @JvmField
    val header: Any = text("Challenges", headline = true)

    @JvmField
    val activeHeader: Any = text("Your challenges", headline = false)

    @JvmField
    val suggestionsHeader: Any = text("Join a challenge", headline = false)

    @JvmField
    val emptyState: Any = object : LazyItemContentD() {
        @Composable
        override fun LazyItemScope.Content() {
            Text("No challenges right now.", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * With headline true the text is bold headlineSmall with no top gap. With false it is semibold
     * titleSmall with 8dp above, which separates a section title from the items before it.
     */
    private fun text(title: String, headline: Boolean): Any = object : LazyItemContentD() {
        @Composable
        override fun LazyItemScope.Content() {
            Text(
                title,
                Modifier.padding(top = if (headline) 0.dp else 8.dp),
                fontWeight = if (headline) FontWeight.Bold else FontWeight.SemiBold,
                style = if (headline) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.titleSmall,
            )
        }
    }
}
