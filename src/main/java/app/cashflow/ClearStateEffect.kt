/*
 * Nulls the given state once on first composition; the Unit key prevents reruns.
 */
package app.cashflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun <T> ClearStateEffect(state: MutableState<T?>) {
    LaunchedEffect(Unit) { state.value = null }
}
