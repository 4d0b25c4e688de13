package app.zalvenor;

import F0.u_2;

public final class BrandBadge {
    public final char initial;
    public final long color;

    public BrandBadge(char initial, long color) {
        this.initial = initial;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrandBadge) {
                // Colors are compared through u_2.c, not with ==.
                if (this.initial == ((BrandBadge) other).initial && u_2.c(this.color, ((BrandBadge) other).color)) {
                    return true;
                }
            }

            return false;

        } else {

            return true;

        }
    }

    @Override
    public int hashCode() {
        // This hashes the raw long, so any change to the color comparison in equals must keep
        // equal colors hashing alike.
        return Long.hashCode(this.color) + Character.hashCode(this.initial) * 31;
    }

    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    @Override
    public String toString() {
        // The color is shown through u_2.i rather than as the raw long.
        String colorText = u_2.i(this.color);

        return "BrandBadge(initial=" + this.initial + ", color=" + colorText + ")";

    }
}
