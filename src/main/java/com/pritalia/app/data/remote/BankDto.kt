/*
 * Immutable record of a bank's id, name and type, where logoUrl may be null.
 */
package com.pritalia.app.data.remote

data class BankDto(
    val id: String,
    val name: String,
    val type: String,
    val logoUrl: String?,
)
