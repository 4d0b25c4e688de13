package app.recurring.ui

/** Shared empty list the screen's click lambdas read when they run. */
@JvmField
val emptyList: List<Any?> = emptyList()
