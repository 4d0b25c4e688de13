package app.loan.ui;

import I.w0_2;

import android.view.View;

import app.charts.ProfileViewModel;
import app.dashboard2.LendingScreens;
import app.recurring.ui.BillScreens;
import app.ui.screens2.ComposeUiUtils;
import app.ui.screens2.GoalScreenHelpers;
import app.ui.screens2.ScreenComposablesKt;
import app.ui2.ScreenComposables;

import app.lambdas.I2_2;
import app.lambdas.p4_2;

import com.pritalia.app.data.local.LentMoneyEntity;
import com.pritalia.app.data.local.LoanEntity;
import com.pritalia.app.data.local.SmsTransactionEntity;
import com.pritalia.app.data.remote.RecurringCandidate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Dispatches to one of twenty calls by caseIndex, casting target, state and extra to what that
 * call expects. If a constructor is paired with the wrong index, invoke throws ClassCastException.
 */
public final class ComposableInvoker implements Function2 {
    public final int caseIndex;
    public final Object target;
    public final Object state;
    public final int flags;
    public final Object extra;

    /**
     * Fixes caseIndex to 2; changed is dropped.
     */
    public ComposableInvoker(I.V_2 target, Object state, int flags, Object extra, int changed) {
        this.caseIndex = 2;
        this.target = target;
        this.state = state;
        this.flags = flags;
        this.extra = extra;
    }

    public ComposableInvoker(Object target, Object state, Object extra, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 9.
     */
    public ComposableInvoker(p4_2 target, i0.i0_2 state, s0.e_2 extra, int flags) {
        this.caseIndex = 9;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The extra changed argument is ignored; only flags is kept.
     */
    public ComposableInvoker(Object target, Object state, Object extra, int changed, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Takes state third, as a Function0, for the cases that pass it on as a callback.
     */
    public ComposableInvoker(Object target, Object extra, Function0 state, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 10; changed is dropped.
     */
    public ComposableInvoker(String target, Function1 state, y0.q_2 extra, int flags, int changed) {
        this.caseIndex = 10;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        composeruntime.L_2 composer = (composeruntime.L_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                LoanScreensKt.EditLoanSheet((LoanEntity) this.target, (Function0) this.state, (Function4) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                E.d_2.a((y0.q_2) this.target, (y0.i) this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                // Case 2 passes flags as a plain argument and the fixed 1 in the last position.
                I.t_2.d((I.V_2) this.target, this.state, this.flags, this.extra, composer, i0.h_2.z(1));
                return Unit.INSTANCE;
            case 3:
                ((w0_2) this.target).b(this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                BillScreens.CandidateRow((RecurringCandidate) this.target, (Function1) this.state, (y0.q_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                S.j_2.c((Q.g_2) this.target, (U.e_2) this.extra, (Function0) this.state, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                a.a_2.k((y0.q_2) this.target, (i0.v_2) this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                a.a_2.f((Y.n_2) this.target, (y0.d_2) this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                I2_2.l((View) this.target, (w1.c_2) this.extra, (Function0) this.state, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                e0.l_2.e((p4_2) this.target, (i0.i0_2) this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                // flags goes in as its own argument. The last argument is the constant 433, not
                // derived from flags.
                ScreenComposablesKt.PinCodeField((String) this.target, (Function1) this.state, (y0.q_2) this.extra, this.flags, composer, i0.h_2.z(433));
                return Unit.INSTANCE;
            case 11:
                ComposeUiUtils.BugDialog((String) this.target, (Function0) this.state, (ProfileViewModel) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                // Passes the fixed 1, with flags appended afterward as a trailing argument.
                GoalScreenHelpers.TransactionRow((SmsTransactionEntity) this.target, (Function0) this.state, (y0.q_2) this.extra, composer, i0.h_2.z(1), this.flags);
                return Unit.INSTANCE;
            case 13:
                ((s0.e_2) this.target).c(this.state, this.extra, composer, i0.h_2.z(this.flags) | 1);
                return Unit.INSTANCE;
            case 14:
                ((v0.c_2) this.target).b(this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                ScreenComposables.SummaryRow((String) this.target, (String) this.state, (String) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                // Same shape as case 12: the fixed 1, then flags as a trailing argument.
                z.f_2.b((y0.q_2) this.target, (z.c_2) this.state, (Function1) this.extra, composer, i0.h_2.z(1), this.flags);
                return Unit.INSTANCE;
            case 17:
                z.f_2.a((z.c_2) this.target, (y0.q_2) this.state, (s0.e_2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                LendingScreens.EditLentMoneySheet((LentMoneyEntity) this.target, (Function0) this.state, (Function4) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
            // Every index above 18, and any negative index, opens ContactDetailsSheet.
            default:
                LendingScreens.ContactDetailsSheet((LentMoneyEntity) this.target, (Function0) this.state, (Function2) this.extra, composer, i0.h_2.z(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
