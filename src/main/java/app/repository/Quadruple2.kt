package app.repository

/**
 * Four values read back by destructuring.
 */
data class Quadruple2<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
