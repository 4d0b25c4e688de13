/*
 * Shows an alert dialog where the user picks a photo, zooms and pans it, and saves a square crop
 * through onSave. imagePath is the single source of truth: the picker result feeds into it, and
 * the bitmap, zoom, pan and loading states are keyed on its value, so each new image starts fresh
 * at zoom 1 with no pan. Loading runs in a LaunchedEffect on the same key. The dialog width in
 * pixels ties gesture handling, preview and crop to one square size.
 */
package app.charts

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.loan.ui.ThemedContentLambda
import app.recurring.ui.PaymentFormContent
import app.wishlist.StateSetterLambda

/**
 * Dialog for picking an image, zooming and panning it, and saving a square crop.
 */
public object SaveDialog {
    public val DIALOG_WIDTH: Dp = 240.dp

    /** DIALOG_WIDTH in dp, as the Java crop preview (PaymentFormContent) reads it. */
    @JvmStatic
    fun getDialogWidth(): Float = DIALOG_WIDTH.value

    @Composable
    public fun ShowSaveDialog(
        currentEmoji: String?, onDismiss: () -> Unit, onSave: (Bitmap) ->
           Unit) {
        val context = LocalContext.current
        val density2 = LocalDensity.current
        val scope = rememberCoroutineScope()
        // Converts 240 dp to pixels at the current density, for example 720 px at density 3.
        val dialogWidthPx: Float = with(density2) { SaveDialog.DIALOG_WIDTH.toPx() }

        // Starts as currentEmoji; every keyed state below is rebuilt whenever this value changes.
        val imagePath = remember { mutableStateOf<Any?>(currentEmoji) }

        val selectedBitmap = remember(imagePath.value) {
            mutableStateOf<Bitmap?>(null)
        }
        
        val scale = remember(imagePath.value) 
        { mutableStateOf(1.0f) }
        
        val offset = remember(imagePath.value) { mutableStateOf(Offset.Zero) }
        val isLoading = remember(imagePath.value) { mutableStateOf(false) }

        // A new path cancels the running load and starts another for the new value.
        LaunchedEffect(imagePath.value) {
            LoadBitmapCoroutine(context, imagePath, selectedBitmap, 
            isLoading)
        }

        val photoPickerLauncher = rememberLauncherForActivityResult(
            androidx.fragment.app.f0_2(3),
            StateSetterLambda(13, imagePath)::invoke
        )

        val transformState = rememberTransformableState(
            ProductFieldKind(selectedBitmap, scale, dialogWidthPx, offset) as (Float, Offset, Float) -> Unit
        )

        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = BitmapLoaderContent(dialogWidthPx, selectedBitmap, 
            scale, offset, onSave,
                scope) as @Composable () -> Unit,
            dismissButton = ThemedContentLambda(onDismiss, 10) as @Composable () -> Unit,
            title = Modifier2.title,
        text = PaymentFormContent(transformState, photoPickerLauncher, selectedBitmap, scale, offset, isLoading, imagePath) as @Composable () -> Unit)
    }

    /**
     * A plain read of the state under a fixed JVM name; BitmapCropper uses it for the pan's x
     * component.
     */
    @JvmStatic
    @JvmName("getPackedOffset")
    public fun getPackedOffset(state: MutableState<Offset>): Offset =
        state.value
}
