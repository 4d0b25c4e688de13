package app.summary

import B2.i
import D2.g_2
import androidx.compose.runtime.Composable
import app.loan.ui.SummaryComposables
import pill.PillTheme
import t2.O_2
import t2.Q_2
import z2.j_2
import z2.l_2

object ReturnPctSection : O_2() {

    val defaultSpec: i = i.a

    /**
     * The preview reads the saved percentage from the preferences and then renders the card
     * through renderCard.
     */
    override suspend fun b() {
        Q_2.a { ReturnPctPreview() }
    }

    @Composable
    internal fun renderCard(saved: Double?) {
        val cfg = l_2().d(z2.i())
        val bg = cfg.d(r2.c_2(g_2(PillTheme.placeholderColor)))

        // The same p is reused for four of the six padding slots.
        val p = j_2(2, 12f)
        val paddings = z2.k_2(j_2(3, 0f), p, p, j_2(3, 0f), p, p)

        w1.m_2.a(bg.d(paddings)) {
            SummaryComposables(saved)
        }
    }
}
