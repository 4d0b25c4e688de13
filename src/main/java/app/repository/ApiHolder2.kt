/*
 * Holds an ApiService instance as a public read-only property.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService

class ApiHolder2(
    val api: ApiService,
)
