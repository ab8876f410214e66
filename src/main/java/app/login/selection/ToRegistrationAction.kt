/*
 * Navigation directions to the registration destination, carrying the serialized profile and the
 * map token as string arguments. Both default to null and are put into the bundle even when null.
 */
package app.login.selection

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections

data class ToRegistrationAction(
    val trueProfileData: String? = null,
    val mapToken: String?=null,
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_registrationFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("trueProfileData", trueProfileData)
            putString("mapToken", mapToken)
        }
}
