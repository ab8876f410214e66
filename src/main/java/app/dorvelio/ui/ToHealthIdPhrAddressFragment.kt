/*
 * A navigation action that puts its four string fields into the argument bundle under keys with
 * the same names, and each field defaults to an empty string.
 */
package app.dorvelio.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R

data class ToHealthIdPhrAddressFragment(
    val aadhaar: String="",
    val number: String="",
    val name: String = "",
    val dob: String = ""
) : NavDirections {
    override val actionId: Int = R.id.to_healthIdPhrAddressFragment

    /**
     * A new Bundle is built each time this is read.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("aadhaar", aadhaar)
                putString("number", number)
                putString("name", name)
                putString("dob", dob)
            }
        }

}
