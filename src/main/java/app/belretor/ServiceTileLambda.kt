/*
 * Draws one service tile as a centred column: the service's icon inside a 40 dp circle tinted by
 * its category, its title below, and a feature-flag badge only when the flag yields a label. The
 * two constructor values arrive untyped and are cast on each composition, so the caller must pass
 * the service first and its flag second.
 */
package app.belretor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.featureflags.FeatureFlagBadge
import app.featureflags.featureFlagLabel
import app.repository.ProMembershipRepository
import app.repository.categoryTone
import app.theme.toneColors
import com.pritalia.app.data.remote.FeatureFlagDto

/**
 * A service tile: the service's icon in a toned circle, its title and its feature-flag badge. R8
 * had merged it into BelreTorScreenLambda as the case other than 0; receiver is the service and
 * refreshing its FeatureFlagDto.
 */
class ServiceTileLambda(
    private val receiver: Any?,
    private val refreshing: Any?
) {
    @Composable
    operator fun invoke(scope: Any) {
        // Throws ClassCastException when receiver is not a ProMembershipRepository; the same holds
        // for the flag cast below.
        val repository = receiver as ProMembershipRepository
        val featureFlagDto = refreshing as FeatureFlagDto
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One tone drives both the circle's background and the icon's tint, so the two always
            // match.
            val colors = toneColors(categoryTone(repository.category))
            Box(
                Modifier.size(40.dp).clip(CircleShape).background(colors.background),
                contentAlignment = Alignment.Center
            ) {
                // No content description, because the title text under it already names the
                // service.
                Icon(repository.icon, contentDescription = null, tint = colors.foreground)
            }
            Text(
                text = repository.title,
                modifier = Modifier.padding(top = 6.dp),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.labelSmall
            )
            // A null label leaves out the badge, so the tile ends at the title.
            val badge = featureFlagLabel(featureFlagDto)
            if (badge != null) {
                FeatureFlagBadge(badge, Modifier.padding(top = 2.dp))
            }
        }

    }
}
