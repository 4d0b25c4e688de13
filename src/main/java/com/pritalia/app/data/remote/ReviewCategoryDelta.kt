/*
 * Holds now, before and delta amounts per category; delta is not computed here.
 */
package com.pritalia.app.data.remote

data class ReviewCategoryDelta(
    val category: String,
    val now: Double,
    val before: Double,
    val delta: Double,
)
