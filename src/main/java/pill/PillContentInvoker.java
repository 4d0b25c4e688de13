package pill;

import composeruntime.ComposerUtils;
import composer.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composable.ComposableBlock;

public final class PillContentInvoker implements Function2 {
    public final boolean checked;
    public final boolean selected;
    public final ComposableBlock content;

    public PillContentInvoker(boolean z, boolean z2, ComposableBlock composableBlock, int i) {
        this.checked = z;
        this.selected = z2;
        this.content = composableBlock;
    }

    /**
     * Restart entry that reruns ThemedPill with the captured checked, selected and content when
     * its group is invalidated.
     */
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Flags are rebuilt from the constant 385 rather than taken from obj2.
        int i = ComposerUtils.updateChangedFlags(385);
        PillTheme.ThemedPill(this.checked, this.selected, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
