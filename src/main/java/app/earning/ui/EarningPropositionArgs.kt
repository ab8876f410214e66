/*
 * Holds the one navigation argument, a visibility category string, and rebuilds it from a Bundle,
 * throwing IllegalArgumentException when the key is absent or maps to null.
 */
package app.earning.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class EarningPropositionArgs(val visibilityCategory: String) : NavArgs {
    override fun toString(): String = "EarningPropositionFragmentArgs(visibilityCategory=$visibilityCategory)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EarningPropositionArgs {
            bundle.classLoader = EarningPropositionArgs::class.java.classLoader
            // A missing key and a key mapped to null are reported separately, so both cases fail
            // before an instance exists.
            if (!bundle.containsKey("visibilityCategory")) throw IllegalArgumentException("Required argument \"visibilityCategory\" is missing and does not have an android:defaultValue")
            return EarningPropositionArgs(bundle.getString("visibilityCategory") ?: throw IllegalArgumentException("Argument \"visibilityCategory\" is marked as non-null but was passed a null value."))
        }
    }
}
