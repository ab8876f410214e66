package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import buildinfo2.BuildUtils
import java.util.Locale

/**
 * Static singleton that reads and applies the selected language.
 *
 * The language is stored as a single string under [KEY_SELECTED_LOCALE],
 * defaulting to "en".
 */
object LocaleHelper {

    private const val PREFS_NAME = "mhc_prefs"
    private const val KEY_SELECTED_LOCALE = "selected_locale"

    /** Returns the currently stored locale tag, "en" when none is stored. */
    fun getSelectedLocale(context: Context?): String {
        val prefs = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Both a null context and a null stored value fall back to "en", so callers always get a
        // tag.
        return prefs?.getString(KEY_SELECTED_LOCALE, "en") ?: "en"
    }

    /** Convenience — true when the English locale is active. */
    @JvmStatic
    fun isEnglish(context: Context?): Boolean = getSelectedLocale(context) == "en"

    /**
     * Returns a context wrapped with the current app locale.
     */
    @JvmStatic
    fun wrapContext(context: Context): Context {
        val tag = getSelectedLocale(context)
        // Only "hi" gets the India region; every other tag is paired with US, so "fr" becomes
        // fr_US.
        val locale = if (tag == "hi") Locale(tag, "IN") else Locale(tag, "US")
        // Changes the process-wide default, not just the returned context.
        Locale.setDefault(locale)

        val config = Configuration(context.resources.configuration)
        if (BuildUtils.isApiLevelAtLeast(24)) {
            // Selected locale first, followed by the system's default locales
            val set = mutableSetOf<Locale>()
            set.add(locale)
            val current = LocaleList.getDefault()
            for (i in 0 until current.size()) set.add(current[i])
            config.setLocales(LocaleList(*set.toTypedArray()))
            config.setLocale(locale)
        } else {
            config.setLocale(locale)
            // The font scale is reset to 1.0 only before API 24.
            config.fontScale = 1.0f
        }

        // Only the returned context carries the new configuration.
        return context.createConfigurationContext(config)
    }
}
