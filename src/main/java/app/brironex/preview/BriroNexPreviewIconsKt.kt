/*
 * Holds a composable lambda that draws the ic_delete_24 vector drawable as an Image, using the
 * drawable name as its description.
 */
package app.brironex.preview

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.alveza.mhcpanel.feature_poster.R

val deleteIconContent: @Composable () -> Unit = {
    Image(
        ImageVector.vectorResource(R.drawable.ic_delete_24),
        contentDescription = "ic_delete_24"
    )
}
