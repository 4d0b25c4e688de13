/*
 * Holds fourteen shared e_2 values, each made once at class load from false, an int key and one
 * content lambda from StringLabelContent or ActionButtonContent. The field names do not describe
 * what the values show.
 */
package app.ui.savings;

import s0.e_2;


public abstract class StyleTokens {
    public static final e_2 bodyStyle;
    public static final e_2 buttonStyle;
    public static final e_2 captionStyle;
    public static final e_2 chipStyle;
    public static final e_2 dialogStyle;
    public static final e_2 errorStyle;
    public static final e_2 footerStyle;
    public static final e_2 hintStyle;
    public static final e_2 labelStyle;
    public static final e_2 overlineStyle;
    public static final e_2 subtitleStyle;
    public static final e_2 titleStyle;
    public static final e_2 tooltipStyle;
    public static final e_2 valueStyle;

    static {
        // Pairs set here: labelStyle ALL, valueStyle logContributionButton, hintStyle
        // removeButton, errorStyle closeButton, titleStyle logButton, subtitleStyle cancelButton,
        // bodyStyle LOG_CONTRIBUTION, captionStyle AMOUNT, overlineStyle NAME, buttonStyle
        // EXAMPLE_NAME, chipStyle INTEREST_RATE, tooltipStyle REPEATS_EVERY, dialogStyle NOTES,
        // footerStyle saveButton.
        e_2 composableLambda = new e_2(false, -498547488, StringLabelContent.ALL);
        labelStyle = composableLambda;
        e_2 composableLambda2 = new e_2(false, -128506725, ActionButtonContent.logContributionButton);
        valueStyle = composableLambda2;
        e_2 composableLambda3 = new e_2(false, 164182788, ActionButtonContent.removeButton);
        hintStyle = composableLambda3;
        e_2 composableLambda4 = new e_2(false, -991240073, ActionButtonContent.closeButton);
        errorStyle = composableLambda4;
        e_2 composableLambda5 = new e_2(false, -321013985, ActionButtonContent.logButton);
        titleStyle = composableLambda5;
        e_2 composableLambda6 = new e_2(false, 1125566881, ActionButtonContent.cancelButton);
        subtitleStyle = composableLambda6;
        e_2 composableLambda7 = new e_2(false, 1156088934, StringLabelContent.LOG_CONTRIBUTION);
        bodyStyle = composableLambda7;
        e_2 composableLambda8 = new e_2(false, 1249683511, StringLabelContent.AMOUNT);
        captionStyle = composableLambda8;
        e_2 composableLambda9 = new e_2(false, -1379219060, StringLabelContent.NAME);
        overlineStyle = composableLambda9;
        e_2 composableLambda10 = new e_2(false, 93059533, StringLabelContent.EXAMPLE_NAME);
        buttonStyle = composableLambda10;
        e_2 composableLambda11 = new e_2(false, -29398255, StringLabelContent.INTEREST_RATE);
        chipStyle = composableLambda11;
        e_2 composableLambda12 = new e_2(false, 439292671, StringLabelContent.REPEATS_EVERY);
        tooltipStyle = composableLambda12;
        e_2 composableLambda13 = new e_2(false, -2134950731, StringLabelContent.NOTES);
        dialogStyle = composableLambda13;
        e_2 composableLambda14 = new e_2(false, -1972392074, ActionButtonContent.saveButton);
        footerStyle = composableLambda14;
    }

    /** ThemedContentLambda's savings dialog buttons: the quantity dialog's "Cancel" (kind 4), the details dialog's "Close" (kind 5). */
    public static final e_2 firstIconContent = subtitleStyle;
    /**
     * Both aliases are declared after the static block, and Java runs static initializers in text
     * order, so they see the assigned values; moved above it, they would read null.
     */
    public static final e_2 secondIconContent = errorStyle;
}
