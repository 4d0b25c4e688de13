/*
 * Wraps an ApiService and exposes it as a public property.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService

class RemoteSource(
    val api: ApiService
)
