package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

// Names the shrunk build gave classes of androidx.lifecycle (shared/obfuscated-map.md).

typealias i = HasDefaultViewModelProviderFactory

/** ViewModelKt: h = viewModelScope. */
object N_2 {
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
