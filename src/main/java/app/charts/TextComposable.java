/*
 * Composable Function2 with two modes, chosen by the order of the constructor arguments. Mode 0,
 * built from a function and then text, passes the string the function returns for the stored text
 * to app.lambdas.Y3_2.b. Mode 1, built from text and then a function, shows a button only while
 * the text is non-empty. That button's click action is a KindDispatch wrapping the function, and
 * its content is EdgeStyles.buttonContent.
 */
package app.charts;

import androidx.compose.runtime.Composer;

import app.tax.viewmodel.KindDispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int mode;
    public final String text;
    public final Function1 content;

    public TextComposable(Function1 function1, String str) {
        this.mode = 0;
        this.content = function1;
        this.text = str;
    }

    public TextComposable(String str, Function1 function1) {
        this.mode = 1;
        this.text = str;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits of the int are 2 and the composer reports
                // it is skipping; in that case the previous output is kept.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    app.lambdas.Y3_2.b((String) this.content.invoke(this.text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The button is only shown while there is text
                    if (this.text.length() > 0) {
                        composer2.startReplaceGroup(2049077275);
                        Function1 function1 = this.content;
                        boolean zG = composer2.changed(function1);
                        Object objQ = composer2.rememberedValue();
                        // The click action is rebuilt only when a different function arrives, so
                        // the same action object survives recompositions that only change the
                        // text.
                        if (zG || objQ == i0.m_2.a) {
                            objQ = new KindDispatch(3, function1);
                            composer2.updateRememberedValue(objQ);
                        }
                        Function0 function0 = (Function0) objQ;
                        composer2.endReplaceGroup();
                        app.lambdas.I2_2.g(function0, null, false, null, null, EdgeStyles.buttonContent, composer2, 1572864, 62);
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Empty text reaches this point and composes nothing.
                break;
        }
        return unit;
    }
}
