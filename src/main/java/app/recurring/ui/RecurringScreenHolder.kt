package app.recurring.ui

/** RecurringScreen.kt's statics under the class name the compiled callers read them by. */
object RecurringScreen {
    /** The same shared empty list as RecurringScreen.kt's emptyList. */
    @JvmField
    val planOptions: List<Any?> = emptyList
}
