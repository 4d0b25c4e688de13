/*
 * Android foreground-colour text span that keeps its colour in a public field and bases equals,
 * hashCode and toString on it, so two spans with the same colour are equal and hash alike.
 */
package app.chart;

import android.text.style.ForegroundColorSpan;

public final class ColorHighlightSpan extends ForegroundColorSpan {

    public final int color;

    public ColorHighlightSpan(final int color) {
        super(color);
        this.color = color;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including a plain ForegroundColorSpan of the same colour, compares
        // unequal.
        if (!(other instanceof ColorHighlightSpan)) {
            return false;
        }
        final ColorHighlightSpan that = (ColorHighlightSpan)other;
        return this.color == that.color;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ColorSpan(");
        sb.append("color=");
        sb.append(this.color);
        sb.append(')');
        return sb.toString();
    }
}
