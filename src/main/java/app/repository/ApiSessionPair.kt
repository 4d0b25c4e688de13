/*
 * Pairs an ApiService with a SessionStore so both can be passed around together.
 */
package app.repository

import app.zalvenor.SessionStore
import com.pritalia.app.data.remote.ApiService

class ApiSessionPair(
    val api: ApiService,
    val userSession: SessionStore,
)
