/*
 * Wraps ActionLabel.TRY_AGAIN in one composable lambda under a fixed key, built once when the
 * class loads.
 */
package app.charts;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HeaderStyles {
    public static final ComposableLambda headerStyle;

    static {
        ActionLabel actionLabel = ActionLabel.TRY_AGAIN;
        headerStyle = ComposableLambdaKt.composableLambdaInstance(258020524, false, actionLabel);
    }
}
