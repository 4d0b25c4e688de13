/*
 * Wraps a no-argument callback in a composable lambda that passes it to I2_2.m together with one
 * icon value chosen by kind. Kinds 0 to 26 each read an icon field from a holder class in a
 * different screen package, and any other kind uses ThemeTokens.styleExtraD. Every branch runs the
 * same skip check first and passes the same fixed arguments, so the icon is the only thing that
 * varies with kind. Nothing is cached here: the icon field is read again on every call that is not
 * skipped.
 */
package app.loan.ui;

import app.cashflow.CashFlowComposables;
import app.charts.TextStyles;
import app.creditscore.ScreenComposables;
import app.dashboard.CardComposables;
import app.dashboard.SettingsComposables;
import app.dashboard.SpendHeaderComposables;
import app.expense.ui.ExpenseComposables;
import app.goals.GoalFormKeys;
import app.lending.ui.ThemeTokens;
import app.lists.ListComposables;
import app.quiz.screen.QuizComposables;
import app.recurring.ui.ComposableLambdaCache;
import app.ui.savings.StyleTokens;
import app.wallet.ComposableLambdas;
import app.wishlist.WishlistComposables;

import app.lambdas.I2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2, receiving the Composer and the changed flags; the callback and kind are
 * fixed at construction.
 */
public final class ThemedContentLambda implements Function2 {
   /**
    * Passed unchanged as the first argument of I2_2.m in every branch; this class never calls it
    * itself.
    */
   public final Function0 content;
   /**
    * Set by the caller and never changed; values 0 to 26 select a fixed icon field, and all others
    * fall to the default branch.
    */
   public final int kind;

   /**
    * Stores only the callback and kind; no icon is resolved until invoke runs.
    */
   public ThemedContentLambda(Function0 content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   // Each kind shows an icon button with its own icon; skipped when the composer can reuse the last result.
   @Override
   public final Object invoke(Object o, Object changed) {
       // Each branch repeats the same skip-then-draw shape, so a change to the skip rule or to the
       // fixed arguments has to be made in every branch to keep all kinds consistent.
       switch (this.kind) {
           case 0: {
               Composer composer = (Composer) o;
               // Skips only when the low two bits of changed are 2 and the composer reports
               // skipping: changed = 2 gives 2 & 3 = 2 and may skip, while changed = 0 gives 0 and
               // draws.
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   // skipToGroupEnd moves the composer past this group without emitting anything,
                   // so what was emitted last time stays.
                   composer.skipToGroupEnd();
               } else {
                   // The field is read on each call that is not skipped, so it must be set before
                   // the first draw; a null field is passed on as it is.
                   s0.e_2 icon = LoanComposables.firstIconContent;
                   // The callback goes first and the icon seventh, and the nulls, the false and
                   // the two trailing ints are identical in every branch.
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               // Unit is returned whether the group was skipped or drawn.
               return Unit.INSTANCE;
           }
           // Kinds 0 and 1 are the only ones that read LoanComposables, taking its first and
           // second icon fields.
           case 1: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = LoanComposables.secondIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kind 2 is the only branch that reads ScreenComposables.
           case 2: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ScreenComposables.iconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kind 3 is the only branch that reads ComposableLambdaCache.
           case 3: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ComposableLambdaCache.iconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kinds 4 and 5 share StyleTokens, taking its first and second icon fields.
           case 4: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = StyleTokens.firstIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 5: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = StyleTokens.secondIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kind 6 reads ComposableLambdas, not the LoanComposables holder used by kinds 0 and 1.
           case 6: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ComposableLambdas.iconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kinds 7, 8 and 9 each read the single iconContent field of their own holder class.
           case 7: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = QuizComposables.iconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 8: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = WishlistComposables.iconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 9: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = CashFlowComposables.iconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kind 10 takes its icon from TextStyles.
           case 10: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = TextStyles.iconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kinds 11 and 12 each read the only icon field of their holder, SpendHeaderComposables
           // and SettingsComposables.
           case 11: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = SpendHeaderComposables.iconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 12: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = SettingsComposables.iconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kinds 13 and 14 read CardComposables' first and second icon fields.
           case 13: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = CardComposables.firstIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 14: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = CardComposables.secondIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kinds 15 to 19 walk ExpenseComposables' first to fifth icon fields in order, so kind
           // 15 + n reads field n + 1; for example, kind 17 reads the third.
           case 15: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ExpenseComposables.firstIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 16: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ExpenseComposables.secondIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 17: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ExpenseComposables.thirdIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 18: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ExpenseComposables.fourthIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 19: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ExpenseComposables.fifthIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kinds 20 and 21 read ListComposables' first and second icon fields.
           case 20: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ListComposables.firstIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 21: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ListComposables.secondIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kind 22 is the only branch that reads GoalFormKeys.
           case 22: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = GoalFormKeys.iconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Kinds 23 to 26 read ThemeTokens' first to fourth icon fields; the default branch
           // reads one more ThemeTokens field.
           case 23: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ThemeTokens.firstIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 24: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ThemeTokens.secondIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 25: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ThemeTokens.thirdIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           case 26: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ThemeTokens.fourthIconContent;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
           // Reached for kind 27 and above and for any negative kind, so an out-of-range kind
           // still draws, using ThemeTokens.styleExtraD rather than failing.
           default: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   s0.e_2 icon = ThemeTokens.styleExtraD;
                   I2_2.m(this.content, null, false, null, null, null, icon, composer, 805306368, 510);
               }
               return Unit.INSTANCE;
           }
       }
   }
}
