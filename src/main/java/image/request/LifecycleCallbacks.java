/*
 * Every hook defaults to a no-op, with onConsume returning Unit.INSTANCE, so implementations
 * override only what they need.
 */
package image.request;

import D3.v_2;

import kotlin.Unit;

public interface LifecycleCallbacks {
    default Object onConsume(v_2 SuspendSourceFix) {
        return Unit.INSTANCE;
    }

    default void complete() {
    }

    default void start() {
    }
}
