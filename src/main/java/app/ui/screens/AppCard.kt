/*
 * Holds a rounded section card, clickable only when given an action, and a dialog that previews a
 * stored photo and lets the user pick a new one from the gallery. The dialog decodes the current
 * file once per path and hands a newly picked image to the caller as a Bitmap. It saves nothing,
 * so the caller must store the image and pass the new photoPath.
 */
package app.ui.screens

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** Plain section card; [containerColor] replaces the default card colour. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    containerColor: Color? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null containerColor keeps the theme's default card colours.
    val colors = if (containerColor != null) CardDefaults.cardColors(containerColor = containerColor) else CardDefaults.cardColors()
    // Both branches share this body, so the 16 dp inner padding is the same whether or not the
    // card is clickable.
    val body: @Composable ColumnScope.() -> Unit = { Column(Modifier.padding(16.dp), content = content) }
    // The clickable Card overload is used only when onClick is set, so a plain card takes no
    // clicks and shows no ripple.
    if (onClick != null) {
        Card(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(20.dp), colors = colors, content = body)
    } else {
        Card(modifier = modifier, shape = RoundedCornerShape(20.dp), colors = colors, content = body)
    }
}

/** Shows the current photo, if any, and lets the user pick a new one from the gallery. */
@Composable
fun PhotoDialog(
    photoPath: String?,
    onDismiss: () -> Unit,
    onPhotoSelected: (Bitmap) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on photoPath, so the file is decoded again only when the path changes. A missing or
    // undecodable file gives null and no preview.
    val current = remember(photoPath) { photoPath?.let { runCatching { BitmapFactory.decodeFile(it) }.getOrNull() } }
    // GetContent gives the chosen item's Uri, or null when the user backs out.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // A cancelled pick or an unreadable image leaves the photo as it was.
        val picked = uri?.let {
            // use closes the stream even when decoding throws.
            runCatching { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull()
        }
        // The dialog stays open after a pick; closing it is left to the caller.
        if (picked != null) onPhotoSelected(picked)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { picker.launch("image/*") }) { Text("Choose photo") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Change photo") },
        text = {
            if (current != null) {
                // Drawn at 120 dp whatever the bitmap's size. With no current photo the text slot
                // stays empty.
                Image(current.asImageBitmap(), contentDescription = null, modifier = Modifier.size(120.dp))
            }
        },
    )
}
