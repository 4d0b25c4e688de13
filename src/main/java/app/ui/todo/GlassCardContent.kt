/*
 * Renders one to-do entity as a card row: a tinted circular icon picked from the entity's type,
 * the title with an optional description and due-date line, and on the right an optional amount
 * above the action buttons. Each nullable field is drawn only when present, and the complete
 * button appears only when a callback is given. The caller decides the tint, the overdue state and
 * the date format, so no date logic runs here.
 */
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

/**
 * Content of a GlassCard showing a single to-do item.
 */
@Composable
fun ColumnScope.TodoCardContent(
	tint: Color,
	entity: TodoItemEntity,
	isOverdue: Boolean,
	dateFormat: SimpleDateFormat,
	onComplete: (() -> Unit)?,
	onDelete: () -> Unit
) {
	Row(
		modifier = Modifier.fillMaxWidth().padding(12.dp),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		// Weight 1f gives the left side all remaining width, so the amount and buttons on the
		// right keep their natural size and long titles shrink instead.
		Row(
			modifier = Modifier.weight(1f),
			verticalAlignment = Alignment.CenterVertically
		) {
			Box(
				modifier = Modifier.size(36.dp).clip(CircleShape).background(tint.copy(alpha = 0.15f)),
				contentAlignment = Alignment.Center
			) {
				// The match is exact and case-sensitive: only "CLAIM" and "BILL" get their own
				// icons, and every other value falls back to the checklist icon.
				val icon = when (entity.type) {
					"CLAIM" -> Icons.Filled.Savings
					"BILL" -> Icons.Filled.WarningAmber
					else -> Icons.Filled.Checklist
				}
				Icon(icon, null, Modifier.size(20.dp), tint)
			}
			Column(modifier = Modifier.padding(start = 10.dp)) {
				Text(text = entity.title, fontWeight = FontWeight.SemiBold)
				entity.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
				entity.dueDate?.let {
					// The isOverdue flag changes only the wording and the colour; an overdue item
					// reads "Overdue since " plus the date in the error colour.
					val label = if (isOverdue) "Overdue since " else "Due "
					// The dueDate value is passed to Date, so it is taken as milliseconds since
					// the epoch.
					val date = dateFormat.format(Date(it))
					Text(
						"$label$date",
						color = if (isOverdue) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
						style = MaterialTheme.typography.labelSmall
					)
				}
			}
		}
		Column(horizontalAlignment = Alignment.End) {
			// The format "%,.0f" rounds to a whole number and groups thousands using the default
			// locale, so 12345.6 shows as ₹12,346.
			entity.amount?.let { amt ->
				Text("\u20b9" + String.format("%,.0f", amt), color = tint, fontWeight = FontWeight.Bold)
			}
			Row {
				// A null onComplete removes the check button, leaving only delete.
				onComplete?.let {
					IconButton(onClick = it) { Icon(Icons.Default.Check, contentDescription = null) }
				}
				IconButton(onClick = onDelete) { Icon(Icons.Default.Delete, contentDescription = null) }
			}
		}
	}
}
