/*
 * Gathers the product form's text states into one save call when run as a no-argument action. It
 * refuses to save a blank name, turns blank optional text into null, and parses the price text and
 * the date state. It then forwards ten values to onSave, including the warranty and price values
 * captured at construction.
 */
package app.product.form;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function10;

public final class SaveProductAction implements Function0 {
    public final Function10 onSave;
    /**
     * warrantyMonths and pricePaid are fixed at construction and forwarded unchanged, separately
     * from the warranty text and parsed price read from the states.
     */
    public final Integer warrantyMonths;
    public final Long pricePaid;
    public final MutableState nameState;
    public final MutableState brandState;
    public final MutableState sellerState;
    public final MutableState dateState;
    public final MutableState priceState;
    public final MutableState warrantyState;
    public final MutableState serialState;
    public final MutableState notesState;

    public SaveProductAction(Function10 function10, Integer warrantyMonths, Long l, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.onSave = function10;
        this.warrantyMonths = warrantyMonths;
        this.pricePaid = l;
        this.nameState = mutableState;
        this.brandState = mutableState2;
        this.sellerState = mutableState3;
        this.dateState = mutableState4;
        this.priceState = mutableState5;
        this.warrantyState = mutableState6;
        this.serialState = mutableState7;
        this.notesState = mutableState8;
    }

    @Override
    public final Object invoke() {
        List categories = ProductUiKt.categories;
        State name = this.nameState;
        // A blank name means there is nothing to save
        if (StringsKt.isBlank((String) name.getValue())) {
            return Unit.INSTANCE;
        }
        // The name is passed untrimmed; only the blank check ignores whitespace, so " Phone " is
        // saved with its spaces.
        String value = (String) name.getValue();
        String value2 = (String) this.brandState.getValue();
        String str = null;
        // Blank optional fields become null, so onSave receives null rather than an empty string;
        // a brand of "  " becomes null.
        if (StringsKt.isBlank(value2)) {
            value2 = null;
        }
        String value3 = (String) this.sellerState.getValue();
        if (StringsKt.isBlank(value3)) {
            value3 = null;
        }
        // Turning the date state into a timestamp is left to ProductUiKt.readTimestamp.
        Long timestamp = ProductUiKt.readTimestamp(this.dateState);
        // Non-numeric or empty price text gives null instead of throwing: "1299.50" gives 1299.5,
        // "abc" gives null.
        Double price = StringsKt.toDoubleOrNull((String) this.priceState.getValue());
        String value4 = (String) this.warrantyState.getValue();
        if (StringsKt.isBlank(value4)) {
            value4 = null;
        }
        String value5 = (String) this.serialState.getValue();
        if (StringsKt.isBlank(value5)) {
            value5 = null;
        }
        String value6 = (String) this.notesState.getValue();
        // Notes use the inverted test to fill str, which starts as null, giving the same
        // blank-to-null result as the other fields.
        if (!StringsKt.isBlank(value6)) {
            str = value6;
        }
        // The order is fixed by the Function10 receiver: name, brand, seller, timestamp, price,
        // warranty text, warrantyMonths, pricePaid, serial, notes.
        this.onSave.invoke(value, value2, value3, timestamp, price, value4, this.warrantyMonths, this.pricePaid, value5, str);
        return Unit.INSTANCE;
    }
}
