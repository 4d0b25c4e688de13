package app.product.form;

import compose.ComposableLambda;

// Shared composable lambda instances used by the product screens.
public abstract class ComposableSingletons {
    /**
     * Each lambda is a static final, so it is built once when the class loads and shared by every
     * screen that reads it. The class is abstract and holds only static fields, so it is never
     * instantiated. Each instance pairs its own distinct int with one body object.
     */
    public static final ComposableLambda addProductIcon = new ComposableLambda(false, 1563117499, FormFieldContent.addProductTitle);
    /**
     * The list, empty-state, remove-dialog and button bodies come from ProductFieldKind. The form
     * label and placeholder bodies come from FormFieldContent.
     */
    public static final ComposableLambda listTitle = new ComposableLambda(false, -1958626110, ProductFieldKind.listTitle);
    public static final ComposableLambda emptyListTitle = new ComposableLambda(false, -1973667003, ProductFieldKind.emptyListTitle);
    public static final ComposableLambda emptyListMessage = new ComposableLambda(false, -752113671, ProductFieldKind.emptyListMessage);
    public static final ComposableLambda listNavigationIcon = new ComposableLambda(false, -760112645, ProductFieldKind.listNavigationIcon);
    public static final ComposableLambda removeProductTitle = new ComposableLambda(false, -1067424896, FormFieldContent.removeProductPrompt);
    public static final ComposableLambda removeProductMessage = new ComposableLambda(false, 338589295, ProductFieldKind.removeMessage);
    public static final ComposableLambda removeConfirmButton = new ComposableLambda(false, -53780314, ProductFieldKind.removeConfirm);
    public static final ComposableLambda removeDismissButton = new ComposableLambda(false, 1829850235, ProductFieldKind.removeDismiss);
    public static final ComposableLambda formTitle = new ComposableLambda(false, 1514803186, ProductFieldKind.formTitle);
    public static final ComposableLambda productNameLabel = new ComposableLambda(false, 346324960, FormFieldContent.productNameField);
    /**
     * The product name placeholder uses FormFieldContent kind 2, the one holding the example
     * product text.
     */
    public static final ComposableLambda productNamePlaceholder = new ComposableLambda(false, 424446049, FormFieldContent.modelField);
    public static final ComposableLambda brandLabel = new ComposableLambda(false, 802538825, FormFieldContent.brandField);
    public static final ComposableLambda brandPlaceholder = new ComposableLambda(false, -1432505974, FormFieldContent.brandHintField);
    public static final ComposableLambda pricePaidLabel = new ComposableLambda(false, 1703606760, FormFieldContent.pricePaidField);
    /**
     * The price placeholder shows the literal "0".
     */
    public static final ComposableLambda pricePaidPlaceholder = new ComposableLambda(false, -531438039, FormFieldContent.zeroDefaultField);
    public static final ComposableLambda sellerLabel = new ComposableLambda(false, -1690292601, FormFieldContent.sellerStoreField);
    public static final ComposableLambda sellerPlaceholder = new ComposableLambda(false, 369629896, FormFieldContent.storeHintField);
    public static final ComposableLambda warrantyLabel = new ComposableLambda(false, -789224666, FormFieldContent.warrantyMonthsField);
    public static final ComposableLambda warrantyPlaceholder = new ComposableLambda(false, 1270697831, FormFieldContent.warrantyHintField);
    public static final ComposableLambda purchaseDateLabel = new ComposableLambda(false, 1117842686, ProductFieldKind.purchaseDateLabel);
    public static final ComposableLambda serialNumberLabel = new ComposableLambda(false, 111843269, FormFieldContent.serialNumberField);
    /**
     * The serial number placeholder uses kind 12, which shows "From the box or invoice".
     */
    public static final ComposableLambda serialNumberPlaceholder = new ComposableLambda(false, -2123201530, FormFieldContent.receiptSourceField);
    public static final ComposableLambda notesLabel = new ComposableLambda(false, 1012911204, FormFieldContent.notesField);
    /**
     * The notes placeholder uses kind 14, which shows "Optional".
     */
    public static final ComposableLambda notesPlaceholder = new ComposableLambda(false, -1222133595, FormFieldContent.optionalLabel);
    public static final ComposableLambda saveButton = new ComposableLambda(false, -1510936990, ProductFieldKind.saveButton);
    public static final ComposableLambda cancelButton = new ComposableLambda(false, 12186251, ProductFieldKind.cancelButton);
}
