/*
 * Renders a labelled selection list with a callback. Mode 0 calls AppStrings.OptionSelector and
 * mode 1 calls WalletScreensKt.CardSelector. The constructor used sets the mode, and the Composer
 * comes in as the first invoke argument.
 */
package app.mall;

import app.wallet.WalletScreensKt;
import common.AppStrings;
import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextListAction implements Function2 {
    public final int mode;
    public final String text;
    public final List items;
    public final Function1 onSelect;

    /**
     * The two constructors take the same types in a different order: text first selects mode 0,
     * the list first selects mode 1.
     */
    public TextListAction(String text, List items, Function1 onSelect, int n) {
        this.mode = 0;
        this.text = text;
        this.items = items;
        this.onSelect = onSelect;
    }

    public TextListAction(List items, String text, Function1 onSelect, int n) {
        this.mode = 1;
        this.items = items;
        this.text = text;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object component1, Object object) {
        int n = this.mode;
        List list = this.items;
        String text2 = this.text;
        Function1 function1 = this.onSelect;
        Composer composer = (Composer)component1;
        switch (n) {
            case 0: {
                int n3 = ComposerUtils.updateChangedFlags(1);
                // The flags come first and the Composer second, then text, list and callback,
                // unlike the field order.
                AppStrings.OptionSelector(n3, composer, text2, list, function1);
                return Unit.INSTANCE;
            }
            default: break;
        }
        // Mode 1 passes 385 through updateChangedFlags, where mode 0 passes 1; the argument order
        // is the same as in mode 0.
        int n4 = ComposerUtils.updateChangedFlags(385);
        WalletScreensKt.CardSelector((int)n4, (Composer)composer, (String)text2, (List)list, (Function1)function1);
        return Unit.INSTANCE;
    }
}
