package app.repository;

/**
 * Marker type with no members; implementing it only tags a class.
 */
public interface SkuMarker {
    // No methods to implement
}
