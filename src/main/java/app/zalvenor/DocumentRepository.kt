package app.zalvenor

import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.AppEventLogRequest

/**
 * Remote logger: each entry goes to the backend's `POST logs`.
 */
class DocumentRepository(private val api: ApiService) {

    /** Returns true when the backend took the entry; a failed call gives false. */
    suspend fun log(
        level: String,
        message: String,
        category: String? = null,
        context: Map<String, String>? = null,
    ): Boolean = runCatching {
        api.postAppEventLog(AppEventLogRequest(level, message, category, context))
    }.isSuccess

    suspend fun logError(category: String, message: String) {
        log("ERROR", message, category)
    }

    /** Unlike [log], a failed call throws to the caller. */
    suspend fun logEvent(type: String, level: String, message: String, data: Map<String, String>) {
        api.postAppEventLog(AppEventLogRequest(level, message, type, data))
    }
}
