/*
 * Sends a bug report and reports success or failure as a Result instead of throwing.
 */
package app.repository

import android.os.Build
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.BugReportRequest

class BugReportRepository(private val apiService: ApiService) {

    suspend fun sendBugReport(title: String, description: String, screen: String): Result<Unit> = runCatching {
        // The title goes in the type field. The version name and code are fixed literals, and the
        // device model and SDK level are read from Build on each call.
        apiService.postBugReport(
            BugReportRequest(
                type = title,
                message = description,
                screenRoute = screen,
                appVersionName = "1.0.41",
                appVersionCode = 75,
                deviceModel = Build.MODEL,
                androidSdkInt = Build.VERSION.SDK_INT,
            ),
        )
        // Discards the response, so a success carries Unit and a failure keeps its exception.
        Unit
    }
}
