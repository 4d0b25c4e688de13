/*
 * Renders the product form's fixed labels, hints, add icon and remove prompt as composable bodies,
 * one shared instance per piece of content, selected by an int kind. Callers invoke an instance
 * with a Composer and a changed-flags number. Each body either skips or emits a single Icon or
 * Text through ComposeCalls. Kinds 0 through 14 each have their own content, and every other kind
 * falls to the remove prompt. ComposableSingletons wraps these instances in ComposableLambda
 * fields, and those fields decide whether each text serves as a label or a placeholder.
 */
package app.product.form;

import androidx.compose.runtime.Composer;

import androidx.compose.material.icons.filled.AddKt;

import app.compiled.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable bodies for the product form: the add icon, field labels, placeholders and the remove prompt.
public final class FormFieldContent implements Function2 {
    /**
     * Kind 0 draws an icon rather than text, whatever its name suggests.
     */
    public static final FormFieldContent addProductTitle = new FormFieldContent(0);
    public static final FormFieldContent productNameField = new FormFieldContent(1);
    public static final FormFieldContent modelField = new FormFieldContent(2);
    public static final FormFieldContent brandField = new FormFieldContent(3);
    public static final FormFieldContent brandHintField = new FormFieldContent(4);
    public static final FormFieldContent pricePaidField = new FormFieldContent(5);
    public static final FormFieldContent zeroDefaultField = new FormFieldContent(6);
    public static final FormFieldContent sellerStoreField = new FormFieldContent(7);
    public static final FormFieldContent storeHintField = new FormFieldContent(8);
    public static final FormFieldContent warrantyMonthsField = new FormFieldContent(9);
    public static final FormFieldContent warrantyHintField = new FormFieldContent(10);
    public static final FormFieldContent serialNumberField = new FormFieldContent(11);
    public static final FormFieldContent receiptSourceField = new FormFieldContent(12);
    public static final FormFieldContent notesField = new FormFieldContent(13);
    public static final FormFieldContent optionalLabel = new FormFieldContent(14);
    public static final FormFieldContent removeProductPrompt = new FormFieldContent(15);
    /**
     * Chooses the branch in invoke. It is fixed at construction, so an instance renders the same
     * content every time.
     */
    public final int kind;

    public FormFieldContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 the changed flags as a Number. Either cast fails with
        // ClassCastException on other types.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // With no visible text, the content description "Add product" is the only
                    // label accessibility services can read for this icon.
                    ComposeCalls.Icon(AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Add product", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The name label has no "(optional)" suffix, matching SaveProductAction, which
                    // does nothing when the name is blank.
                    ComposeCalls.Text("Product name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A sample value shown as the name field's hint, not a label.
                    ComposeCalls.Text("e.g. Sony WH-1000XM5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Brand label; its matching hint is kind 4.
                    ComposeCalls.Text("Brand (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hint paired with the brand label from kind 3.
                    ComposeCalls.Text("e.g. Sony", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Price paid (\u20b9, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A bare zero, used as the price field's hint.
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Seller label; its matching hint is kind 8.
                    ComposeCalls.Text("Seller / store (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Example store names shown as the seller hint.
                    ComposeCalls.Text("e.g. Croma, Amazon", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label asks for a count of months; kind 10 gives 12 as its example hint.
                    ComposeCalls.Text("Warranty length in months (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("e.g. 12", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Serial number label; kind 12 supplies its hint.
                    ComposeCalls.Text("Serial number (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hint for the serial number field that says where the number is printed.
                    ComposeCalls.Text("From the box or invoice", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Notes label; its hint is the generic "Optional" from kind 14.
                    ComposeCalls.Text("Notes (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A generic hint that ComposableSingletons uses for the notes field.
                    ComposeCalls.Text("Optional", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Covers kind 15 and any value outside 0 to 15, so an unexpected kind shows the remove
            // prompt instead of failing.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Remove this product?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
