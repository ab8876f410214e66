package app.paging

import app.settings.SettingsStore
import javax.inject.Inject

class LanguageHelper @Inject constructor(@JvmField val preferences: SettingsStore) {

    val language: String
        get() = preferences.preferredLanguage

    /**
     * Only the exact value "en" matches, so "en-US" returns false.
     */
    fun isEnglish(): Boolean = preferences.preferredLanguage == "en"

    /** Whether a language has been stored yet. */
    fun isLanguageSelected(): Boolean = preferences.preferredLanguage.isNotBlank()

    /**
     * Only null counts as having no session.
     */
    fun hasSession(): Boolean = preferences.sessionToken != null
}
