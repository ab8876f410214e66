/*
 * Keeps a few app settings as strings in one private SharedPreferences file and derives two flags
 * from them. Every getter and setter goes through readString and writeString, so init must run
 * first: before it, writes are silently dropped and reads throw. isNonProduction is derived from
 * the stored package name and isMobileEntry from the stored entry point.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceStore : PreferenceStore {
    /**
     * Null until init; readString and writeString both depend on it.
     */
    private var prefs: SharedPreferences? = null

    override fun setRfsToken(value: String) {
        writeString(PREF_KEY_RFS_TOKEN, value)
    }

    override fun getRfsToken(): String {
        return readString(PREF_KEY_RFS_TOKEN, "")
    }

    override fun getSelectedLocale(): String {
        return readString(PREF_KEY_SELECTED_LOCALE, "")
    }

    override fun getStartingEntryPoint(): String {
        return readString(PREF_KEY_STARTING_ENTRY_POINT, "")
    }

    override fun setPackageName(value: String) {
        writeString(PREF_KEY_PACKAGE_NAME, value)
    }

    override fun setStartingEntryPoint(value: String) {
        writeString(PREF_KEY_STARTING_ENTRY_POINT, value)
    }

    fun getPackageName() = readString(PREF_KEY_PACKAGE_NAME, "")

    override fun getChemistStoreName(): String {
        return readString(PREF_KEY_CHEMIST_STORE_NAME, "")
    }

    override fun init(context: Context) {
        prefs = context.getSharedPreferences("abhm-shared-pref", Context.MODE_PRIVATE)
    }

    override fun isNonProduction(): Boolean {
        // Case-insensitive substring checks, so a name containing "Staging" also counts; an unset
        // name reads as empty and gives false.
        return getPackageName().contains("dev", true) || getPackageName().contains("staging", true)
    }

    override fun isMobileEntry(): Boolean {
        // Exact, case-sensitive comparison; an unset entry point reads as empty and gives false.
        return getStartingEntryPoint() == "MOBILE"
    }

    override fun setSelectedLocale(value: String) {
        writeString(PREF_KEY_SELECTED_LOCALE, value)
    }

    override fun setChemistStoreName(value: String) {
        writeString(PREF_KEY_CHEMIST_STORE_NAME, value)
    }

    private fun readString(key: String, default: String): String {
        // The !! throws a NullPointerException while prefs is still null, that is, before init.
        return prefs?.getString(key, default)!!
    }

    private fun writeString(key: String, value: String) {
        // apply writes asynchronously; before init the safe calls make this a no-op.
        prefs?.edit()?.putString(key, value)?.apply()
    }

    private companion object {
        const val PREF_KEY_RFS_TOKEN = "PREF_KEY_RFS_TOKEN"
        const val PREF_KEY_SELECTED_LOCALE = "PREF_KEY_SELECTED_LOCALE"
        const val PREF_KEY_STARTING_ENTRY_POINT = "PREF_KEY_STARTING_ENTRY_POINT"
        const val PREF_KEY_PACKAGE_NAME = "PREF_KEY_PACKAGE_NAME"
        const val PREF_KEY_CHEMIST_STORE_NAME = "PREF_KEY_CHEMIST_STORE_NAME"
    }
}
