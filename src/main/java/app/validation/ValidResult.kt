/*
 * Result that passes validation and wraps a value; it stays valid while filter predicates hold.
 */
package app.validation

import app.ui.screens2.GoalScreenHelpers

internal class ValidResult<T : Any>(
    private val value: T,
    private val verificationMode: VerificationMode,
    private val logger: Logger
) : GoalScreenHelpers<T>() {

    /**
     * A failing predicate produces a FailedResult that carries the value, tag, logger and mode.
     */
    override fun copyWithFilter(tag: String, predicate: (T) -> Boolean): GoalScreenHelpers<T> {
        return if (predicate(value)) {
            this
        } else {
            FailedResult(value, tag, logger, verificationMode)
        }
    }

    override fun createSnapshot(): T? {
        return value
    }
}
