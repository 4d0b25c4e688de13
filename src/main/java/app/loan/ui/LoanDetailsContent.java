package app.loan.ui;

import E.J0_2;
import E.L0_2;
import E.r0_2;

import android.content.Context;

import app.gesture.ActionThunk;
import app.gesture.FieldValueSetter;
import app.layout2.OverviewSectionLambda;
import app.settings.StateUpdateAction;
import app.ui.savings.TextFieldUpdater;
import app.wallet.ComposableLambdas;

import app.lambdas.I2_2;
import app.lambdas.Y3_2;
import app.lambdas.k0_2;
import app.lambdas.m0_2;
import app.lambdas.q4_2;
import app.lambdas.r4;
import app.lambdas.t2_2;

import com.pritalia.app.data.local.LoanEntity;

import composeruntime.A0_2;
import composeruntime.k1_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class for two forms, chosen by kind. Kind 0 shows a date button, an amount field, two tenure
 * fields, an optional new-EMI line and a tip. Kind 1 shows three text fields, a date picker with a
 * clear button, and cancel and save buttons. The state and Object fields change meaning with kind,
 * so their names only loosely match what each branch keeps in them.
 */
public final class LoanDetailsContent implements Function2 {
    public final int kind;
    public final Object actionButtonContent;
    public final Context context;
    public final SimpleDateFormat dateFormat;
    public final Object innerContent;
    public final i0.i0_2 nameState;
    public final i0.i0_2 outstandingState;
    public final i0.i0_2 rateState;
    public final i0.i0_2 tenureState;

    /**
     * Sets kind 0. innerContent holds the new EMI, which may be null. actionButtonContent holds
     * the LoanEntity whose annual rate goes into the EMI message. The kind-0 branch casts both
     * back to those types.
     */
    public LoanDetailsContent(Context context, Double newEmi, i0.i0_2 mutableState, SimpleDateFormat simpleDateFormat, i0.i0_2 mutableState2, i0.i0_2 mutableState3, i0.i0_2 mutableState4, LoanEntity loan) {
        this.kind = 0;
        this.context = context;
        this.innerContent = newEmi;
        this.nameState = mutableState;
        this.dateFormat = simpleDateFormat;
        this.tenureState = mutableState2;
        this.rateState = mutableState3;
        this.outstandingState = mutableState4;
        this.actionButtonContent = loan;
    }

    /**
     * Sets kind 1. innerContent holds onCancel and actionButtonContent holds onSave. The kind-1
     * branch casts both to Function0, so a wrong type fails only when the buttons are built.
     */
    public LoanDetailsContent(i0.i0_2 mutableState, i0.i0_2 mutableState2, i0.i0_2 mutableState3, i0.i0_2 mutableState4, SimpleDateFormat simpleDateFormat, Context context, Function0 onCancel, Function0 onSave) {
        this.kind = 1;
        this.nameState = mutableState;
        this.tenureState = mutableState2;
        this.rateState = mutableState3;
        this.outstandingState = mutableState4;
        this.dateFormat = simpleDateFormat;
        this.context = context;
        this.innerContent = onCancel;
        this.actionButtonContent = onSave;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object actionButtonContent = this.actionButtonContent;
        Object innerContent = this.innerContent;
        y0.h_2 rowAlignment = y0.b_2.j;
        Context context = this.context;
        SimpleDateFormat dateFormat = this.dateFormat;
        i0.i0_2 outstandingState = this.outstandingState;
        i0.i0_2 rateState = this.rateState;
        i0.i0_2 tenureState = this.tenureState;
        i0.d_2 empty = i0.m_2.a;
        i0.i0_2 nameState = this.nameState;
        y0.g_2 columnAlignment = y0.b_2.m;
        y0.n_2 modifier = y0.n_2.b;
        switch (this.kind) {
            case 0:
                {
                    composeruntime.L_2 composer = (composeruntime.L_2) obj;
                    // Only composer.W() runs when the low two bits of the second argument equal 2
                    // and composer.F() is true. Otherwise the whole column is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        E.A_2 columnPolicy = E.y_2.a(E.j_2.g(10), columnAlignment, composer, 6);
                        // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32)). For
                        // example, 0x100000002L gives 1 ^ 2 = 3.
                        int columnHash = Long.hashCode(composer.T);
                        A0_2 columnLocals = composer.m();
                        y0.q_2 columnModifier = y0.a_2.c(composer, modifier);
                        Y0.i.h.getClass();
                        Y0.g_2 nodeFactory = Y0.h_2.b;
                        // Every column and row in this class opens with the same sequence. It
                        // calls f0, then l(nodeFactory) when composer.S is true or p0 otherwise,
                        // then sets policy, locals, hash, initNode and modifier in that order. A
                        // later composer.q(true) matches each opening.
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        Y0.f_2 setPolicy = Y0.h_2.f;
                        i0.h_2.y(composer, columnPolicy, setPolicy);
                        Y0.f_2 setLocals = Y0.h_2.e;
                        i0.h_2.y(composer, columnLocals, setLocals);
                        Integer hashValue = columnHash;
                        Y0.f_2 setHash = Y0.h_2.g;
                        i0.h_2.y(composer, hashValue, setHash);
                        Y0.e_2 initNode = Y0.h_2.h;
                        i0.h_2.v(composer, initNode);
                        Y0.f_2 setModifier = Y0.h_2.d;
                        i0.h_2.y(composer, columnModifier, setModifier);
                        composer.b0(37945596);
                        // Rebuilt only when context changes or the remembered value is `empty`.
                        // nameState is not part of this check.
                        boolean contextChanged = composer.i(context);
                        Object dateAction = composer.Q();
                        if (contextChanged || dateAction == empty) {
                            dateAction = new ProtocolHeader(context, nameState, 2);
                            composer.m0(dateAction);
                        }
                        Function0 onDateClick = (Function0) dateAction;
                        composer.q(false);
                        I2_2.k(onDateClick, null, false, null, null, null, null,
                                s0.f_2.e(1407408043, new DateLabelRenderer(dateFormat, nameState, 1), composer), composer, 805306368, 510);
                        // In this branch tenureState carries the amount text, while rateState and
                        // outstandingState carry the two tenure fields.
                        String amountText = (String) tenureState.getValue();
                        N.Q_2 decimalKeyboard = new N.Q_2(0, 9, 123);
                        y0.q_2 fullWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
                        composer.b0(37962922);
                        Object amountSetter = composer.Q();
                        // Only the `empty` comparison guards this setter, and the same goes for
                        // the two tenure setters below. The kind-1 setters also check their state
                        // with composer.g.
                        if (amountSetter == empty) {
                            amountSetter = new FieldValueSetter(12, tenureState);
                            composer.m0(amountSetter);
                        }
                        Function1 onAmountChange = (Function1) amountSetter;
                        composer.q(false);
                        t2_2.a(amountText, onAmountChange, fullWidth, false, false, null, LoanComposables.amountFieldLabel, null, null, null, null, false, null,
                                decimalKeyboard, null, false, 0, 0, null, null, composer, 1573296, 196608, 8355768);
                        k1_2 typographyLocal = r4.a;
                        app.mapping.N_2 smallStyle = ((q4_2) composer.k(typographyLocal)).o;
                        k1_2 colorsLocal = m0_2.a;
                        Y3_2.b("Tenure", null, ((k0_2) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                                composer, 6, 0, 131066);
                        // The row opening below calls androidx.fragment.app.a_2.u with setHash and
                        // initNode where the column used two separate calls.
                        L0_2 rowPolicy = J0_2.a(E.j_2.g(8), rowAlignment, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        A0_2 rowLocals = composer.m();
                        y0.q_2 rowModifier = y0.a_2.c(composer, modifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        i0.h_2.y(composer, rowPolicy, setPolicy);
                        i0.h_2.y(composer, rowLocals, setLocals);
                        androidx.fragment.app.a_2.u(rowHash, composer, setHash, composer, initNode);
                        i0.h_2.y(composer, rowModifier, setModifier);
                        String firstTenureText = (String) rateState.getValue();
                        N.Q_2 firstKeyboard = new N.Q_2(0, 3, 123);
                        if (!(1.0F > 0.0)) {
                            F.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Both tenure fields get identical weights built from 1.0F, capped at
                        // Float.MAX_VALUE.
                        r0_2 firstWeight = new r0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        composer.b0(-498603573);
                        Object firstSetter = composer.Q();
                        if (firstSetter == empty) {
                            firstSetter = new FieldValueSetter(13, rateState);
                            composer.m0(firstSetter);
                        }
                        Function1 onFirstTenureChange = (Function1) firstSetter;
                        composer.q(false);
                        t2_2.a(firstTenureText, onFirstTenureChange, firstWeight, false, false, null, LoanComposables.tenureFirstFieldLabel, null, null, null, null, false, null,
                                firstKeyboard, null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768);
                        String secondTenureText = (String) outstandingState.getValue();
                        N.Q_2 secondKeyboard = new N.Q_2(0, 3, 123);
                        if (!(1.0F > 0.0)) {
                            F.a_2.a("invalid weight; must be greater than zero");
                        }
                        r0_2 secondWeight = new r0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        composer.b0(-498596111);
                        Object secondSetter = composer.Q();
                        if (secondSetter == empty) {
                            secondSetter = new FieldValueSetter(14, outstandingState);
                            composer.m0(secondSetter);
                        }
                        Function1 onSecondTenureChange = (Function1) secondSetter;
                        composer.q(false);
                        t2_2.a(secondTenureText, onSecondTenureChange, secondWeight, false, false, null, LoanComposables.tenureSecondFieldLabel, null, null, null, null, false, null,
                                secondKeyboard, null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768);
                        // Closes the tenure row. The q(true) at the end of this branch closes the
                        // column.
                        composer.q(true);
                        // This b0 and the q(false) after the null check run whether or not a new
                        // EMI exists, so the pair stays matched on both paths.
                        composer.b0(37991184);
                        // A null new EMI means no message line at all, and only the tip text
                        // follows.
                        Number newEmi = (Double) innerContent;
                        if (newEmi != null) {
                            // "%,.0f" drops decimals and adds grouping for the default locale, so
                            // 12345.6 becomes "12,346" in an English locale.
                            String emiText = String.format("%,.0f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(newEmi.doubleValue())}, 1));
                            // getRoiAnnualPct is read from the LoanEntity in actionButtonContent,
                            // so a null loan fails here only when a new EMI is present.
                            String emiMessage = androidx.fragment.app.a_2.o("New EMI: \u20b9",
                                    ((LoanEntity) actionButtonContent).getRoiAnnualPct(), emiText, "/month at the existing ").append("% ROI")
                                    .toString();
                            app.mapping.N_2 bodyStyle = ((q4_2) composer.k(typographyLocal)).l;
                            n1.x_2 boldWeight = n1.x_2.s;
                            Y3_2.b(emiMessage, null, ((k0_2) composer.k(colorsLocal)).a, 0L, null, boldWeight, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                                    1572864, 0, 131002);
                            Unit shown = Unit.INSTANCE;
                        }
                        composer.q(false);
                        app.mapping.N_2 tipStyle = ((q4_2) composer.k(typographyLocal)).o;
                        Y3_2.b("Tip: to correct today's outstanding balance, set start date to today and principal to what's actually left.",
                                null, ((k0_2) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tipStyle, composer, 6, 0,
                                131066);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    composeruntime.L_2 composer = (composeruntime.L_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        // The column's modifier is built from scrollModifier, while the inner rows
                        // use the plain modifier.
                        y0.q_2 scrollModifier = y.z_2.n(modifier, y.z_2.m(composer), true);
                        E.A_2 columnPolicy = E.y_2.a(E.j_2.g(8), columnAlignment, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        A0_2 columnLocals = composer.m();
                        y0.q_2 columnModifier = y0.a_2.c(composer, scrollModifier);
                        Y0.i.h.getClass();
                        Y0.g_2 nodeFactory = Y0.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        Y0.f_2 setPolicy = Y0.h_2.f;
                        i0.h_2.y(composer, columnPolicy, setPolicy);
                        Y0.f_2 setLocals = Y0.h_2.e;
                        i0.h_2.y(composer, columnLocals, setLocals);
                        Integer hashValue = columnHash;
                        Y0.f_2 setHash = Y0.h_2.g;
                        i0.h_2.y(composer, hashValue, setHash);
                        Y0.e_2 initNode = Y0.h_2.h;
                        i0.h_2.v(composer, initNode);
                        Y0.f_2 setModifier = Y0.h_2.d;
                        i0.h_2.y(composer, columnModifier, setModifier);
                        app.mapping.N_2 bodyStyle = ((q4_2) composer.k(r4.a)).l;
                        Y3_2.b("Self-reported \u2014 there's no card-issuer API in the app to fill these automatically.",
                                null, ((k0_2) composer.k(m0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6,
                                0, 131066);
                        // In this branch nameState, tenureState and rateState back the three text
                        // fields. outstandingState holds the String that the picker and clear
                        // actions work on, where null means no value.
                        String nameText = (String) nameState.getValue();
                        y0.q_2 nameWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
                        composer.b0(-1283067417);
                        // Unlike kind 0, each setter here is also rebuilt when composer.g reports
                        // its own state object as changed.
                        boolean nameChanged = composer.g(nameState);
                        Object nameSetter = composer.Q();
                        if (nameChanged || nameSetter == empty) {
                            nameSetter = new TextFieldUpdater(15, nameState);
                            composer.m0(nameSetter);
                        }
                        Function1 onNameChange = (Function1) nameSetter;
                        composer.q(false);
                        t2_2.a(nameText, onNameChange, nameWidth, false, false, null, ComposableLambdas.creditLimitLabelLambda, ComposableLambdas.zeroLabelLambda, null, null, null, false,
                                null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
                        String tenureText = (String) tenureState.getValue();
                        y0.q_2 tenureWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
                        composer.b0(-1283061075);
                        boolean tenureChanged = composer.g(tenureState);
                        Object tenureSetter = composer.Q();
                        if (tenureChanged || tenureSetter == empty) {
                            tenureSetter = new TextFieldUpdater(16, tenureState);
                            composer.m0(tenureSetter);
                        }
                        Function1 onTenureChange = (Function1) tenureSetter;
                        composer.q(false);
                        t2_2.a(tenureText, onTenureChange, tenureWidth, false, false, null, ComposableLambdas.outstandingLabelLambda, ComposableLambdas.zeroLabelLambda2, null, null, null, false,
                                null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
                        String rateText = (String) rateState.getValue();
                        y0.q_2 rateWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
                        composer.b0(-1283054257);
                        boolean rateChanged = composer.g(rateState);
                        Object rateSetter = composer.Q();
                        if (rateChanged || rateSetter == empty) {
                            rateSetter = new TextFieldUpdater(17, rateState);
                            composer.m0(rateSetter);
                        }
                        Function1 onRateChange = (Function1) rateSetter;
                        composer.q(false);
                        t2_2.a(rateText, onRateChange, rateWidth, false, false, null, ComposableLambdas.rewardLabelLambda, ComposableLambdas.zeroPointsLambda, null, null, null, false,
                                null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
                        y0.h_2 dateRowAlignment = y0.b_2.k;
                        E.c_2 rowArrangement = E.j_2.a;
                        L0_2 dateRowPolicy = J0_2.a(rowArrangement, dateRowAlignment, composer, 48);
                        int dateRowHash = Long.hashCode(composer.T);
                        A0_2 dateRowLocals = composer.m();
                        y0.q_2 dateRowModifier = y0.a_2.c(composer, modifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        i0.h_2.y(composer, dateRowPolicy, setPolicy);
                        i0.h_2.y(composer, dateRowLocals, setLocals);
                        androidx.fragment.app.a_2.u(dateRowHash, composer, setHash, composer, initNode);
                        i0.h_2.y(composer, dateRowModifier, setModifier);
                        composer.b0(-989027996);
                        // The picker action captures the state, the format and the context, so it
                        // is rebuilt if any of the three changes.
                        boolean pickerChanged = composer.g(outstandingState) | composer.i(dateFormat) | composer.i(context);
                        Object pickDate = composer.Q();
                        if (pickerChanged || pickDate == empty) {
                            pickDate = new ActionThunk(context, outstandingState, dateFormat, 15);
                            composer.m0(pickDate);
                        }
                        Function0 onPickDate = (Function0) pickDate;
                        composer.q(false);
                        I2_2.m(onPickDate, null, false, null, null, null, s0.f_2.e(-1600035958, new OverviewSectionLambda(6, outstandingState), composer),
                                composer, 805306368, 510);
                        composer.b0(-989002275);
                        // The clear button exists only while the value is non-null. Its b0 and
                        // q(false) wrapper still runs on both paths.
                        if ((String) outstandingState.getValue() != null) {
                            composer.b0(-989000053);
                            boolean clearChanged = composer.g(outstandingState);
                            Object clearDate = composer.Q();
                            if (clearChanged || clearDate == empty) {
                                clearDate = new StateUpdateAction(5, outstandingState);
                                composer.m0(clearDate);
                            }
                            Function0 onClearDate = (Function0) clearDate;
                            composer.q(false);
                            I2_2.m(onClearDate, null, false, null, null, null, ComposableLambdas.cardSectionA, composer, 805306368, 510);
                        }
                        composer.q(false);
                        // Closes the date row. The last two q(true) calls close the button row and
                        // then the column, so these closes must keep the reverse order of the
                        // openings.
                        composer.q(true);
                        L0_2 buttonRowPolicy = J0_2.a(rowArrangement, rowAlignment, composer, 0);
                        int buttonRowHash = Long.hashCode(composer.T);
                        A0_2 buttonRowLocals = composer.m();
                        y0.q_2 buttonRowModifier = y0.a_2.c(composer, modifier);
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        i0.h_2.y(composer, buttonRowPolicy, setPolicy);
                        i0.h_2.y(composer, buttonRowLocals, setLocals);
                        androidx.fragment.app.a_2.u(buttonRowHash, composer, setHash, composer, initNode);
                        i0.h_2.y(composer, buttonRowModifier, setModifier);
                        s0.e_2 cancelContent = ComposableLambdas.cardSectionB;
                        // Cancel comes before save. Both callbacks are passed exactly as stored in
                        // the constructor, with no remembered wrapper.
                        I2_2.m((Function0) innerContent, null, false, null, null, null, cancelContent, composer, 805306368, 510);
                        s0.e_2 saveContent = ComposableLambdas.cardSectionC;
                        I2_2.m((Function0) actionButtonContent, null, false, null, null, null, saveContent, composer, 805306368, 510);
                        composer.q(true);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
