/*
 * Draws a rounded floating action button that runs the supplied click callback. The button uses a
 * green background from resources and the add icon shared through CustomersComposables as its
 * content.
 */
package customers.screen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import com.alveza.mhcpanel.feature_customers.R

private class ConfirmButtonContent(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Taken from the current content colour, so it follows whatever the surrounding
        // composition provides.
        val contentColor = LocalContentColor.current
        // Looked up from resources during composition rather than written in code, while the
        // content colour above comes from the surrounding composition.
        val backgroundColor = colorResource(R.color.green_700_v3)
        FloatingActionButton(
            onClick = onClick,
            shape = RoundedCornerShape(16.dp),
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            content = CustomersComposables.addIconLambda
        )
    }
}
