/*
 * Holds an API service and a session store together as one object.
 */
package app.repository

import app.zalvenor.SessionStore
import com.pritalia.app.data.remote.ApiService

class ApiSessionHolder2(
    val apiService: ApiService,
    val userSession: SessionStore
)
