/*
 * Adapts a nullable Uri result into a two-argument action, passing the Uri and null.
 */
package app.product.form;

import android.net.Uri;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultCallback implements Function1 {
    public final int kind;
    public final Function2 action;

    public ResultCallback(int i, Function2 function2) {
        this.kind = i;
        this.action = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) obj;
                // A null Uri is dropped without calling action. Kinds other than 0 also do nothing
                // and just return Unit.
                if (uri != null) {
                    this.action.invoke(uri, null);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
