/*
 * Directions for the documentInstructions action, with one required purpose string stored under
 * "purpose" in a new Bundle on each read.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToDocumentInstructionsFragment(
    val purpose: String
) : NavDirections {
    override val actionId: Int = R.id.to_documentInstructionsFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("purpose", purpose)
            return result
        }
}
