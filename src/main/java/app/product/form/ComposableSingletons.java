/*
 * Holds one shared ComposableLambda per piece of product-screen content, each built once when the
 * class loads, so every reader gets the same instance. Each field wraps either a FormFieldContent
 * body, whose rendering is shown in this package, or a ProductFieldKind body, and passes false and
 * a distinct int alongside it. The class is abstract and has only static fields, so it is read and
 * never instantiated. Two trailing fields are aliases that reuse existing instances rather than
 * building new ones.
 */
package app.product.form;

import androidx.compose.runtime.internal.ComposableLambda;

// Shared composable lambda instances used by the product screens.
public abstract class ComposableSingletons {
    /**
     * The wrapped body, FormFieldContent kind 0, draws the filled Add icon with "Add product" as
     * its description, not a title text.
     */
    public static final ComposableLambda addProductIcon = new s0.e_2(false, 1563117499, FormFieldContent.addProductTitle);
    public static final ComposableLambda listTitle = new s0.e_2(false, -1958626110, ProductFieldKind.listTitle);
    public static final ComposableLambda emptyListTitle = new s0.e_2(false, -1973667003, ProductFieldKind.emptyListTitle);
    public static final ComposableLambda emptyListMessage = new s0.e_2(false, -752113671, ProductFieldKind.emptyListMessage);
    public static final ComposableLambda listNavigationIcon = new s0.e_2(false, -760112645, ProductFieldKind.listNavigationIcon);
    /**
     * FormFieldContent.removeProductPrompt falls to that class's default branch, which renders
     * "Remove this product?"; formFieldLambdaF below returns this same instance.
     */
    public static final ComposableLambda removeProductTitle = new s0.e_2(false, -1067424896, FormFieldContent.removeProductPrompt);
    public static final ComposableLambda removeProductMessage = new s0.e_2(false, 338589295, ProductFieldKind.removeMessage);
    /**
     * buttonContent copies this field. Static fields initialize in textual order, so an alias must
     * stay below the field it copies, or it would read null.
     */
    public static final ComposableLambda removeConfirmButton = new s0.e_2(false, -53780314, ProductFieldKind.removeConfirm);
    public static final ComposableLambda removeDismissButton = new s0.e_2(false, 1829850235, ProductFieldKind.removeDismiss);
    public static final ComposableLambda formTitle = new s0.e_2(false, 1514803186, ProductFieldKind.formTitle);
    public static final ComposableLambda productNameLabel = new s0.e_2(false, 346324960, FormFieldContent.productNameField);
    /**
     * The placeholder is modelField, which renders a sample model name rather than a label, so the
     * name field shows an example entry as its hint.
     */
    public static final ComposableLambda productNamePlaceholder = new s0.e_2(false, 424446049, FormFieldContent.modelField);
    public static final ComposableLambda brandLabel = new s0.e_2(false, 802538825, FormFieldContent.brandField);
    public static final ComposableLambda brandPlaceholder = new s0.e_2(false, -1432505974, FormFieldContent.brandHintField);
    public static final ComposableLambda pricePaidLabel = new s0.e_2(false, 1703606760, FormFieldContent.pricePaidField);
    /**
     * zeroDefaultField renders the text "0", so the price field hints a zero amount.
     */
    public static final ComposableLambda pricePaidPlaceholder = new s0.e_2(false, -531438039, FormFieldContent.zeroDefaultField);
    public static final ComposableLambda sellerLabel = new s0.e_2(false, -1690292601, FormFieldContent.sellerStoreField);
    public static final ComposableLambda sellerPlaceholder = new s0.e_2(false, 369629896, FormFieldContent.storeHintField);
    public static final ComposableLambda warrantyLabel = new s0.e_2(false, -789224666, FormFieldContent.warrantyMonthsField);
    public static final ComposableLambda warrantyPlaceholder = new s0.e_2(false, 1270697831, FormFieldContent.warrantyHintField);
    public static final ComposableLambda purchaseDateLabel = new s0.e_2(false, 1117842686, ProductFieldKind.purchaseDateLabel);
    public static final ComposableLambda serialNumberLabel = new s0.e_2(false, 111843269, FormFieldContent.serialNumberField);
    /**
     * The serial placeholder is receiptSourceField, which tells the user where the number is found
     * ("From the box or invoice").
     */
    public static final ComposableLambda serialNumberPlaceholder = new s0.e_2(false, -2123201530, FormFieldContent.receiptSourceField);
    public static final ComposableLambda notesLabel = new s0.e_2(false, 1012911204, FormFieldContent.notesField);
    /**
     * The notes field reuses the generic "Optional" text from FormFieldContent kind 14 as its
     * hint.
     */
    public static final ComposableLambda notesPlaceholder = new s0.e_2(false, -1222133595, FormFieldContent.optionalLabel);
    public static final ComposableLambda saveButton = new s0.e_2(false, -1510936990, ProductFieldKind.saveButton);
    public static final ComposableLambda cancelButton = new s0.e_2(false, 12186251, ProductFieldKind.cancelButton);

    /** The remove dialog's confirm label, under the name the product row's dialog reads. */
    public static final ComposableLambda buttonContent = removeConfirmButton;
    /** The remove dialog's title, under the name the compiled product screen gives it. */
    public static final ComposableLambda formFieldLambdaF = removeProductTitle;
}
