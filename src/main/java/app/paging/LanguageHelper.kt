package app.paging

import app.settings.SettingsStore
import javax.inject.Inject

class LanguageHelper @Inject constructor(private val preferences: SettingsStore) {

    val language: String
        get() = preferences.preferredLanguage

    /**
     * Only the exact value "en" matches, so "en-US" returns false.
     */
    fun isEnglish(): Boolean = preferences.preferredLanguage == "en"

    /**
     * Only null counts as having no session.
     */
    fun hasSession(): Boolean = preferences.sessionToken != null
}
