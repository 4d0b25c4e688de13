package app.zalvenor

import android.os.Build
import app.compat.AppLocaleManager
import app.compat.LocaleManagerApi
import app.locale.LocaleListWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LocaleStore {
    private val languageFlow = MutableStateFlow(
        run {
            // On TIRAMISU and later, locales come from the locale service; earlier versions use
            // the stored locales. Both fall back to EMPTY.
            val locales = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppLocaleManager.localeService()?.let { LocaleListWrapper.wrap(LocaleManagerApi.applicationLocales(it)) }
                    ?: LocaleListWrapper.EMPTY
            } else {
                AppLocaleManager.storedLocales
                    ?: LocaleListWrapper.EMPTY
            }
            val tag = locales.impl.locales.toLanguageTags()
            // The whole tag string must equal an entry's tag exactly. Anything else maps to
            // SYSTEM.
            AppLanguage.entries.firstOrNull { it.tag == tag } ?: AppLanguage.SYSTEM
        }
    )
    val languageStateFlow: StateFlow<AppLanguage> = languageFlow

}
