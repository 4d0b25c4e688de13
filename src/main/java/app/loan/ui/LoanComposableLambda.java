/*
 * Lets a Function2 render either PrepaymentSection for a loan and a rate, or BillPaymentScreen
 * with a view model and the same double field. The constructor used decides which one runs,
 * because each constructor sets its own caseIndex, so loan is always cast to the type that
 * constructor accepted.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;

import app.billpayment.BillPaymentViewModel;
import app.ui.screens2.ComposeUiUtils;

import com.pritalia.app.data.local.LoanEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoanComposableLambda implements Function2 {
    public final int caseIndex;
    public final double rate;
    /**
     * Holds a LoanEntity when caseIndex is 0 and a BillPaymentViewModel when it is 1.
     */
    public final Object loan;

    public LoanComposableLambda(LoanEntity loanEntity, double rate, int changed) {
        this.caseIndex = 0;
        this.loan = loanEntity;
        this.rate = rate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                LoanScreensKt.PrepaymentSection((LoanEntity) this.loan, this.rate, composer, i0.h_2.z(1));
                return Unit.INSTANCE;
            default:
                ComposeUiUtils.BillPaymentScreen(this.rate, (BillPaymentViewModel) this.loan, composer, i0.h_2.z(1));
                return Unit.INSTANCE;
        }
    }

    public LoanComposableLambda(double rate, BillPaymentViewModel billPaymentViewModel, int changed) {
        this.caseIndex = 1;
        this.rate = rate;
        this.loan = billPaymentViewModel;
    }
}
