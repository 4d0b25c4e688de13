/*
 * Wraps the onboarding renderers in ComposableLambdaImpl instances, each built once when the class
 * loads with its own fixed integer key and false for tracking.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SampleLambdas {
    public static final ComposableLambda skipButton = new ComposableLambdaImpl(1040061679, false, ButtonLabelRenderer.skipButton);
    public static final ComposableLambda nextButton = new ComposableLambdaImpl(1240728957, false, ButtonLabelRenderer.nextButton);
    public static final ComposableLambda getStartedButton = new ComposableLambdaImpl(108089094, false, ButtonLabelRenderer.getStartedButton);
    /**
     * The icon and referralCodeLabel entries reuse SampleContent's shared instances for kinds 0
     * and 1; the others take ButtonLabelRenderer's.
     */
    public static final ComposableLambda icon = new ComposableLambdaImpl(-929872425, false, SampleContent.iconContent);
    public static final ComposableLambda referralCodeLabel = new ComposableLambdaImpl(2025788538, false, SampleContent.referralCodeLabel);
    public static final ComposableLambda redeemButton = new ComposableLambdaImpl(641373796, false, ButtonLabelRenderer.redeemButton);
}
