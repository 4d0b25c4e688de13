package app.lending.ui;

/**
 * The lending file's ComposableSingletons lambdas of one shape under the names ThemeTokens reads: each is
 * ButtonLabelRenderer's button labels entry of the same index (R8 numbered a group's members in the string order of the lambdas' numbers,
 * lambda-1, lambda-10, lambda-11, ..., lambda-2, ..., where ThemeTokens lists them by number).
 */
public final class ProductFieldKind {
    public static final ButtonLabelRenderer styleMContent = ButtonLabelRenderer.clearButton;
    public static final ButtonLabelRenderer styleNContent = ButtonLabelRenderer.saveButton;
    public static final ButtonLabelRenderer styleOContent = ButtonLabelRenderer.editButton;
    public static final ButtonLabelRenderer stylePContent = ButtonLabelRenderer.removeButton;
    public static final ButtonLabelRenderer styleQContent = ButtonLabelRenderer.logPaymentButton;
    public static final ButtonLabelRenderer styleRContent = ButtonLabelRenderer.upiButton;
    public static final ButtonLabelRenderer styleSContent = ButtonLabelRenderer.whatsAppButton;
    public static final ButtonLabelRenderer styleTContent = ButtonLabelRenderer.smsButton;
    public static final ButtonLabelRenderer styleUContent = ButtonLabelRenderer.saveDraftButton;
    public static final ButtonLabelRenderer styleVContent = ButtonLabelRenderer.cancelButton;
    public static final ButtonLabelRenderer styleUpperDContent = ButtonLabelRenderer.clearAllButton;
    public static final ButtonLabelRenderer styleUpperEContent = ButtonLabelRenderer.closeButton;
    public static final ButtonLabelRenderer styleUpperGContent = ButtonLabelRenderer.addButton;
    public static final ButtonLabelRenderer styleUpperIContent = ButtonLabelRenderer.addItemButton;
    public static final ButtonLabelRenderer styleUpperJContent = ButtonLabelRenderer.addAllButton;
    public static final ButtonLabelRenderer styleUpperKContent = ButtonLabelRenderer.cancelEditButton;
    public static final ButtonLabelRenderer styleUpperWContent = ButtonLabelRenderer.saveEntryButton;
    public static final ButtonLabelRenderer styleUpperXContent = ButtonLabelRenderer.cancelRemoveButton;
    public static final ButtonLabelRenderer styleExtraCContent = ButtonLabelRenderer.logButton;
    public static final ButtonLabelRenderer styleExtraDContent = ButtonLabelRenderer.cancelLogButton;

    private ProductFieldKind() {
    }
}
