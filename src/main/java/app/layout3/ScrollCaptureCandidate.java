/*
 * Immutable holder for one scroll-capture candidate. The constructor sets all four fields once,
 * and toString prints them for logging. The node is required, while the viewport bounds and
 * coordinator may be null.
 */
package app.layout3;

import androidx.compose.ui.node.NodeCoordinator;

import g1.r_2;

/**
 * A scrollable node, its depth in the tree, its visible bounds in window
 * coordinates and its layout coordinates.
 */
public final class ScrollCaptureCandidate {
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public final r_2 node;
    public final int depth;
    @org.jetbrains.annotations.Nullable
    @jakarta.annotation.Nullable
    public final w1.k_2 viewportBounds;
    @org.jetbrains.annotations.Nullable
    @jakarta.annotation.Nullable
    public final NodeCoordinator coordinates;

    public ScrollCaptureCandidate(@org.jetbrains.annotations.NotNull @jakarta.annotation.Nonnull r_2 node, int depth, @org.jetbrains.annotations.Nullable @jakarta.annotation.Nullable w1.k_2 viewportBounds, @org.jetbrains.annotations.Nullable @jakarta.annotation.Nullable NodeCoordinator coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    @Override
    public String toString() {
        // The printed label is viewportBoundsInWindow, not the field name viewportBounds, so
        // search log output by the printed label.
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
