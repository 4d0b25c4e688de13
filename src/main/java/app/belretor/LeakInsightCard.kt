/*
 * Draws the insight content of the money leaks screen as a Compose function that the runtime calls
 * with a receiver, a composer and change flags. The first constructor stores a leaks record and a
 * card number, and the second always picks the score card and stores a nullable score. Card 0
 * draws a padded column with a weekend spending title and a sentence built from the stored
 * percentage and the record's weekend spend. Card 1 wraps a new card-0 instance in a full-width
 * glass card, and any other number draws a centered health column with a gauge, a rating and an
 * optional streak line.
 */
package app.belretor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.compiled.ComposeCalls
import androidx.compose.ui.layout.MeasurePolicy as A_2


import com.pritalia.app.data.remote.BelreTorDto

import androidx.compose.runtime.CompositionLocalMap as A0_2
import androidx.compose.runtime.Composer as L_2

import androidx.compose.ui.text.TextStyle as N_2

import java.util.Locale

import androidx.compose.ui.text.font.FontWeight as x_2


import androidx.compose.ui.Modifier as q_2

/** Card contents of the money leaks screen; [monthlyTarget] selects which card is drawn. */
class LeakInsightCard : Function3<Any, L_2, Int, Unit> {

    /**
     * Card selector: 0 draws the bare weekend column, 1 the glass-wrapped version of it, and any
     * other value (the second constructor sets 2) the financial health column.
     */
    @JvmField
    val monthlyTarget: Int

    /**
     * Its meaning depends on the card: cards 0 and 1 print it as the weekend percentage, and the
     * score card shows it as a month streak when it is above zero.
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

    constructor(finishMonth: Int, totals: Int?) {
        this.monthlyTarget = 2
        this.totalCounts = totals
        this._finishMonth = finishMonth
    }

    override fun invoke(receiver: Any, composer: L_2, changed: Int) {
        when (this.monthlyTarget) {
            0 -> {
                // The group is skipped only when the masked flags equal exactly 16 (bit 4 set, bit
                // 0 clear) and the composer allows skipping; any other combination draws the card
                // again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: q_2 = q_2.padding(14.0f.dp)
                    val measurePolicy: A_2 = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                    val localMap: A0_2 = ComposeCalls.currentCompositionLocalMap(composer)
                    val materialized: q_2 = ComposeCalls.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeCalls.Constructor
                    // Opens a reusable layout node. It creates a new node from the factory while
                    // inserting and reuses the existing one otherwise, so the set calls below
                    // write onto that node before endNode closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, measurePolicy, ComposeCalls.SetMeasurePolicy)
                    ComposeCalls.set(composer, localMap, ComposeCalls.SetResolvedCompositionLocals)
                    ComposeCalls.set(composer, compositeKeyHash, ComposeCalls.SetCompositeKeyHash)
                    ComposeCalls.reconcile(composer, ComposeCalls.ApplyOnDeactivatedNodeAssertion)
                    ComposeCalls.set(composer, materialized, ComposeCalls.SetModifier)
                    ComposeCalls.Text("Weekend spending", null, 0L, 0L, null, x_2.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572870, 0, 262078)
                    // Groups thousands and drops decimals in the default locale, so 12345.6
                    // becomes "12,346"; with a stored value of 42 the sentence reads "42% of your
                    // discretionary spend happens on weekends (₹12,346 in 90 days)."
                    val amount = String.format("%,.0f",
                        (this.totalCounts as BelreTorDto).impulse.weekendSpendInr)
                    ComposeCalls.Text(this._finishMonth.toString() + "% of your discretionary spend happens on weekends (\u20b9" + amount
                        + " in 90 days).", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ComposeCalls.typography(composer).bodySmall, composer, 0, 0, 131070)
                    composer.endNode()
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The glass card's content is a new card-0 instance with the same number and
                    // record, remembered under a fixed key so recomposition finds the same lambda
                    // slot.
                    ComposeCalls.GlassCard(q_2.fillMaxWidth(1.0f), null, null,
                        ComposeCalls.rememberComposableLambda(1644986281, LeakInsightCard(this._finishMonth, this.totalCounts as BelreTorDto, 0), composer),
                        composer, 3078, 6)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base: q_2 = q_2
                    // Unlike card 0, this column fills the width as well as padding by 14dp, and
                    // it centers its children horizontally.
                    val modifier: q_2 = base.fillMaxWidth(1.0f).padding(14.0f.dp)
                    val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally
                    val measurePolicy: A_2 = ComposeCalls.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 48)
                    val compositeKeyHash = ComposeCalls.compositeKeyHashCode(composer).hashCode()
                    val localMap: A0_2 = ComposeCalls.currentCompositionLocalMap(composer)
                    val materialized: q_2 = ComposeCalls.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeCalls.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.set(composer, measurePolicy, ComposeCalls.SetMeasurePolicy)
                    ComposeCalls.set(composer, localMap, ComposeCalls.SetResolvedCompositionLocals)
                    ComposeCalls.set(composer, compositeKeyHash, ComposeCalls.SetCompositeKeyHash)
                    ComposeCalls.reconcile(composer, ComposeCalls.ApplyOnDeactivatedNodeAssertion)
                    ComposeCalls.set(composer, materialized, ComposeCalls.SetModifier)
                    val typography = ComposeCalls.typography(composer)
                    val labelStyle: N_2 = typography.labelSmall
                    val weight: x_2 = x_2.SemiBold
                    val colors = ComposeCalls.colorScheme(composer)
                    ComposeCalls.Text("FINANCIAL HEALTH", null, colors.onSurfaceVariant.value.toLong(), 0L, null, weight, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, 1572870, 0, 131002)
                    // The score is drawn against a maximum of 100 in a 120dp gauge, and the same
                    // D(score) value is passed to both the gauge and the rating text.
                    val score = this.totalCounts as Int
                    ComposeCalls.drawArcGauge(score.toFloat(), 100.0f, "/ 100", N3.g_2.D(score),
                        base.padding(top = 10.0f.dp).size(120.0f.dp), 0,
                        null, typography.headlineSmall, composer, 221616, 64)
                    // A score of 70 or more reads HIGH, 40 to 69 reads FAIRLY GOOD, and anything
                    // lower reads LOW, so 55 gives FAIRLY GOOD; Locale.ROOT keeps the uppercasing
                    // independent of the device language.
                    val rating = (if (score >= 70) "High" else if (score >= 40) "Fairly Good" else "Low")
                        .uppercase(Locale.ROOT)
                    val ratingStyle: N_2 = typography.labelSmall
                    val ratingColor: Long = N3.g_2.D(score)
                    ComposeCalls.Text(rating, base.padding(top = 8.0f.dp), ratingColor, 0L, null, weight, 0L, null, 0L,
                        0, false, 0, 0, ratingStyle, composer, 1572912, 0, 131000)
                    // The replace group brackets the conditional streak line, so the composer can
                    // add or drop it when the streak crosses zero.
                    composer.startReplaceGroup(-108315366)
                    val streak = this._finishMonth
                    if (streak > 0) {
                        // A streak of 3 renders as "3-month streak" followed by an emoji; zero or
                        // negative values show no line.
                        val streakText = streak.toString() + "-month streak \ud83d\udd25"
                        val streakStyle: N_2 = typography.labelSmall
                        val streakColor: Long = colors.onSurfaceVariant.value.toLong()
                        ComposeCalls.Text(streakText, base.padding(top = 2.0f.dp), streakColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, streakStyle, composer, 48, 0, 131064)
                    }
                    composer.endReplaceGroup()
                    // The replace group is closed before the node because it was opened inside it.
                    composer.endNode()
                }
            }
        }
    }
}
