/*
 * Holds one ComposableLambda, created once when the class loads, around
 * FinancialReviewViewModel.instance.
 */
package app.flow;

import composelambda.ComposableLambda;

public abstract class ComposableHolder {
   public static final ComposableLambda lambda = new ComposableLambda(false, 973048765, FinancialReviewViewModel.instance);
}
