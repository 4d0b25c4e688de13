/*
 * Draws one of five small Compose labels, either an icon with a content description or the text
 * "All", chosen by an integer variant fixed at construction. The five shared static instances
 * cover variants 0 to 4. Compose calls invoke with the Composer and an integer of change flags.
 * Each branch skips its group when Compose reports nothing to redraw, and every call returns Unit.
 */
package app.mall;

import androidx.work.G_2;
import app.lambdas.IconViews;
import app.lambdas.TextViews;
import app.ui.screens2.ScreenComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MallLabelContent implements Function2 {
    /**
     * Variants 0 to 3 each have their own case in invoke, and variant 4 falls through to the
     * default case.
     */
    public static final MallLabelContent detectNearby = new MallLabelContent(0);
    public static final MallLabelContent all = new MallLabelContent(1);
    public static final MallLabelContent dismiss = new MallLabelContent(2);
    public static final MallLabelContent changeMall = new MallLabelContent(3);
    public static final MallLabelContent backToStores = new MallLabelContent(4);
    // Selects which label this instance draws.
    public final int variant;

    /**
     * The variant is not range-checked, so any value other than 0 to 3 draws the "Back to stores"
     * icon.
     */
    public MallLabelContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                // The group is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping. For example, flags 2 give 2 & 3 = 2 and may skip, while flags 3
                // give 3 and always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.Icon(ScreenComposablesKt.getMyLocationIcon(), "Detect nearby mall", null, 0L, composer, 48, 12);
                }
                break;
            case 1:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.Text("All", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                break;
            case 2:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.Icon(G_2.q(), "Dismiss", null, 0L, composer, 48, 12);
                }
                break;
            case 3:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Change mall and Back to stores both draw the image from G_2.o() and differ
                    // only in their content description.
                    IconViews.Icon(G_2.o(), "Change mall", null, 0L, composer, 48, 12);
                }
                break;
            // Reached by backToStores, which has variant 4, and by any other variant outside 0 to
            // 3.
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.Icon(G_2.o(), "Back to stores", null, 0L, composer, 48, 12);
                }
                break;
        }
        // Unit is returned because the instance is used as a Kotlin Function2 whose result is
        // ignored.
        return Unit.INSTANCE;
    }
}
