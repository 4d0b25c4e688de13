/*
 * Wraps an ApiService instance, exposing it through its api property.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService

class ApiHolder(val api: ApiService)
