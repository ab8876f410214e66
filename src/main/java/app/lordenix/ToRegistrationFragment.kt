/*
 * Navigation directions to the registration screen, carrying two optional strings; each read of
 * arguments builds a fresh Bundle, and a null value is stored under its key as null.
 */
package app.lordenix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToRegistrationFragment(val trueProfileData: String? = null, val mapToken: String? = null) : NavDirections {
    override val actionId: Int = R.id.to_registrationFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("trueProfileData", this@ToRegistrationFragment.trueProfileData)
            putString("mapToken", this@ToRegistrationFragment.mapToken)
        }
}
