/*
 * Provides one shared header composable for a bottom sheet. It draws only the close icon from the
 * common compose drawables, with a fixed content-description string.
 */
package app.text.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.alveza.mhcpanel.common_compose.R

class SheetHeaderHolder {

    companion object {
        val headerContent: @Composable () -> Unit = {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_24dp),
                contentDescription = "ExampleChemistBottomSheetHeaderIcon"
            )
        }
    }
}
