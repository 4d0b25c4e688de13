package app.screens

import app.apiFor
import app.zalvenor.SessionStore
import backend.BackendServer
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.AuthInterceptor
import com.pritalia.app.data.remote.SessionRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Signs in on the stand-in as the app does: the session goes to SessionStore and AuthInterceptor sends its token. */
fun signedIn(server: BackendServer, session: SessionStore): ApiService {
    val s = runBlocking { apiFor(server).createSession(SessionRequest("anonymous", deviceId = "test-device")) }
    session.saveSession(s.userId, s.token)
    return Retrofit.Builder().baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build())
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        .create(ApiService::class.java)
}
