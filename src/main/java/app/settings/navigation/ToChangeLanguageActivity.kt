/*
 * Describes the navigation action to the language-change destination, carrying one boolean
 * argument that defaults to true.
 */
package app.settings.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

internal data class ToChangeLanguageActivity(
    val showBackButton: Boolean = true,
) : NavDirections {

    override val actionId: Int = R.id.to_changeLanguageActivity

    /**
     * A new Bundle is built on every read from the current field value.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("showBackButton", showBackButton)
        }
}
