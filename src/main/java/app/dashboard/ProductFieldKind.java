/*
 * Renders one small fixed piece of UI per kind when invoked with a Composer and a numeric changed
 * value. There are eleven shared instances, kinds 0 to 10. Kinds 0 to 5, 9 and 10 pass a fixed
 * string to Y3_2.b, and kinds 6 to 8 pass an icon and its description to b1.a. Every branch first
 * checks whether composition can be skipped, and an instance holds no state beyond its kind, so
 * one instance can be reused wherever it is needed. CardComposables, SettingsComposables and
 * SpendHeaderComposables wrap these instances.
 */
package app.dashboard;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import app.lambdas.MaterialBridgeKt;
import app.ui.screens2.ScreenComposablesKt;

import app.lambdas.Y3_2;
import app.lambdas.b1;
import androidx.compose.runtime.Composer;
import app.lambdas.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductFieldKind implements Function2 {
    /**
     * Kind numbers 0 to 10 match the switch cases in invoke. A new constant needs its own case
     * before default, or it will render the onboarding body.
     */
    public static final ProductFieldKind categorizePrompt = new ProductFieldKind(0);
    public static final ProductFieldKind categoryLabel = new ProductFieldKind(1);
    public static final ProductFieldKind customLabel = new ProductFieldKind(2);
    public static final ProductFieldKind customCategoryLabel = new ProductFieldKind(3);
    public static final ProductFieldKind vsAverageLabel = new ProductFieldKind(4);
    public static final ProductFieldKind noNewAlerts = new ProductFieldKind(5);
    public static final ProductFieldKind dismissWithPadding = new ProductFieldKind(6);
    public static final ProductFieldKind dismissWithColor = new ProductFieldKind(7);
    public static final ProductFieldKind evroVan = new ProductFieldKind(8);
    public static final ProductFieldKind arrangeAppPrompt = new ProductFieldKind(9);
    public static final ProductFieldKind onboardingBody = new ProductFieldKind(10);
    /**
     * Selects the branch taken in invoke and is fixed at construction.
     */
    public final int $kind;

    /**
     * Any int is accepted; 10 and every value outside 0 to 9, negatives included, render the
     * default branch.
     */
    public ProductFieldKind(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
        switch (this.$kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of obj2 equal 2 and the composer reports skipping, the
                    // group is skipped and nothing is drawn. For example, obj2 = 6 gives 6 & 3 = 2
                    // and may skip, while obj2 = 7 gives 3 and always renders.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // In the text branches only the string differs between kinds 0 to 5, 9 and
                        // 10; every other literal argument is identical.
                        Y3_2.b("Categorize this expense", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Y3_2.b("Category", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Y3_2.b("Custom\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Y3_2.b("Custom category", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Y3_2.b("This month vs your average", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Y3_2.b("No new alerts", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 6 differs from kind 7 in passing Modifier.Companion through
                        // androidx.compose.foundation.layout.b_2.j with 16 instead of a color, and
                        // in its trailing constants 432 and 8.
                        b1.a(androidx.work.G_2.q(), "Dismiss", androidx.compose.foundation.layout.b_2.j(Modifier.Companion, 16),
                                0L, composer, 432, 8);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The color comes from the ColorScheme read via composer.consume(m0_2.a)
                        // and MaterialBridgeKt.getZ, so it follows whichever scheme is provided at
                        // this point in the tree.
                        b1.a(androidx.work.G_2.q(), "Dismiss", null, MaterialBridgeKt.getZ((ColorScheme) composer.consume(m0_2.a)), composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Uses ScreenComposablesKt.getTuneIcon rather than the icon shared by
                        // kinds 6 and 7, with the description "Arrange services".
                        b1.a(ScreenComposablesKt.getTuneIcon(), "Arrange services", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Y3_2.b("Arrange the app around you?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by kind 10 and by any kind without its own case.
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Y3_2.b("Answer six quick questions and we'll put the services you care about at the top and in your Dashboard quick-actions. You can still rearrange everything by hand.",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
