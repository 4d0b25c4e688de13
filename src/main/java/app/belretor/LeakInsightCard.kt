package app.belretor

import E.A_2
import E.y_2

import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4

import com.pritalia.app.data.remote.BelreTorDto

import composeruntime.A0_2
import composeruntime.L_2
import composeruntime.k1_2

import app.mapping.N_2

import java.util.Locale

import n1.x_2

import app.charts.J_2
import app.charts.W_2

import y0.n_2
import y0.q_2

/** Card contents of the money leaks screen; [monthlyTarget] selects which card is drawn. */
class LeakInsightCard : Function3<Any, L_2, Int, Unit> {

    /**
     * Selects the card. 0 is the weekend-spend text, 1 wraps card 0 in W_2, and anything else is
     * the health score.
     */
    @JvmField
    val monthlyTarget: Int

    /**
     * Card 0 prints this as a percentage; the score card shows it as a streak length.
     */
    @JvmField
    val _finishMonth: Int

    /**
     * Holds a BelreTorDto for cards 0 and 1, and an Int score for the score card.
     */
    @JvmField
    val totalCounts: Any?

    constructor(finishMonth: Int, leaks: BelreTorDto, monthlyTarget: Int) {
        this.monthlyTarget = monthlyTarget
        this._finishMonth = finishMonth
        this.totalCounts = leaks
    }

    /**
     * Always builds the score card. totals must be non-null when drawn, or the Int cast fails.
     */
    constructor(finishMonth: Int, totals: Int?) {
        this.monthlyTarget = 2
        this.totalCounts = totals
        this._finishMonth = finishMonth
    }

    override fun invoke(receiver: Any, composer: L_2, changed: Int) {
        when (this.monthlyTarget) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    val modifier: q_2 = E.d_2.u(n_2.b, 14.0f)
                    val measurePolicy: A_2 = y_2.a(E.j_2.c, y0.b_2.m, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap: A0_2 = composer.m()
                    val materialized: q_2 = y0.a_2.c(composer, modifier)
                    val nodeFactory: Y0.g_2 = Y0.h_2.b
                    // Starts the layout node. When inserting (S), it is created from the factory;
                    // otherwise the existing node is reused. Each branch must close it with
                    // q(true).
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, localMap, Y0.h_2.e)
                    i0.h_2.y(composer, compositeKeyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)
                    Y3_2.b("Weekend spending", null, 0L, 0L, null, x_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572870, 0, 262078)
                    // Grouped, no decimals, default locale. For example, 12345.6 gives "12,346" in
                    // an English locale.
                    val amount = String.format("%,.0f",
                        (this.totalCounts as BelreTorDto).impulse.weekendSpendInr)
                    // For example, 62 and 12,346 read "62% of your discretionary spend happens on
                    // weekends (₹12,346 in 90 days)."
                    Y3_2.b(this._finishMonth.toString() + "% of your discretionary spend happens on weekends (\u20b9" + amount
                        + " in 90 days).", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(r4.a) as q4_2).l, composer, 0, 0, 131070)
                    composer.q(true)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    W_2.a(androidx.compose.foundation.layout.b_2.c(n_2.b, 1.0f), null, null,
                        s0.f_2.e(1644986281, LeakInsightCard(this._finishMonth, this.totalCounts as BelreTorDto, 0), composer),
                        composer, 3078, 6)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    val base: n_2 = n_2.b
                    val modifier: q_2 = E.d_2.u(androidx.compose.foundation.layout.b_2.c(base, 1.0f), 14.0f)
                    val horizontal: y0.g_2 = y0.b_2.n
                    val measurePolicy: A_2 = y_2.a(E.j_2.c, horizontal, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap: A0_2 = composer.m()
                    val materialized: q_2 = y0.a_2.c(composer, modifier)
                    val nodeFactory: Y0.g_2 = Y0.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f)
                    i0.h_2.y(composer, localMap, Y0.h_2.e)
                    i0.h_2.y(composer, compositeKeyHash, Y0.h_2.g)
                    i0.h_2.v(composer, Y0.h_2.h)
                    i0.h_2.y(composer, materialized, Y0.h_2.d)
                    val typography: k1_2 = r4.a
                    val labelStyle: N_2 = (composer.k(typography) as q4_2).o
                    val weight: x_2 = x_2.s
                    val colors: k1_2 = m0_2.a
                    Y3_2.b("FINANCIAL HEALTH", null, (composer.k(colors) as k0_2).s, 0L, null, weight, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, 1572870, 0, 131002)
                    val score = this.totalCounts as Int
                    // The same N3.g_2.D(score) colour drives the gauge and the rating, so they
                    // always match.
                    J_2.a(score, 100.0f, "/ 100", N3.g_2.D(score),
                        androidx.compose.foundation.layout.b_2.j(E.d_2.y(base, 0.0f, 10.0f, 0.0f, 0.0f, 13), 120.0f), 0,
                        null, (composer.k(typography) as q4_2).f, composer, 221616, 64)
                    // 70 or more is HIGH and 40 to 69 is FAIRLY GOOD; 39 gives LOW. Locale.ROOT
                    // keeps uppercasing independent of the device language.
                    val rating = (if (score >= 70) "High" else if (score >= 40) "Fairly Good" else "Low")
                        .uppercase(Locale.ROOT)
                    val ratingStyle: N_2 = (composer.k(typography) as q4_2).o
                    val ratingColor: Long = N3.g_2.D(score)
                    Y3_2.b(rating, E.d_2.y(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), ratingColor, 0L, null, weight, 0L, null, 0L,
                        0, false, 0, 0, ratingStyle, composer, 1572912, 0, 131000)
                    // This group wraps the optional streak and closes with q(false) whether or not
                    // it was drawn.
                    composer.b0(-108315366)
                    val streak = this._finishMonth
                    // A zero or negative streak shows no streak line.
                    if (streak > 0) {
                        val streakText = A.i.m(streak, "-month streak \ud83d\udd25")
                        val streakStyle: N_2 = (composer.k(typography) as q4_2).o
                        val streakColor: Long = (composer.k(colors) as k0_2).s
                        Y3_2.b(streakText, E.d_2.y(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), streakColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, streakStyle, composer, 48, 0, 131064)
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }
        }
    }
}
