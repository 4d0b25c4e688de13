/*
 * Draws one of three signup text labels, chosen by the variant of a shared static instance: 0
 * loads a string resource, 1 shows "Name" and any other value shows "Email (optional)". Each
 * branch draws unless the low two bits of the changed flags equal 2 while the composer is
 * skipping, in which case it skips the group.
 */
package app.signup;

import app.compiled.ComposeCalls;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignupFieldLabels implements Function2 {
    /**
     * SignupComposables wraps these instances, so a new label needs both a new variant here and a
     * matching case in invoke.
     */
    public static final SignupFieldLabels resourceLabel = new SignupFieldLabels(0);
    public static final SignupFieldLabels nameLabel = new SignupFieldLabels(1);
    public static final SignupFieldLabels emailLabel = new SignupFieldLabels(2);
    public final int variant;

    public SignupFieldLabels(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each variant draws one label; skipped when nothing changed and the composer may skip
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Worked example: flags 6 give 6 & 3 = 2, so a skipping composer skips the label;
                // flags 1 give 1, so the label is drawn.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The resource text passes 0 as its changed flags, while the two literal
                    // labels below pass 6.
                    ComposeCalls.Text(StringResources_androidKt.stringResource(2131689575, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When nothing is drawn, this call moves the composer past the group's
                    // recorded content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ComposeCalls.Text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 ends up here.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ComposeCalls.Text("Email (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
