/*
 * Provides no-argument callbacks that each write one fixed value into a shared Compose
 * MutableState or flip a Boolean held there. caseIndex picks the action: it sets a BillingCycle, a
 * RepaymentType, a Boolean, one of two string tags or null, or it negates the current Boolean.
 * Indexes with no branch of their own, such as 17, 18 and 21, fall to the default and set false.
 */
package app.loan.ui;

import androidx.compose.runtime.MutableState;

import app.mall.MallModeUi;
import app.product.form.ProductUiKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FormStateUpdater implements Function0 {
    public final int caseIndex;
    /**
     * Its value type depends on caseIndex: BillingCycle, RepaymentType, Boolean, String or null.
     * The toggle cases need it to already hold a non-null Boolean.
     */
    public final MutableState state;

    public FormStateUpdater(int caseIndex, MutableState state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 22 both store MONTHLY, and cases 3 and 23 both store YEARLY, so
                // either index of a pair gives the same result.
                mutableState.setValue(BillingCycle.MONTHLY);
                break;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 3:
                mutableState.setValue(BillingCycle.YEARLY);
                break;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 6: {
                RepaymentType repaymentType = RepaymentType.TENURE;
                List loanTypes = LoanScreensKt.getLoanTypes();
                mutableState.setValue(repaymentType);
                break;
            }
            case 7: {
                RepaymentType repaymentType = RepaymentType.EMI;
                List loanTypes = LoanScreensKt.getLoanTypes();
                mutableState.setValue(repaymentType);
                break;
            }
            case 8: {
                List loanTypes = LoanScreensKt.getLoanTypes();
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 9: {
                List loanTypes = LoanScreensKt.getLoanTypes();
                // Toggle that reads the current Boolean and stores its negation, so true becomes
                // false; a null value throws a NullPointerException on unboxing instead of
                // toggling.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            }
            case 10: {
                List loanTypes = LoanScreensKt.getLoanTypes();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            }
            case 11: {
                List loanTypes = LoanScreensKt.getLoanTypes();
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 12: {
                List loanTypes = LoanScreensKt.getLoanTypes();
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 13: {
                List loanTypes = LoanScreensKt.getLoanTypes();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            }
            case 14: {
                List loanTypes = LoanScreensKt.getLoanTypes();
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 15: {
                List locations = MallModeUi.locations;
                // Stores null, so code reading this state must accept a null value.
                mutableState.setValue(null);
                break;
            }
            case 16:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 19:
                // Plain string tags rather than enum constants, so code that compares against them
                // must use exactly these spellings.
                mutableState.setValue("PARKING");
                break;
            case 20:
                mutableState.setValue("TOLL");
                break;
            case 22: {
                BillingCycle planPeriod = BillingCycle.MONTHLY;
                mutableState.setValue(planPeriod);
                break;
            }
            case 23: {
                BillingCycle planPeriod = BillingCycle.YEARLY;
                mutableState.setValue(planPeriod);
                break;
            }
            case 24:
                mutableState.setValue(null);
                break;
            case 25:
                mutableState.setValue(null);
                break;
            case 26: {
                List categories = ProductUiKt.categories;
                mutableState.setValue(null);
                break;
            }
            case 27: {
                List categories = ProductUiKt.categories;
                mutableState.setValue(null);
                break;
            }
            case 28: {
                List categories = ProductUiKt.categories;
                mutableState.setValue(null);
                break;
            }
            // Reached by 17, 18, 21 and by any index below 0 or above 28, and each of these stores
            // false.
            default:
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
