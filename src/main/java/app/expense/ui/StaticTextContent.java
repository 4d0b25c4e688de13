/*
 * Fixed composable content blocks selected by an index. Fifteen shared singletons, indices 0 to
 * 14, each select one case of invoke, which draws a single icon, a text label, or for index 3 a
 * column holding the SMS consent paragraph. ExpenseComposables and SecondaryComposables wrap these
 * singletons in ComposableLambda objects, and Compose calls invoke with a Composer and a flags
 * int. Every case first checks whether it may skip. Index 11 emits nothing, and index 14 shares
 * the default branch with any value outside 0 to 13.
 */
package app.expense.ui;

import app.charts.ChartSection;
import app.icons.AppStrings;
import app.lambdas.IconKt;
import app.lambdas.TextKt;
import app.ui.backgrounds.BackgroundModifiers;
import kotlin.jvm.functions.Function0;
import app.ui.layout.ComposeNodeHolder;
import app.ui.layout.ComposeNodeOps;
import app.ui.layoutpolicy.Arrangements;
import app.ui.layoutpolicy.BoxLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.modifiers.Alignment;
import app.ui.modifiers.ColumnModifiers;
import androidx.compose.ui.Modifier;
import app.ui.screens2.GoalScreenHelpers;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StopKt;
import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaticTextContent implements Function2 {
    public static final StaticTextContent addExpenseIcon = new StaticTextContent(0);
    public static final StaticTextContent exportExpensesTitle = new StaticTextContent(1);
    public static final StaticTextContent smsAccessTitle = new StaticTextContent(2);
    public static final StaticTextContent smsConsentText = new StaticTextContent(3);
    public static final StaticTextContent stopScanIcon = new StaticTextContent(4);
    public static final StaticTextContent amountLabel = new StaticTextContent(5);
    public static final StaticTextContent zeroLabel = new StaticTextContent(6);
    public static final StaticTextContent merchantLabel = new StaticTextContent(7);
    public static final StaticTextContent merchantDescriptionLabel = new StaticTextContent(8);
    public static final StaticTextContent expenseLabel = new StaticTextContent(9);
    public static final StaticTextContent incomeLabel = new StaticTextContent(10);
    public static final StaticTextContent emptyContent = new StaticTextContent(11);
    public static final StaticTextContent convertToSavingsLabel = new StaticTextContent(12);
    public static final StaticTextContent allLabel = new StaticTextContent(13);
    public static final StaticTextContent previousMonthIcon = new StaticTextContent(14);
    /**
     * Set once at construction. It selects which case of the switch in invoke runs.
     */
    public final int index;

    public StaticTextContent(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The flags are unboxed before the switch, while each case casts obj to Composer itself. A
        // non-Number second argument therefore fails here with ClassCastException, whatever the
        // index.
        int iIntValue = ((Number) obj2).intValue();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The case skips only when the low two bits of the flags equal 2 and getSkipping()
                // is true; it then emits nothing and jumps to the group end. Example: flags 2
                // while skipping skips, while flags 3, or 2 when not skipping, draws.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws AppStrings.addIcon() with a content description, which Compose exposes
                    // to accessibility services.
                    IconKt.Icon(AppStrings.addIcon(), "Add expense", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Text with only the string set. The other positions carry nulls and zeros,
                    // with 6, 0 and 262142 as the trailing ints, the same pattern every label case
                    // below uses.
                    TextKt.Text("Export expenses", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextKt.Text("Allow SMS access?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // First a background modifier from the remembered background, then a column
                    // measure policy with the default vertical arrangement and horizontal
                    // alignment.
                    Modifier modifier2BackgroundModifier = BackgroundModifiers.background(modifierCompanion, BackgroundModifiers.rememberBackground(composer4), true);
                    MeasurePolicy columnPolicy = BoxLayouts.columnPolicy(Arrangements.defaultVertical, Alignment.defaultHorizontal, composer4, 0);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are read before the node starts, because they are applied to the
                    // node right after it is created or reused.
                    int iHashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier2Materialize = ColumnModifiers.materialize(composer4, modifier2BackgroundModifier);
                    ComposeNodeHolder.Companion.getClass();
                    Function0 composeFactoryRef = ComposeNodeOps.NodeFactory;
                    // Emit the column layout node, creating it on first insertion
                    composer4.startReusableNode();
                    // On first composition (inserting), a new node comes from NodeFactory. On
                    // recomposition the existing node is reused, and the setters below update it.
                    if (composer4.getInserting()) {
                        composer4.createNode(composeFactoryRef);
                    } else {
                        composer4.useNode();
                    }
                    // The setters run in this order, with initNode between the key hash and the
                    // modifier. The Text below becomes the node's child, and endNode closes it, so
                    // startReusableNode and endNode must stay paired.
                    ComposerUtils.set(composer4, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposerUtils.set(composer4, compositionContext, ComposeNodeOps.SetCompositionContext);
                    ComposerUtils.set(composer4, iHashCode, ComposeNodeOps.SetCompoundKeyHash);
                    ComposerUtils.initNode(composer4, ComposeNodeOps.InitBlock);
                    ComposerUtils.set(composer4, modifier2Materialize, ComposeNodeOps.SetModifier);
                    // The consent paragraph is one literal, with a blank line between its two
                    // parts.
                    TextKt.Text("Expense Tracker collects and reads the bank and card transaction SMS on this device to automatically detect your expenses. Parsing happens on your device; only the amount, merchant and category we extract are synced to your account — the message text itself is never uploaded, except that on PRO a single transaction SMS our fast on-device rules can't read is sent securely for AI parsing.\n\nThis is optional — you can add expenses manually instead — and you can revoke SMS access anytime in Android Settings. Android will ask you to confirm next.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    composer4.endNode();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Filled Stop icon tinted with ExpenseUiEBridge.contentColor. It also gets a
                    // modifier built on Modifier.Companion with 20, and 432 is passed as its
                    // flags.
                    ImageVector imageVectorFilledStop = StopKt.getStop(Icons.Filled.INSTANCE);
                    long j = ExpenseUiEBridge.contentColor(composer5);
                    IconKt.Icon(imageVectorFilledStop, "Stop scan", androidx.compose.foundation.layout.b_2.j(modifierCompanion, 20), j, composer5, 432, 0);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The label includes the rupee sign.
                    TextKt.Text("Amount (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextKt.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextKt.Text("Merchant", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    TextKt.Text("Merchant / description", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    TextKt.Text("Expense", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    TextKt.Text("Income", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                // When not skipping, index 11 simply returns Unit and leaves an empty group.
                if ((iIntValue & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    TextKt.Text("Convert to a savings contribution", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    TextKt.Text("All", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            default:
                Composer composer15 = (Composer) obj;
                if ((iIntValue & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // Index 14, and any index the switch does not list, ends here and draws
                    // ChartSection.previousIcon() described as the previous month.
                    IconKt.Icon(ChartSection.previousIcon(), "Previous month", null, 0L, composer15, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
