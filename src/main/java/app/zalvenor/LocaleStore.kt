/*
 * Exposes the app's chosen language as a StateFlow, set once at construction from AppCompat's
 * per-app locale list.
 */
package app.zalvenor

import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LocaleStore {
    val languageFlow = MutableStateFlow(
        run {
            // The whole comma-joined tag list is compared, so it must equal one entry's tag
            // exactly; otherwise SYSTEM is used.
            val tag = AppCompatDelegate.getApplicationLocales().toLanguageTags()
            AppLanguage.entries.firstOrNull { it.tag == tag } ?: AppLanguage.SYSTEM
        }
    )
    val languageStateFlow: StateFlow<AppLanguage> = languageFlow

}
