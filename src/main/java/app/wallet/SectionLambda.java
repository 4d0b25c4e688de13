/*
 * Composable function object that draws WalletScreensKt.OutstandingSection with a held HubCard and
 * three callbacks. Both variants make the same call.
 */
package app.wallet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final HubCard helperFactory;
    public final int variant;
    public final Function0 onClick;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The int i is not stored. The callbacks are forwarded to the section in the order onConfirm,
     * onDismiss, onClick.
     */
    public SectionLambda(HubCard hubCard, Function0 onConfirm, Function0 onDismiss, Function0 onClick, int i, int variant) {
        this.variant = variant;
        this.helperFactory = hubCard;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                // The incoming int is unboxed and dropped; the section's flags come from
                // i0.h_2.z(1) instead.
                int changedFlags = i0.h_2.z(1);
                WalletScreensKt.OutstandingSection(this.helperFactory, this.onConfirm, this.onDismiss, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int changedFlags2 = i0.h_2.z(1);
                WalletScreensKt.OutstandingSection(this.helperFactory, this.onConfirm, this.onDismiss, this.onClick, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
