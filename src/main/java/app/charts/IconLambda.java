/*
 * Holds the arguments of AppHelpers.CapitalLetterAvatar so the avatar can be drawn later from a
 * Composer. The letter, color, modifier, size and text style are passed through unchanged.
 */
package app.charts;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.ui.screens2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final char letter;
    public final long color;
    public final Modifier modifier;
    public final float size;
    public final TextStyle style;
    public final int flags;
    public final int extraFlags;

    public IconLambda(char c, long j, Modifier modifier2, float f, TextStyle textStyle2, int i, int i2) {
        this.letter = c;
        this.color = j;
        this.modifier = modifier2;
        this.size = f;
        this.style = textStyle2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int i = this.flags;
        int extraFlags = this.extraFlags;
        // flags is forced odd with | 1 before going through i0.h_2.z, while extraFlags is passed
        // as stored. The int given to invoke plays no part.
        AppHelpers.CapitalLetterAvatar(this.letter, this.color, this.modifier, this.size, this.style, (Composer) obj, i0.h_2.z(i | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
