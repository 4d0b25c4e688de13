/*
 * Composes one of two loan-related forms, picked by the kind that the chosen constructor sets.
 * Kind 0 lays out a column with a date button, an amount field, a row of two weighted fields, an
 * optional line showing newEmi with the loan's annual rate, and a fixed tip. Kind 1 lays out a
 * column of three full-width fields, a date row with a pick button and an optional clear button,
 * and a row holding the cancel and save callbacks. Both read and update the shared MutableState
 * fields through remembered updater objects, and every layout node is opened and closed in strict
 * nesting order.
 */
package app.loan.ui;

import E.J0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import E.r0_2;

import android.content.Context;

import app.gesture.ActionThunk;
import app.lambdas.MaterialBridgeKt;
import app.layout2.OverviewSectionLambda;
import app.settings.StateUpdateAction;
import app.ui.savings.TextFieldUpdater;
import app.wallet.ComposableLambdas;

import app.lambdas.I2_2;
import app.lambdas.Y3_2;
import androidx.compose.material3.ColorScheme;
import app.lambdas.m0_2;
import androidx.compose.material3.Typography;
import app.lambdas.r4;
import app.lambdas.t2_2;

import com.pritalia.app.data.local.LoanEntity;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoanDetailsContent implements Function2 {
    /**
     * Set to 0 by the LoanEntity constructor and to 1 by the callback constructor; invoke uses
     * case 0 for the first and its default branch for the second.
     */
    public final int kind;
    /**
     * Holds a LoanEntity for kind 0 and the save Function0 for kind 1. Both constructors set this
     * field together with kind, so the casts in invoke always match.
     */
    public final Object actionButtonContent;
    public final Context context;
    public final SimpleDateFormat dateFormat;
    /**
     * Holds the nullable newEmi Double for kind 0 and the cancel Function0 for kind 1.
     */
    public final Object innerContent;
    /**
     * In kind 0 this state feeds the date button's action and label; in kind 1 it is the text of
     * the first field.
     */
    public final MutableState nameState;
    /**
     * In kind 0, outstandingState and rateState back the two weighted fields and tenureState backs
     * the amount field. In kind 1, they back the date row, the third field and the second field
     * respectively.
     */
    public final MutableState outstandingState;
    public final MutableState rateState;
    public final MutableState tenureState;

    /**
     * A null newEmi hides the new-amount line, and loan is read only when newEmi is non-null.
     */
    public LoanDetailsContent(Context context, Double newEmi, MutableState mutableState, SimpleDateFormat simpleDateFormat, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, LoanEntity loan) {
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
     * onCancel and onSave become the click handlers of the bottom row's two buttons, in that
     * order.
     */
    public LoanDetailsContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SimpleDateFormat simpleDateFormat, Context context, Function0 onCancel, Function0 onSave) {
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
        // Fields are copied into locals once, so both branches share the same alignments, base
        // modifier and the i0.m_2.a value that remembered slots are compared against.
        Object actionButtonContent = this.actionButtonContent;
        Object innerContent = this.innerContent;
        Alignment.Vertical rowAlignment = y0.b_2.j;
        Context context = this.context;
        SimpleDateFormat dateFormat = this.dateFormat;
        MutableState outstandingState = this.outstandingState;
        MutableState rateState = this.rateState;
        MutableState tenureState = this.tenureState;
        Object empty = i0.m_2.a;
        MutableState nameState = this.nameState;
        Alignment.Horizontal columnAlignment = y0.b_2.m;
        Modifier.Companion modifier = Modifier.Companion;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of the mask are 2 and the composer allows skipping,
                    // the whole column is skipped; otherwise all of it is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The column's measure policy comes from E.y_2.a with E.j_2.g(10) and the
                        // horizontal alignment. The key hash, locals and modifier read next are
                        // applied only after the node is opened.
                        MeasurePolicy columnPolicy = E.y_2.a(E.j_2.g(10), columnAlignment, composer, 6);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = y0.a_2.c(composer, modifier);
                        Y0.i.h.getClass();
                        Function0 nodeFactory = Y0.h_2.b;
                        // getInserting is true on first composition, so a node is created from
                        // nodeFactory; later passes reuse the existing node. The row opened
                        // further down must be closed before this column's endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = Y0.h_2.f;
                        // The policy, locals, key hash and modifier are each handed to i0.h_2.y
                        // with their matching Y0.h_2 function, and Y0.h_2.h goes to i0.h_2.v.
                        // Every later node repeats this sequence.
                        i0.h_2.y(composer, columnPolicy, setPolicy);
                        Function2 setLocals = Y0.h_2.e;
                        i0.h_2.y(composer, columnLocals, setLocals);
                        Integer hashValue = columnHash;
                        Function2 setHash = Y0.h_2.g;
                        i0.h_2.y(composer, hashValue, setHash);
                        Function1 initNode = Y0.h_2.h;
                        i0.h_2.v(composer, initNode);
                        Function2 setModifier = Y0.h_2.d;
                        i0.h_2.y(composer, columnModifier, setModifier);
                        composer.startReplaceGroup(37945596);
                        // Keyed on the context instance only: nameState is captured when the
                        // DialogAction is built, and a new one is made only when context changes
                        // or the slot is unfilled.
                        boolean contextChanged = composer.changedInstance(context);
                        Object dateAction = composer.rememberedValue();
                        if (contextChanged || dateAction == empty) {
                            dateAction = new DialogAction(context, nameState, 2);
                            composer.updateRememberedValue(dateAction);
                        }
                        Function0 onDateClick = (Function0) dateAction;
                        composer.endReplaceGroup();
                        // The button body is s0.f_2.e wrapping a DateLabelRenderer built over
                        // dateFormat and nameState.
                        I2_2.k(onDateClick, null, false, null, null, null, null,
                                s0.f_2.e(1407408043, new DateLabelRenderer(dateFormat, nameState, 1), composer), composer, 805306368, 510);
                        String amountText = (String) tenureState.getValue();
                        // The amount field's keyboard options come from Q_2 with 9 as the second
                        // argument, while the two row fields below pass 3.
                        KeyboardOptions decimalKeyboard = N.TextFieldBridgeKt.Q_2(0, 9, 123);
                        Modifier fullWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
                        composer.startReplaceGroup(37962922);
                        Object amountSetter = composer.rememberedValue();
                        // Remembered with no key, so it is built once over the tenureState present
                        // at that time and reused on every later pass.
                        if (amountSetter == empty) {
                            amountSetter = new TextFieldUpdater(12, tenureState);
                            composer.updateRememberedValue(amountSetter);
                        }
                        Function1 onAmountChange = (Function1) amountSetter;
                        composer.endReplaceGroup();
                        t2_2.a(amountText, onAmountChange, fullWidth, false, false, null, LoanComposables.amountFieldLabel, null, null, null, null, false, null,
                                decimalKeyboard, null, false, 0, 0, null, null, composer, 1573296, 196608, 8355768);
                        CompositionLocal typographyLocal = r4.a;
                        // Typography and colours come from the composition locals r4.a and m0_2.a;
                        // the same two locals serve the later text lines.
                        TextStyle smallStyle = MaterialBridgeKt.getO((Typography) composer.consume(typographyLocal));
                        CompositionLocal colorsLocal = m0_2.a;
                        Y3_2.b("Tenure", null, MaterialBridgeKt.getS((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                                composer, 6, 0, 131066);
                        // This row is nested inside the column; its policy comes from J0_2.a with
                        // E.j_2.g(8) and the vertical alignment. It reuses nodeFactory and the
                        // setter functions taken for the column.
                        MeasurePolicy rowPolicy = J0_2.a(E.j_2.g(8), rowAlignment, composer, 6);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = y0.a_2.c(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        i0.h_2.y(composer, rowPolicy, setPolicy);
                        i0.h_2.y(composer, rowLocals, setLocals);
                        // androidx.fragment.app.a_2.u receives rowHash, setHash and initNode,
                        // where the column made two separate calls.
                        androidx.fragment.app.a_2.u(rowHash, composer, setHash, composer, initNode);
                        i0.h_2.y(composer, rowModifier, setModifier);
                        String firstTenureText = (String) rateState.getValue();
                        KeyboardOptions firstKeyboard = N.TextFieldBridgeKt.Q_2(0, 3, 123);
                        // A non-positive weight would reach F.a_2.a with this message. The literal
                        // 1.0 passes, and the Float.MAX_VALUE cap leaves it at 1.0.
                        if (!(1.0F > 0.0)) {
                            F.a_2.a("invalid weight; must be greater than zero");
                        }
                        r0_2 firstWeight = new r0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        composer.startReplaceGroup(-498603573);
                        Object firstSetter = composer.rememberedValue();
                        // Remembered once with no key, like the amount setter; it is built over
                        // rateState, and the one below is built over outstandingState.
                        if (firstSetter == empty) {
                            firstSetter = new TextFieldUpdater(13, rateState);
                            composer.updateRememberedValue(firstSetter);
                        }
                        Function1 onFirstTenureChange = (Function1) firstSetter;
                        composer.endReplaceGroup();
                        t2_2.a(firstTenureText, onFirstTenureChange, firstWeight, false, false, null, LoanComposables.tenureFirstFieldLabel, null, null, null, null, false, null,
                                firstKeyboard, null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768);
                        String secondTenureText = (String) outstandingState.getValue();
                        KeyboardOptions secondKeyboard = N.TextFieldBridgeKt.Q_2(0, 3, 123);
                        if (!(1.0F > 0.0)) {
                            F.a_2.a("invalid weight; must be greater than zero");
                        }
                        r0_2 secondWeight = new r0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        composer.startReplaceGroup(-498596111);
                        Object secondSetter = composer.rememberedValue();
                        if (secondSetter == empty) {
                            secondSetter = new TextFieldUpdater(14, outstandingState);
                            composer.updateRememberedValue(secondSetter);
                        }
                        Function1 onSecondTenureChange = (Function1) secondSetter;
                        composer.endReplaceGroup();
                        t2_2.a(secondTenureText, onSecondTenureChange, secondWeight, false, false, null, LoanComposables.tenureSecondFieldLabel, null, null, null, null, false, null,
                                secondKeyboard, null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768);
                        // Closes the row node; this must come before the conditional group and the
                        // column's own endNode.
                        composer.endNode();
                        // The replace group around the optional line keeps the slot layout stable
                        // whether or not the text is emitted.
                        composer.startReplaceGroup(37991184);
                        // Here innerContent is the newEmi Double. Null skips the line entirely, so
                        // the LoanEntity cast below runs only when a value is present.
                        Number newEmi = (Double) innerContent;
                        if (newEmi != null) {
                            // Formats with grouping separators and no decimals in the default
                            // locale. In an English locale, 45678.4 becomes "45,678" and 45678.5
                            // rounds half-up to "45,679".
                            String emiText = String.format("%,.0f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(newEmi.doubleValue())}, 1));
                            // androidx.fragment.app.a_2.o joins the fixed prefix, the loan's
                            // annual rate from getRoiAnnualPct and the formatted amount, and then
                            // "% ROI" is appended.
                            String emiMessage = androidx.fragment.app.a_2.o("New EMI: \u20b9",
                                    ((LoanEntity) actionButtonContent).getRoiAnnualPct(), emiText, "/month at the existing ").append("% ROI")
                                    .toString();
                            TextStyle bodyStyle = MaterialBridgeKt.getL((Typography) composer.consume(typographyLocal));
                            FontWeight boldWeight = FontWeight.Companion.getBold();
                            // Only this line passes a FontWeight; the other text lines pass null.
                            Y3_2.b(emiMessage, null, MaterialBridgeKt.getA((ColorScheme) composer.consume(colorsLocal)), 0L, null, boldWeight, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                                    1572864, 0, 131002);
                            Unit shown = Unit.INSTANCE;
                        }
                        composer.endReplaceGroup();
                        TextStyle tipStyle = MaterialBridgeKt.getO((Typography) composer.consume(typographyLocal));
                        // The tip is emitted on every pass, after the optional line and before the
                        // column closes.
                        Y3_2.b("Tip: to correct today's outstanding balance, set start date to today and principal to what's actually left.",
                                null, MaterialBridgeKt.getS((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tipStyle, composer, 6, 0,
                                131066);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // Uses the same skip rule as the first branch.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The column modifier is y.z_2.n over the base modifier with the value
                        // from y.z_2.m and true, and is then passed through y0.a_2.c like the
                        // other nodes.
                        Modifier scrollModifier = y.z_2.n(modifier, y.z_2.m(composer), true);
                        MeasurePolicy columnPolicy = E.y_2.a(E.j_2.g(8), columnAlignment, composer, 6);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = y0.a_2.c(composer, scrollModifier);
                        Y0.i.h.getClass();
                        Function0 nodeFactory = Y0.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = Y0.h_2.f;
                        i0.h_2.y(composer, columnPolicy, setPolicy);
                        Function2 setLocals = Y0.h_2.e;
                        i0.h_2.y(composer, columnLocals, setLocals);
                        Integer hashValue = columnHash;
                        Function2 setHash = Y0.h_2.g;
                        i0.h_2.y(composer, hashValue, setHash);
                        Function1 initNode = Y0.h_2.h;
                        i0.h_2.v(composer, initNode);
                        Function2 setModifier = Y0.h_2.d;
                        i0.h_2.y(composer, columnModifier, setModifier);
                        TextStyle bodyStyle = MaterialBridgeKt.getL((Typography) composer.consume(r4.a));
                        // This explanatory text always comes first, above the three fields.
                        Y3_2.b("Self-reported \u2014 there's no card-issuer API in the app to fill these automatically.",
                                null, MaterialBridgeKt.getS((ColorScheme) composer.consume(m0_2.a)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6,
                                0, 131066);
                        String nameText = (String) nameState.getValue();
                        Modifier nameWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
                        composer.startReplaceGroup(-1283067417);
                        // Unlike the first branch, each field setter here is keyed on its state
                        // with composer.changed. Passing a different MutableState rebuilds the
                        // TextFieldUpdater (15, 16 or 17 for nameState, tenureState and
                        // rateState).
                        boolean nameChanged = composer.changed(nameState);
                        Object nameSetter = composer.rememberedValue();
                        if (nameChanged || nameSetter == empty) {
                            nameSetter = new TextFieldUpdater(15, nameState);
                            composer.updateRememberedValue(nameSetter);
                        }
                        Function1 onNameChange = (Function1) nameSetter;
                        composer.endReplaceGroup();
                        // This field shows nameState, with creditLimitLabelLambda and
                        // zeroLabelLambda in two of its slots; none of these three fields passes
                        // keyboard options.
                        t2_2.a(nameText, onNameChange, nameWidth, false, false, null, ComposableLambdas.creditLimitLabelLambda, ComposableLambdas.zeroLabelLambda, null, null, null, false,
                                null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
                        String tenureText = (String) tenureState.getValue();
                        Modifier tenureWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
                        composer.startReplaceGroup(-1283061075);
                        boolean tenureChanged = composer.changed(tenureState);
                        Object tenureSetter = composer.rememberedValue();
                        if (tenureChanged || tenureSetter == empty) {
                            tenureSetter = new TextFieldUpdater(16, tenureState);
                            composer.updateRememberedValue(tenureSetter);
                        }
                        Function1 onTenureChange = (Function1) tenureSetter;
                        composer.endReplaceGroup();
                        t2_2.a(tenureText, onTenureChange, tenureWidth, false, false, null, ComposableLambdas.outstandingLabelLambda, ComposableLambdas.zeroLabelLambda2, null, null, null, false,
                                null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
                        String rateText = (String) rateState.getValue();
                        Modifier rateWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
                        composer.startReplaceGroup(-1283054257);
                        boolean rateChanged = composer.changed(rateState);
                        Object rateSetter = composer.rememberedValue();
                        if (rateChanged || rateSetter == empty) {
                            rateSetter = new TextFieldUpdater(17, rateState);
                            composer.updateRememberedValue(rateSetter);
                        }
                        Function1 onRateChange = (Function1) rateSetter;
                        composer.endReplaceGroup();
                        t2_2.a(rateText, onRateChange, rateWidth, false, false, null, ComposableLambdas.rewardLabelLambda, ComposableLambdas.zeroPointsLambda, null, null, null, false,
                                null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
                        Alignment.Vertical dateRowAlignment = y0.b_2.k;
                        Arrangement.Horizontal rowArrangement = E.j_2.a;
                        // The date row uses arrangement E.j_2.a and alignment y0.b_2.k, and it
                        // closes before the button row opens.
                        MeasurePolicy dateRowPolicy = J0_2.a(rowArrangement, dateRowAlignment, composer, 48);
                        int dateRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap dateRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier dateRowModifier = y0.a_2.c(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        i0.h_2.y(composer, dateRowPolicy, setPolicy);
                        i0.h_2.y(composer, dateRowLocals, setLocals);
                        androidx.fragment.app.a_2.u(dateRowHash, composer, setHash, composer, initNode);
                        i0.h_2.y(composer, dateRowModifier, setModifier);
                        composer.startReplaceGroup(-989027996);
                        // The pick action is rebuilt when outstandingState, dateFormat or context
                        // changes; the bitwise ORs evaluate all three so that each check is
                        // recorded.
                        boolean pickerChanged = composer.changed(outstandingState) | composer.changedInstance(dateFormat) | composer.changedInstance(context);
                        Object pickDate = composer.rememberedValue();
                        if (pickerChanged || pickDate == empty) {
                            pickDate = new ActionThunk(context, outstandingState, dateFormat, 15);
                            composer.updateRememberedValue(pickDate);
                        }
                        Function0 onPickDate = (Function0) pickDate;
                        composer.endReplaceGroup();
                        I2_2.m(onPickDate, null, false, null, null, null, s0.f_2.e(-1600035958, new OverviewSectionLambda(6, outstandingState), composer),
                                composer, 805306368, 510);
                        // The outer group lets the clear button appear or vanish without shifting
                        // later slots; the button exists only while outstandingState holds a
                        // non-null string.
                        composer.startReplaceGroup(-989002275);
                        if ((String) outstandingState.getValue() != null) {
                            composer.startReplaceGroup(-989000053);
                            boolean clearChanged = composer.changed(outstandingState);
                            Object clearDate = composer.rememberedValue();
                            if (clearChanged || clearDate == empty) {
                                // Built over outstandingState and kept until that state object
                                // changes.
                                clearDate = new StateUpdateAction(5, outstandingState);
                                composer.updateRememberedValue(clearDate);
                            }
                            Function0 onClearDate = (Function0) clearDate;
                            composer.endReplaceGroup();
                            I2_2.m(onClearDate, null, false, null, null, null, ComposableLambdas.cardSectionA, composer, 805306368, 510);
                        }
                        composer.endReplaceGroup();
                        // Closes the date row; the button row that follows is a sibling inside the
                        // same column.
                        composer.endNode();
                        MeasurePolicy buttonRowPolicy = J0_2.a(rowArrangement, rowAlignment, composer, 0);
                        int buttonRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowModifier = y0.a_2.c(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        i0.h_2.y(composer, buttonRowPolicy, setPolicy);
                        i0.h_2.y(composer, buttonRowLocals, setLocals);
                        androidx.fragment.app.a_2.u(buttonRowHash, composer, setHash, composer, initNode);
                        i0.h_2.y(composer, buttonRowModifier, setModifier);
                        s0.e_2 cancelContent = ComposableLambdas.cardSectionB;
                        // In this kind, innerContent is onCancel and actionButtonContent is
                        // onSave. The first button runs cancel with cardSectionB as its body, and
                        // the second runs save with cardSectionC.
                        I2_2.m((Function0) innerContent, null, false, null, null, null, cancelContent, composer, 805306368, 510);
                        s0.e_2 saveContent = ComposableLambdas.cardSectionC;
                        I2_2.m((Function0) actionButtonContent, null, false, null, null, null, saveContent, composer, 805306368, 510);
                        // The first endNode closes the button row and the second closes the outer
                        // column, in the reverse of the order they were opened.
                        composer.endNode();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
