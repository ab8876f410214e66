/*
 * Navigation action to to_mobileNumberLoginFragment passing one aadhaar string, which is an empty
 * string when omitted.
 */
package app.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R

data class ToMobileNumberLoginFragmentDirections(val aadhaar: String = "") : NavDirections {
    override val actionId: Int = R.id.to_mobileNumberLoginFragment
    /**
     * A new Bundle is built on each read, holding only the aadhaar key.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putString("aadhaar", aadhaar)
            }

    override fun toString(): String = "ToMobileNumberLoginFragment(aadhaar=$aadhaar)"
}
