/*
 * Renders one store recommendation with a click callback and modifier, choosing the composable by
 * mode: 0 gives AppStrings.StoreRecommendationItem and any other value gives MallModeUi.OfferRow.
 * The Composer arrives as the first invoke argument and the second is ignored.
 */
package app.mall;

import common.AppStrings;
import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedAction implements Function2 {
    public final int mode;
    public final MallStoreRecommendation state;
    public final Function0 onStart;
    public final Modifier owner;

    /**
     * The mode is fixed here and only chooses which of the two composables receives the same three
     * values.
     */
    public ScopedAction(MallStoreRecommendation state, Function0 onStart, Modifier owner, int n, int mode) {
        this.mode = mode;
        this.state = state;
        this.onStart = onStart;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object component1, Object object) {
        int n = this.mode;
        MallStoreRecommendation mallStoreRecommendation = this.state;
        Function0 function0 = this.onStart;
        Modifier modifier2 = this.owner;
        // The cast happens before the switch so both branches share it; a non-Composer first
        // argument fails here whatever the mode.
        Composer composer = (Composer)component1;
        switch (n) {
            case 0: {
                int n3 = ComposerUtils.updateChangedFlags(1);
                AppStrings.StoreRecommendationItem(mallStoreRecommendation, function0, modifier2, composer, n3);
                return Unit.INSTANCE;
            }
            default: break;
        }
        // This path is reached by every mode except 0, negative values included.
        int n4 = ComposerUtils.updateChangedFlags(1);
        MallModeUi.OfferRow((MallStoreRecommendation)mallStoreRecommendation, (Function0)function0, (Modifier)modifier2, (Composer)composer, (int)n4);
        return Unit.INSTANCE;
    }
}
