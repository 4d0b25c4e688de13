package app.loan.ui

import app.insights.OptimizerPick
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import composeruntime.A0_2
import composeruntime.k1_2

/**
 * Loan optimizer content: the glass card body, or the lazy-list item that shows the card.
 */
class OptimizerContent(
    savings: OptimizerPick,
    onSave: Function0<*>,
    kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * kind 0 draws the card body itself. Any other value renders OptimizerCard with the same
     * savings and onSave.
     */
    @JvmField val kind: Int = kind
    @JvmField val savings: OptimizerPick = savings
    @JvmField val onSave: Function0<*> = onSave

    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerObj as composeruntime.L_2
                val changed = (changedObj as Number).toInt()
                // The skip test here masks changed with 0x11 and compares the result to 16, not
                // the 3 and 2 test used in ScreenContent.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    val modifier = y0.n_2.b
                    val contentModifier = E.d_2.u(modifier, 16f)
                    val column: E.A_2 = E.y_2.a(E.j_2.c, y0.b_2.m, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val compositionLocalMap: A0_2 = composer.m()
                    val materialized = y0.a_2.c(composer, contentModifier)
                    val factory: Y0.g_2 = Y0.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, column, Y0.h_2.f)
                    i0.h_2.y(composer, compositionLocalMap, Y0.h_2.e)
                    i0.h_2.y(composer, compositeKeyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)
                    val typographyLocal: k1_2 = r4.a
                    val labelStyle: app.mapping.N_2 = (composer.k(typographyLocal) as q4_2).o
                    val fontWeight = n1.x_2.s
                    val colorLocal: k1_2 = m0_2.a
                    Y3_2.b("LOAN OPTIMIZER", null, (composer.k(colorLocal) as k0_2).a, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572870, 0, 131002)
                    // %,.0f rounds to whole rupees with grouping in the default locale. For
                    // example, 125000.6 gives "125,001" where the separator is a comma.
                    val format = String.format("%,.0f", savings.interestSavedInr)
                    val valueOf = "Save ₹$format on your ${savings.loanName}"
                    val headlineStyle: app.mapping.N_2 = (composer.k(typographyLocal) as q4_2).h
                    Y3_2.b(valueOf, E.d_2.y(modifier, 0.0f, 6f, 0.0f, 0.0f, 13), 0L, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572912, 0, 131004)
                    val monthsSaved = savings.monthsSaved
                    // 27 months gives "close it 2y 3m sooner and ", 12 gives "1y 0m", and 1 gives
                    // "1 month". Zero or a negative count drops the clause entirely.
                    val str = if (monthsSaved >= 12) {
                        "close it ${monthsSaved / 12}y ${monthsSaved % 12}m sooner and "
                    } else if (monthsSaved > 0) {
                        "close it $monthsSaved month" + (if (monthsSaved != 1) "s" else "") + " sooner and "
                    } else {
                        ""
                    }
                    val format2 = String.format("%,.0f", savings.extraMonthlyInr)
                    // With 4500.0 and 27 months the text reads "Paying about ₹4,500/month more can
                    // close it 2y 3m sooner and save significant interest."
                    val detail = "Paying about ₹$format2/month more can ${str}save significant interest."
                    val bodyStyle: app.mapping.N_2 = (composer.k(typographyLocal) as q4_2).l
                    val mutedColor = (composer.k(colorLocal) as k0_2).s
                    Y3_2.b(
                        detail,
                        E.d_2.y(modifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                        mutedColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        composer,
                        0x30,
                        0,
                        131064,
                    )
                    val buttonModifier = E.d_2.y(androidx.compose.foundation.layout.b_2.c(modifier, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13)
                    val buttonContent: s0.e_2 = LoanComposables.optimizerButtonContent
                    I2_2.b(onSave, buttonModifier, false, null, null, null, null, null, buttonContent, composer, 805306416, 508)
                    // q(true) matches the f0() that opened the column node above.
                    composer.q(true)
                }
            }
            else -> {
                val composer = composerObj as composeruntime.L_2
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    val onSave = this.onSave
                    // changed is passed as 0 rather than forwarded.
                    LoanScreens.OptimizerCard(savings, onSave, composer, 0)
                }
            }
        }
        return Unit
    }
}
