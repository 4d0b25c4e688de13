/*
 * Builds content for c0.q_2.b from two IndexedContent lambdas that share one index, with tags 4
 * and 5. Each lambda is wrapped by s0.f_2.e under its own constant key.
 */
package app.charts;

import androidx.compose.runtime.Composer;

import app.content.IndexedContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final int index;

    public ScaffoldContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // Nothing is rebuilt when the low two bits of the int equal 2 and the composer reports it
        // is skipping; the previous output is kept.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Function2 function2E = s0.f_2.e(-273939005, new IndexedContent(this.index, 4), composer);
            int i = this.index;
            c0.q_2.b(function2E, null, s0.f_2.e(-2123701051, new IndexedContent(i, 5), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
