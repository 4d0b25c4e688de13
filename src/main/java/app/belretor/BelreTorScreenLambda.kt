package app.belretor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.featureflags.FeatureFlagBadge
import app.featureflags.featureFlagLabel
import app.repository.ProMembershipRepository
import app.repository.categoryTone
import app.theme.toneColors
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import com.pritalia.app.data.remote.FeatureFlagDto

/**
 * caseName 0 draws month navigation and needs receiver as BelreTorViewModel and refreshing as
 * MutableState<BelreTorUiState>; any other value draws a tile and needs ProMembershipRepository
 * and FeatureFlagDto. A mismatched pairing fails at the cast.
 */
class BelreTorScreenLambda(
    private val caseName: Int,
    private val receiver: Any?,
    private val refreshing: Any?
) {
    @Composable
    operator fun invoke(scope: Any) {
        if (caseName == 0) {
            val state = refreshing as MutableState<BelreTorUiState>
            val viewModel = receiver as BelreTorViewModel

            // With the current month as M, "<" stays enabled while the anchor is after M-11, so
            // the earliest reachable month is M-11: twelve months counting M.
            Row(
                Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Going back is limited to the last twelve months
                IconButton(
                    onClick = { viewModel.previousMonth() },
                    enabled = state.value.anchorMonth.isAfter(YearMonth.now().minusMonths(11))
                ) { Text("<") }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The month name comes from the device's default locale, followed by the
                    // numeric year.
                    val month = state.value.anchorMonth
                    Text(
                        month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Only the current month is labelled live; earlier months show their month-end
                    // figures.
                    Text(
                        if (state.value.anchorMonth == YearMonth.now()) "Live view"
                        else "As it stood at month-end",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // ">" is disabled on the current month, so the anchor can never move past now.
                IconButton(
                    onClick = { viewModel.nextMonth() },
                    enabled = !state.value.anchorMonth.equals(YearMonth.now())
                ) { Text(">") }
            }


        } else {
            val repository = receiver as ProMembershipRepository
            val featureFlagDto = refreshing as FeatureFlagDto
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // One tone drives both colours: the circle's background and the icon tint.
                val colors = toneColors(categoryTone(repository.category))
                Box(
                    Modifier.size(40.dp).clip(CircleShape).background(colors.background),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is decorative for accessibility; the title below carries the
                    // meaning.
                    Icon(repository.icon, contentDescription = null, tint = colors.foreground)
                }
                // Titles longer than two lines are cut off.
                Text(
                    text = repository.title,
                    modifier = Modifier.padding(top = 6.dp),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelSmall
                )
                // No badge, and no extra top padding, when featureFlagLabel returns null.
                val badge = featureFlagLabel(featureFlagDto)
                if (badge != null) {
                    FeatureFlagBadge(badge, Modifier.padding(top = 2.dp))
                }
            }


        }

    }


}
