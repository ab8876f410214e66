package ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.alveza.mhcpanel.R

/**
 * The app's Compose theme: Material with the app's primary colour, so that screens drawn in
 * Compose match the ones drawn with views.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = colorResource(R.color.color_primary),
            primaryVariant = colorResource(R.color.navy_blue),
            background = colorResource(R.color.color_background),
            surface = colorResource(R.color.color_surface),
        ),
        content = content,
    )
}
