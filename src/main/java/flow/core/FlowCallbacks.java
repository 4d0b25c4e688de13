/*
 * Each default ignores its arguments, including the Continuation, and returns at once: 0L from the
 * long methods and a new s_2 of 0L from the two methods that take a Continuation.
 */
package flow.core;

import kotlin.coroutines.Continuation;

import density.s_2;

/**
 * Callbacks whose default implementations report that nothing was consumed.
 */
public interface FlowCallbacks {

    default long beforeInterval(int nortification, long id) {
        return 0L;
    }

    default Object readValue(long eventPayload, Continuation $completion) {
        return new s_2(0L);
    }

    default Object pageAt(long eventPayload, long stateReceiver, Continuation $completion) {
        return new s_2(0L);
    }

    default long rangeCount(int tagName, long mainLooper, long remaining) {
        return 0L;
    }
}
