package flow.core;

import y0.q_2;

/**
 * Attaches the given callbacks and dispatcher to a modifier.
 */
public abstract class FlowBridge {
    /**
     * Wraps both callbacks and dispatcher in one element and chains it onto the given modifier.
     */
    public static final q_2 collectWith(q_2 id, FlowCallbacks row, StateReceiver filter) {

        return id.d(new ChartPoint(row, filter));
    }
}
