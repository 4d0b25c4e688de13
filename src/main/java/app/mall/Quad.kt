package app.mall

/** Holds four values together. */
data class Quad<A, B, C, D>(val a: A, val b: B, val c: C, val d: D)
