/*
 * Composable lambda bodies for fixed onboarding content, picked by kind and shared through two
 * static instances. Kind 0 draws the filled gift-card icon padded by 20, sized 48 and tinted with
 * the primary color. Any other kind shows the text "Referral code". Each branch skips its work
 * when the changed flags and the composer allow it.
 */
package app.onboarding;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CardGiftcardKt;

import app.compiled.ComposeCalls;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SampleContent implements Function2 {
    /**
     * Shared instance for kind 0, the icon branch; SampleLambdas wraps it.
     */
    public static final SampleContent iconContent = new SampleContent(0);
    /**
     * Any kind other than 0 falls to the default branch, so kind 1 gives the text label.
     */
    public static final SampleContent referralCodeLabel = new SampleContent(1);
    public final int kind;

    public SampleContent(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = CardGiftcardKt.getCardGiftcard(Icons.Filled.INSTANCE);
                    long tint = ComposeCalls.primary(composer);
                    ComposeCalls.Icon(icon, null, ComposeCalls.size(ComposeCalls.padding(Modifier.Companion, 20), 48), tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only the text is passed; every other argument is left null, zero or false.
                    ComposeCalls.Text("Referral code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
