/*
 * Plain mutable holder for two flags, a text and three int positions, with no logic.
 */
package app.savings.model;

public final class ParseState {
    public boolean visible;
    public boolean enabled;
    public String text;
    public int index;
    public int start;
    public int end;
}
