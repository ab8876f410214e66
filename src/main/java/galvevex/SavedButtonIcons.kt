/*
 * Holds two reusable composable icon slots, each building an Icon from a vector drawable resource
 * whenever it is composed.
 */
package galvevex

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.alveza.mhcpanel.feature_jalrilix.R

internal object SavedButtonIcons {
    val savedButtonUpdateIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_update_online_payments),
            contentDescription = "bg_btn_saved_id"
        )
    }

    /**
     * Uses the same content description string as the update icon, so accessibility services
     * describe both icons identically.
     */
    val helpButtonIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_help_and_support_dashboard),
            contentDescription = "bg_btn_saved_id"
        )
    }
}
