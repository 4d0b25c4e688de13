package app.wallet

import androidx.compose.runtime.MutableState

// Keeps the selection on an item that still exists, falling back to the first one.
fun SelectedItemSync(listState: MutableState<RewardsUiState>, selectedState: MutableState<String?>) {
    // With no items the selection becomes null, because firstOrNull on an empty list yields null.
    if (listState.value.items.isEmpty()) {
        selectedState.value = listState.value.items.firstOrNull()?.id
        return
    }
    val matches = listState.value.items.any { it.id == selectedState.value }
    if (!matches) {
        selectedState.value = listState.value.items.firstOrNull()?.id
    }
}
