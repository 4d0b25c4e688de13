/*
 * Declares the lending screens' reusable composable content as static final constants, built once
 * when the class is initialised and shared by every reader after that. The style fields wrap
 * content objects from BalanceLevel, IconButtonIcons and ProductFieldKind in s0.e_2 instances,
 * each with its own int. The later fields build androidx ComposableLambdaImpl objects over
 * LendingFormLabels, LendingDialogLabels and ActionLabel, using keys that rise by one. Four icon
 * fields create nothing and point at existing style instances. The class is abstract with only
 * static members, so it is used solely through its fields.
 */
package app.lending.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambda singletons, each registered under its compose group key.
public abstract class ThemeTokens {
    /**
     * Java initialises these fields in textual order the first time ThemeTokens is used. Reading
     * BalanceLevel.styleAContent here initialises BalanceLevel first, so if that class read a
     * ThemeTokens field while it was initialising, it would see null. On every style line only the
     * int and the content differ.
     */
    public static final s0.e_2 styleA = new s0.e_2(false, -1739158740, BalanceLevel.styleAContent);
    public static final s0.e_2 styleB = new s0.e_2(false, 1234270404, BalanceLevel.styleBContent);
    public static final s0.e_2 styleC = new s0.e_2(false, -145628613, BalanceLevel.styleCContent);
    public static final s0.e_2 styleD = new s0.e_2(false, 357951943, BalanceLevel.styleDContent);
    public static final s0.e_2 styleE = new s0.e_2(false, -1979826426, BalanceLevel.styleEContent);
    public static final s0.e_2 styleF = new s0.e_2(false, 215158206, IconButtonIcons.styleFContent);
    public static final s0.e_2 styleG = new s0.e_2(false, 1481228991, IconButtonIcons.styleGContent);
    public static final s0.e_2 styleH = new s0.e_2(false, -1547667520, IconButtonIcons.styleHContent);
    public static final s0.e_2 styleI = new s0.e_2(false, 543609211, IconButtonIcons.styleIContent);
    public static final s0.e_2 styleJ = new s0.e_2(false, -74360706, BalanceLevel.styleJContent);
    public static final s0.e_2 styleK = new s0.e_2(false, 1605548338, BalanceLevel.styleKContent);
    public static final s0.e_2 styleL = new s0.e_2(false, 441944949, BalanceLevel.styleLContent);
    /**
     * ProductFieldKind, BalanceLevel and IconButtonIcons supply content in no fixed pattern along
     * this list, so read each field's source class from its own line, not from its neighbours.
     */
    public static final s0.e_2 styleM = new s0.e_2(false, 839801953, ProductFieldKind.styleMContent);
    public static final s0.e_2 styleN = new s0.e_2(false, 1630941994, ProductFieldKind.styleNContent);
    public static final s0.e_2 styleO = new s0.e_2(false, -1268655369, ProductFieldKind.styleOContent);
    public static final s0.e_2 styleP = new s0.e_2(false, 1188281504, ProductFieldKind.stylePContent);
    /**
     * styleQ through styleT are also exposed as firstIconContent to fourthIconContent. Those are
     * the same objects, so replacing any of these four also changes the matching icon field.
     */
    public static final s0.e_2 styleQ = new s0.e_2(false, 1894500205, ProductFieldKind.styleQContent);
    public static final s0.e_2 styleR = new s0.e_2(false, -2131343438, ProductFieldKind.styleRContent);
    public static final s0.e_2 styleS = new s0.e_2(false, 1221801307, ProductFieldKind.styleSContent);
    public static final s0.e_2 styleT = new s0.e_2(false, -503248188, ProductFieldKind.styleTContent);
    public static final s0.e_2 styleU = new s0.e_2(false, -1122301785, ProductFieldKind.styleUContent);
    public static final s0.e_2 styleV = new s0.e_2(false, 1384795689, ProductFieldKind.styleVContent);
    public static final s0.e_2 styleW = new s0.e_2(false, -651016082, BalanceLevel.styleWContent);
    public static final s0.e_2 styleX = new s0.e_2(false, -175579713, BalanceLevel.styleXContent);
    public static final s0.e_2 styleY = new s0.e_2(false, 74521566, BalanceLevel.styleYContent);
    public static final s0.e_2 styleZ = new s0.e_2(false, 38592502, BalanceLevel.styleZContent);
    public static final s0.e_2 styleUpperA = new s0.e_2(false, -132246955, BalanceLevel.styleUpperAContent);
    public static final s0.e_2 styleUpperB = new s0.e_2(false, 1256872119, BalanceLevel.styleUpperBContent);
    public static final s0.e_2 styleUpperC = new s0.e_2(false, 1086032662, BalanceLevel.styleUpperCContent);
    public static final s0.e_2 styleUpperD = new s0.e_2(false, -817006751, ProductFieldKind.styleUpperDContent);
    public static final s0.e_2 styleUpperE = new s0.e_2(false, -1103527322, ProductFieldKind.styleUpperEContent);
    public static final s0.e_2 styleUpperF = new s0.e_2(false, 1944149291, BalanceLevel.styleUpperFContent);
    public static final s0.e_2 styleUpperG = new s0.e_2(false, -1431879751, ProductFieldKind.styleUpperGContent);
    public static final s0.e_2 styleUpperH = new s0.e_2(false, 2018173408, BalanceLevel.styleUpperHContent);
    public static final s0.e_2 styleUpperI = new s0.e_2(false, 919812068, ProductFieldKind.styleUpperIContent);
    public static final s0.e_2 styleUpperJ = new s0.e_2(false, 1634005755, ProductFieldKind.styleUpperJContent);
    public static final s0.e_2 styleUpperK = new s0.e_2(false, -2095269411, ProductFieldKind.styleUpperKContent);
    public static final s0.e_2 styleUpperL = new s0.e_2(false, -403214920, BalanceLevel.styleUpperLContent);
    public static final s0.e_2 styleUpperM = new s0.e_2(false, 1097621354, BalanceLevel.styleUpperMContent);
    public static final s0.e_2 styleUpperN = new s0.e_2(false, 1607297811, BalanceLevel.styleUpperNContent);
    public static final s0.e_2 styleUpperO = new s0.e_2(false, -2114504308, BalanceLevel.styleUpperOContent);
    public static final s0.e_2 styleUpperP = new s0.e_2(false, 2066852493, BalanceLevel.styleUpperPContent);
    public static final s0.e_2 styleUpperQ = new s0.e_2(false, 1170213859, BalanceLevel.styleUpperQContent);
    public static final s0.e_2 styleUpperR = new s0.e_2(false, 1228196132, BalanceLevel.styleUpperRContent);
    public static final s0.e_2 styleUpperS = new s0.e_2(false, 1527239692, BalanceLevel.styleUpperSContent);
    public static final s0.e_2 styleUpperT = new s0.e_2(false, 1413629197, BalanceLevel.styleUpperTContent);
    public static final s0.e_2 styleUpperU = new s0.e_2(false, -76764181, BalanceLevel.styleUpperUContent);
    public static final s0.e_2 styleUpperV = new s0.e_2(false, -190374676, BalanceLevel.styleUpperVContent);
    public static final s0.e_2 styleUpperW = new s0.e_2(false, 178652356, ProductFieldKind.styleUpperWContent);
    public static final s0.e_2 styleUpperX = new s0.e_2(false, -1609217466, ProductFieldKind.styleUpperXContent);
    public static final s0.e_2 styleUpperY = new s0.e_2(false, 1125374428, BalanceLevel.styleUpperYContent);
    public static final s0.e_2 styleUpperZ = new s0.e_2(false, 1375475707, BalanceLevel.styleUpperZContent);
    public static final s0.e_2 styleExtraA = new s0.e_2(false, 1339546643, IconButtonIcons.styleExtraAContent);
    public static final s0.e_2 styleExtraB = new s0.e_2(false, 1168707186, IconButtonIcons.styleExtraBContent);
    public static final s0.e_2 styleExtraC = new s0.e_2(false, -518710381, ProductFieldKind.styleExtraCContent);
    public static final s0.e_2 styleExtraD = new s0.e_2(false, -1103482031, ProductFieldKind.styleExtraDContent);
    public static final s0.e_2 styleExtraE = new s0.e_2(false, -1087901140, IconButtonIcons.styleExtraEContent);
    public static final s0.e_2 styleExtraF = new s0.e_2(false, 133793147, IconButtonIcons.styleExtraFContent);
    public static final s0.e_2 styleExtraG = new s0.e_2(false, -1997871940, IconButtonIcons.styleExtraGContent);

    /**
     * The installment planner's chips and fields (LendingListContent): one installment or a
     * generated schedule, amount, count, days between and their placeholders.
     */
    public static final ComposableLambdaImpl viewModeLabel = new ComposableLambdaImpl(1410245001, false, LendingFormLabels.singleMode);
    /**
     * ComposableLambdaImpl takes the key first and the tracked flag second, the reverse of the
     * s0.e_2 lines. With tracked false, the runtime does not watch the lambda for later
     * replacement, which fits a static block that is never updated.
     */
    public static final ComposableLambdaImpl addModeLabel = new ComposableLambdaImpl(1410245002, false, LendingFormLabels.scheduleMode);
    /**
     * Field names here do not match their content. contactIdLabel holds LendingFormLabels.amount,
     * and the date and note fields hold the total, count and days labels and hints, so find a
     * field by its content argument.
     */
    public static final ComposableLambdaImpl contactIdLabel = new ComposableLambdaImpl(1410245003, false, LendingFormLabels.amount);
    /**
     * contactIdPlaceholder and fromDatePlaceholder wrap the same LendingFormLabels.zero object
     * under different keys, so each gets its own group while sharing one content object.
     */
    public static final ComposableLambdaImpl contactIdPlaceholder = new ComposableLambdaImpl(1410245004, false, LendingFormLabels.zero);
    public static final ComposableLambdaImpl fromDateLabel = new ComposableLambdaImpl(1410245005, false, LendingFormLabels.totalAmount);
    public static final ComposableLambdaImpl fromDatePlaceholder = new ComposableLambdaImpl(1410245006, false, LendingFormLabels.zero);
    /**
     * Keys run from 1410245001 at viewModeLabel to 1410245020 at amountConfirmLabel, and each
     * appears once in the class. Changing a key changes which group the runtime matches between
     * compositions.
     */
    public static final ComposableLambdaImpl toDateLabel = new ComposableLambdaImpl(1410245007, false, LendingFormLabels.count);
    public static final ComposableLambdaImpl toDatePlaceholder = new ComposableLambdaImpl(1410245008, false, LendingFormLabels.countHint);
    public static final ComposableLambdaImpl noteLabel = new ComposableLambdaImpl(1410245009, false, LendingFormLabels.days);
    public static final ComposableLambdaImpl notePlaceholder = new ComposableLambdaImpl(1410245010, false, LendingFormLabels.daysHint);

    /** The quantity dialog's confirm label. */
    public static final ComposableLambdaImpl confirmButtonContent = new ComposableLambdaImpl(1410245011, false, app.charts.ActionLabel.SAVE);

    /** ThemedContentLambda's lending buttons (kinds 23 to 26): Log payment, UPI, WhatsApp and SMS. */
    public static final s0.e_2 firstIconContent = styleQ;
    /**
     * These are aliases, not copies: secondIconContent is the very instance held in styleR. These
     * lines must stay below styleQ to styleT, because Java rejects a forward reference to a static
     * field by its simple name.
     */
    public static final s0.e_2 secondIconContent = styleR;
    public static final s0.e_2 thirdIconContent = styleS;
    public static final s0.e_2 fourthIconContent = styleT;

    /**
     * The contact fields (the contact dialog, TextFieldPairContent, and the lend form, PeriodPanel), the form's note and
     * clear-date action, and the installment planner's confirm buttons (PeriodPanel).
     */
    public static final ComposableLambdaImpl firstFieldLabel = new ComposableLambdaImpl(1410245012, false, LendingDialogLabels.name);
    public static final ComposableLambdaImpl firstFieldPlaceholder = new ComposableLambdaImpl(1410245013, false, LendingDialogLabels.nameHint);
    /**
     * The contact fields run name, phone and note, each label followed by its hint. Each is one
     * label object, shared by every screen that reads the field.
     */
    public static final ComposableLambdaImpl secondFieldLabel = new ComposableLambdaImpl(1410245014, false, LendingDialogLabels.phone);
    public static final ComposableLambdaImpl secondFieldPlaceholder = new ComposableLambdaImpl(1410245015, false, LendingDialogLabels.phoneHint);
    public static final ComposableLambdaImpl thirdFieldLabel = new ComposableLambdaImpl(1410245016, false, LendingDialogLabels.note);
    public static final ComposableLambdaImpl thirdFieldPlaceholder = new ComposableLambdaImpl(1410245017, false, LendingDialogLabels.noteHint);
    /**
     * selectionConfirmLabel holds addSchedule and amountConfirmLabel holds addInstallment, the
     * installment planner's two confirm buttons. dateActionLabel holds clearDate.
     */
    public static final ComposableLambdaImpl dateActionLabel = new ComposableLambdaImpl(1410245018, false, LendingDialogLabels.clearDate);
    public static final ComposableLambdaImpl selectionConfirmLabel = new ComposableLambdaImpl(1410245019, false, LendingDialogLabels.addSchedule);
    public static final ComposableLambdaImpl amountConfirmLabel = new ComposableLambdaImpl(1410245020, false, LendingDialogLabels.addInstallment);
}
