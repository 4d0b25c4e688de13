/*
 * Renders two parts of the challenges UI: the body of a joined challenge's card and the expandable
 * merchant list of a spending group. The card puts the title and status in a row, then adds the
 * description, an optional progress bar and an optional progress sentence built from the
 * challenge's progress map. The caller supplies the accent color used for the status and the bar.
 * The group list draws each merchant through AdviceTips.merchantRow and ends with a count of the
 * entries it hides.
 */
package app.challenges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.pritalia.app.data.remote.UserChallengeDto

import app.insights.GroupSpend
import app.insights.MerchantSpend
import app.ui.screens2.AdviceTips

/** Content of a joined challenge's GlassCard. */
@Composable
fun ChallengeCardContent(userChallenge: UserChallengeDto, progress: Float?, color: Color) {
    Column(modifier = Modifier.padding(12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(userChallenge.challenge.title, fontWeight = FontWeight.Medium)
            Text(
                userChallenge.status,
                color = color,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
        }
        Text(userChallenge.challenge.description, style = MaterialTheme.typography.bodySmall)
        // The bar is left out entirely when progress is null, rather than drawn at zero.
        if (progress != null) {
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                color = color
            )
        }
        // The progress map reports either the amount spent or the amount saved
        val progressMap = userChallenge.progress
        var progressText: String? = null
        if (progressMap != null) {
            // Values are accepted as any Number and truncated by toInt, so 1249.9 becomes 1249; a
            // missing key or a non-numeric value gives null.
            val spent = (progressMap["spent"] as? Number)?.toInt()
            val saved = (progressMap["saved"] as? Number)?.toInt()
            // When both keys are present, spent wins and saved is ignored; with neither key,
            // progressText stays null and no line is shown.
            if (spent != null) {
                progressText = "\u20b9$spent spent so far this window"
            } else if (saved != null) {
                // A missing targetAmount is shown as a target of 0.
                val target = userChallenge.challenge.targetAmount?.toInt() ?: 0
                progressText = "\u20b9$saved saved so far vs. target \u20b9$target"
            }
        }
        if (progressText != null) {
            Text(
                progressText,
                modifier = Modifier.padding(top = 4.dp),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/** Items of a group shown inside AnimatedVisibility, at most 12 followed by a "+N more" hint. */
@Composable
fun GroupSpendDetails(group: GroupSpend, color: Color, onItemClick: (MerchantSpend) -> Unit) {
    Column(
        modifier = Modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Only the first 12 merchants get rows, and each row's click passes that merchant to
        // onItemClick.
        group.merchants.take(12).forEach { item ->
            val emoji = group.group.emoji
            AdviceTips.merchantRow(item, color, emoji) { onItemClick(item) }
        }
        // With 15 merchants this shows 12 rows and then "+3 more"; with 12 or fewer, no hint
        // appears.
        if (group.merchants.size > 12) {
            Text(
                "+" + (group.merchants.size - 12) + " more",
                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
