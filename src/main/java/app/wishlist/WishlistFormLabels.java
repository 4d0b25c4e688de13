/*
 * Draws one fixed piece of the wishlist form, either an add icon or a text label, chosen by the
 * variant of a shared static instance. invoke takes the Composer from its first argument and the
 * changed flags from its second. It draws unless the flags' low two bits equal 2 while the
 * composer is skipping, in which case it skips the group. The class declares thirteen static
 * instances, variants 0 to 12, which WishlistComposables wraps in composable lambdas.
 */
package app.wishlist;

import app.compiled.ComposeCalls;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WishlistFormLabels implements Function2 {
    /**
     * Variant 0 is the only one that draws an icon instead of text.
     */
    public static final WishlistFormLabels addItemIcon = new WishlistFormLabels(0);
    /**
     * Variants 1, 4 and 6 are rupee amount labels. Variants 5 and 7 both show "0" as placeholders
     * for the target and saved-so-far fields.
     */
    public static final WishlistFormLabels amountLabel = new WishlistFormLabels(1);
    public static final WishlistFormLabels savingForLabel = new WishlistFormLabels(2);
    public static final WishlistFormLabels savingForPlaceholder = new WishlistFormLabels(3);
    public static final WishlistFormLabels targetAmountLabel = new WishlistFormLabels(4);
    public static final WishlistFormLabels targetAmountPlaceholder = new WishlistFormLabels(5);
    public static final WishlistFormLabels savedSoFarLabel = new WishlistFormLabels(6);
    public static final WishlistFormLabels savedSoFarPlaceholder = new WishlistFormLabels(7);
    public static final WishlistFormLabels linkLabel = new WishlistFormLabels(8);
    public static final WishlistFormLabels linkPlaceholder = new WishlistFormLabels(9);
    public static final WishlistFormLabels notesLabel = new WishlistFormLabels(10);
    public static final WishlistFormLabels optionalLabel = new WishlistFormLabels(11);
    public static final WishlistFormLabels removeItemTitle = new WishlistFormLabels(12);
    /**
     * Picks the switch case in invoke and is fixed when the instance is built.
     */
    public final int variant;

    public WishlistFormLabels(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each variant draws one icon or label; skipped when nothing changed and the composer may skip
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Worked example: flags 2 give 2 & 3 = 2, so a skipping composer skips the icon,
                // while flags 0 or 1 draw it.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The content description gives the icon a text label that accessibility
                    // services can read out.
                    ComposeCalls.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add wishlist item", null, 0L, composer, 48, 12);
                } else {
                    // When nothing is drawn, this call moves the composer past the group's
                    // recorded content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Every literal text in this switch passes 6 as its changed flags.
                    ComposeCalls.Text("Amount (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ComposeCalls.Text("What are you saving for?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Hint text for the saving-for field, as the instance name
                    // savingForPlaceholder shows.
                    ComposeCalls.Text("e.g. New laptop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    ComposeCalls.Text("Target amount (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // This is the same text as variant 7. The two instances stay separate, so
                    // WishlistComposables gives each field its own lambda.
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    // The label itself says the field may stay empty, as variants 8 and 10 do with
                    // "(optional)".
                    ComposeCalls.Text("Saved so far (₹, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ComposeCalls.Text("Link (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    // The trailing ellipsis is a single character, not three dots.
                    ComposeCalls.Text("https://…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    ComposeCalls.Text("Notes (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    ComposeCalls.Text("Optional", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by variant 12 and by any variant outside 0 to 11, all of which show the
            // remove prompt.
            default:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    ComposeCalls.Text("Remove this item?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
