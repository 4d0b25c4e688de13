/*
 * Renders card bodies for the financial review screen from a review result and progress stats. The
 * savings card turns the review's savings rate into a verdict sentence and a ring, and falls back
 * to the grade when there is no rate. The streak card reads its count from Compose state, so it
 * recomposes when the count changes. A LazyListScope extension adds the review entries card as one
 * list item.
 */
package app.finance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pritalia.app.data.remote.FinancialReviewDto
import com.pritalia.app.data.remote.HealthScoreBreakdown

import app.icons.StreakIcon
import app.progress.ProgressStats
import app.review.ReviewEntriesCard
import app.ui.GlassCard
import app.ui.ProgressRing
import app.ui.formatINR

// --- Card renderers (Widgets) ---

/**
 * Savings-rate card body: amount saved and a short verdict on the left,
 * a ring showing the rate (out of 100) on the right.
 */
@Composable
internal fun SavingsRateCardContent(review: FinancialReviewDto, accent: Color) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column whatever width the fixed 96 dp ring box leaves, so long
        // text ellipsizes instead of pushing the ring out.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "SAVINGS RATE",
                color = accent,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall,
            )
            Text(
                text = "${formatINR(review.saved)} saved",
                modifier = Modifier.padding(top = 2.dp),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleLarge,
            )
            // Without a savings rate there was no income to compare against.
            val insight = review.savingsRatePct?.let { pct ->
                when {
                    // Thresholds are checked from highest down and the first match wins: 45 gives
                    // the excellent line, 25 the healthy one, 5 the nudge toward 20%, and -10
                    // falls through to the overspending line.
                    pct >= 40 -> "You saved $pct% of your income this ${review.period}. Excellent discipline!"
                    pct >= 20 -> "You saved $pct% this ${review.period} — a healthy rate."
                    pct >= 0 -> "You saved $pct% this ${review.period}. Aim for 20%+."
                    else -> "You spent more than you earned this ${review.period}."
                }
            } ?: "Grade ${review.grade} · no income tracked this ${review.period}."
            Text(
                text = insight,
                modifier = Modifier.padding(top = 6.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Box(
            modifier = Modifier.padding(start = 12.dp).size(96.dp),
            contentAlignment = Alignment.Center,
        ) {
            // A missing rate and a negative rate are both passed to the ring as 0, so only the
            // text above tells the two cases apart.
            ProgressRing((review.savingsRatePct ?: 0).coerceAtLeast(0), 100f, accent, Modifier.fillMaxWidth())
        }
    }
}

/**
 * Daily-streak card body: a tinted round icon badge followed by the streak length.
 */
@Composable
internal fun StreakCardContent(stats: State<ProgressStats>, accent: Color) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip comes before background, so the 15% alpha tint fills a circle rather than the
        // square box.
        Box(
            modifier = Modifier.size(52.dp)
                .clip(CircleShape)
                .background(accent.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center,
        ) {
            // A null content description leaves the icon out of accessibility output, because the
            // streak text beside it carries the meaning.
            Icon(
                StreakIcon,
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = accent,
            )
        }
        Column(modifier = Modifier.padding(start = 14.dp)) {
            Text(
                text = "DAILY STREAK",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall,
            )
            Text(
                text = "${stats.value.streakDays} day${if (stats.value.streakDays == 1) "" else "s"} streak!",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }
}

/**
 * Adds exactly one lazy item whose content is the entries card. Entries are passed through
 * unchanged, so an empty list still produces the item.
 */
internal fun LazyListScope.reviewEntriesItem(accent: Color, entries: List<Any?>) {
    item {
        ReviewEntriesCard(accent, entries)
    }
}
