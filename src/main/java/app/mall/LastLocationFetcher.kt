package app.mall

import android.content.Context
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.tasks.await

class LastLocationFetcher(
    @JvmField val selectedKeyFirebaseAuthWrapper: i0.i0_2,
    @JvmField val contactPreset: i0.i0_2,
    @JvmField val currentTypeName: Context,
    @JvmField val onBtnIoBtnTapped: (Double, Double) -> Unit,
) : suspend (kotlinx.coroutines.O_2) -> Unit {

    override suspend fun invoke(p1: kotlinx.coroutines.O_2) {
        // Nothing runs, and the running flag is left untouched, unless the enabling state is true.
        if (!(selectedKeyFirebaseAuthWrapper.value as Boolean)) {
            return
        }

        // Marks the lookup as running until it ends, also when it fails
        contactPreset.value = true

        // runCatching also swallows failures and cancellation from await, so the flag is always
        // reset below. The callback fires only when a last known location exists.
        runCatching {
            val task = LocationServices.getFusedLocationProviderClient(currentTypeName).lastLocation
            val location = task.await()
            if (location != null) {
                onBtnIoBtnTapped(location.latitude, location.longitude)
            }
        }

        contactPreset.value = false
    }
}
