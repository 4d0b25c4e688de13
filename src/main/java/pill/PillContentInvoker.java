/*
 * Restart lambda for ThemedPill: after each composition PillTheme registers one of these, so that
 * Compose can call ThemedPill again with the same checked, selected and content.
 */
package pill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class PillContentInvoker implements Function2 {
    public final boolean checked;
    public final boolean selected;
    public final Function2 content;

    /**
     * The fourth argument is not stored; invoke builds its own changed mask.
     */
    public PillContentInvoker(boolean z, boolean z2, Function2 composableBlock, int i) {
        this.checked = z;
        this.selected = z2;
        this.content = composableBlock;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant mask goes through updateChangedFlags, and the incoming integer is only
        // unboxed.
        int i = RecomposeScopeImplKt.updateChangedFlags(385);
        PillTheme.ThemedPill(this.checked, this.selected, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
