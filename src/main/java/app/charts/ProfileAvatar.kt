/*
 * Draws a circular avatar whose background depends on a gender label and whose content is picked
 * by priority: a photo URL, then a name initial, then a fallback icon. The two top-level colors
 * are the tints used for the recognized labels.
 */
package app.charts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.screens2.AppHelpers

val maleBackgroundColor: Color = Color(0xFF64B5F6)   // Blue for male
val femaleBackgroundColor: Color = Color(0xFFF06292) // Pink for female

/**
 * Displays the profile photo when available, else the first letter of [name], else a person icon.
 * Tapping calls [onClick]. Male/female get a blue/pink background. When [localPhotoUrl] is set, it is shown instead of [photoUrl].
 */
@Composable
fun ProfileAvatarContent(
    name: String?,
    photoUrl: String?,
    genderLabel: String?,
    localPhotoUrl: String?,
    sizeDp: Float,
    onClick: (() -> Unit)?
) {
    val genderUpper = genderLabel?.uppercase()
    // The label is uppercased first, so any casing matches. Both tints use 35% alpha, and null or
    // any other label falls back to the theme's secondaryContainer.
    val backgroundColor = when (genderUpper) {
        "MALE"   -> maleBackgroundColor.copy(alpha = 0.35f)
        "FEMALE" -> femaleBackgroundColor.copy(alpha = 0.35f)
        else      -> MaterialTheme.colorScheme.secondaryContainer
    }
    // Clipping comes before the background, so the fill is painted inside the circle rather than
    // as a square.
    val base = Modifier
        .size(sizeDp.dp)
        .clip(CircleShape)
        .background(backgroundColor)
    // The clickable modifier is added only when a handler exists, so a null onClick leaves the
    // avatar without click handling or a ripple.
    val clickable = if (onClick != null) base.clickable(onClick = onClick) else base

    // Only photoUrl is checked for blankness. A blank photoUrl counts as absent, while a non-null
    // localPhotoUrl is used as given.
    val displayUrl = localPhotoUrl ?: photoUrl?.takeIf { it.isNotBlank() }

    Box(modifier = clickable, contentAlignment = Alignment.Center) {
        when {
            displayUrl != null -> {
                ImageWithLoader(
                    imageUrl = displayUrl,
                    contentDescription = "Profile photo",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(sizeDp.dp)
                        .clip(CircleShape),
                    shape = CircleShape
                )
            }
            !name.isNullOrBlank() -> {
                // Trimming first keeps leading spaces from becoming the initial, and the
                // isNullOrBlank check guarantees a character remains, e.g. "  anna" shows "A".
                val initial = name.trim().first().uppercase()
                Text(
                    text = initial,
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onSecondaryContainer
                )
            }

            else -> {
                Icon(
                    imageVector = AppHelpers.personIcon,
                    contentDescription = "Open profile",
                    tint = MaterialTheme.colorScheme.onSecondaryContainer
                )
            }
        }
    }
}
