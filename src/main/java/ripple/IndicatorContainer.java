/*
 * A ViewGroup that holds RippleView children and sizes itself to 0x0. Layout is suppressed:
 * onLayout does nothing and requestLayout is a no-op. It starts with one RippleView, and the
 * ripple pool tracks which node uses which view.
 */
package ripple;

import android.content.Context;
import android.view.ViewGroup;

import background.RipplePool;

import java.util.ArrayList;

public final class IndicatorContainer extends ViewGroup {
    public final int maxSize;
    public int currentIndex;
    public final ArrayList views;
    public final ArrayList viewList;
    public final RipplePool ripplePool;

    public IndicatorContainer(Context context) {
        super(context);
        this.maxSize = 5;
        this.views = new ArrayList();
        this.viewList = new ArrayList();
        this.ripplePool = new RipplePool(7);
        // Turning clipping off lets ripples draw outside this zero-size container.
        setClipChildren(false);
        RippleView rippleViewImpl = new RippleView(context);
        addView(rippleViewImpl);
        this.views.add(rippleViewImpl);
        this.viewList.add(rippleViewImpl);
        // Set to 1 because one view already exists; maxSize caps the count at 5.
        this.currentIndex = 1;
        setTag(com.play.rosemary.R.id.tag_transition_group, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
