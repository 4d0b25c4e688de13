package app

import android.os.Looper
import backend.BackendServer
import com.pritalia.app.data.remote.ApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The ApiService the app builds, pointed at a running backend stand-in. */
fun apiFor(server: BackendServer): ApiService = apiAt(server.baseUrl())

fun apiAt(baseUrl: String): ApiService =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()
        .create(ApiService::class.java)

/** Runs the main looper, where viewModelScope works, until [done] holds or five seconds pass. */
fun awaitMain(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 5_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < until) { "timed out" }
        Thread.sleep(10)
    }
}
