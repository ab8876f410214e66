/*
 * Holds the single navigation argument of the agent transactions screen and rebuilds it from a
 * Bundle, rejecting a bundle that lacks it.
 */
package app.welvivik.agenttransactions

import android.os.Bundle
import androidx.navigation.NavArgs
import app.dorvelio.ui.BundleUtils

data class WelviVikAgentTransactionsFragmentArgs(
    val commissionEarned : Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelviVikAgentTransactionsFragmentArgs {
            val __commissionEarned : Int
            // commissionEarned has no default value, so a bundle without this key fails with
            // IllegalArgumentException instead of yielding zero.
            if (BundleUtils.hasKey(bundle, "bundle", WelviVikAgentTransactionsFragmentArgs::class.java, "commissionEarned")) {
                __commissionEarned = bundle.getInt("commissionEarned")
            } else {
                throw IllegalArgumentException("Required argument \"commissionEarned\" is missing and does not have an android:defaultValue")
            }
            return WelviVikAgentTransactionsFragmentArgs(__commissionEarned)
        }
    }
}
