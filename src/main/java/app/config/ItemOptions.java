package app.config;

import I.c0_2;

import J.I_2;

import composeruntime.p0_2;
import composeruntime.q0_2;

import java.util.List;

public final class ItemOptions {
    public final Object label;
    public final Object subtitle;
    public boolean enabled;
    public Object items;
    public final Object title;
    public final Object values;

    /**
     * Sets every field from its arguments, including the mutable enabled and items.
     */
    public ItemOptions(final boolean enabled, final String title, final String subtitle, final List items, final String label, final List values) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.label = label;
        this.values = values;
    }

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
}
