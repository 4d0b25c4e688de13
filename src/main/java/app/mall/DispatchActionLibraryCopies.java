// Library code taken out of DispatchAction.java (not compiled): mode 3 is a library composable's restart
// lambda merged into this class by the shrunk build (a Box whose modifier records its layout coordinates in a
// state, drawing its content and an overlay slot; app/flow/ContentLambdaLibraryCopies.kt holds the same
// branch). The library restarts its own composable.
package app.mall;

import app.ui.layout.ComposeFactoryRef;
import app.ui.layout.ComposeNodeHolder;
import app.ui.layout.ComposeNodeOps;
import app.ui.savings.TextFieldUpdater;
import composelambda.ComposableLambda;
import composelayout.BoxMeasurePolicy;
import composelayout.ModifierExt;
import composeruntime.ComposerEmpty2;
import composeruntime.CompositionContext;
import composeruntime.MutableState;
import composeui.Alignment;
import composeui.ColumnModifiers;
import foundationlayout.BoxLayout;
import material.ButtonSlot;

    /**
     * The five parts go into shared generic fields, and the mode 3 branch casts them back by type.
     * So the argument order must stay: modifier, the state the positioning callback writes to,
     * content lambda, overlay slot, then the callback handed to that slot.
     */
    public DispatchAction(Modifier2 modifier2, MutableState mutableState, ComposableLambda composableLambda, ButtonSlot buttonSlot, Function0 function0) {
        this.mode = 3;
        this.primary = modifier2;
        this.secondary = mutableState;
        this.first = composableLambda;
        this.second = buttonSlot;
        this.third = function0;
    }

            case 3: {
                Composer composer = (Composer)component1;
                int n5 = ((Integer)object).intValue();
                // The changed flags are unpacked here: bit 0, and whether the low two bits differ
                // from 2, decide whether the body runs. When shouldExecute declines, control falls
                // to skipToGroupEnd and nothing is emitted.
                if (composer.shouldExecute(n5 & 1, (n5 & 3) != 2)) {
                    Object object3 = composer.rememberedValue();
                    // The callback is built only while the remembered slot still holds the empty
                    // marker, and is then stored back. Later recompositions reuse the same object,
                    // so onPositioned receives a stable function.
                    if (object3 == ComposerEmpty2.empty) {
                        object3 = new TextFieldUpdater(9, (MutableState)this.secondary);
                        composer.updateRememberedValue((Object)object3);
                    }
                    Function1 function16 = (Function1)object3;
                    Modifier2 modifier23 = ModifierExt.onPositioned((Modifier2)((Modifier2)this.primary), (Function1)function16);
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.topStart, true);
                    int n14 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContext = composer.currentCompositionLocalMap();
                    Modifier2 modifier24 = ColumnModifiers.materialize((Composer)composer, (Modifier2)modifier23);
                    ComposeNodeHolder.Companion.getClass();
                    ComposeFactoryRef composeFactoryRef = ComposeNodeOps.constructor;
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the values reach it through the updates
                    // below.
                    if (composer.inserting) {
                        composer.createNode((ComposeFactoryRef)composeFactoryRef);
                    } else {
                        composer.useNode();
                    }
                    // Push the box's measure policy, locals, key hash and modifier onto the node
                    ComposerUtils.updateNode((Composer)composer, (Object)boxMeasurePolicy, ComposeNodeOps.setMeasurePolicy);
                    ComposerUtils.updateNode((Composer)composer, (Object)compositionContext, ComposeNodeOps.setCompositionLocals);
                    ComposerUtils.updateNode((Composer)composer, (Object)n14, ComposeNodeOps.setCompositeKeyHash);
                    ComposerUtils.applyNode((Composer)composer, ComposeNodeOps.applyUpdate);
                    ComposerUtils.updateNode((Composer)composer, (Object)modifier24, ComposeNodeOps.setModifier);
                    Integer n = 0;
                    ((ComposableLambda)this.first).invoke(composer, (Object)n);
                    ((ButtonSlot)this.second).Content((Function0)this.third, composer, (int)6);
                    // This closes the node opened by startReusableNode.
                    composer.end(true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
