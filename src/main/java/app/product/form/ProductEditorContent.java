/*
 * Bundles every argument of ProductUiKt.ProductForm so the form can be composed again later, with
 * only the Composer supplied at call time. The constructor stores the product, categories,
 * callbacks and modifier. invoke forwards them together with freshly computed changed flags.
 */
package app.product.form;

import app.compiled.ComposeCalls;

import com.pritalia.app.data.local.ProductRecordEntity;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductEditorContent implements Function2 {
    public final ProductRecordEntity product;
    public final List categories;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function1 onSelectPhoto;
    public final Function2 onSave;
    public final Function1 onDateChange;
    public final Function1 onTagChange;
    public final Modifier modifier;

    /**
     * The arguments arrive in the same order invoke later passes them on.
     */
    public ProductEditorContent(ProductRecordEntity productRecordEntity, List list, Function0 function0, Function0 function02, Function1 function1, Function2 function2, Function1 function12, Function1 function13, Modifier modifier, int changedFlags) {
        this.product = productRecordEntity;
        this.categories = list;
        this.onCancel = function0;
        this.onDelete = function02;
        this.onSelectPhoto = function1;
        this.onSave = function2;
        this.onDateChange = function12;
        this.onTagChange = function13;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from updateChangedFlags(1) on each call, so the number passed as obj2 is
        // never read.
        int changed = ComposeCalls.updateChangedFlags(1);
        // Arguments are forwarded in constructor order. Swapping two same-typed fields here, such
        // as the Function1 callbacks, would compile and silently wire a callback to the wrong
        // input.
        ProductUiKt.ProductForm(this.product, this.categories, this.onCancel, this.onDelete, this.onSelectPhoto, this.onSave, this.onDateChange, this.onTagChange, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
