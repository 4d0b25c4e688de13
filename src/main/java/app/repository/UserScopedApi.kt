/*
 * Only holds the API service and session store, with no methods.
 */
package app.repository

import app.zalvenor.SessionStore
import com.pritalia.app.data.remote.ApiService

class UserScopedApi(
    val api: ApiService,
    val userSession: SessionStore,
) {
}
