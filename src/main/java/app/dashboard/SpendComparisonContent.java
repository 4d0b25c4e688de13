/*
 * Draws a card explaining the spend ring. It is a column holding an explanatory sentence, a row
 * with this month's spend and a row with the three-month average. A row stating the
 * caller-supplied percentage is added only when that average is positive. Each layout node is
 * opened with startReusableNode, created or reused depending on whether the composer is inserting,
 * and given its measure policy, locals, key hash and modifier. It is then filled with text and
 * closed with endNode. The percentage row sits inside a replace group so later groups keep their
 * place whether or not it appears.
 */
package app.dashboard;

import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import app.lambdas.MaterialBridgeKt;
import E.J0_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.gesture.StringUtils;

import app.lambdas.Y3_2;
import androidx.compose.runtime.Composer;
import app.lambdas.m0_2;
import androidx.compose.foundation.layout.Arrangement;
import app.lambdas.r4;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import pill.Dimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpendComparisonContent implements Function2 {
    public final double $average;
    public final double $monthlySpend;
    public final int $percentOfAverage;

    /**
     * Parameters come in the order average, percentOfAverage, monthlySpend, which differs from the
     * field order; swapping the two doubles swaps the displayed amounts without any error.
     */
    public SpendComparisonContent(double average, int percentOfAverage, double monthlySpend) {
        this.$average = average;
        this.$monthlySpend = monthlySpend;
        this.$percentOfAverage = percentOfAverage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Nothing changed and the composer can skip: reuse the previous output.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // topArrangement is never read; the column uses the spacing arrangement built from
            // Dimensions.spacing.
            Arrangement.Horizontal topArrangement = E.j_2.a;
            Arrangement.HorizontalOrVertical columnSpacing = E.j_2.g(Dimensions.spacing);
            Modifier modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = E.y_2.a(columnSpacing, y0.b_2.m, composer, 0);
            // The key hash and locals are read before startReusableNode, so they reflect the
            // position where the node is about to start.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = y0.a_2.c(composer, modifier);
            Function0 nodeFactory = Y0.h_2.b;
            // Every startReusableNode here is matched by exactly one endNode. Each row closes its
            // own node and the column closes last; an unbalanced pair would leave the composer's
            // node stack out of step.
            composer.startReusableNode();
            // A first composition creates the node from Y0.h_2.b, and a recomposition reuses the
            // existing node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setter functions are captured once and reused for every row below.
            Function2 setMeasurePolicy = Y0.h_2.f;
            i0.h_2.y(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = Y0.h_2.e;
            i0.h_2.y(composer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            Function2 setKeyHash = Y0.h_2.g;
            i0.h_2.y(composer, columnKey, setKeyHash);
            Function1 updateKeyHash = Y0.h_2.h;
            i0.h_2.v(composer, updateKeyHash);
            Function2 setModifier = Y0.h_2.d;
            i0.h_2.y(composer, columnModifier, setModifier);
            ProvidableCompositionLocal typographyLocal = r4.a;
            Y3_2.b("The ring compares what you've spent so far this month to your average monthly spend over the last 3 months.",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 6, 0, 131070);
            // Each row gets its own materialized modifier and measure policy, even though
            // rowArrangement and rowAlignment are shared.
            Modifier monthRowModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
            Arrangement.Horizontal rowArrangement = E.j_2.f;
            Alignment.Vertical rowAlignment = y0.b_2.j;
            MeasurePolicy monthRowPolicy = J0_2.a(rowArrangement, rowAlignment, composer, 6);
            int monthRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap monthRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier monthRowMaterialized = y0.a_2.c(composer, monthRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            i0.h_2.y(composer, monthRowPolicy, setMeasurePolicy);
            i0.h_2.y(composer, monthRowLocals, setLocals);
            androidx.fragment.app.a_2.u(monthRowKeyHash, composer, setKeyHash, composer, updateKeyHash);
            i0.h_2.y(composer, monthRowMaterialized, setModifier);
            Y3_2.b("This month so far", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer,
                    6, 0, 131070);
            // Under the pattern %,.0f a spend of 12345.6 is grouped and rounded to 12,346 with no
            // decimals; the rupee sign is passed alongside it.
            String format = androidx.fragment.app.a_2.m(new Object[]{this.$monthlySpend}, 1, "%,.0f", "\u20b9");
            FontWeight valueWeight = FontWeight.Companion.getBold();
            // Values use the bold weight, while labels take bodyMedium from the consumed
            // typography.
            Y3_2.b(format, null, 0L, 0L, null, valueWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            composer.endNode();
            Modifier averageRowModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
            MeasurePolicy averageRowPolicy = J0_2.a(rowArrangement, rowAlignment, composer, 6);
            int averageRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap averageRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier averageRowMaterialized = y0.a_2.c(composer, averageRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            i0.h_2.y(composer, averageRowPolicy, setMeasurePolicy);
            i0.h_2.y(composer, averageRowLocals, setLocals);
            androidx.fragment.app.a_2.u(averageRowKeyHash, composer, setKeyHash, composer, updateKeyHash);
            i0.h_2.y(composer, averageRowMaterialized, setModifier);
            Y3_2.b("3-month average", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer,
                    6, 0, 131070);
            double average = this.$average;
            // An average of zero or below shows "Not enough history yet" instead of a formatted
            // amount.
            Y3_2.b(average > 0.0 ? androidx.fragment.app.a_2.m(new Object[]{Double.valueOf(average)}, 1, "%,.0f", "\u20b9")
                    : "Not enough history yet", null, 0L, 0L, null, valueWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864,
                    0, 262078);
            composer.endNode();
            // The replace group is opened whether or not the row is drawn, so the groups after it
            // keep the same position across recompositions.
            composer.startReplaceGroup(-1711832434);
            if (average > 0.0) {
                Modifier percentRowModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
                MeasurePolicy percentRowPolicy = J0_2.a(rowArrangement, rowAlignment, composer, 6);
                int percentRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap percentRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier percentRowMaterialized = y0.a_2.c(composer, percentRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                i0.h_2.y(composer, percentRowPolicy, setMeasurePolicy);
                i0.h_2.y(composer, percentRowLocals, setLocals);
                androidx.fragment.app.a_2.u(percentRowKeyHash, composer, setKeyHash, composer, updateKeyHash);
                i0.h_2.y(composer, percentRowMaterialized, setModifier);
                Y3_2.b("That's", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 6, 0,
                        131070);
                StringBuilder builder = new StringBuilder();
                // The percentage is used as given and is not recomputed from the two amounts here.
                int percentOfAverage = $percentOfAverage;
                String format2 = StringUtils.appendAndBuild(builder, percentOfAverage, "% of your average");
                // Above the average the percentage takes a different scheme color.
                long percentColor;
                // Exactly 100 takes the getA color, and 101 and above take getW_3. Each branch
                // opens its own replace group key, and a single endReplaceGroup after the if
                // closes whichever one was opened.
                if (percentOfAverage > 100) {
                    composer.startReplaceGroup(-1468211838);
                    percentColor = MaterialBridgeKt.getW_3((ColorScheme) composer.consume(m0_2.a));
                } else {
                    composer.startReplaceGroup(-1468210652);
                    percentColor = MaterialBridgeKt.getA((ColorScheme) composer.consume(m0_2.a));
                }
                composer.endReplaceGroup();
                // This value has no bodyMedium style, only the chosen color and bold weight.
                Y3_2.b(format2, null, percentColor, 0L, null, valueWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                composer.endNode();
            }
            // Closes the group opened before the average check, then the column node opened first.
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
