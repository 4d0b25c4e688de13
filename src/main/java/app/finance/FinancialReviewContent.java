/*
 * Wraps a FinancialReviewDto as a two-argument composable callback that draws one of two review
 * views, picked by the variant given at construction. Invoking it takes a Composer and an Integer,
 * then calls ReviewOverview for variant 0 or ReviewBreakdown otherwise, returning Unit.
 */
package app.finance;

import app.compiled.ComposeCalls;
import androidx.compose.runtime.Composer;

import com.pritalia.app.data.remote.FinancialReviewDto;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import reviewscreen.FinancialReviewScreenKt;

public final class FinancialReviewContent implements Function2 {
    public final int variant;
    public final FinancialReviewDto review;

    public FinancialReviewContent(FinancialReviewDto financialReviewDto, int i, int i2) {
        this.variant = i2;
        this.review = financialReviewDto;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second argument is only checked by a cast to Integer, so null throws
        // NullPointerException and any other type throws ClassCastException; its value is not
        // used.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Any variant other than 0, negatives included, goes to ReviewBreakdown.
        switch (variant) {
            case 0: {
                int changed = ComposeCalls.updateChangedFlags(1);
                FinancialReviewScreenKt.ReviewOverview(this.review, $composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposeCalls.updateChangedFlags(1);
                FinancialReviewScreenKt.ReviewBreakdown(this.review, $composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
