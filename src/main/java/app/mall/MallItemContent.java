/*
 * Composable text lambdas with three variants, each emitting one fixed string; the shared
 * instances are built once, and the variant field picks the string each time the lambda is
 * invoked.
 */
package app.mall;

import app.lambdas.TextViews;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The mall screen's fixed texts that MallLambdaHolder and MallLambdaCache wrap: the screen's
 * title, the note that rewards are estimated on a ₹1,000 spend, and the wallet cards' header.
 */
public final class MallItemContent implements Function2 {
    /**
     * There is one shared instance per variant, so callers never need to build their own.
     */
    public static final MallItemContent INSTANCE = new MallItemContent(0);
    public static final MallItemContent rewardNoteItem = new MallItemContent(1);
    public static final MallItemContent walletHeaderItem = new MallItemContent(2);
    public final int variant;

    public MallItemContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // whole group is skipped and no text is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.variant) {
            case 0:
                TextViews.Text("Mall mode", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            case 1:
                TextViews.Text("Rewards are estimated on a ₹1,000 spend", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
            // Any variant other than 0 and 1 lands here, including the 2 of walletHeaderItem.
            default:
                TextViews.Text("In your wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                break;
        }
        return Unit.INSTANCE;
    }
}
