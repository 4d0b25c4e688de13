package app.balance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ColorSchemes {
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final ComposableLambda lightScheme;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final ComposableLambda darkScheme;

    static {

        // The two schemes share the first argument and differ only in the number and content
        // passed.
        lightScheme = ComposableLambdaKt.composableLambdaInstance(-246260453, false, BillPaymentViewModel.lightContent);

        darkScheme = ComposableLambdaKt.composableLambdaInstance(150445280, false, BillPaymentViewModel.darkContent);

    }
}
