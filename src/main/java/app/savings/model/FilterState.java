/*
 * Mutable filter settings that build their own ParseState in the constructor; limit and that
 * ParseState's index, start and end begin at -1, and every other field keeps its Java default.
 */
package app.savings.model;

public final class FilterState {
    public String query;
    public boolean sortDescending;
    public boolean hasMax;
    public boolean hasMin;
    public final ParseState parseState;
    public boolean includeArchived;
    public int limit;

    public FilterState() {
        ParseState state = new ParseState();
        state.index = -1;
        state.start = -1;
        state.end = -1;
        this.parseState = state;
        this.limit = -1;
    }
}
