/*
 * Wraps ActionLabel.UNLOCK_PRO in one composable lambda under a fixed key, built once when the
 * class loads.
 */
package app.charts;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HintStyles {
    public static final ComposableLambda hintStyle;

    static {
        ActionLabel actionLabel = ActionLabel.UNLOCK_PRO;
        hintStyle = ComposableLambdaKt.composableLambdaInstance(-448869413, false, actionLabel);
    }
}
