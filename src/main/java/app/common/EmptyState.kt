package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens2.EmptyStateCard

/** The empty-list card (EmptyStateCard): icon, title, guidance and an optional action. */
@Composable
fun EmptyState(
    icon: ImageVector,
    title: String,
    message: String,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    modifier: Modifier? = null,
) = EmptyStateCard(icon, title, message, actionLabel, onAction, modifier)
