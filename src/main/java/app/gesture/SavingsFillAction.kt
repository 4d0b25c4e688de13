package app.gesture

import androidx.compose.runtime.MutableState

/**
 * The snapshot form's fill button (kind 2): copies the tracked savings in [assets] (keys "debt",
 * "equity", "gold", as the snapshot stores them) into their fields and marks the form as edited.
 */
@Suppress("UNCHECKED_CAST")
fun StateUpdater(
    assets: MutableState<*>,
    debt: MutableState<*>,
    edited: MutableState<*>,
    equity: MutableState<*>,
    gold: MutableState<*>,
    kind: Int,
): () -> Unit = {
    val values = assets.value as Map<String, Double>
    fun fill(state: MutableState<*>, key: String) {
        val amount = values[key] ?: return
        (state as MutableState<Any?>).value = String.format("%.0f", amount)
    }
    fill(debt, "debt")
    fill(equity, "equity")
    fill(gold, "gold")
    (edited as MutableState<Any?>).value = true
}
