/*
 * Compose content lambda that hands its title and subtitle to one of five composables picked by
 * index, then returns Unit; of the two invoke arguments, only the first, the Composer, is read.
 */
package app.ui.savings;

import app.cashflow.CashflowCalendarKt;
import app.expense.ui.SmsScreenKt;
import app.ui.screens2.UiComponents;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int index;
    public final String subtitle;
    public final String title;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Indexes 0 to 3 each select a fixed helper, and every other value, negatives included,
        // falls to showTitleSubtitle.
        switch (this.index) {
            case 0:
                SavingsUiKt.LabeledValueRow(this.title, this.subtitle, composer, i0.h_2.z(7));
                return Unit.INSTANCE;
            case 1:
                // This branch passes z(1) where every other branch passes z(7).
                UiComponents.WebPageScreen(this.title, this.subtitle, composer, i0.h_2.z(1));
                return Unit.INSTANCE;
            case 2:
                UiComponents.InfoRow(this.title, this.subtitle, composer, i0.h_2.z(7));
                return Unit.INSTANCE;
            case 3:
                CashflowCalendarKt.renderHeader(this.title, this.subtitle, composer, i0.h_2.z(7));
                return Unit.INSTANCE;
            default:
                SmsScreenKt.showTitleSubtitle(this.title, this.subtitle, composer, i0.h_2.z(7));
                return Unit.INSTANCE;
        }
    }

    /**
     * Title comes first and subtitle last, with the index as the third argument.
     */
    public ActionLambda(String str, int flags, int i, String str2) {
        this.index = i;
        this.title = str;
        this.subtitle = str2;
    }
}
