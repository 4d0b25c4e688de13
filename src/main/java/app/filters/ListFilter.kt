package app.filters

/** A filter chip of a list; tapping the selected one passes null, deselecting it (ActionThunk kind 26). */
interface ListFilter {
    val key: String
}
