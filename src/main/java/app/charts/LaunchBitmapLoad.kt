package app.charts

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LaunchBitmapLoad(
    scope: CoroutineScope,
    sourceState: MutableState<Bitmap?>,
    aspectRatioValue: Float,
    onImageCroppedCallback: ((Bitmap?) -> Unit)?,
    bitmapState: MutableState<Bitmap?>,
    loadingState: MutableState<Boolean>
) {
    // With no source bitmap nothing is launched and the states are untouched.
    val bitmap = sourceState.value ?: return
    // Returns before cropping finishes.
    scope.launch {
        BitmapCropper(aspectRatioValue, bitmap, onImageCroppedCallback, bitmapState, loadingState)
    }
}
