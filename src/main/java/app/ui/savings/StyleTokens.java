package app.ui.savings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Despite the Style names, each field wraps a label or button content lambda, not a text style.
 * The field-to-content pairing is fixed here and nowhere else.
 */
public abstract class StyleTokens {
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda buttonStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda chipStyle;
    public static final ComposableLambda dialogStyle;
    public static final ComposableLambda errorStyle;
    public static final ComposableLambda footerStyle;
    public static final ComposableLambda hintStyle;
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda overlineStyle;
    public static final ComposableLambda subtitleStyle;
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda tooltipStyle;
    public static final ComposableLambda valueStyle;

    static {
        // Each wrapper gets false plus its own integer. No two integers repeat, so keep each new
        // one distinct.
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-498547488, false, StringLabelContent.ALL);
        labelStyle = composableLambda;
        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-128506725, false, ActionButtonContent.logContributionButton);
        valueStyle = composableLambda2;
        ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(164182788, false, ActionButtonContent.removeButton);
        hintStyle = composableLambda3;
        ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-991240073, false, ActionButtonContent.closeButton);
        errorStyle = composableLambda4;
        ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-321013985, false, ActionButtonContent.logButton);
        titleStyle = composableLambda5;
        ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(1125566881, false, ActionButtonContent.cancelButton);
        subtitleStyle = composableLambda6;
        ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(1156088934, false, StringLabelContent.LOG_CONTRIBUTION);
        bodyStyle = composableLambda7;
        ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(1249683511, false, StringLabelContent.AMOUNT);
        captionStyle = composableLambda8;
        ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(-1379219060, false, StringLabelContent.NAME);
        overlineStyle = composableLambda9;
        ComposableLambda composableLambda10 = ComposableLambdaKt.composableLambdaInstance(93059533, false, StringLabelContent.EXAMPLE_NAME);
        buttonStyle = composableLambda10;
        ComposableLambda composableLambda11 = ComposableLambdaKt.composableLambdaInstance(-29398255, false, StringLabelContent.INTEREST_RATE);
        chipStyle = composableLambda11;
        ComposableLambda composableLambda12 = ComposableLambdaKt.composableLambdaInstance(439292671, false, StringLabelContent.REPEATS_EVERY);
        tooltipStyle = composableLambda12;
        ComposableLambda composableLambda13 = ComposableLambdaKt.composableLambdaInstance(-2134950731, false, StringLabelContent.NOTES);
        dialogStyle = composableLambda13;
        ComposableLambda composableLambda14 = ComposableLambdaKt.composableLambdaInstance(-1972392074, false, ActionButtonContent.saveButton);
        footerStyle = composableLambda14;
    }
}
