/*
 * Holds the settings for one option item: title, subtitle and label strings, two lists and an
 * enabled flag. Only enabled and items can be reassigned after construction.
 */
package app.config;

import java.util.List;

public final class ItemOptions {
    public final Object label;
    public final Object subtitle;
    public boolean enabled;
    public Object items;
    public final Object title;
    public final Object values;

    public ItemOptions(final boolean enabled, final String title, final String subtitle, final List items, final String label, final List values) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.label = label;
        this.values = values;
    }
}
