package app.lending.ui;

/**
 * The lending file's ComposableSingletons lambdas of one shape under the names ThemeTokens reads: each is
 * PaymentLabels' texts entry of the same index (R8 numbered a group's members in the string order of the lambdas' numbers,
 * lambda-1, lambda-10, lambda-11, ..., lambda-2, ..., where ThemeTokens lists them by number).
 */
public final class IconButtonIcons {
    public static final PaymentLabels styleFContent = PaymentLabels.paymentAmountLabel;
    public static final PaymentLabels styleGContent = PaymentLabels.reasonOptionalLabel;
    public static final PaymentLabels styleHContent = PaymentLabels.upiIdOptionalLabel;
    public static final PaymentLabels styleIContent = PaymentLabels.maleLabel;
    public static final PaymentLabels styleExtraAContent = PaymentLabels.upiIdLabel;
    public static final PaymentLabels styleExtraBContent = PaymentLabels.upiAddressHint;
    public static final PaymentLabels styleExtraEContent = PaymentLabels.logRepaymentTitle;
    public static final PaymentLabels styleExtraFContent = PaymentLabels.amountFieldLabel;
    public static final PaymentLabels styleExtraGContent = PaymentLabels.zeroValue;

    private IconButtonIcons() {
    }
}
