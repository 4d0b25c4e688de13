/*
 * Supplies text content for a loan card as a composable lambda chosen by kind. Kinds 0 to 2 each
 * draw one line of text built from the loan's bank name. Any other kind lays out a full-width row
 * with a "<bank> EMI" title and the EMI amount in bold. Every call first checks whether the
 * composer may skip the group, and always returns Unit.
 */
package app.loan.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import E.J0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import E.r0_2;

import app.gesture.StringUtils;

import app.lambdas.Y3_2;

import com.pritalia.app.data.local.LoanEntity;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2, taking the Composer first and the changed flags second.
 */
public final class LoanCardContent implements Function2 {
   public final LoanEntity loan;
   /**
    * Values 0, 1 and 2 pick a single text line; every other value takes the row layout.
    */
   public final int kind;

   public LoanCardContent(LoanEntity loan, int kind) {
      this.kind = kind;
      this.loan = loan;
   }

   // Each kind renders loan text; skipped when the composer can reuse the last result.
   @Override
   public final Object invoke(Object o, Object changed) {
       switch (this.kind) {
           case 0: {
               Composer composer = (Composer) o;
               // The group is skipped only when the low two bits of changed equal 2 and the
               // composer is skipping: changed = 6 gives 6 & 3 = 2 and may skip, while changed = 1
               // gives 1 and always redraws.
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   Y3_2.b(StringUtils.concat(this.loan.getBankName(), " \u2014 full schedule"), null, 0L, 0L, null, null, 0L, null,
                           0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               }
               return Unit.INSTANCE;
           }
           case 1: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   Y3_2.b(StringUtils.concatThree("Edit ", this.loan.getBankName(), " loan"), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                           false, 0, 0, null, composer, 0, 0, 262142);
               }
               return Unit.INSTANCE;
           }
           case 2: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   LoanEntity loan = this.loan;
                   // The middle word comes from LoanScreensKt.loanTypeLabel, so the sentence
                   // follows whatever label that method returns for the loan's type.
                   Y3_2.b(StringUtils.concatFive("This marks ", loan.getBankName(), " ", LoanScreensKt.loanTypeLabel(loan.getType()),
                           " as paid off ahead of schedule. It'll move to the Foreclosed section instead of Active."),
                           null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               }
               return Unit.INSTANCE;
           }
           default: {
               Composer composer = (Composer) o;
               if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
               } else {
                   // Row holding the EMI title and the formatted amount
                   Modifier rowModifier = androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 1.0F);
                   MeasurePolicy rowPolicy = J0_2.a(E.j_2.f, y0.b_2.j, composer, 6);
                   int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                   CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                   Modifier materializedModifier = y0.a_2.c(composer, rowModifier);
                   Y0.i.h.getClass();
                   kotlin.jvm.functions.Function0 nodeFactory = Y0.h_2.b;
                   // When the composer is inserting, a new layout node is created from the
                   // factory; otherwise the node from the previous composition is reused. In both
                   // cases endNode below must close this node.
                   composer.startReusableNode();
                   if (composer.getInserting()) {
                       composer.createNode(nodeFactory);
                   } else {
                       composer.useNode();
                   }
                   i0.h_2.y(composer, rowPolicy, Y0.h_2.f);
                   i0.h_2.y(composer, localMap, Y0.h_2.e);
                   i0.h_2.y(composer, keyHash, Y0.h_2.g);
                   i0.h_2.v(composer, Y0.h_2.h);
                   i0.h_2.y(composer, materializedModifier, Y0.h_2.d);
                   LoanEntity loan = this.loan;
                   String title = StringUtils.concat(loan.getBankName(), " EMI");
                   // Weight must be positive
                   if (!(1.0F > 0.0)) {
                       F.a_2.a("invalid weight; must be greater than zero");
                   }
                   Modifier titleModifier = E.d_2.y(new r0_2(1.0F, true), 0.0F, 0.0F, 8, 0.0F, 11);
                   Object[] formatArgs = new Object[1];
                   // The title is emitted before the amount, so it sits first in the row.
                   Y3_2.b(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                   formatArgs[0] = loan.getEmiAmount();
                   // "%,.0f" rounds to whole units and adds grouping separators; in an English
                   // locale an EMI of 12345.6 shows as 12,346.
                   Y3_2.b(androidx.fragment.app.a_2.m(formatArgs, 1, "%,.0f", "\u20b9"), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L,
                           null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                   composer.endNode();
               }
               return Unit.INSTANCE;
           }
       }
   }
}
