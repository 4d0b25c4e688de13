package app.navigation;

import composeruntime.Composer;

import app.lambdas.IconKt;

import app.ui.screens.AppScreensKt;

import uimodifier.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinancialReviewTitle implements Function2 {
   /**
    * Stateless, so one shared instance backs ScreenComposables.financialReviewTitle.
    */
   public static final FinancialReviewTitle instance = new FinancialReviewTitle();

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
         IconKt.icon(
            AppScreensKt.getAssessmentIcon(), "Financial Review", androidx.compose.foundation.layout.b_2.j(ModifierCompanion.INSTANCE, (float)30), 0L, composer, 432, 8
         );
      } else {
         // The skipped branch must still call skipToGroupEnd so the composer stays positioned at
         // the end of this group.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
