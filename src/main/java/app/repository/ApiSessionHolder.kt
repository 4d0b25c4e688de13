package app.repository

import app.zalvenor.SessionStore
import com.pritalia.app.data.remote.ApiService

/** Holds the ApiService together with the user's SessionStore. */
class ApiSessionHolder(
    val api: ApiService,
    val userSession: SessionStore,
)
