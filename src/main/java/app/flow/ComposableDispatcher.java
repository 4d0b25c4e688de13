/*
 * Re-invokes one of six section composables with a captured modifier, content lambda and change
 * flags, so that the call can be replayed later as a Function2 that takes a composer and a changed
 * value. Only the index field picks the target. Every branch forwards the same three captured
 * values plus the composer.
 */
package app.flow;

import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import sections.Sections;
import sections.SectionsAlt;

import androidx.compose.ui.Modifier;

public final class ComposableDispatcher implements Function2 {
   public final int index;
   public final Modifier modifier;
   public final ComposableLambda content;
   public final int changedFlags;

   public ComposableDispatcher(Modifier modifier, ComposableLambda content, int changedFlags, int index) {
      this.index = index;
      this.modifier = modifier;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // index selects which section composable is re-invoked
      switch(this.index) {
         case 0:
            StateLambda.stateContent(this.modifier, this.content, composer, ComposerUtils.encodeChangedFlags(this.changedFlags | 1));
            break;
         case 1:
            Sections.body(this.modifier, this.content, composer, ComposerUtils.encodeChangedFlags(this.changedFlags | 1));
            break;
         case 2:
            Sections.actions(this.modifier, this.content, composer, ComposerUtils.encodeChangedFlags(this.changedFlags | 1));
            break;
         case 3:
            SectionsAlt.actions(this.modifier, this.content, composer, ComposerUtils.encodeChangedFlags(this.changedFlags | 1));
            break;
         case 4:
            Sections.title(this.modifier, this.content, composer, ComposerUtils.encodeChangedFlags(this.changedFlags | 1));
            break;
         default:
            Sections.empty(this.modifier, this.content, composer, ComposerUtils.encodeChangedFlags(this.changedFlags | 1));
      }

      return Unit.INSTANCE;
   }
}
