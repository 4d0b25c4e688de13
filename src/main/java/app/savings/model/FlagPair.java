/*
 * Mutable pair of boolean flags; both start false and carry no logic.
 */
package app.savings.model;

public final class FlagPair {
    public boolean first;
    public boolean second;
}
