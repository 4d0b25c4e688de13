package app.wishlist;

import composable.ComposableLambda;

/**
 * One fixed wrapper per label, hint or button content, built when the class loads. Each wraps a
 * shared drawer instance under its own key, and no two keys here are equal.
 */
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
        // This wraps the icon drawer (variant 0), not a text label.
        addItemTitleLambda = new ComposableLambda(false, 407604349, wishlistFormLabels);
        nameFieldLabel = new ComposableLambda(false, 282691734, ButtonContent.nameFieldLabel);
        priceFieldLabel = new ComposableLambda(false, -212347981, ButtonContent.priceFieldLabel);
        priceFieldHint = new ComposableLambda(false, -1128003753, ButtonContent.priceFieldHint);
        photoFieldLabel = new ComposableLambda(false, -844018215, ButtonContent.photoFieldLabel);
        removeItemPromptLambda = new ComposableLambda(false, 675973790, WishlistFormLabels.removeItemTitle);
        savedAmountLabel = new ComposableLambda(false, 106114997, ButtonContent.savedAmountLabel);
        dueDateLabel = new ComposableLambda(false, 600716688, ButtonContent.dueDateLabel);
        dueDateHint = new ComposableLambda(false, -304155612, ButtonContent.cancelPhotoButton);
        categoryLabel = new ComposableLambda(false, -775334975, ButtonContent.categoryLabel);
        categoryHint = new ComposableLambda(false, 1474141368, ButtonContent.categoryHint);
        // priorityLabel is also the content of the first PositiveAmountButton variant, so changing
        // it changes that button's text.
        priorityLabel = new ComposableLambda(false, -1466421530, ButtonContent.priorityLabel);
        priorityHint = new ComposableLambda(false, -1039867032, ButtonContent.priorityHint);
        // From here the wrappers use WishlistFormLabels variants 1 to 11 in order. The two amount
        // placeholders both draw "0".
        amountLabel = new ComposableLambda(false, -1409449080, WishlistFormLabels.amountLabel);
        savingPurposeLabel = new ComposableLambda(false, -725582072, WishlistFormLabels.savingForLabel);
        purposeHint = new ComposableLambda(false, -861609369, WishlistFormLabels.savingForPlaceholder);
        targetAmountLabel = new ComposableLambda(false, -2096338817, WishlistFormLabels.targetAmountLabel);
        zeroAmountPlaceholder = new ComposableLambda(false, 325414942, WishlistFormLabels.targetAmountPlaceholder);
        savedSoFarLabel = new ComposableLambda(false, -543251456, WishlistFormLabels.savedSoFarLabel);
        zeroPlaceholder = new ComposableLambda(false, 1878502303, WishlistFormLabels.savedSoFarPlaceholder);
        linkLabel = new ComposableLambda(false, 1009835905, WishlistFormLabels.linkLabel);
        linkPlaceholder = new ComposableLambda(false, -863377632, WishlistFormLabels.linkPlaceholder);
        notesLabel = new ComposableLambda(false, -1732044030, WishlistFormLabels.notesLabel);
        optionalLabel = new ComposableLambda(false, 689709729, WishlistFormLabels.optionalLabel);
        deleteTitle = new ComposableLambda(false, 430871695, ButtonContent.deleteTitle);
        deleteHint = new ComposableLambda(false, 635644166, ButtonContent.deleteHint);
    }
}
