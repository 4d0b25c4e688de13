/*
 * Supplies three composable bodies for a lent-money record, chosen by the integer given at
 * construction. Index 0 emits a reusable layout node holding two Texts: the raw person name in a
 * weighted, padded Text, and the outstanding amount styled with TextTokens.secondary. Index 1
 * shows "Contact info for " followed by the humanized name, and any other index shows the
 * humanized name alone. Each body first checks the changed flags and skips its work when Compose
 * allows it.
 */
package app.dashboard;

import foundationlayout.Arrangements;
import foundationlayout.BoxMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import foundationlayout.PaddingModifiers;
import app.compiled.ComposeCalls;

import foundationinternal.Preconditions;

import app.gesture.StringUtils;
import app.lambdas.TextKt;
import kotlin.jvm.functions.Function0;
import app.ui.layout.ComposeNodeHolder;
import app.ui.layout.ComposeNodeOps;
import app.ui.screens2.GoalScreenHelpers;

import com.pritalia.app.data.local.LentMoneyEntity;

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

public final class LentMoneyContent implements Function2 {
    // selects which composable body invoke() runs
    public final int caseIndex;
    /**
     * The record every branch reads. Each branch calls getPersonName on it without a null check,
     * and case 0 also reads getAmount and getAmountRepaid.
     */
    public final LentMoneyEntity lentMoney;

    public LentMoneyContent(LentMoneyEntity lentMoneyEntity, int i) {
        this.caseIndex = i;
        this.lentMoney = lentMoneyEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // may skip, the earlier output is kept by jumping to the group end. Otherwise the
                // Texts are emitted again.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // emits a layout node holding the person's name and the outstanding amount
                    Modifier sizeModifier = androidx.compose.foundation.layout.b_2.c(ModifierCompanion.defaultModifier, 1.0f);
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(Arrangements.defaultArrangement, Alignment.center, composer, 6);
                    // The key hash, local map, measure policy and modifier are gathered before the
                    // node is started, because the ComposerUtils.set calls right after it apply
                    // them to that node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ColumnModifiers.composedModifier(composer, sizeModifier);
                    ComposeNodeHolder.INSTANCE.getClass();
                    Function0 composeFactoryRef = ComposeNodeOps.factory;
                    composer.startReusableNode();
                    // On first composition (inserting) a new node is built from the factory; on
                    // recomposition the current node is reused. The set calls below apply to
                    // whichever of the two is current.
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
                    LentMoneyEntity lentMoneyEntity = this.lentMoney;
                    String personName = lentMoneyEntity.getPersonName();
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwInvalidArgument("invalid weight; must be greater than zero");
                    }
                    TextKt.Text(personName, PaddingModifiers.paddingWith(ComposeCalls.weight(ModifierCompanion.defaultModifier, 1.0f, true), 0.0f, 0.0f, 8, 0.0f, 11), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                    // The outstanding amount is computed here rather than stored. With amount 5000
                    // and 1200 repaid, 3800.0 is passed together with the "%,.0f" pattern.
                    TextKt.Text(androidx.fragment.app.a_2.m(new Object[]{Double.valueOf(lentMoneyEntity.getAmount() - lentMoneyEntity.getAmountRepaid())}, 1, "%,.0f", "\u20b9"), null, 0L, 0L, null, TextTokens.secondary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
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
                    // Unlike case 0, which shows the name as stored, this branch and the default
                    // branch pass it through humanizeSnakeCase first.
                    String humanizeSnakeCase = GoalScreenHelpers.humanizeSnakeCase(this.lentMoney.getPersonName());
                    String str = "Contact info for ";
                    TextKt.Text(StringUtils.concat(str, humanizeSnakeCase), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(GoalScreenHelpers.humanizeSnakeCase(this.lentMoney.getPersonName()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
