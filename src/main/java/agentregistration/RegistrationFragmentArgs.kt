/*
 * Reads the registration screen's two optional navigation arguments, trueProfileData and mapToken,
 * from a Bundle, where a missing key gives null just as the constructor defaults do.
 */
package agentregistration

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegistrationFragmentArgs(val trueProfileData: String? = null,
                                    val mapToken: String? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
            bundle.setClassLoader(RegistrationFragmentArgs::class.java.classLoader)
            val __trueProfileData : String?
            if (bundle.containsKey("trueProfileData")) {
                __trueProfileData = bundle.getString("trueProfileData")
            } else{
                __trueProfileData = null
            }
            val __mapToken : String?
            if (bundle.containsKey("mapToken")) {
                // "mapToken" is the key ToMapFragmentAction writes, so a token passed by that
                // action arrives here.
                __mapToken = bundle.getString("mapToken")
            } else{
                __mapToken = null
            }
            return RegistrationFragmentArgs(__trueProfileData, __mapToken)

        }
    }
}
