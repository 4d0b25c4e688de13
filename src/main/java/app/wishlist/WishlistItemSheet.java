/*
 * Composable content that, when invoked with a Composer, forwards a wishlist item, a title, a
 * modifier and its callbacks unchanged to ComposeUiUtils.WishlistItemDetails.
 */
package app.wishlist;

import com.pritalia.app.data.local.WishlistItemEntity;

import app.ui.screens2.ComposeUiUtils;

import androidx.compose.runtime.Composer;
import app.compiled.ComposeCalls;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WishlistItemSheet implements Function2 {
    public final String $title;
    public final Modifier $viewState;
    public final WishlistItemEntity item;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onEdit;
    public final Function1 onLinkChange;
    public final Function1 onNotesChange;
    public final Function0 onRemove;
    public final Function0 onSave;

    /**
     * The argument order is cancel, confirm and save callbacks, then onEdit, onRemove, and the
     * link and notes change callbacks. Several of these share a type, so swapped arguments still
     * compile but wire the wrong action.
     */
    public WishlistItemSheet(WishlistItemEntity wishlistItemEntity, String str, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function1 function12, Function1 function13, Modifier modifier2, int i) {
        this.item = wishlistItemEntity;
        this.$title = str;
        this.onCancel = function0;
        this.onConfirm = function02;
        this.onSave = function03;
        this.onEdit = function1;
        this.onRemove = function04;
        this.onLinkChange = function12;
        this.onNotesChange = function13;
        // The modifier is kept under the field name viewState and handed on as the details'
        // modifier.
        this.$viewState = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored values are passed in the same order the constructor received them.
        ComposeUiUtils.WishlistItemDetails(this.item, this.$title, this.onCancel, this.onConfirm, this.onSave, this.onEdit, this.onRemove, this.onLinkChange, this.onNotesChange, this.$viewState, composer, ComposeCalls.updateChangedFlags(12582913));
        return Unit.INSTANCE;
    }
}
