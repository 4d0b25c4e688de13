package app.wallet;

import app.dratania.DrataNiaKt;

import com.pritalia.app.data.local.CreditCardEntity;

import composeruntime.L_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardActionLambda implements Function2 {
    // Lambda object for 'CreditCardItem'
    public final int variant;
    public final CreditCardEntity card;
    public final y0.q_2 state;
    public final Function0 onAction;

    /**
     * Argument order picks the variant: callback before state gives 0, and state before callback
     * gives 1.
     */
    public CardActionLambda(CreditCardEntity card, Function0 onAction, y0.q_2 state, int i) {
        variant = 0;
        this.card = card;
        this.onAction = onAction;
        this.state = state;
    }

    public CardActionLambda(CreditCardEntity card, y0.q_2 state, Function0 onAction, int i) {
        variant = 1;
        this.card = card;
        this.state = state;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        L_2 composer = (L_2) obj;
        ((Number) obj2).intValue();
        // Variant 0 draws WalletScreensKt.CreditCardItem and any other variant draws the
        // DrataNiaKt one. Both receive the same card, callback, state and flags from
        // i0.h_2.z(1).
        switch (variant) {
            case 0:
                int changedFlags = i0.h_2.z(1);
                Function0 onAction = this.onAction;
                y0.q_2 state = this.state;
                WalletScreensKt.CreditCardItem(changedFlags, this.card, composer, onAction, state);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = i0.h_2.z(1);
                y0.q_2 state2 = this.state;
                Function0 onAction2 = this.onAction;
                DrataNiaKt.CreditCardItem(changedFlags2, this.card, composer, onAction2, state2);
                return Unit.INSTANCE;
        }
    }
}
