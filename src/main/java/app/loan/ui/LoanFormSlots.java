/*
 * Supplies the fixed labels and icons of the loan form and loan card as Function2 composables, one
 * shared instance for each caseIndex from 0 to 21. invoke reads the Composer and the change flags,
 * and each case draws one constant. Cases 0 to 19 draw a Text with a fixed string, case 20 draws
 * an edit icon, and the default case, reached by 21, draws a remove icon. Every case skips drawing
 * when the flags and the composer allow it, keeping the previous output.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;

import app.lambdas.IconKt;
import app.lambdas.TextKt;
import common.AppStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable label and icon slots, selected by caseIndex.
public final class LoanFormSlots implements Function2 {

      /**
       * Instances are not declared in index order; the number passed in, not the field's position,
       * picks the case in invoke. LoanComposables wraps each instance in a ComposableLambda.
       */
      public static final LoanFormSlots extraMonthlyLabel = new LoanFormSlots(4);
      public static final LoanFormSlots editLoanTitle = new LoanFormSlots(20);
      public static final LoanFormSlots oneTimeYearlyPaidLabel = new LoanFormSlots(7);
      public static final LoanFormSlots yearsFieldLabel = new LoanFormSlots(16);
      public static final LoanFormSlots lastDigitsHint = new LoanFormSlots(9);
      public static final LoanFormSlots notesLabel = new LoanFormSlots(19);
      public static final LoanFormSlots monthsFieldLabel = new LoanFormSlots(17);
      public static final LoanFormSlots zeroLabel = new LoanFormSlots(11);
      public static final LoanFormSlots yearsLabel = new LoanFormSlots(2);
      public static final LoanFormSlots interestRateLabel = new LoanFormSlots(12);
      public static final LoanFormSlots loanAmountLabel = new LoanFormSlots(10);
      public static final LoanFormSlots oneTimeYearlyLabel = new LoanFormSlots(5);
      /**
       * Index 0 holds the foreclosure confirmation question.
       */
      public static final LoanFormSlots forecloseConfirm = new LoanFormSlots(0);
      public static final LoanFormSlots accountNumberLabel = new LoanFormSlots(8);
      public static final LoanFormSlots exampleRateHint = new LoanFormSlots(13);
      public static final LoanFormSlots tenureLabel = new LoanFormSlots(14);
      public static final LoanFormSlots principalLabel = new LoanFormSlots(1);
      public static final LoanFormSlots extraPerMonthLabel = new LoanFormSlots(6);
      public static final LoanFormSlots monthsLabel = new LoanFormSlots(3);
      public static final LoanFormSlots emiAmountLabel = new LoanFormSlots(15);
      public static final LoanFormSlots emiPerMonthLabel = new LoanFormSlots(18);
      public static final LoanFormSlots removeLoanTitle = new LoanFormSlots(21);
    
       /**
        * Set once and read on every invoke, so a given instance always draws the same piece.
        */
       public final int caseIndex;
    
       /**
        * Any int is accepted. Indices above 20, and negative ones, all reach the default branch
        * and draw the remove icon.
        */
       public LoanFormSlots(final int i) {
          this.caseIndex = i;
       }
      
      @Override
      public final Object invoke(final Object obj, final Object obj2) {
         final Composer composer = (Composer) obj;
         // The second argument carries the change flags, and only its low two bits are read.
         final int i = ((Number) obj2).intValue();
         switch (this.caseIndex) {
            case 0:
               // Low bits equal to 2 mean nothing changed and no redraw is forced, so when
               // getSkipping() is also true the text is not redrawn. For example, flags 2 while
               // skipping go to skipToGroupEnd, and flags 3 draw.
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  // Every Text call here passes the same arguments apart from the string. 6 is 3
                  // shifted into the first argument's flag bits, marking the string as a constant.
                  // 262142 is 2^18 − 2, which sets bits 1 to 17 and leaves bit 0, the string's
                  // bit, clear.
                  TextKt.Text("Mark this loan as foreclosed?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 1:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  // The rupee sign is a non-ASCII character, so this source must be compiled with
                  // UTF-8 encoding for the label to show correctly.
                  TextKt.Text("Principal (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 2:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("Years", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 3:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("Months", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 4:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("Extra every month", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 5:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("One-time yearly", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 6:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("Extra ₹ per month", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 7:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("One-time ₹ paid every year", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 8:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("Loan account number (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 9:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("Last 4 digits is fine", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 10:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("Loan amount (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 11:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  // Draws the literal text "0". zeroField in LoanComposables wraps this instance.
                  TextKt.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 12:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("Interest rate (% per year)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 13:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("e.g. 9.5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 14:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("Tenure", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 15:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("EMI amount", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 16:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  // Draws the same text as case 2, but through a separate instance,
                  // yearsFieldLabel, which yearsInputField wraps instead of yearsField.
                  TextKt.Text("Years", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 17:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  // Draws the same text as case 3, reached through monthsFieldLabel, which
                  // monthsInputField wraps.
                  TextKt.Text("Months", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 18:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("EMI amount (₹/month)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 19:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  TextKt.Text("Notes (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            case 20:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  // 48 is 3 in the second argument's flag bits, marking the description string as
                  // a constant. 12 sets bits 2 and 3, the two positions given null and 0L.
                  IconKt.Icon(AppStrings.editIcon(), "Edit loan", null, 0L, composer, 48, 12);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            default:
               if ((i & 3) != 2 || !composer.getSkipping()) {
                  // Reached by caseIndex 21, removeLoanTitle, and by any other value not matched
                  // above.
                  IconKt.Icon(androidx.work.G_2.q(), "Remove loan", null, 0L, composer, 48, 12);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
         }
      }
    }
