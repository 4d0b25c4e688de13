/*
 * A RippleNode that can hold a RippleView from an IndicatorContainer and return it to the
 * container's free list.
 */
package ripple;

import background.RipplePool;
import interaction.InteractionSource;
import app.ui.layout.AlignmentLineKt;

import androidx.compose.material.ripple.RippleNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ManagedRippleNode extends RippleNode {
    public RippleView activeRipple;

    public ManagedRippleNode(InteractionSource interactionSource, boolean bounded, float radius, androidx.compose.material3.b_2 colorProducer, androidx.compose.material3.a_2 alphaProducer) {
        super(interactionSource, bounded, radius, colorProducer, alphaProducer);
    }
    public IndicatorContainer container;

    // Hands this node's ripple view back to the container so it can be reused.
    @Override
    public final void L0() {
        ArrayList arrayList;
        IndicatorContainer indicatorContainer = this.container;
        if (indicatorContainer != null) {
            this.activeRipple = null;
            AlignmentLineKt.detach(this);
            RipplePool ripplePool = indicatorContainer.ripplePool;
            RippleView rippleView = (RippleView) ((LinkedHashMap) ripplePool.viewsByNode).get(this);
            if (rippleView != null) {
                rippleView.reset();
                LinkedHashMap linkedHashMap = (LinkedHashMap) ripplePool.viewsByNode;
                RippleView rippleView2 = (RippleView) linkedHashMap.get(this);
                if (rippleView2 != null) {
                    ((LinkedHashMap) ripplePool.nodesByView).remove(rippleView2);
                }
                // Removing the node key last keeps the pool's two maps consistent with each other.
                linkedHashMap.remove(this);
                arrayList = indicatorContainer.viewList;
                arrayList.add(rippleView);
            }
        }
    }
}
