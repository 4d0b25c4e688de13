/*
 * Draws the loan form as a lazy column. invoke, called with a Composer and change flags, builds a
 * padded modifier and an arrangement spaced by 12, then hands AppStrings.lazyColumn a content
 * function. That function is a LoanListContent built from the captured loan id, view model, style
 * pick, the three field states, the item list and the done callback. It is kept across
 * recompositions until one of the checked inputs changes.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.insights.OptimizerPick;
import common.AppStrings;
import composeruntime.ComposerEmpty2;
import androidx.compose.runtime.MutableState;
import layout.Arrangements;
import layout.PaddingModifiers;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoanFormContent implements Function2 {
      public final MutableState amountState;
      public final LoanViewModel callbacks;
      public final long loanId;
      public final MutableState monthsState;
      public final Function0 onDone;
      public final OptimizerPick styleSet;
      public final List items;
      public final MutableState yearsState;

    public LoanFormContent(
          final long lid,
              final LoanViewModel vm,
            final OptimizerPick cs,
            final MutableState as,
            final MutableState ys,
            final MutableState ms,
            final List items,
            final Function0 onDone
      ) {
          super();
          this.amountState = as;
           this.callbacks = vm;
           this.items = items;
           this.styleSet = cs;
           this.onDone = onDone;
           this.monthsState = ms;
           this.loanId = lid;
           this.yearsState = ys;
      }
    
       @Override
       public Object invoke(final Object p1, final Object p2) {
          final Composer composer = (Composer)p1;
          // Skips only when the low two bits of the flags equal 2 and the composer reports
          // skipping. For example, flags 2 while skipping reuses the last output, and flags 0
          // always draws.
          if((((Number)p2).intValue() & 3) != 2 || !composer.getSkipping()) {
             final Modifier paddedModifier = PaddingModifiers.padding(androidx.compose.foundation.layout.b_2.c(ModifierCompanion.instance, 1.0F), 16);
             final Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(12);
             composer.startReplaceGroup(8100021);
             final boolean amountChanged = composer.changed(this.amountState);
             // Using | rather than || runs every check on each pass. A new LoanListContent is
             // built only when one of these five reports a change or nothing is stored yet.
             final boolean changed = amountChanged | composer.changedInstance(this.callbacks) | composer.changedInstance(this.items) | composer.changed(this.styleSet) | composer.changed(this.onDone);
             Object content = composer.rememberedValue();
             if(changed || content == ComposerEmpty2.empty) {
                // LoanListContent takes the years state before the amount state, unlike this
                // class's constructor, so this argument order must not be copied from that one.
                final LoanListContent listContent = new LoanListContent(
                        this.loanId,
                        this.callbacks,
                        this.styleSet,
                        this.yearsState,
                        this.amountState,
                        this.monthsState,
                        this.items,
                        this.onDone
                );
                composer.updateRememberedValue(listContent);
                content = listContent;
             }
    
             // The cast requires LoanListContent to implement Function1, the type lazyColumn
             // receives as its content.
             final Function1 contentFunction = (Function1) content;
             composer.endReplaceGroup();
             AppStrings.lazyColumn(24582, 494, null, arrangement, null, null, composer, contentFunction, null, null, paddedModifier, false);
          } else {
             composer.skipToGroupEnd();
          }
    
          return Unit.INSTANCE;
       }
}
