/*
 * Creates two shared s0.e_2 values once at class load: lightScheme from
 * BillPaymentViewModel.lightContent and darkScheme from darkContent, each with false and its own
 * fixed integer.
 */
package app.balance;

public abstract class ColorSchemes {
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final s0.e_2 lightScheme;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final s0.e_2 darkScheme;

    static {

        lightScheme = new s0.e_2(false, -246260453, BillPaymentViewModel.lightContent);

        darkScheme = new s0.e_2(false, 150445280, BillPaymentViewModel.darkContent);

    }
}
