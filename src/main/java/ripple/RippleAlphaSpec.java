/*
 * A value type with no fields: equals accepts any instance, and hashCode and toString come from
 * fixed alphas of 0.16, 0.1, 0.08 and 0.1.
 */
package ripple;

import composeruntime.HashCombiner;

public final class RippleAlphaSpec {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlphaSpec)) {
            return false;
        }
        ((RippleAlphaSpec) obj).getClass();
        return true;
    }

    public final int hashCode() {
        // Folds the four constant alphas with a factor of 31, so every instance yields the same
        // hash.
        return Float.hashCode(0.1f) + HashCombiner.combine(0.08f, HashCombiner.combine(0.1f, Float.hashCode(0.16f) * 31, 31), 31);
    }

    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
