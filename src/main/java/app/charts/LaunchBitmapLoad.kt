/*
 * A callable object that, each time it is invoked, launches a coroutine in the given scope to crop
 * the current source bitmap with BitmapCropper. It hands the aspect ratio, the callback and both
 * state holders straight through. invoke returns before the crop finishes.
 */
package app.charts

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchBitmapLoad(
    private val aspectRatioValue: Float,
    private val sourceState: MutableState<Bitmap?>,
    private val bitmapState: MutableState<Float>,
    private val loadingState: MutableState<Offset>,
    private val onImageCroppedCallback: (Bitmap) -> Unit,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
    // Does nothing when no source bitmap is set; the value is read once here, so later changes to
    // sourceState do not affect a crop already launched.
    val bitmap = sourceState.value ?: return
    scope.launch {
        BitmapCropper(aspectRatioValue, bitmap, onImageCroppedCallback, bitmapState, loadingState).crop()
    }
    }
}
