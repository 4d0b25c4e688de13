// Branches of ContentLambda.invoke that are material3 internals R8 merged into it (moved here
// unchanged): 5 the dropdown menu's scrolling content column (padding, width(IntrinsicSize.Max),
// verticalScroll), 6 a box whose modifier follows an overlay state (popup/menu positioning).
package app.loan.ui

import app.lambdas.Dimens
import app.lambdas.SlotScope
import app.overlay.OverlayState

            /**
             * Emits a column whose modifier starts from primary, is padded through
             * Paddings.padding with 0 and Dimens.spacing, passes through Paddings.intrinsicMin and
             * is made scrollable with secondary as its ScrollPosition; tertiary is the column's
             * content.
             */
            5 -> {
                // Worked values: changed 3 gives shouldExecute(1, true); changed 2 gives (0,
                // false), and when shouldExecute reports false the else branch skips to the group
                // end, keeping the nodes from the last run.
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val spacing = Dimens.spacing
                    val padded = Paddings.padding(primary as Modifier2, 0.0f, spacing, 1)
                    val sizeMode = SizeMode.Min
                    val scrolled = Scrolling.scrollable(Paddings.intrinsicMin(padded), secondary as ScrollPosition, true)
                    val policy = Columns.measurePolicy(Arrangements.columnDefault, columnAlignment, comp, 0)
                    val keyHash = ComposeNodeHelper.keyHash(comp)
                    val localMap = comp.currentLocalMap()
                    val materialized = ColumnModifiers.materialize(comp, scrolled)
                    val factory = ComposeNodeOps.factory
                    // emit the column node: measure policy, locals, key hash, then modifier
                    comp.startReusableNode()
                    // createNode builds a fresh node from the factory on first insertion; on later
                    // passes useNode takes the existing node, and the updates below are applied to
                    // it.
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    ComposeNodeHelper.update(comp, policy, ComposeNodeOps.setMeasurePolicy)
                    ComposeNodeHelper.update(comp, localMap, ComposeNodeOps.setLocalMap)
                    val setKeyHash = ComposeNodeOps.setKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so an unchanged hash causes no write.
                    if (comp.inserting || comp.rememberedValue() != keyHash) {
                        androidx.fragment.app.a_2.t(keyHash, comp, keyHash, setKeyHash)
                    }
                    ComposeNodeHelper.update(comp, materialized, ComposeNodeOps.setModifier)
                    // The content runs with ColumnContent.instance as its receiver and changed
                    // value 6 while the node is still open, before end(true) closes the node
                    // opened by startReusableNode.
                    val scope = ColumnContent.instance
                    (tertiary as SlotLambda).invoke(scope, comp, 6)
                    comp.end(true)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            /**
             * Emits a box whose modifier is a ComposeNodeHolder around a ContentLambdaCallback
             * built from primary as an OverlayState and 16; here secondary is the content and
             * tertiary its receiver, the reverse of branch 5's roles.
             */
            6 -> {
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val callback = ContentLambdaCallback(primary as OverlayState, 16)
                    val holder = ComposeNodeHolder(callback)
                    val policy = Boxes.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = ComposeNodeHelper.keyHash(comp)
                    val localMap = comp.currentLocalMap()
                    val materialized = ColumnModifiers.materialize(comp, holder)
                    val factory = ComposeNodeOps.factory
                    // emit the box node: measure policy, locals, key hash, then modifier
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    ComposeNodeHelper.update(comp, policy, ComposeNodeOps.setMeasurePolicy)
                    ComposeNodeHelper.update(comp, localMap, ComposeNodeOps.setLocalMap)
                    val setKeyHash = ComposeNodeOps.setKeyHash
                    if (comp.inserting || comp.rememberedValue() != keyHash) {
                        androidx.fragment.app.a_2.t(keyHash, comp, keyHash, setKeyHash)
                    }
                    ComposeNodeHelper.update(comp, materialized, ComposeNodeOps.setModifier)
                    (secondary as SlotLambda).invoke(tertiary as SlotScope, comp, 6)
                    // Pairs with startReusableNode at the top of this branch; the skip path opens
                    // no node, so it calls no end.
                    comp.end(true)
                } else {
                    comp.skipToGroupEnd()
                }
            }
