/*
 * Renders one captured string with a composable chosen by caseIndex: 0 gives HeaderLabel, 1 gives
 * CaptionLabel, and anything else gives ChartSection.SectionTitle. The Composer is the first
 * invoke argument and the second is ignored.
 */
package app.mall;

import charting.ChartSection;
import common.AppStrings;
import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposeAction implements Function2 {
    public final int caseIndex;
    public final String arg;

    /**
     * CaseIndex is fixed at construction, so one instance always renders the same composable.
     */
    public SwitchedComposeAction(String arg, int n, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object component1, Object object) {
        int caseIndex = this.caseIndex;
        String text2 = this.arg;
        Composer composer = (Composer)component1;
        // The Composer is cast before branching, so a wrong first argument fails on every path.
        switch (caseIndex) {
            case 0: {
                int n2 = ComposerUtils.updateChangedFlags(1);
                AppStrings.HeaderLabel(text2, composer, (int)n2);
                return Unit.INSTANCE;
            }
            case 1: {
                int n3 = ComposerUtils.updateChangedFlags(1);
                AppStrings.CaptionLabel(text2, composer, (int)n3);
                return Unit.INSTANCE;
            }
            default: break;
        }
        // This fallback covers every caseIndex other than 0 and 1, negative values included.
        int n4 = ComposerUtils.updateChangedFlags(1);
        ChartSection.SectionTitle(text2, composer, (int)n4);
        return Unit.INSTANCE;
    }
}
