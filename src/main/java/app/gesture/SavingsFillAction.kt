package app.gesture

import androidx.compose.runtime.MutableState
import app.flow.MultiTaskLambda

/**
 * The snapshot form's fill button (MultiTaskLambda kind 2): copies the tracked "debt", "equity" and
 * "gold" amounts in [assets] into their fields and marks the form as prefilled.
 */
fun StateUpdater(
    assets: MutableState<*>,
    debt: MutableState<*>,
    prefilled: MutableState<*>,
    equity: MutableState<*>,
    gold: MutableState<*>,
    kind: Int,
): MultiTaskLambda = MultiTaskLambda(assets, debt, prefilled, equity, gold, kind)
