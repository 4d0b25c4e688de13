/*
 * Static setup that builds lazy values from BalanceLevel's color and brush factories, keeping only
 * the brush one as defaultBrush.
 */
package app.ui.shimmer;

import kotlin.LazyKt;

import lazy.LazyValue;

public abstract class ShimmerDefaults {
    public static final LazyValue defaultBrush;

    static {
        BalanceLevel colors = BalanceLevel.colorsFactory;
        LazyKt.a(colors);
        defaultBrush = LazyKt.a(BalanceLevel.brushFactory);
    }
}
