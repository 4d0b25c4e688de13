package app.repository

import app.zalvenor.SessionStore
import com.pritalia.app.data.remote.ApiService

/**
 * Pairs the API client with the session store; it declares no members.
 */
class UserScopedApi(
    private val api: ApiService,
    private val userSession: SessionStore,
) {
}
