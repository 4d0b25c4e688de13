/*
 * Action that copies the HubCard's current health entry into a Compose state. Both variants run
 * the same steps.
 */
package app.wallet;

import com.pritalia.app.data.remote.WalletHealthEntryDto;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WalletHealthAction implements Function0 {
    public final HubCard factory;
    public final int variant;
    public final MutableState state;

    public WalletHealthAction(HubCard hubCard, MutableState mutableState, int variant) {
        this.variant = variant;
        this.factory = hubCard;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WalletHealthEntryDto walletHealthEntryDto;
        switch (this.variant) {
            case 0:
                walletHealthEntryDto = this.factory.getHealth();
                // The entry is read each time the action is invoked. A null entry is ignored, so
                // the state keeps its previous value rather than being cleared.
                if (walletHealthEntryDto != null) {
                    List list = WalletScreensKt.frequencyOptions;
                    this.state.setValue(walletHealthEntryDto);
                }
                return Unit.INSTANCE;
            default:
                walletHealthEntryDto = this.factory.getHealth();
                if (walletHealthEntryDto != null) {
                    List list2 = WalletScreensKt.frequencyOptions;
                    this.state.setValue(walletHealthEntryDto);
                }
                return Unit.INSTANCE;
        }
    }
}
