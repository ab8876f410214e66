/*
 * Declares a store of string settings with paired setters and getters, two Boolean flags and a
 * Context-taking init; the package name is write-only here.
 */
package app.prefs

import android.content.Context

interface PreferenceStore {

    fun setRfsToken(value: String)

    fun getRfsToken(): String

    fun getSelectedLocale(): String

    fun getStartingEntryPoint(): String

    fun setPackageName(value: String)

    fun setStartingEntryPoint(value: String)

    fun getChemistStoreName(): String

    fun init(context: Context)

    fun isNonProduction(): Boolean

    fun isMobileEntry(): Boolean

    fun setSelectedLocale(value: String)

    fun setChemistStoreName(value: String)
}
