/*
 * Holds a mutable Double total and a string-keyed map of untyped counts.
 */
package app.repository

data class Agg(var total: Double = 0.0, val rawCounts: MutableMap<String, Any> = mutableMapOf())
