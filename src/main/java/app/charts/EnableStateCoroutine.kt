/*
 * Turns the given Boolean state on by setting it to true.
 */
package app.charts

import androidx.compose.runtime.MutableState

fun EnableStateCoroutine(enabledState: MutableState<Boolean>) {
    enabledState.value = true
}
