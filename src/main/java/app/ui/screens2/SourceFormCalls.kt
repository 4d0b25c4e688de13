package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.type.Persona
import com.pritalia.app.data.remote.ChangelogEntryDto

// The first commit's source-form callers name these pieces; each draws the compiled-form piece.

/** An empty list's notice (GoalScreenHelpers.emptyState); a null [modifier] takes the default. */
@Composable
fun EmptyStateCard(
    icon: ImageVector,
    title: String,
    message: String,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    modifier: Modifier? = null,
) {
    GoalScreenHelpers.emptyState(icon, title, message, actionLabel, onAction, modifier, currentComposer, 0, if (modifier == null) 0x20 else 0)
}

/** The persona picker (GoalScreenHelpers.personaPickerDialog). */
@Composable
fun PersonaPickerDialog(
    persona: Persona?,
    title: String?,
    message: String?,
    dismissLabel: String?,
    onDismiss: () -> Unit,
    onSelect: (Persona) -> Unit,
) {
    GoalScreenHelpers.personaPickerDialog(persona, title, message, dismissLabel, onDismiss, onSelect, currentComposer, 0)
}

/** One release of the release notes (ComposeUiUtils.ChangelogEntryItem). */
@Composable
fun ChangelogEntry(entry: ChangelogEntryDto) {
    ComposeUiUtils.ChangelogEntryItem(entry, currentComposer, 0)
}
