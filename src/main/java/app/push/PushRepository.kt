/*
 * Keeps this install's push registration with the backend. A random UUID is created once in
 * private preferences and sent with the token and device details on registration, and with opt-in
 * or opt-out calls. registerOrUpdate fetches the current Firebase token and hands it to
 * registerToken. Each public suspend call wraps its work in runCatching, so failures stay inside.
 */
package app.push

import android.content.Context
import android.os.Build

import androidx.core.content.edit

import com.google.firebase.messaging.FirebaseMessaging
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.DeviceOptRequest
import com.pritalia.app.data.remote.PushRegisterRequest

import java.util.UUID

import kotlinx.coroutines.tasks.await

class PushRepository(context: Context, private val api: ApiService) {

    /**
     * Shared by every method and holds three keys: device_identifier, last_token and opted_in.
     */
    val prefs = context.getSharedPreferences("rupee_radar_push", Context.MODE_PRIVATE)

    // Returns the stored device id, generating and persisting one on first use.
    fun getDeviceIdentifier(): String {
        val existing = prefs.getString("device_identifier", null)
        // Reusing the stored value keeps the id the same across calls and restarts.
        if (existing != null) return existing
        val generated = UUID.randomUUID().toString()
        prefs.edit { putString("device_identifier", generated) }
        return generated
    }

    // Registration failures are swallowed; the token is only remembered on success.
    suspend fun registerToken(token: String) {
        runCatching {
            val body = PushRegisterRequest(
                deviceIdentifier = getDeviceIdentifier(),
                pushToken = token,
                appVersionCode = 75,
                appVersionName = "1.0.41",
                deviceModel = Build.MODEL,
                deviceManufacturer = Build.MANUFACTURER,
                osVersion = "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
            )
            api.registerPushToken(body)
            prefs.edit { putString("last_token", token) }
        }
    }

    suspend fun registerOrUpdate() {
        runCatching {
            // await suspends until the token task finishes, and a failure to get a token ends here
            // without a call to registerToken.
            val token = FirebaseMessaging.getInstance().token.await()
            registerToken(token)
        }
    }

    suspend fun setOptIn(optIn: Boolean): Boolean {
        return runCatching {
            val body = DeviceOptRequest(getDeviceIdentifier())
            // Only one endpoint is called, chosen by the flag.
            if (optIn) api.pushOptIn(body) else api.pushOptOut(body)
            // Written only after the API call returns without throwing, so opted_in keeps the last
            // choice the backend accepted, and the return value is false on any failure.
            prefs.edit { putBoolean("opted_in", optIn) }
        }.isSuccess
    }
}
