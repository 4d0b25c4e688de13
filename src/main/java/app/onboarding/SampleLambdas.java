package app.onboarding;

import s0.e_2;

/**
 * Each wrapper pairs a fixed int with its content. All six are created once, when the class loads.
 */
public abstract class SampleLambdas {
    public static final e_2 skipButton = new e_2(false, 1040061679, ButtonLabelRenderer.skipButton);
    public static final e_2 nextButton = new e_2(false, 1240728957, ButtonLabelRenderer.nextButton);
    public static final e_2 getStartedButton = new e_2(false, 108089094, ButtonLabelRenderer.getStartedButton);
    public static final e_2 icon = new e_2(false, -929872425, SampleContent.iconContent);
    public static final e_2 referralCodeLabel = new e_2(false, 2025788538, SampleContent.referralCodeLabel);
    public static final e_2 redeemButton = new e_2(false, 641373796, ButtonLabelRenderer.redeemButton);
}
