/*
 * Draws one fixed label, either a material icon with a content description or a text string. Each
 * of the eight shared constants fixes a variant from 0 to 7. invoke casts the first argument to a
 * Composer and reads the second as the changed flags. It skips drawing when the composer allows it
 * and otherwise emits the icon or text for that variant. LambdaCache wraps these same instances.
 */
package app.finance;

import app.compiled.ComposeCalls;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    /**
     * Shared instances, each holding only its variant number; a variant without its own case in
     * invoke draws the Next arrow through default.
     */
    public static final LabelLambda PREVIOUS      = new LabelLambda(0);
    public static final LabelLambda ADD_HOLDING   = new LabelLambda(1);
    public static final LabelLambda NAME          = new LabelLambda(2);
    public static final LabelLambda EXAMPLE       = new LabelLambda(3);
    public static final LabelLambda AMOUNT        = new LabelLambda(4);
    public static final LabelLambda CURRENT_VALUE = new LabelLambda(5);
    public static final LabelLambda RETURN_PERCENT= new LabelLambda(6);
    public static final LabelLambda NEXT          = new LabelLambda(7);
    public final int variant;

    public LabelLambda(int i) {
        this.variant = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the second is read as a Number holding the
        // changed flags.
        Composer $composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // Skips only when the two lowest flag bits equal 2 and the composer reports
                // skipping. For example, flags 6 give 6 & 3 = 2 and can skip, while flags 7 give 3
                // and always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The string is the icon's content description; the trailing arguments 48 and
                    // 12 are the same in all three icon cases.
                    ComposeCalls.Icon(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE), "Previous", null, 0L, $composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add a holding", null, 0L, $composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Cases 2 to 6 make the same Text call and differ only in the literal string.
                    ComposeCalls.Text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("e.g. Nifty 50 Index Fund", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Amount invested (\u20b9)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Current value (\u20b9) — optional", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Return % — optional", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Default covers variant 7 and any value outside 0 to 6, drawing the right arrow
            // described as Next.
            default: {
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), "Next", null, 0L, $composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
