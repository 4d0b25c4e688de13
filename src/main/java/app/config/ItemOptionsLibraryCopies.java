// Library code taken out of ItemOptions.java (not compiled): this constructor is foundation's pager scroll
// position (PagerScrollPosition: current page and offset fraction as mutable int/float states, and the
// nearest-range state with its window 30 and extra items 100), merged into this class by the shrunk build.
// The library keeps its own.
package app.config;

import I.c0_2;
import J.I_2;
import composeruntime.p0_2;
import composeruntime.q0_2;

    /**
     * Leaves enabled false and items null; values is built from n with the fixed numbers 30 and
     * 100.
     */
    public ItemOptions(final int n, final float n2, final I_2 title) {
        this.title = title;
        this.subtitle = new q0_2(n);
        this.label = new p0_2(n2);
        this.values = new c0_2(n, 30, 100);
    }
