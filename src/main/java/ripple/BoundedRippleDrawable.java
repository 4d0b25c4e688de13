/*
 * A RippleDrawable whose mask exists only when bounded, and which reports itself as projected only
 * while dirty bounds are computed.
 */
package ripple;

import graphics.ColorUtils;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public boolean projected;
    public ColorUtils stateHolder;

    public BoundedRippleDrawable(boolean bounded) {
        // Opaque black (0xFF000000) is the ripple colour; a white ColorDrawable mask clips bounded
        // ripples, and null leaves unbounded ones unclipped.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    // Unbounded ripples report themselves as projected only while their dirty bounds are computed.
    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Cleared after the call in both cases, so isProjected returns false at any other time.
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
