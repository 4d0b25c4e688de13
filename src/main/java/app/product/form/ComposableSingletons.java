package app.product.form;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

// Shared composable lambda instances used by the product screens.
public abstract class ComposableSingletons {
    /**
     * Each lambda is a static final, so it is built once when the class loads and shared by every
     * screen that reads it. The class is abstract and holds only static fields, so it is never
     * instantiated. Each instance pairs its own distinct int with one body object.
     */
    public static final ComposableLambda addProductIcon = ComposableLambdaKt.composableLambdaInstance(1563117499, false, FormFieldContent.addProductTitle);
    /**
     * The list, empty-state, remove-dialog and button bodies come from ProductFieldKind. The form
     * label and placeholder bodies come from FormFieldContent.
     */
    public static final ComposableLambda listTitle = ComposableLambdaKt.composableLambdaInstance(-1958626110, false, ProductFieldKind.listTitle);
    public static final ComposableLambda emptyListTitle = ComposableLambdaKt.composableLambdaInstance(-1973667003, false, ProductFieldKind.emptyListTitle);
    public static final ComposableLambda emptyListMessage = ComposableLambdaKt.composableLambdaInstance(-752113671, false, ProductFieldKind.emptyListMessage);
    public static final ComposableLambda listNavigationIcon = ComposableLambdaKt.composableLambdaInstance(-760112645, false, ProductFieldKind.listNavigationIcon);
    public static final ComposableLambda removeProductTitle = ComposableLambdaKt.composableLambdaInstance(-1067424896, false, FormFieldContent.removeProductPrompt);
    public static final ComposableLambda removeProductMessage = ComposableLambdaKt.composableLambdaInstance(338589295, false, ProductFieldKind.removeMessage);
    public static final ComposableLambda removeConfirmButton = ComposableLambdaKt.composableLambdaInstance(-53780314, false, ProductFieldKind.removeConfirm);
    public static final ComposableLambda removeDismissButton = ComposableLambdaKt.composableLambdaInstance(1829850235, false, ProductFieldKind.removeDismiss);
    public static final ComposableLambda formTitle = ComposableLambdaKt.composableLambdaInstance(1514803186, false, ProductFieldKind.formTitle);
    public static final ComposableLambda productNameLabel = ComposableLambdaKt.composableLambdaInstance(346324960, false, FormFieldContent.productNameField);
    /**
     * The product name placeholder uses FormFieldContent kind 2, the one holding the example
     * product text.
     */
    public static final ComposableLambda productNamePlaceholder = ComposableLambdaKt.composableLambdaInstance(424446049, false, FormFieldContent.modelField);
    public static final ComposableLambda brandLabel = ComposableLambdaKt.composableLambdaInstance(802538825, false, FormFieldContent.brandField);
    public static final ComposableLambda brandPlaceholder = ComposableLambdaKt.composableLambdaInstance(-1432505974, false, FormFieldContent.brandHintField);
    public static final ComposableLambda pricePaidLabel = ComposableLambdaKt.composableLambdaInstance(1703606760, false, FormFieldContent.pricePaidField);
    /**
     * The price placeholder shows the literal "0".
     */
    public static final ComposableLambda pricePaidPlaceholder = ComposableLambdaKt.composableLambdaInstance(-531438039, false, FormFieldContent.zeroDefaultField);
    public static final ComposableLambda sellerLabel = ComposableLambdaKt.composableLambdaInstance(-1690292601, false, FormFieldContent.sellerStoreField);
    public static final ComposableLambda sellerPlaceholder = ComposableLambdaKt.composableLambdaInstance(369629896, false, FormFieldContent.storeHintField);
    public static final ComposableLambda warrantyLabel = ComposableLambdaKt.composableLambdaInstance(-789224666, false, FormFieldContent.warrantyMonthsField);
    public static final ComposableLambda warrantyPlaceholder = ComposableLambdaKt.composableLambdaInstance(1270697831, false, FormFieldContent.warrantyHintField);
    public static final ComposableLambda purchaseDateLabel = ComposableLambdaKt.composableLambdaInstance(1117842686, false, ProductFieldKind.purchaseDateLabel);
    public static final ComposableLambda serialNumberLabel = ComposableLambdaKt.composableLambdaInstance(111843269, false, FormFieldContent.serialNumberField);
    /**
     * The serial number placeholder uses kind 12, which shows "From the box or invoice".
     */
    public static final ComposableLambda serialNumberPlaceholder = ComposableLambdaKt.composableLambdaInstance(-2123201530, false, FormFieldContent.receiptSourceField);
    public static final ComposableLambda notesLabel = ComposableLambdaKt.composableLambdaInstance(1012911204, false, FormFieldContent.notesField);
    /**
     * The notes placeholder uses kind 14, which shows "Optional".
     */
    public static final ComposableLambda notesPlaceholder = ComposableLambdaKt.composableLambdaInstance(-1222133595, false, FormFieldContent.optionalLabel);
    public static final ComposableLambda saveButton = ComposableLambdaKt.composableLambdaInstance(-1510936990, false, ProductFieldKind.saveButton);
    public static final ComposableLambda cancelButton = ComposableLambdaKt.composableLambdaInstance(12186251, false, ProductFieldKind.cancelButton);

    /** The remove dialog's confirm label, under the name the product row's dialog reads. */
    public static final ComposableLambda buttonContent = removeConfirmButton;
    /** The remove dialog's title, under the name the compiled product screen gives it. */
    public static final ComposableLambda formFieldLambdaF = removeProductTitle;
}
