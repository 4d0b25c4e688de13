/*
 * Bundles an API service and a session store, and declares no methods.
 */
package app.repository

import com.pritalia.app.data.remote.ApiService
import app.zalvenor.SessionStore

class UserSessionRepository(
    val apiService: ApiService,
    val userSession: SessionStore
)
