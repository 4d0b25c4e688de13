/*
 * Supplies three composable bodies for an SMS transaction record, chosen by the integer given at
 * construction. Index 0 emits a reusable layout node with the humanized merchant in a weighted,
 * padded Text and the amount in a second Text styled with TextTokens.secondary. Index 1 shows "Add
 * expense" when no transaction is held and "Edit expense" otherwise. Any other index shows only
 * the humanized merchant. A null merchant becomes "Unknown merchant" before humanizing, and each
 * body skips its work when Compose allows it.
 */
package app.dashboard;

import foundationlayout.Arrangements;
import foundationlayout.BoxMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import foundationlayout.PaddingModifiers;
import app.compiled.ComposeCalls;

import foundationinternal.Preconditions;

import app.lambdas.TextKt;
import kotlin.jvm.functions.Function0;
import app.ui.layout.ComposeNodeHolder;
import app.ui.layout.ComposeNodeOps;
import app.ui.screens2.GoalScreenHelpers;

import com.pritalia.app.data.local.SmsTransactionEntity;

import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;

import composeui.Alignment;
import composeui.ColumnModifiers;
import androidx.compose.ui.Modifier;
import composeui.ModifierCompanion;

import typography.TextTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmsTransactionContent implements Function2 {
    // selects which composable body invoke() runs
    public final int caseIndex;
    /**
     * May be null only when the index is 1, since that branch checks it. Index 0 and the default
     * branch call getMerchant on it without a check.
     */
    public final SmsTransactionEntity transaction;

    public SmsTransactionContent(SmsTransactionEntity smsTransactionEntity, int i) {
        this.caseIndex = i;
        this.transaction = smsTransactionEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // may skip, the earlier output is kept by jumping to the group end.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // emits a layout node holding the merchant and the amount
                    Modifier sizeModifier = androidx.compose.foundation.layout.b_2.c(ModifierCompanion.defaultModifier, 1.0f);
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(Arrangements.defaultArrangement, Alignment.center, composer, 6);
                    // These four values are computed before the node is started because the
                    // ComposerUtils.set calls right after creation or reuse apply them to that
                    // node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ColumnModifiers.composedModifier(composer, sizeModifier);
                    ComposeNodeHolder.INSTANCE.getClass();
                    Function0 composeFactoryRef = ComposeNodeOps.factory;
                    composer.startReusableNode();
                    // On first composition (inserting) a new node is built from the factory; on
                    // recomposition the existing node is reused. The set calls below apply to
                    // whichever is current.
                    if (composer.getInserting()) {
                        composer.createNode(composeFactoryRef);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy);
                    ComposerUtils.set(composer, compositionContext, ComposeNodeOps.setCompositionContext);
                    ComposerUtils.set(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
                    ComposerUtils.update(composer, ComposeNodeOps.updateBlock);
                    ComposerUtils.set(composer, columnModifier, ComposeNodeOps.setModifier);
                    SmsTransactionEntity smsTransactionEntity = this.transaction;
                    String merchant = smsTransactionEntity.getMerchant();
                    // A null merchant is replaced by "Unknown merchant" first, so
                    // humanizeSnakeCase never receives null on this path.
                    String humanizeSnakeCase = GoalScreenHelpers.humanizeSnakeCase(merchant != null ? merchant : "Unknown merchant");
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwInvalidArgument("invalid weight; must be greater than zero");
                    }
                    TextKt.Text(humanizeSnakeCase, PaddingModifiers.paddingWith(ComposeCalls.weight(ModifierCompanion.defaultModifier, 1.0f, true), 0.0f, 0.0f, 8, 0.0f, 11), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);

                    // Shows the amount as stored, with nothing subtracted. An amount of 1250.5 is
                    // passed unchanged together with the "%,.0f" pattern.
                    TextKt.Text(androidx.fragment.app.a_2.m(new Object[]{Double.valueOf(smsTransactionEntity.getAmount())}, 1, "%,.0f", "\u20b9"), null, 0L, 0L, null, TextTokens.secondary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    // Closes the node opened by startReusableNode above.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title depends only on whether a transaction was supplied: null gives
                    // "Add expense", and any record gives "Edit expense".
                    TextKt.Text(this.transaction == null ? "Add expense" : "Edit expense", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String merchant = this.transaction.getMerchant();
                    // The same null fallback as case 0, written as the reverse comparison.
                    TextKt.Text(GoalScreenHelpers.humanizeSnakeCase(merchant == null ? "Unknown merchant" : merchant), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
