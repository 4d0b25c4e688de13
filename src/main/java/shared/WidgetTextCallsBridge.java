package shared;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextStyle;

/** glance Text with an explicit Composer, as the compiled-form callers of shared.SharedUi pass it. */
public final class WidgetTextCallsBridge {

    private WidgetTextCallsBridge() {
    }

    /** glance Text(text, modifier, style, maxLines); the dropped default mask (modifier and maxLines defaulted) is passed again. */
    public static void Text(String text, GlanceModifier modifier, TextStyle style, int maxLines, Composer composer, int changed) {
        androidx.glance.text.TextKt.Text(text, modifier, style, maxLines, composer, changed, 10);
    }
}
