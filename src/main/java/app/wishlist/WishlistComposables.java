/*
 * Builds, at class load, the shared composable contents of the wishlist form and exposes them as
 * static fields. Some fields wrap WishlistFormLabels variants in new composable lambda instances,
 * and others reuse lambdas ButtonContent already holds. The later fields alias earlier ones under
 * other names. Java runs static blocks and field initializers from top to bottom, so each alias
 * must stay below the field it copies.
 */
package app.wishlist;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WishlistComposables {
    public static final ComposableLambda addItemTitleLambda;
    public static final ComposableLambda amountLabel;
    public static final ComposableLambda categoryHint;
    public static final ComposableLambda categoryLabel;
    public static final ComposableLambda deleteHint;
    public static final ComposableLambda deleteTitle;
    public static final ComposableLambda dueDateHint;
    public static final ComposableLambda dueDateLabel;
    public static final ComposableLambda linkLabel;
    public static final ComposableLambda linkPlaceholder;
    public static final ComposableLambda nameFieldLabel;
    public static final ComposableLambda notesLabel;
    public static final ComposableLambda optionalLabel;
    public static final ComposableLambda photoFieldLabel;
    public static final ComposableLambda priceFieldHint;
    public static final ComposableLambda priceFieldLabel;
    public static final ComposableLambda priorityHint;
    public static final ComposableLambda priorityLabel;
    public static final ComposableLambda purposeHint;
    public static final ComposableLambda removeItemPromptLambda;
    public static final ComposableLambda savedAmountLabel;
    public static final ComposableLambda savedSoFarLabel;
    public static final ComposableLambda savingPurposeLabel;
    public static final ComposableLambda targetAmountLabel;
    public static final ComposableLambda zeroAmountPlaceholder;
    public static final ComposableLambda zeroPlaceholder;

    static {
        WishlistFormLabels wishlistFormLabels = WishlistFormLabels.addItemIcon;
        // The first argument is the lambda's key. The keys used in this class are all distinct, so
        // any new instance needs a key of its own.
        addItemTitleLambda = ComposableLambdaKt.composableLambdaInstance(407604349, false, wishlistFormLabels);
        // ButtonContent's vals are composable lambdas already and are used as they are: wrapped in
        // another one, their three-argument (RowScope) call would fail.
        nameFieldLabel = (ComposableLambda) (Object) ButtonContent.INSTANCE.getSaveButton();
        // The names do not match the contents: nameFieldLabel holds the save button,
        // priceFieldLabel the photos note, priceFieldHint the confirm-remove button and
        // photoFieldLabel the remove-cancel button.
        priceFieldLabel = (ComposableLambda) (Object) ButtonContent.INSTANCE.getPhotosLocalNoteItem();
        priceFieldHint = (ComposableLambda) (Object) ButtonContent.INSTANCE.getConfirmRemoveButton();
        photoFieldLabel = (ComposableLambda) (Object) ButtonContent.INSTANCE.getRemoveCancelButton();
        // The remove prompt is WishlistFormLabels variant 12, which draws "Remove this item?".
        removeItemPromptLambda = ComposableLambdaKt.composableLambdaInstance(675973790, false, WishlistFormLabels.removeItemTitle);
        savedAmountLabel = (ComposableLambda) (Object) ButtonContent.INSTANCE.getAddSavingsButton();
        dueDateLabel = (ComposableLambda) (Object) ButtonContent.INSTANCE.getPhotoButton();
        dueDateHint = (ComposableLambda) (Object) ButtonContent.INSTANCE.getRemovePhotoButton();
        categoryLabel = (ComposableLambda) (Object) ButtonContent.INSTANCE.getOpenButton();
        categoryHint = (ComposableLambda) (Object) ButtonContent.INSTANCE.getCloseButton();
        // priorityLabel holds the OK button content, and PositiveAmountButton variant 0 shows it
        // on its button. priorityHint holds the cancel button.
        priorityLabel = (ComposableLambda) (Object) ButtonContent.INSTANCE.getOkButton();
        priorityHint = (ComposableLambda) (Object) ButtonContent.INSTANCE.getCancelButton();
        // From here through optionalLabel, variants 1 to 11 of WishlistFormLabels follow in order,
        // one lambda each, from the amount label to the "Optional" text.
        amountLabel = ComposableLambdaKt.composableLambdaInstance(-1409449080, false, WishlistFormLabels.amountLabel);
        savingPurposeLabel = ComposableLambdaKt.composableLambdaInstance(-725582072, false, WishlistFormLabels.savingForLabel);
        purposeHint = ComposableLambdaKt.composableLambdaInstance(-861609369, false, WishlistFormLabels.savingForPlaceholder);
        targetAmountLabel = ComposableLambdaKt.composableLambdaInstance(-2096338817, false, WishlistFormLabels.targetAmountLabel);
        zeroAmountPlaceholder = ComposableLambdaKt.composableLambdaInstance(325414942, false, WishlistFormLabels.targetAmountPlaceholder);
        savedSoFarLabel = ComposableLambdaKt.composableLambdaInstance(-543251456, false, WishlistFormLabels.savedSoFarLabel);
        zeroPlaceholder = ComposableLambdaKt.composableLambdaInstance(1878502303, false, WishlistFormLabels.savedSoFarPlaceholder);
        linkLabel = ComposableLambdaKt.composableLambdaInstance(1009835905, false, WishlistFormLabels.linkLabel);
        linkPlaceholder = ComposableLambdaKt.composableLambdaInstance(-863377632, false, WishlistFormLabels.linkPlaceholder);
        notesLabel = ComposableLambdaKt.composableLambdaInstance(-1732044030, false, WishlistFormLabels.notesLabel);
        optionalLabel = ComposableLambdaKt.composableLambdaInstance(689709729, false, WishlistFormLabels.optionalLabel);
        // deleteTitle and deleteHint reuse the empty-wishlist item and the dialog-cancel contents
        // rather than label variants.
        deleteTitle = (ComposableLambda) (Object) ButtonContent.INSTANCE.getEmptyWishlistItem();
        deleteHint = (ComposableLambda) (Object) ButtonContent.INSTANCE.getDialogCancelButton();
    }

    /** The remove dialog's confirm label, under the name the wishlist row's dialog reads. */
    public static final ComposableLambda buttonContent;

    static {
        // This static block runs after the first one, so priceFieldHint is already set. If it were
        // placed above that block, buttonContent would be null.
        buttonContent = priceFieldHint;
    }
    /** The dismissing "Cancel" text button and the category field's label. */
    public static final ComposableLambda textButtonContent = ComposableLambdaKt.composableLambdaInstance(675973791, false, app.charts.ActionLabel.CANCEL);
    /**
     * Its key continues after removeItemPromptLambda's and textButtonContent's, keeping all keys
     * in the class distinct.
     */
    public static final ComposableLambda textFieldLabel = ComposableLambdaKt.composableLambdaInstance(675973792, false, WishlistBHLabels.category);
    // The wishlist form's labels and buttons under the names SectionContentLambda reads (after
    // the static block, so they take its values).
    public static final ComposableLambda nameLabel = savingPurposeLabel;
    /**
     * Each alias shares the same instance as its source. The name, price, extra-amount, detail and
     * note fields therefore show the saving-purpose, target, saved-so-far, link and notes labels
     * with their placeholders.
     */
    public static final ComposableLambda namePlaceholder = purposeHint;
    public static final ComposableLambda priceLabel = targetAmountLabel;
    public static final ComposableLambda pricePlaceholder = zeroAmountPlaceholder;
    public static final ComposableLambda extraAmountLabel = savedSoFarLabel;
    public static final ComposableLambda extraAmountPlaceholder = zeroPlaceholder;
    public static final ComposableLambda detailLabel = linkLabel;
    public static final ComposableLambda detailPlaceholder = linkPlaceholder;
    public static final ComposableLambda noteLabel = notesLabel;
    public static final ComposableLambda notePlaceholder = optionalLabel;
    /**
     * cancelText and saveText are the cancel and save button contents held in priorityHint and
     * nameFieldLabel.
     */
    public static final ComposableLambda cancelText = priorityHint;
    public static final ComposableLambda saveText = nameFieldLabel;

    /** ThemedContentLambda's wishlist button (kind 8): "Save". */
    public static final s0.e_2 iconContent = new s0.e_2(false, 1487339410, new app.recurring.RowText("Save"));
}
