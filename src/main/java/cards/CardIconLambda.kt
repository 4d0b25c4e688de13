/*
 * Supplies the icon for a leak card's round badge. CardIconLambda is the Function2 form that
 * compiled callers invoke. It calls the file's anomalyIcon composable with the anomaly's type, the
 * composer and changed 0. anomalyIcon picks one filled icon per AnomalyType and centres it in the
 * badge, tinted with the theme's primary colour.
 */
package cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.insights.Anomaly
import app.insights.AnomalyType
import app.compiled.composableAs

/** Icon content of a leak card's round badge (kind 26): one icon for the anomaly's type. */
class CardIconLambda(
    private val anomaly: Anomaly,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The composable lambda is invoked in its three-argument form, with the Composer and changed
     * flags appended after the type.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        anomalyIcon.composableAs<Function3<AnomalyType, Composer, Int, Unit>>().invoke(anomaly.type, composer, 0)
    }
}

/**
 * The when has no else, so it must cover every AnomalyType. Adding a new type stops compilation
 * here until that type is given an icon.
 */
private val anomalyIcon: @Composable (AnomalyType) -> Unit = { type ->
    val icon = when (type) {
        AnomalyType.SPIKE -> Icons.Filled.Warning
        AnomalyType.PRICE_HIKE -> Icons.Filled.TrendingUp
        AnomalyType.DUPLICATE -> Icons.Filled.ContentCopy
        AnomalyType.RECURRING_MICRO_CHARGE -> Icons.Filled.Repeat
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A null contentDescription marks the icon as decorative. The 8 dp padding insets it
        // inside the filled badge.
        Icon(icon, contentDescription = null, modifier = Modifier.padding(8.dp), tint = MaterialTheme.colorScheme.primary)
    }
}
