/*
 * Restart lambda that draws one of three AdviceTips overview composables for a captured
 * SpendOverview. The mode fixed at construction picks the composable on every call, and each call
 * returns Unit.
 */
package app.expense.ui;

import app.insights.SpendOverview;
import app.ui.screens2.AdviceTips;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionSwitchAction implements Function2 {
    /**
     * Fixed at construction. 0 selects overviewSummary, 1 selects overviewChart, and every other
     * value selects overviewDetails.
     */
    public final int mode;
    public final SpendOverview settings;

    public ActionSwitchAction(SpendOverview spendOverview, int i2, int i3) {
        this.mode = i3;
        this.settings = spendOverview;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final int iUpdateChangedFlags = this.mode;
        Composer composer = (Composer) obj;
        // In every branch the incoming flags int is unboxed and then dropped, so a non-Number
        // second argument throws ClassCastException. updateChangedFlags(9) is passed on instead,
        // so each restart hands the composable the same flags.
        switch (iUpdateChangedFlags) {
            case 0:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(9);
                AdviceTips.overviewSummary(this.settings, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(9);
                AdviceTips.overviewChart(this.settings, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(9);
                AdviceTips.overviewDetails(this.settings, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
