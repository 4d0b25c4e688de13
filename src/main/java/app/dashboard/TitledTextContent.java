/*
 * Captures a title, an int value, a Modifier and a defaults int. On invoke it passes them, with
 * the Composer, to ScreenComposablesKt.TitledText, using the fixed 55 through i0.h_2.z.
 */
package app.dashboard;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.ui.screens2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextContent implements Function2 {
    public final String $title;
    public final int $value;
    public final Modifier $modifier;
    public final int $defaults;

    /**
     * changed is dropped, while defaults is stored and handed on unchanged as the last argument of
     * TitledText.
     */
    public TitledTextContent(String title, int value, Modifier modifier, int changed, int defaults) {
        this.$title = title;
        this.$value = value;
        this.$modifier = modifier;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changedFlags = i0.h_2.z(55);
        String title = this.$title;
        Modifier modifier = this.$modifier;
        int defaults = this.$defaults;
        ScreenComposablesKt.TitledText(title, $value, modifier, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
