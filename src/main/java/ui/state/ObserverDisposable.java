/*
 * Disposal callback whose cleanup depends on kind. Kind 0 passes an entry to a navigator and
 * removes it from a set, and kind 1 removes an object from a set and passes it to a q_2. Any other
 * kind writes a slot map back into a composition, but only while that map is still current.
 */
package ui.state;

import i0.B_2;

import java.util.Map;

import v.q_2;
import v0.c_2;
import w0.r_2;

public final class ObserverDisposable implements B_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object holder;

    public ObserverDisposable(Object observers, Object scopeToRules, Object holder, int i) {
        this.kind = i;
        this.first = observers;
        this.second = scopeToRules;
        this.holder = holder;
    }

    /**
     * Fields are filled in a different order from the other constructor: holder gets the set,
     * first the object and second the q_2, which is what case 1 reads. This constructor always
     * sets kind 1.
     */
    public ObserverDisposable(r_2 wakeLocks, Object result, q_2 iab) {
        this.kind = 1;
        this.holder = wakeLocks;
        this.first = result;
        this.second = iab;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                WindowNavigator navigator = (WindowNavigator) this.first;
                Q2.h_2 backStackEntry = (Q2.h_2) this.second;
                navigator.b().b(backStackEntry);
                ((r_2) this.holder).remove(backStackEntry);
                break;
            }
            case 1:
                ((r_2) this.holder).remove(this.first);
                ((q_2) this.second).d.k(this.first);
                break;
            default: {
                c_2 compositionImpl = (c_2) this.first;
                v0.h_2 slots = (v0.h_2) this.holder;
                Object suspendedGroup = this.second;
                // Only write back if the entry still refers to these slots
                if (compositionImpl.b.k(suspendedGroup) == slots) {
                    Map newSlotsMap = slots.c();
                    // An empty slot map removes the group's entry instead of storing an empty map,
                    // so this path never leaves empty values in compositionImpl.a.
                    if (newSlotsMap.isEmpty()) {
                        compositionImpl.a.remove(suspendedGroup);
                    } else {
                        compositionImpl.a.put(suspendedGroup, newSlotsMap);
                    }
                }
            }
        }
    }
}
