/*
 * Runs a one-shot backup. backup() fetches eleven sections from the API one after another, keeps
 * those that succeed in fetch order, and turns them into JSON with Moshi under a createdAt
 * timestamp. It then writes the JSON to backup.json in filesDir on the IO dispatcher. Progress and
 * outcome reach the UI only through uiState.
 */
package app.backup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.remote.ApiService
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Progress and outcome of a backup; file is the last one written. */
data class BackupUiState(
    val running: Boolean = false,
    val file: File? = null,
    val error: String? = null,
)

/**
 * Copies the user's data held on the server into one JSON file in the app's storage. A section
 * whose fetch fails is left out; with nothing fetched no file is written.
 */
class BackupViewModel(
    val api: ApiService,
    val moshi: Moshi,
    val context: Context,
) : ViewModel() {
    private val mutableState = MutableStateFlow(BackupUiState())
    val uiState: StateFlow<BackupUiState> = mutableState

    fun backup() {
        // A call made while a backup is running is ignored. Both outcomes below set running back
        // to false.
        if (mutableState.value.running) return
        mutableState.value = mutableState.value.copy(running = true, error = null)
        viewModelScope.launch {
            // A linked map keeps insertion order, so the JSON lists sections in the order they are
            // fetched.
            val sections = linkedMapOf<String, Any?>()
            suspend fun section(name: String, fetch: suspend () -> Any?) {
                // A fetch that throws adds no key. A fetch that returns null still adds its key
                // with a null value.
                runCatching { fetch() }.onSuccess { sections[name] = it }
            }
            section("profile") { api.getProfile() }
            section("goals") { api.getGoals() }
            section("loans") { api.getLoans() }
            section("budgets") { api.getBudgets() }
            section("savings") { api.getSavingsInstruments() }
            section("lending") { api.getLentMoney() }
            section("investments") { api.getInvestments() }
            section("wishlist") { api.getWishlistItems() }
            section("todo") { api.getTodoItems() }
            section("products") { api.getProductRecords() }
            section("parking") { api.getParkingTickets() }
            // The map is empty only if all eleven fetches threw.
            if (sections.isEmpty()) {
                mutableState.value = mutableState.value.copy(running = false, error = "Couldn't reach the server — nothing was backed up")
                return@launch
            }
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val json = moshi.adapter(Any::class.java).toJson(mapOf("createdAt" to System.currentTimeMillis(), "data" to sections))
                    // Each backup overwrites the same file.
                    File(context.filesDir, "backup.json").apply { writeText(json) }
                }
            }
            // Both branches build a fresh state, so running and error reset to their defaults. A
            // failed write also clears the file from an earlier backup.
            mutableState.value = result.fold(
                { BackupUiState(file = it) },
                { BackupUiState(error = it.message ?: "Couldn't write the backup") },
            )
        }
    }
}
