/*
 * Shows a long Toast reporting a recategorization, given the count of other transactions updated
 * along with it. Variant 0 always shows a message: it names the new category and, when the count
 * is positive, says how many similar transactions also changed. Variants 1, 2 and any other value
 * share one message and show it only for a positive count. In every case the category goes through
 * GoalScreenHelpers.humanizeSnakeCase before display.
 */
package app.dashboard;

import android.content.Context;
import android.widget.Toast;

import app.gesture.StringUtils;
import app.ui.screens2.GoalScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecategorizeToastHandler implements Function1 {
    public final int variant;
    public final Context context;
    public final String category;

    public RecategorizeToastHandler(Context context, int variant, String category) {
        this.variant = variant;
        this.context = context;
        this.category = category;
    }

    /**
     * Fixes variant 0, the only variant that also shows a toast when the count is zero.
     */
    public RecategorizeToastHandler(String category, Context context) {
        this.variant = 0;
        this.category = category;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The argument must be an Integer; null fails on unboxing and any other type fails the
        // cast.
        int count = (Integer) obj;
        switch (variant) {
            case 0:
                {
                    String category = this.category;
                    String message;
                    // A count of 1 takes the singular "transaction" and 3 takes "transactions".
                    // The pieces go to androidx.fragment.app.a_2.n, and the noun is appended to
                    // the StringBuilder it returns.
                    if (count > 0) {
                        String noun = count == 1 ? "transaction" : "transactions";
                        message = androidx.fragment.app.a_2.n(count, "Categorized as ", GoalScreenHelpers.humanizeSnakeCase(category),
                                " \u2014 also updated ", " similar ").append(noun).toString();
                    } else {
                        // A count of 0 or below drops the also-updated clause entirely.
                        message = StringUtils.concat("Categorized as ", GoalScreenHelpers.humanizeSnakeCase(category));
                    }
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, message, 1).show();
                    return Unit.INSTANCE;
                }
            case 1:
                if (count > 0) {
                    // With count 2 this reads "Also recategorized 2 similar transactions as"
                    // followed by the humanized category; a count of 0 or below shows nothing.
                    String message = "Also recategorized " + count + " similar "
                            + (count == 1 ? "transaction" : "transactions") + " as " + GoalScreenHelpers.humanizeSnakeCase(this.category);
                    Toast.makeText(context, message, 1).show();
                }
                return Unit.INSTANCE;
            case 2:
                if (count > 0) {
                    String message = "Also recategorized " + count + " similar "
                            + (count == 1 ? "transaction" : "transactions") + " as " + GoalScreenHelpers.humanizeSnakeCase(this.category);
                    Toast.makeText(context, message, 1).show();
                }
                return Unit.INSTANCE;
            default:
                if (count > 0) {
                    String message = "Also recategorized " + count + " similar "
                            + (count == 1 ? "transaction" : "transactions") + " as " + GoalScreenHelpers.humanizeSnakeCase(this.category);
                    Toast.makeText(context, message, 1).show();
                }
                return Unit.INSTANCE;
        }
    }
}
