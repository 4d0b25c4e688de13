/*
 * Composable content lambdas chosen by kind: kind 0 passes AppStrings.editIcon() with the string
 * Edit profile to IconKt.a, and kinds 1 to 4 pass fixed text, namely the email label, its
 * placeholder, a numeric hint and Edit profile, to TextKt.b. Any other kind, including the kind 5
 * of INSTANCE6, falls to the default branch and passes Name. Every branch first checks whether the
 * composer may skip its group.
 */
package app.creditscore;

import res.AppStrings;

import app.lambdas.IconKt;
import app.lambdas.TextKt;

import androidx.compose.runtime.Composer;

import shrunk.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * Prebuilt singletons for kinds 0 to 5; INSTANCEn has kind n minus 1, and INSTANCE has kind 0.
     */
    public static final ScreenLambda INSTANCE = new ScreenLambda(0);
    public static final ScreenLambda INSTANCE2 = new ScreenLambda(1);
    public static final ScreenLambda INSTANCE3 = new ScreenLambda(2);
    public static final ScreenLambda INSTANCE4 = new ScreenLambda(3);
    public static final ScreenLambda INSTANCE5 = new ScreenLambda(4);
    public static final ScreenLambda INSTANCE6 = new ScreenLambda(5);
    public final int kind;

    public ScreenLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            // Written first but taken only when no case matches, which means kind 5 and any value
            // outside 0 to 4.
            default: {
                Composer composer = (Composer) composerArg;
                // Compose skip check: when the low two bits of the changed mask equal 2 and the
                // composer reports it is skipping, the group is skipped and nothing is emitted
                // again.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.a;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconKt.a(AppStrings.editIcon(), "Edit profile", null, 0L, composer, 48, 12);
                }

                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b("Email (optional)",  null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }

                return Unit.a;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b("name@example.com", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }

                return Unit.a;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b("e.g. 1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,  6, 0, 262142);
                }

                return Unit.a;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.b("Edit profile", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }

                return Unit.a;
            }
        }
    }
}
