package app.repository

import android.content.Context
import android.content.SharedPreferences
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.RedeemTestCodeRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProStatusRepository(context: Context, private val api: ApiService) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("rupee_radar_pro", Context.MODE_PRIVATE)

    /**
     * Starts from the cached value, which is false before any status was ever stored.
     */
    private val proState = MutableStateFlow(prefs.getBoolean("is_pro", false))

    /** Current cached pro status, available without a network call. */
    val isProFlow: StateFlow<Boolean> = proState.asStateFlow()

    /** The same status under the name the review's pro watcher reads. */
    val isPro: StateFlow<Boolean>
        get() = isProFlow

    suspend fun checkProStatus(userId: String): Boolean {
        // Null only when the call fails, so the cached value survives; a missing or non-true isPro
        // counts as false.
        val server = runCatching { api.getBillingStatus(userId)["isPro"] == true }.getOrNull()
        if (server != null) setPro(server)
        return proState.value
    }

    fun setPro(isPro: Boolean) {
        prefs.edit().putBoolean("is_pro", isPro).apply()
        proState.value = isPro
    }

    /** Redeems a test code with the server; Pro is stored only once the server accepts it. */
    suspend fun submit(request: RedeemTestCodeRequest) {
        api.redeemTestCode(request)
        setPro(true)
    }
}
