/*
 * Returns a float on demand: kind 0 gives value unchanged, and every other kind clamps it into
 * 0..1, so 1.4 yields 1.0 and -0.2 yields 0.0.
 */
package app.loan.ui;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ClampedFraction implements Function0 {
    public final int kind;
    public final float value;

    public ClampedFraction(int i, float f) {
        this.kind = i;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return RangesKt.coerceIn(this.value, 0.0f, 1.0f);
            default:
                return RangesKt.coerceIn(this.value, 0.0f, 1.0f);
        }
    }
}
