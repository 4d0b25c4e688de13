/*
 * Lifecycle observer that adds its node to a shared set on ON_START and removes it on ON_STOP.
 * When autoAdd is true, it also adds the node back on every event, before the event checks run.
 */
package ui.state;

import Q2.h_2;

/**
 * Keeps the node in the set while the observed lifecycle is started.
 */
public final class SubscriptionObserver implements androidx.lifecycle.r_2 {
    public final boolean autoAdd;
    public final w0.r_2 set;
    public final h_2 node;

    public SubscriptionObserver(h_2 subscription, w0.r_2 set, boolean autoAdd) {
        this.autoAdd = autoAdd;
        this.set = set;
        this.node = subscription;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.t_2 owner, androidx.lifecycle.m_2 event) {
        h_2 node = this.node;
        boolean autoAdd = this.autoAdd;
        w0.r_2 set = this.set;
        // With autoAdd true, ON_STOP still ends with the node removed, because the removal runs
        // after the re-add; the next event of any kind adds it back.
        if (autoAdd && !set.contains(node)) {
            set.add(node);
        }
        // The contains checks ensure add is only called when the node is absent.
        if (event == androidx.lifecycle.m_2.ON_START && !set.contains(node)) {
            set.add(node);
        }
        if (event == androidx.lifecycle.m_2.ON_STOP) {
            set.remove(node);
        }
    }
}
