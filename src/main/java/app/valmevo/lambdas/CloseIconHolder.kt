/*
 * Provides one shared composable lambda that draws the circular close icon, tinted with a grey
 * color resource. Because closeIconContent is a val on an object, every caller, such as
 * GstClearButton, gets the same lambda instance on each recomposition.
 */
package app.valmevo.lambdas

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import com.alveza.mhcpanel.fenranix.R

object CloseIconHolder {
    val closeIconContent: @Composable () -> Unit = { CloseIconContent() }

    /**
     * An object implementing the composable function type, so the icon body exists once.
     */
    private object CloseIconContent : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close_circular_v2),
                contentDescription = "ic_close_circular_v2",
                tint = colorResource(R.color.grey_450)
            )
        }
    }
}
