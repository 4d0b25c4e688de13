/*
 * Holds a user id and a name, both required non-null strings with no defaults.
 */
package com.pritalia.app.data.remote

data class CreateHouseholdRequest(val userId: String, val name: String)
