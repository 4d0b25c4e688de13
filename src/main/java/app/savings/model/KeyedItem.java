/*
 * GestureScope subclass whose equals accepts only other KeyedItem objects before deferring to
 * GestureScope's own comparison.
 */
package app.savings.model;

public final class KeyedItem extends GestureScope {
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof KeyedItem)) return false;
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 times 31, so a super hash of 2 gives 1922.
        return super.hashCode() * 961;
    }

    public KeyedItem(ItemSource source) {
        super(source);
    }
}
