/*
 * Stores the arguments of one a0.f_2.d call, including its changed and default flags, and replays
 * that call with whatever Composer it is given. The second argument of invoke is ignored.
 */
package app.charts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public final float borderWidth;
    public final long borderColor;
    public final Modifier modifier;
    public final long contentColor;
    public final float cornerRadius;
    public final int changedFlags;
    public final int defaultFlags;

    public PanelContent(float f, long j, Modifier modifier2, long j2, float f2, int i, int i2) {
        this.borderWidth = f;
        this.borderColor = j;
        this.modifier = modifier2;
        this.contentColor = j2;
        this.cornerRadius = f2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is set in the stored changed flags before i0.h_2.z sees them, while defaultFlags
        // pass through exactly as stored.
        int updatedFlags = i0.h_2.z(this.changedFlags | 1);
        a0.f_2.d(this.borderWidth, this.borderColor, this.modifier, this.contentColor, this.cornerRadius, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
