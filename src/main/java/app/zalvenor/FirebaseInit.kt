package app.zalvenor

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.pritalia.app.R

/** Tracks whether Firebase has been initialised. */
object FirebaseInit {

    /**
     * Volatile so a flag set on one thread is seen by others.
     */
    @Volatile private var initialized = false

    val backend: OtpProvider = OtpProvider.FIREBASE

    /**
     * Initialise Firebase from credentials stored in strings.xml (google_api_key,
     * google_app_id, firebase_project_id).  Idempotent — safe to call multiple times.
     */
    fun init(context: Context) {
        if (initialized) return
        // A placeholder key returns before setting initialized, so a later call retries once real
        // credentials exist.
        val apiKey = context.getString(R.string.google_api_key)
        // If credentials have not been configured yet, skip init.
        if (apiKey.contains("REPLACE_WITH")) return
        // If a FirebaseApp already exists, its options are kept and only the flag is set.
        if (FirebaseApp.getApps(context).isEmpty()) {
            val options = FirebaseOptions.Builder()
                .setApiKey(context.getString(R.string.google_api_key))
                .setApplicationId(context.getString(R.string.google_app_id))
                .setProjectId(context.getString(R.string.firebase_project_id))
                .build()
            FirebaseApp.initializeApp(context, options)
        }
        initialized = true
    }
}
