/*
 * Draws the body of a GradientPanel as one column layout node. The caller's modifier is widened,
 * then passed through C0.g_2.i with the value 16, the panel shape and two colors derived from the
 * list, and then through y.z_2.e with A1.Q_2.u(list) and the same shape. Inside the node it places
 * a full-width element whose color list runs transparent, highlight, transparent. It then runs the
 * caller's content in ColumnScopeInstance. The node is emitted by hand, so the start,
 * create-or-reuse, update and end calls must stay in their order.
 */
package app.charts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayout implements Function2 {
    public final Modifier modifier;
    /**
     * The list arrives already resolved by GradientPanel. It is read three times per draw: twice
     * for the derived colors and once through A1.Q_2.u.
     */
    public final List colors;
    public final long highlightColor;
    public final s0.e_2 content;

    public ContentLayout(Modifier modifier2, List list, long j, s0.e_2 composableLambda) {
        this.modifier = modifier2;
        this.colors = list;
        this.highlightColor = j;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = androidx.compose.foundation.layout.b_2.c(this.modifier, 1.0f);
            RoundedCornerShape shape = GradientPanel.cornerRadius;
            List list = this.colors;
            // F0.ColorJH.b gets factors 0.35 and 0.45 here, the same pair PressableCard applies to
            // a caller tint.
            Modifier panelModifier = y.z_2.e(C0.g_2.i(fillWidth, 16, shape, F0.ColorJH.b(0.35f, F0.ColorJH.a(i6.g_2.D0(list))),
                    F0.ColorJH.b(0.45f, F0.ColorJH.a(i6.g_2.M0(list))), 4), A1.Q_2.u(list), shape, 4);
            MeasurePolicy columnMeasurePolicy = E.y_2.a(E.j_2.c, y0.b_2.m, composer, 0);
            // The composite key hash is a long, and Long.hashCode folds it to an int for the node
            // update.
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier columnModifiers = y0.a_2.c(composer, panelModifier);
            Function0 nodeFactory = Y0.h_2.b;
            // startReusableNode must pair with the endNode call that follows the content.
            // createNode runs only while the composer is inserting; otherwise the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are set before any child is
            // composed, so the content's children attach to a node that is already configured.
            i0.h_2.y(composer, columnMeasurePolicy, Y0.h_2.f);
            i0.h_2.y(composer, localScope, Y0.h_2.e);
            i0.h_2.y(composer, compoundKeyHash, Y0.h_2.g);
            i0.h_2.v(composer, Y0.h_2.h);
            i0.h_2.y(composer, columnModifiers, Y0.h_2.d);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier lineModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 1.0f), 1);
            // The list is symmetric, with the highlight only in the middle slot and F0.ColorJH.g
            // at both ends.
            Color[] colorUtilsArr = new Color[3];
            long transparent = F0.ColorJH.g;
            colorUtilsArr[0] = F0.ColorJH.box(transparent);
            long highlight = F0.ColorJH.b(0.5f, this.highlightColor);
            colorUtilsArr[1] = F0.ColorJH.box(highlight);
            colorUtilsArr[2] = F0.ColorJH.box(transparent);
            // Thin highlight line along the top edge
            E.r_2.a(y.z_2.e(lineModifier, A1.Q_2.t(i6.c_2.b0(colorUtilsArr)), null, 6), composer, 0);
            Integer value = 6;
            this.content.invoke(columnScope, composer, value);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
