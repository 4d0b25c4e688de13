package app.networth.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.lambdas.r4
import app.lambdas.m0_2
import n1.x_2

/**
 * Header shown first in the safety net list, above the paywall or the cards.
 */
internal fun safetyNetItems(): @Composable LazyItemScope.() -> Unit = {
    Text("Safety Net", style = r4.a.current.f, fontWeight = x_2.s)
    Text(
        "The three numbers that decide how safe your finances are.",
        color = m0_2.a.current.s,
        style = r4.a.current.l,
    )
}

/**
 * Shown to pro users when there is no data or it reports none.
 */
internal fun notEnoughDataItems(): @Composable LazyItemScope.() -> Unit = {
    Text(
        "Not enough tracked income and spending yet.",
        color = m0_2.a.current.s,
        style = r4.a.current.k,
    )
}
