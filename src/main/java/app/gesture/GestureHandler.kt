/*
 * Declares a gesture target's members: canScroll and canFling default to true; isEnabled,
 * consumeDelta and handle have no default.
 */
package app.gesture

interface GestureHandler {
    /**
     * Defaults to `true`.
     */
    val canScroll: Boolean
        get() = true

    /**
     * Defaults to `true`.
     */
    val canFling: Boolean
        get() = true

    val isEnabled: Boolean

    fun consumeDelta(delta: Float): Float

    suspend fun y.w0_2.handle(body: Function2<Any?, Any?, Any?>): Unit
}
