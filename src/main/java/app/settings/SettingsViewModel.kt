/*
 * Holds the settings screen's state as MutableStateFlows, each paired with a StateFlow view.
 * Actions are delegated to small helper classes that take this view model and write back into
 * those flows. Toggle values start from SharedPreferences, and the theme and language flows pass
 * straight through from their stores.
 */
package app.settings

import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import app.push.PushRepository
import app.repository.AppLinkRepository
import app.repository.AuthRepository
import app.repository.ProMembershipRepository
import app.repository.TransactionRepository
import app.zalvenor.AppLanguage
import app.zalvenor.DocumentRepository
import app.zalvenor.LocaleStore
import app.zalvenor.NotificationAccess
import app.zalvenor.SecuritySettings
import app.zalvenor.SessionStore
import app.zalvenor.ThemeMode
import app.zalvenor.ThemeStore
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.AppLinkDto
import com.pritalia.app.data.remote.RequestLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Dependencies are public so the helper classes in this package can reach them through the view
 * model.
 */
class SettingsViewModel(
    val api: ApiService,
    val configRepository: AppLinkRepository,
    val securitySettings: SecuritySettings,
    val authRepository: AuthRepository,
    val userSession: SessionStore,
    val themeSettings: ThemeStore,
    val localeSettings: LocaleStore,
    val proRepository: ProMembershipRepository,
    val expenseRepository: TransactionRepository,
    val remoteLogger: DocumentRepository,
    val pushRepository: PushRepository,
    val notificationTrackingSettings: NotificationAccess,
    val requestLog: RequestLog
) : ViewModel() {
    /**
     * Starts from the stored opt-in, or true when the key is absent; PushOptInSync overwrites it
     * only when setOptIn is not applied.
     */
    val pushOptInState = MutableStateFlow(pushRepository.prefs.getBoolean("opted_in", true))
    val pushOptIn: StateFlow<Boolean> = pushOptInState

    /**
     * Tracking counts as on only when the stored opt-in (default false) is set and notification
     * access is currently granted.
     */
    val notificationTrackingState = MutableStateFlow(
        notificationTrackingSettings.prefs.getBoolean("opted_in", false) && notificationTrackingSettings.isNotificationAccessGranted()
    )
    val notificationTracking: StateFlow<Boolean> = notificationTrackingState

    val appLinksState = MutableStateFlow<List<AppLinkDto>>(emptyList())
    val appLinks: StateFlow<List<AppLinkDto>> = appLinksState

    val lastErrorState = MutableStateFlow<Throwable?>(null)
    val lastError: StateFlow<Throwable?> = lastErrorState

    /**
     * Read once at construction from the stored flag, which defaults to false.
     */
    val biometricLockState = MutableStateFlow(securitySettings.prefs.getBoolean("biometric_lock_enabled", false))
    val biometricLock: StateFlow<Boolean> = biometricLockState

    val themeMode: StateFlow<ThemeMode> = themeSettings.themeModeFlow
    val dynamicColor: StateFlow<Boolean> = themeSettings.dynamicColorFlow
    val language: StateFlow<AppLanguage> = localeSettings.languageStateFlow

    /**
     * This is null until AuthStatusUpdater runs, then true when deleteAccount returned without
     * throwing.
     */
    val authResultState = MutableStateFlow<Boolean?>(null)
    val authResult: StateFlow<Boolean?> = authResultState

    val proStatusState = MutableStateFlow<Boolean?>(null)
    val proStatus: StateFlow<Boolean?> = proStatusState

    val latestVersionState = MutableStateFlow<String?>(null)
    val latestVersion: StateFlow<String?> = latestVersionState

    /** Loads the app links the settings screen lists (the first collector StartCollectorsLambda starts). */
    suspend fun appSettingsLoader() = AppLinksLoader(this).load()

    /** Asks the backend for the latest app version; a failed check is kept in lastErrorState. */
    suspend fun latestVersionCheck() {
        // Any Throwable from the call, cancellation included, goes to lastErrorState, and
        // latestVersionState keeps its previous value.
        runCatching { api.getLatestAppVersion() }
            .onSuccess { latestVersionState.value = it.latestVersion }
            .onFailure { lastErrorState.value = it }
    }

    /** Signs out, as SettingsClickHandler's flow 0 runs it in viewModelScope. */
    suspend fun rewardsViewModel() = SessionRefresher(this).refresh()

    /**
     * Applies the locale app-wide through AppCompat, then records the choice in the locale store.
     */
    fun setLanguage(language: AppLanguage) {
        val langTags = language.tag
        // A null tag gives an empty list, which returns the app to the system locales; a tag such
        // as "de" gives a one-entry list.
        val locales = if (langTags == null) {
            LocaleListCompat.getEmptyLocaleList()
        } else {
            LocaleListCompat.forLanguageTags(langTags)
        }
        AppCompatDelegate.setApplicationLocales(locales)

        localeSettings.languageFlow.value = language
    }

    fun setNotificationTracking(enabled: Boolean) {
        val settings = notificationTrackingSettings
        // apply() writes to disk later but updates the in-memory prefs at once, so the read below
        // sees the new value.
        settings.prefs.edit().putBoolean("opted_in", enabled).apply()
        // Without notification access, enabled=true still yields false here.
        notificationTrackingState.value = settings.prefs.getBoolean("opted_in", false) && settings.isNotificationAccessGranted()
    }
}
