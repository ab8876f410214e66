/*
 * Shows the add icon from the ic_fab_add vector drawable, with the resource name as its content
 * description.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.alveza.mhcpanel.feature_inventory.R

@Composable
fun AddIconComposable() {
    androidx.compose.material.Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_fab_add),
        contentDescription = "ic_fab_add"
    )
}
