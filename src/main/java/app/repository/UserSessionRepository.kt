package app.repository

import com.pritalia.app.data.remote.ApiService
import app.zalvenor.SessionStore

/**
 * Only keeps the API service and session store as private properties.
 */
class UserSessionRepository(
    private val apiService: ApiService,
    private val userSession: SessionStore
)
