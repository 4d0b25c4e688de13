/*
 * Bundles three captured arguments and an int flags value so that one Function2 object can later
 * call one of several composable functions with a Composer. The caseIndex chosen at construction
 * picks the composable to run and decides how target, state and extra are cast. If the caseIndex
 * does not match the types of the stored arguments, invoke fails with a ClassCastException. All
 * fields are final and set once, so each instance always makes the same call.
 */
package app.loan.ui;


import android.view.View;

import app.charts.ProfileViewModel;
import app.dashboard2.LendingScreens;
import app.recurring.ui.BillScreens;
import app.ui.screens2.ComposeUiUtils;
import app.ui.screens2.GoalScreenHelpers;
import app.ui.screens2.ScreenComposablesKt;
import app.ui2.ScreenComposables;

import app.lambdas.I2_2;

import com.pritalia.app.data.local.LentMoneyEntity;
import com.pritalia.app.data.local.LoanEntity;
import com.pritalia.app.data.local.SmsTransactionEntity;
import com.pritalia.app.data.remote.RecurringCandidate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableInvoker implements Function2 {
    /**
     * Selects the switch branch in invoke. Values other than 0, 4, 10, 11, 12, 15 and 18 fall
     * through to the ContactDetailsSheet default.
     */
    public final int caseIndex;
    public final Object target;
    public final Object state;
    /**
     * Passed on to the target composable. Most cases OR it with 1 before sending it through
     * i0.h_2.z, while cases 10 and 12 pass it as a separate plain argument.
     */
    public final int flags;
    public final Object extra;

    public ComposableInvoker(Object target, Object state, Object extra, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Behaves like the first constructor; the changed argument is accepted but not kept, so only
     * flags reaches invoke.
     */
    public ComposableInvoker(Object target, Object state, Object extra, int changed, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Takes its parameters in the order target, extra, state but assigns them to the same fields
     * as the other constructors, so invoke still finds the Function0 in state.
     */
    public ComposableInvoker(Object target, Object extra, Function0 state, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Always selects case 10 (PinCodeField), so callers pass no caseIndex; the last argument is
     * not stored.
     */
    public ComposableInvoker(String target, Function1 state, Modifier extra, int flags, int changed) {
        this.caseIndex = 10;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                LoanScreensKt.EditLoanSheet((LoanEntity) this.target, (Function0) this.state, (Function4) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                BillScreens.CandidateRow((RecurringCandidate) this.target, (Function1) this.state, (Modifier) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                // Case 10 sends a fixed 433 through i0.h_2.z instead of flags | 1 and hands flags
                // to PinCodeField as its own argument.
                ScreenComposablesKt.PinCodeField((String) this.target, (Function1) this.state, (Modifier) this.extra, this.flags, composer, i0.h_2.z(433));
                return Unit.INSTANCE;
            case 11:
                ComposeUiUtils.BugDialog((String) this.target, (Function0) this.state, (ProfileViewModel) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                // Here flags goes as the trailing argument, while the value sent through i0.h_2.z
                // is fixed at 1.
                GoalScreenHelpers.TransactionRow((SmsTransactionEntity) this.target, (Function0) this.state, (Modifier) this.extra, composer, i0.h_2.z(1), this.flags);
                return Unit.INSTANCE;
            case 15:
                ScreenComposables.SummaryRow((String) this.target, (String) this.state, (String) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                LendingScreens.EditLentMoneySheet((LentMoneyEntity) this.target, (Function0) this.state, (Function4) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            // Any unlisted caseIndex lands here, and extra is cast to Function2 rather than the
            // Function4 used in cases 0 and 18.
            default:
                LendingScreens.ContactDetailsSheet((LentMoneyEntity) this.target, (Function0) this.state, (Function2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
