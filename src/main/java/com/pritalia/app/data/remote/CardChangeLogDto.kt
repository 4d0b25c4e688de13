/*
 * One field change; previousValue may be null, newValue never is.
 */
package com.pritalia.app.data.remote

data class CardChangeLogDto(
    val id: String,
    val field: String,
    val previousValue: String?,
    val newValue: String,
    val changedAt: String
)
