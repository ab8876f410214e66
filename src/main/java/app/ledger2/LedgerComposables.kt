/*
 * Holds the sheet's close icon as a composable value, so it can be passed directly as an
 * IconButton content slot.
 */
package app.ledger2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.alveza.mhcpanel.feature_ledger.R

class LedgerComposables {
    companion object {
        /**
         * Loads the feature's close vector drawable and labels it for accessibility services.
         */
        val closeIcon: @Composable () -> Unit = {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_24dp),
                contentDescription = "Close Bottom Sheet Icon"
            )
        }
    }
}
