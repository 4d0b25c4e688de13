package app.ui.todo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pritalia.app.data.local.TodoItemEntity
import java.text.SimpleDateFormat
import java.util.Date
import app.charts.ChartDrawer
import app.insights.GroupSpend
import app.challenges.GroupSpendDetails
import app.ui.screens2.AdviceTips
import app.screens2.Badges
import app.ui.screens2.UiComponents
import app.background.UiHelpers

/**
 * Content of a GlassCard showing the spend of one category group; tapping toggles the details.
 */
@Composable
fun ColumnScope.GroupCardContent(
	onClick: () -> Unit,
	group: GroupSpend,
	color: Color,
	budget: Double?,
	expanded: Boolean,
	onTransactionClick: (Long) -> Unit
) {
	val category = group.category
	val spent = group.total
	// Modifier order matters here: the click area includes the 14.dp padding, and
	// animateContentSize smooths the height change when the details expand or collapse.
	Column(modifier = Modifier.animateContentSize().clickable(onClick = onClick).padding(14.dp)) {
		Row(verticalAlignment = Alignment.CenterVertically) {
			Box(
				modifier = Modifier.size(40.dp).clip(CircleShape).background(color.copy(alpha = 0.18f)),
				contentAlignment = Alignment.Center
			) {
				Text(category.emoji, style = MaterialTheme.typography.titleMedium)
			}
			Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
				Text(
					category.label,
					fontWeight = FontWeight.SemiBold,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = MaterialTheme.typography.bodyLarge
				)
				// share is a fraction of total outflow and toInt() truncates, so 0.237 shows as
				// "23%".
				Text(
					"${(group.share * 100).toInt()}% of total outflow",
					color = MaterialTheme.colorScheme.onSurfaceVariant,
					maxLines = 1,
					style = MaterialTheme.typography.labelSmall
				)
			}
			Column(horizontalAlignment = Alignment.End) {
				Text(
					UiComponents.formatAmount(spent),
					fontWeight = FontWeight.Bold,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = MaterialTheme.typography.titleMedium
				)
				budget?.let {
					Text(
						"of " + UiComponents.formatAmount(it),
						color = MaterialTheme.colorScheme.onSurfaceVariant,
						maxLines = 1,
						style = MaterialTheme.typography.labelSmall
					)
				}
			}
			// Rotating by 180 degrees turns the same icon into a collapse arrow; the description
			// follows expanded for accessibility.
			Icon(
				UiHelpers.getExpandIcon(),
				if (expanded) "Collapse" else "Expand",
				Modifier.padding(start = 4.dp).rotate(if (expanded) 180f else 0f),
				MaterialTheme.colorScheme.onSurfaceVariant
			)
		}
		// A trend line only makes sense with at least two non-zero points
		if (group.history.count { it > 0.0 } >= 2) {
			ChartDrawer.Sparkline(
				group.history.map { it.toFloat() },
				color,
				Modifier.fillMaxWidth().padding(top = 8.dp)
			)
		}
		// With a budget the bar shows progress toward it; without one it falls back to the group's
		// share of outflow.
		if (budget != null) {
			ChartDrawer.BudgetBar(
				spent.toFloat(),
				budget.toFloat(),
				color,
				Modifier.fillMaxWidth().padding(top = 10.dp)
			)
		} else {
			AdviceTips.ShareBar(group.share, color, Modifier.fillMaxWidth().padding(top = 10.dp))
		}
		Row(
			modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			Row(verticalAlignment = Alignment.CenterVertically) {
				if (budget != null) {
					Text(
						"Status: ",
						color = MaterialTheme.colorScheme.onSurfaceVariant,
						style = MaterialTheme.typography.labelSmall
					)
					val limit = group.limit ?: budget
					// The status compares spent against group.limit, falling back to the budget shown
					// when no limit is set.
					val over = spent > limit
					Text(
						if (over) "Over" else "On Track",
						color = if (over) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
						fontWeight = FontWeight.Bold,
						style = MaterialTheme.typography.labelSmall
					)
				}
				group.badgeCount?.let {
					Spacer(Modifier.width(8.dp))
					UiComponents.CountBadge(it)
				}
			}
			// The tag needs confidence strictly above 0.6; exactly 0.6 shows nothing.
			if (group.confidence > 0.6f) {
				Badges.Tag("SMS-DETECTED")
			}
		}
		AnimatedVisibility(visible = expanded) {
			GroupSpendDetails(group, color, onTransactionClick)
		}
	}
}
