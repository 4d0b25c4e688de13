/*
 * Draws one of two dialog texts about a wishlist item, each built around the item's name in curly
 * quotes. Variant 0 shows an "Add to" title, and any other variant shows the removal warning. Both
 * follow the same skip rule as the other label classes.
 */
package app.wishlist;

import app.compiled.ComposeCalls;

import com.pritalia.app.data.local.WishlistItemEntity;

import app.gesture.StringUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WishlistItemDialogText implements Function2 {
    public final WishlistItemEntity $item;
    public final int variant;

    public WishlistItemDialogText(WishlistItemEntity wishlistItemEntity, int i) {
        this.variant = i;
        this.$item = wishlistItemEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The text is rebuilt on each draw from the item's name, so a name of Laptop
                    // gives Add to “Laptop”. These texts pass 0 as their changed flags, not the 6
                    // the literal labels use.
                    ComposeCalls.Text(StringUtils.concat("Add to “", this.$item.getName(), "”"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Any variant other than 0 shows this warning. A name of Laptop gives “Laptop”
                    // and its saved photo on this phone will be removed. This can't be undone.
                    ComposeCalls.Text(StringUtils.concat("“", this.$item.getName(), "” and its saved photo on this phone will be removed. This can't be undone."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
