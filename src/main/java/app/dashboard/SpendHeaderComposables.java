package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * These holders are built once at class initialisation. Go by the wrapped content, not the field
 * name: categoryStyle shows "Categorize this expense", amountStyle "Category", buttonStyle
 * "Custom…" and dismissStyle "Custom category".
 */
public abstract class SpendHeaderComposables {
    public static final ComposableLambda headerStyle;
    public static final ComposableLambda subheaderStyle;
    public static final ComposableLambda categoryStyle;
    public static final ComposableLambda amountStyle;
    public static final ComposableLambda buttonStyle;
    public static final ComposableLambda dismissStyle;

    static {
        BalanceLevel headerContent = BalanceLevel.headerContent;
        headerStyle = ComposableLambdaKt.composableLambdaInstance(1304024001, false, headerContent);
        BalanceLevel subheaderContent = BalanceLevel.subheaderContent;
        subheaderStyle = ComposableLambdaKt.composableLambdaInstance(-199074305, false, subheaderContent);
        ProductFieldKind categorizePrompt = ProductFieldKind.categorizePrompt;
        categoryStyle = ComposableLambdaKt.composableLambdaInstance(737958682, false, categorizePrompt);
        ProductFieldKind categoryLabel = ProductFieldKind.categoryLabel;
        amountStyle = ComposableLambdaKt.composableLambdaInstance(-1745353005, false, categoryLabel);
        ProductFieldKind customLabel = ProductFieldKind.customLabel;
        buttonStyle = ComposableLambdaKt.composableLambdaInstance(618106808, false, customLabel);
        ProductFieldKind customCategoryLabel = ProductFieldKind.customCategoryLabel;
        dismissStyle = ComposableLambdaKt.composableLambdaInstance(-1849150994, false, customCategoryLabel);
    }
}
