/*
 * Composes, inside one reusable layout node, the formatted remaining amount, an input fed from
 * amountState's string value with a StringStateSetter as change handler, and a warning text only
 * when enteredAmount exceeds remainingAmount. invoke checks whether it may skip, creates the node
 * on first insertion or reuses it afterwards, emits these pieces in that order, and closes the
 * node with endNode.
 */
package app.lending.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.lambdas.Y3_2;
import androidx.compose.material3.ColorScheme;
import app.lambdas.m0_2;
import androidx.compose.material3.Typography;
import app.lambdas.r4;
import app.lambdas.t2_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocal;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RemainingAmountHeader implements Function2 {
    /**
     * When null the warning is never shown.
     */
    public final Double enteredAmount;
    public final double remainingAmount;
    /**
     * Its value is cast to String when passed to the input, so it must hold a String.
     */
    public final MutableState amountState;

    public RemainingAmountHeader(double remainingAmount, Double enteredAmount, MutableState amountState) {
        this.remainingAmount = remainingAmount;
        this.enteredAmount = enteredAmount;
        this.amountState = amountState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits are exactly 2 and the composer reports skipping;
        // any other value, such as 0, always composes.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = E.y_2.a(E.j_2.c, y0.b_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = y0.a_2.c(composer, modifierCompanion);
            kotlin.jvm.functions.Function0 factory = Y0.h_2.b;
            composer.startReusableNode();
            // On first insertion a new node is made with the factory; on recomposition the
            // existing node is reused, and endNode at the end closes it either way.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            i0.h_2.y(composer, measurePolicy, Y0.h_2.f);
            i0.h_2.y(composer, localMap, Y0.h_2.e);
            i0.h_2.y(composer, Integer.valueOf(compositeKeyHash), Y0.h_2.g);
            i0.h_2.v(composer, Y0.h_2.h);
            i0.h_2.y(composer, modifier, Y0.h_2.d);
            double remaining = this.remainingAmount;
            // Formatted with the default locale, grouping separators and no decimals, so 12345.6
            // becomes 12,346 in an English locale, with the rupee sign before it and the word
            // remaining after.
            String remainingText = A.i.q("\u20b9", String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(remaining)}, 1)), " remaining");
            CompositionLocal typographyLocal = r4.a;
            Y3_2.b(remainingText, null, app.lambdas.MaterialBridgeKt.getS((ColorScheme) composer.consume(m0_2.a)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, app.lambdas.MaterialBridgeKt.getL((Typography) composer.consume(typographyLocal)), composer, 0, 0, 131066);
            MutableState mutableState = this.amountState;
            composer.startReplaceGroup(1366856836);
            Object cached = composer.rememberedValue();
            // The setter is made once, when the slot holds i0.m_2.a, and reused afterwards; it is
            // not keyed on amountState.
            if (cached == i0.m_2.a) {
                cached = new StringStateSetter(1, mutableState);
                composer.updateRememberedValue(cached);
            }
            Function1 onValueChange = (Function1) cached;
            composer.endReplaceGroup();
            t2_2.a((String) mutableState.getValue(), onValueChange, E.d_2.y(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), false, false, null, ThemeTokens.styleExtraF, ThemeTokens.styleExtraG, null, null, null, false, null, N.TextFieldBridgeKt.Q_2(0, 9, 123), null, false, 0, 0, null, null, composer, 14156208, 196608, 8355640);
            composer.startReplaceGroup(1366867598);
            Double entered = this.enteredAmount;
            // Strictly greater: with remaining 500, entered 500.01 shows the warning while 500 or
            // null shows none; the message formats the amount the same way as the header.
            if (entered != null && entered.doubleValue() > remaining) {
                String warningText = A.i.q("This is more than the \u20b9", String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(remaining)}, 1)), " still remaining");
                androidx.compose.ui.text.TextStyle warningStyle = app.lambdas.MaterialBridgeKt.getO((Typography) composer.consume(typographyLocal));
                long warningColor = app.lambdas.MaterialBridgeKt.getW_3((ColorScheme) composer.consume(m0_2.a));
                Y3_2.b(warningText, E.d_2.y(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 48, 0, 131064);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
