/*
 * Draws the product screen's fixed texts and its back icon, with one instance for each slot,
 * chosen by the kind number. An instance can be called as a plain composable through the
 * two-argument invoke, or as a scoped one through the three-argument invoke. Both apply a skip
 * check and otherwise call draw, which switches on kind. The eleven instances are created once, as
 * static fields.
 */
package app.product.form;

import androidx.compose.runtime.Composer;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import app.compiled.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// The product screen's other fixed contents (ComposableSingletons wraps each): list texts, the back
// icon, the remove dialog's texts and buttons, the form's title, date label and buttons. Button and
// list-item contents are called with their scope, which is not read.
public final class ProductFieldKind implements Function2, Function3 {
    /**
     * Kinds 0 to 10 line up with the cases in draw; cancelButton's 10 is handled by the default
     * branch.
     */
    public static final ProductFieldKind listTitle = new ProductFieldKind(0);
    public static final ProductFieldKind emptyListTitle = new ProductFieldKind(1);
    public static final ProductFieldKind emptyListMessage = new ProductFieldKind(2);
    public static final ProductFieldKind listNavigationIcon = new ProductFieldKind(3);
    public static final ProductFieldKind removeMessage = new ProductFieldKind(4);
    public static final ProductFieldKind removeConfirm = new ProductFieldKind(5);
    public static final ProductFieldKind removeDismiss = new ProductFieldKind(6);
    public static final ProductFieldKind formTitle = new ProductFieldKind(7);
    public static final ProductFieldKind purchaseDateLabel = new ProductFieldKind(8);
    public static final ProductFieldKind saveButton = new ProductFieldKind(9);
    public static final ProductFieldKind cancelButton = new ProductFieldKind(10);

    public final int kind;

    public ProductFieldKind(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the changed mask's low two bits equal 2 and the composer allows skipping, so
        // the last output stays in place; for example, changed 2 skips, while 0 or 3 draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            draw(composer);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the same rule for the scoped variant's mask bits: changed 16 skips, while 17
        // draws because 17 & 0x11 is 17. The scope argument is never read.
        if ((((Number) obj2).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            draw(composer);
        }
        return Unit.INSTANCE;
    }

    private void draw(Composer composer) {
        switch (kind) {
            case 0:
                text("Products", composer);
                return;
            case 1:
                text("No products yet", composer);
                return;
            case 2:
                text("Tap + to add a product and keep its warranty, invoice and photos in one place.", composer);
                return;
            case 3:
                ComposeCalls.Icon(ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                return;
            case 4:
                text("Its photos and documents are removed too.", composer);
                return;
            case 5:
                text("Remove", composer);
                return;
            case 6:
                text("Cancel", composer);
                return;
            case 7:
                text("Add product", composer);
                return;
            case 8:
                text("Purchase date", composer);
                return;
            case 9:
                text("Save", composer);
                return;
            // Reached by kind 10 and by any kind outside 0 to 9; all of these show "Cancel", as
            // kind 6 does.
            default:
                text("Cancel", composer);
        }
    }

    /**
     * Each text kind passes only its string, and every other argument is the same fixed value.
     */
    private static void text(String text, Composer composer) {
        ComposeCalls.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
