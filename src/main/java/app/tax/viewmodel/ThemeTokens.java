/*
 * Creates five composable blocks once at class load, each wrapping a BalanceLevel lambda under its
 * own integer key, and exposes two of them again under names used by the tax list.
 */
package app.tax.viewmodel;

public abstract class ThemeTokens {
    public static final ComposableBlock tokenA;
    public static final ComposableBlock tokenB;
    public static final ComposableBlock tokenC;
    public static final ComposableBlock tokenD;
    public static final ComposableBlock tokenE;
    public static final ComposableBlock loadingItem;
    public static final ComposableBlock transactionsTitle;

    static {
        // Every block is built with false as its first argument; only the key and the lambda
        // differ.
        tokenA = new ComposableBlock(false, 260034825, BalanceLevel.tokenALambda);
        tokenB = new ComposableBlock(false, 269478824, BalanceLevel.tokenBLambda);
        tokenC = new ComposableBlock(false, 370884577, BalanceLevel.tokenCLambda);
        tokenD = new ComposableBlock(false, -1783972823, BalanceLevel.tokenDLambda);
        tokenE = new ComposableBlock(false, 97816096, BalanceLevel.tokenELambda);
        // The tax list's loading row and transactions title.
        loadingItem = tokenB;
        // Alias, not a copy: transactionsTitle and tokenC refer to the same block.
        transactionsTitle = tokenC;
    }
}
