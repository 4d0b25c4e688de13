/*
 * Adapts a credit-card item composable into a two-argument function that takes a Composer and an
 * int, so it can be passed where composable content is expected. The constructor used decides
 * which CreditCardItem it calls. Card, callback and modifier are fixed at construction.
 */
package app.wallet;

import app.dratania.DrataNiaKt;

import com.pritalia.app.data.local.CreditCardEntity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardActionLambda implements Function2 {
    // Lambda object for 'CreditCardItem'
    public final int variant;
    public final CreditCardEntity card;
    public final Modifier state;
    public final Function0 onAction;

    /**
     * Sets variant 0, the WalletScreensKt item. The trailing int is not stored.
     */
    public CardActionLambda(CreditCardEntity card, Function0 onAction, Modifier state, int i) {
        variant = 0;
        this.card = card;
        this.onAction = onAction;
        this.state = state;
    }

    /**
     * Takes the same fields with the parameter order swapped and sets variant 1, so invoke calls
     * the DrataNiaKt item. The trailing int is ignored here too.
     */
    public CardActionLambda(CreditCardEntity card, Modifier state, Function0 onAction, int i) {
        variant = 1;
        this.card = card;
        this.state = state;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second argument is cast to Number, so a non-Number throws, but its value is not
        // used. The incoming flags never reach either callee.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Variant 0 draws WalletScreensKt.CreditCardItem and any other variant draws the
        // DrataNiaKt one. Both receive the same card, callback, state and flags from
        // i0.h_2.z(1).
        switch (variant) {
            case 0:
                int changedFlags = i0.h_2.z(1);
                Function0 onAction = this.onAction;
                Modifier state = this.state;
                WalletScreensKt.CreditCardItem(changedFlags, this.card, composer, onAction, state);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = i0.h_2.z(1);
                Modifier state2 = this.state;
                Function0 onAction2 = this.onAction;
                DrataNiaKt.CreditCardItem(changedFlags2, this.card, composer, onAction2, state2);
                return Unit.INSTANCE;
        }
    }
}
