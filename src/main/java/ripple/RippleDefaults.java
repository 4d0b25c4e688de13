/*
 * Holds a shared AnimationState built with 15, 0 and DEFAULT.
 */
package ripple;

import animation.AnimationState;
import animation.GestureScope;

public abstract class RippleDefaults {
    public static final AnimationState defaultParams = new AnimationState(15, 0, GestureScope.DEFAULT);
}
