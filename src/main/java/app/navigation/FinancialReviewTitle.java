/*
 * Draws the filled Assessment icon, labelled "Financial Review" and sized 30, as a stateless
 * composable body shared through the single instance field.
 */
package app.navigation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AssessmentKt;
import androidx.compose.runtime.Composer;

import app.compiled.ComposeCalls;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinancialReviewTitle implements Function2 {
   public static final FinancialReviewTitle instance = new FinancialReviewTitle();

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
         ComposeCalls.Icon(
            AssessmentKt.getAssessment(Icons.Filled.INSTANCE), "Financial Review", ComposeCalls.size(Modifier.Companion, (float)30), 0L, composer, 432, 8
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
