package app.parking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.networth.CashBuffer
import app.networth.Summary

/**
 * Body of a card of two amounts: kind 0 is the idle cash beyond the buffer ([primary] idle,
 * [secondary] the buffer), any other kind the month's parking ([primary]) and tolls ([secondary]).
 */
class TotalsContent(private val primary: Double, private val kind: Int, private val secondary: Double) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> CashBuffer(primary, secondary)
            else -> Summary(primary, secondary)
        }
    }
}
