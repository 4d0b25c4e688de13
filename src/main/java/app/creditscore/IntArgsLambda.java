/*
 * Composable callback that renders ProfileScreens.StreakBanner with the two stored ints, passing
 * along the Composer it receives.
 */
package app.creditscore;

import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntArgsLambda implements Function2 {
    public final int first;
    public final int second;

    public IntArgsLambda(int first, int second, int flags) {
        this.first = first;
        this.second = second;

    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed mask is recomputed from the constant 1 on every call.
        int flags = ComposerUtils.updateChangedFlags(1);
        ProfileScreens.StreakBanner(first, second, composer, flags);
        return Unit.INSTANCE;
    }
}
