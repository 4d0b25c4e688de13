/*
 * Wraps a callback and a store recommendation as a no-argument function. Invoking it reads the
 * recommendation's store at that moment, passes it to the callback and returns Unit; every mode
 * value leads to the same call.
 */
package app.mall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    /**
     * Decides the switch branch in invoke; case 0 and the default path both hand holder.store to
     * callback.
     */
    public final int mode;
    public final Function1 callback;
    public final MallStoreRecommendation holder;

    /**
     * Only references are kept, so a recommendation whose store field changes later is seen with
     * its new store when invoke runs.
     */
    public CallbackInvoker(Function1 callback, MallStoreRecommendation holder, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        MallStoreRecommendation mallStoreRecommendation = this.holder;
        Function1 function1 = this.callback;
        switch (n) {
            case 0: {
                MallStore mallStore = mallStoreRecommendation.store;
                function1.invoke((Object)mallStore);
                return Unit.INSTANCE;
            }
            default: break;
        }
        MallStore mallStore = mallStoreRecommendation.store;
        function1.invoke((Object)mallStore);
        return Unit.INSTANCE;
    }
}
