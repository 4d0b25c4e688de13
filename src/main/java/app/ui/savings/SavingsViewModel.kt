package app.ui.savings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.SavingsInstrumentRepository
import com.pritalia.app.data.local.SavingsInstrumentEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * UI state holder for the Savings tab.
 *
 *  * [instruments] — a hot `StateFlow` of all tracked instruments from the repository's DAO,
 *    shared with `SharingStarted.WhileSubscribed(5_000)`.
 *  * [message] — a one-shot toast-style message for save/delete results, cleared by the
 *    screen once shown.
 *
 * Refreshes the instruments once at init.
 */
class SavingsViewModel(
    /**
     * Underlying data layer — the screen's actions call the repository's
     * mutation methods directly.
     */
    @JvmField val repository: SavingsInstrumentRepository,
) : ViewModel() {

    /** All tracked savings instruments; empty list while the local query is loading. */
    @JvmField
    val instruments: StateFlow<List<SavingsInstrumentEntity>> =
        repository.dao.observeAll().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            emptyList(),
        )

    /**
     * message below is this same object, so a write through either name reaches every collector of
     * both.
     */
    @JvmField
    val mutableMessage = MutableStateFlow<String?>(null)

    /** One-shot save/delete message for a toast-style surface in the screen. */
    @JvmField
    val message: MutableStateFlow<String?> = mutableMessage

    /**
     * This runs once per view model in viewModelScope. Until the DAO flow emits, instruments holds
     * emptyList(). WhileSubscribed(5_000) keeps the upstream active for 5 seconds after the last
     * collector leaves.
     */
    init {
        viewModelScope.launch { repository.refreshInstruments() }
    }
}
