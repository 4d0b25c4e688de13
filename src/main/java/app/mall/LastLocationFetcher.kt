/*
 * Only when the first state flag is true, this suspending block awaits the device's last known
 * location from the fused location client and passes its latitude and longitude to the callback,
 * while the second flag tracks the lookup.
 */
package app.mall

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class LastLocationFetcher(
    @JvmField val selectedKeyFirebaseAuthWrapper: MutableState<Boolean>,
    @JvmField val contactPreset: MutableState<Boolean>,
    @JvmField val currentTypeName: Context,
    @JvmField val onBtnIoBtnTapped: (Double, Double) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (!(selectedKeyFirebaseAuthWrapper.value as Boolean)) {
            return
        }

        // Marks the lookup as running until it ends, also when it fails
        contactPreset.value = true

        runCatching {
            val task = LocationServices.getFusedLocationProviderClient(currentTypeName).lastLocation
            // runCatching catches a failure here, so contactPreset is still reset afterwards; a
            // null location skips the callback.
            val location = task.await()
            if (location != null) {
                onBtnIoBtnTapped(location.latitude, location.longitude)
            }
        }

        contactPreset.value = false
    }
}
