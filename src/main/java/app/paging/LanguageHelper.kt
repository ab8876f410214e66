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
     * Whether an agent is signed in: a blank stored agent counts as no session.
     */
    fun hasSession(): Boolean = preferences.authSecret.isNotBlank()
}
