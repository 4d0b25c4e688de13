/*
 * Holds six shared s0.e_2 instances, built once at class load from false, a fixed key and a
 * content object. The last four carry ProductFieldKind kinds 0 to 3. categoryStyle shows
 * "Categorize this expense", amountStyle shows "Category", buttonStyle shows "Custom" followed by
 * an ellipsis and dismissStyle shows "Custom category". The first two carry BalanceLevel content.
 */
package app.dashboard;


public abstract class SpendHeaderComposables {
    public static final s0.e_2 headerStyle;
    public static final s0.e_2 subheaderStyle;
    public static final s0.e_2 categoryStyle;
    public static final s0.e_2 amountStyle;
    public static final s0.e_2 buttonStyle;
    public static final s0.e_2 dismissStyle;

    static {
        // This block runs before iconContent is assigned, so that alias receives the already-set
        // subheaderStyle object.
        BalanceLevel headerContent = BalanceLevel.headerContent;
        headerStyle = new s0.e_2(false, 1304024001, headerContent);
        BalanceLevel subheaderContent = BalanceLevel.subheaderContent;
        subheaderStyle = new s0.e_2(false, -199074305, subheaderContent);
        ProductFieldKind categorizePrompt = ProductFieldKind.categorizePrompt;
        categoryStyle = new s0.e_2(false, 737958682, categorizePrompt);
        ProductFieldKind categoryLabel = ProductFieldKind.categoryLabel;
        amountStyle = new s0.e_2(false, -1745353005, categoryLabel);
        ProductFieldKind customLabel = ProductFieldKind.customLabel;
        buttonStyle = new s0.e_2(false, 618106808, customLabel);
        ProductFieldKind customCategoryLabel = ProductFieldKind.customCategoryLabel;
        dismissStyle = new s0.e_2(false, -1849150994, customCategoryLabel);
    }

    /** ThemedContentLambda's categorize-dialog button (kind 11): "Cancel". */
    public static final s0.e_2 iconContent = subheaderStyle;
}
