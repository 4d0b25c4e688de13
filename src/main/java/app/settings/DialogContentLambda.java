/*
 * Draws the titles and bodies of the settings dialogs. One Function2 class chooses its branch from
 * an int kind fixed at construction, and seven shared instances cover kinds 0 to 6. Compose calls
 * invoke with the Composer and the changed-flags int, and each branch either skips or emits a
 * Text. Kinds 0 to 3 show inline literal strings, kinds 4, 5 and the default branch look up string
 * resources, and kind 1 places its long explanation inside a vertically scrolling column node.
 */
package app.settings;

import androidx.compose.foundation.ScrollKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import app.compiled.ComposeCalls;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

// Composable Content lambdas for dialogs used in the settings screen.
public final class DialogContentLambda implements Function2 {
   /**
    * Chooses the branch in invoke. Values 0 to 5 each have their own case, and any other value,
    * including 6, falls to the default string-resource text.
    */
   public final int kind;
   public static final DialogContentLambda notificationTrackingPrompt = new DialogContentLambda(0);
   public static final DialogContentLambda notificationAccessPrompt = new DialogContentLambda(1);
   public static final DialogContentLambda deleteAccountTitle = new DialogContentLambda(2);
   public static final DialogContentLambda deleteAccountMessage = new DialogContentLambda(3);
   public static final DialogContentLambda appLabelContent = new DialogContentLambda(4);
   public static final DialogContentLambda notificationTitleContent = new DialogContentLambda(5);
   public static final DialogContentLambda defaultDialogContent = new DialogContentLambda(6);

   /**
    * Any int is accepted without a range check, so an unknown kind renders the same text as kind
    * 6.
    */
   public DialogContentLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 is the Composer and p2 holds the boxed changed flags; every branch casts them the same
      // way and returns Unit.
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)p1;
            // Skips when the low two bits of p2 equal 2 and the composer allows skipping, so the
            // earlier output is kept. For example, p2 = 6 gives 6 & 3 = 2 and may skip, while p2 =
            // 0 gives 0 and always emits the Text.
            if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ComposeCalls.Text("Read notifications to track transactions?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)p1;
            if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The scroll state starts at offset 0 and is remembered across recompositions, so
               // the long text keeps its scroll position between frames. Scrolling is enabled and
               // not reversed.
               Modifier modifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
               // Top arrangement with start alignment gives a plain column holding a single child.
               MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(ComposeCalls.compositeKeyHashCode(composer));
               CompositionLocalMap locals = ComposeCalls.currentCompositionLocalMap(composer);
               modifier = ComposeCalls.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               Function0 factory = ComposeCalls.Constructor;
               // On first composition a new layout node is built from the factory; on
               // recomposition the existing node is reused. The property setters below must run
               // between startReusableNode and endNode so they target that node.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // Writes the measure policy, composition locals, key hash and modifier onto the
               // current node, with reconcile run before the modifier is set.
               ComposeCalls.set(composer, measurePolicy, ComposeCalls.SetMeasurePolicy);
               ComposeCalls.set(composer, locals, ComposeCalls.SetResolvedCompositionLocals);
               ComposeCalls.set(composer, keyHash, ComposeCalls.SetCompositeKeyHash);
               ComposeCalls.reconcile(composer, ComposeCalls.ApplyOnDeactivatedNodeAssertion);
               ComposeCalls.set(composer, modifier, ComposeCalls.SetModifier);
               // Emitted after the node properties are set and before endNode, so this Text
               // becomes the column's child and scrolls with it.
               ComposeCalls.Text("Coin Compass will read notifications only from a fixed list of banking, UPI and card apps, to automatically detect transactions. Notifications from messaging, email, social or any other app are never read. From the banking apps, only messages that look like a transaction alert are used — the amount, merchant and category are extracted on your device and synced to your account; the notification text itself is never uploaded. You can turn this off anytime here in Settings.\n\nNext, Android will ask you to grant notification access.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               composer.endNode();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)p1;
            if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ComposeCalls.Text("Delete your account?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)p1;
            if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ComposeCalls.Text("This permanently deletes your account and all your data — transactions, loans, lending entries, savings, net worth history, and everything else tied to it. This can't be undone.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)p1;
            if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The text comes from a string resource resolved through the composer. This branch
               // passes a changed flag of 0, while the literal-string branches pass 6.
               ComposeCalls.Text(StringResources_androidKt.stringResource(2131689570, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)p1;
            if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ComposeCalls.Text(StringResources_androidKt.stringResource(2131689568, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }

            return Unit.INSTANCE;
         }
         // Handles kind 6 and every kind value without its own case.
         default: {
            Composer composer = (Composer)p1;
            if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ComposeCalls.Text(StringResources_androidKt.stringResource(2131689569, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
