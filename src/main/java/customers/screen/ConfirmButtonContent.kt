package customers.screen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.y_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.dorvelio.ui.ComposeUtils
import com.alveza.mhcpanel.feature_customers.R

/**
 * Green rounded floating action button. The icon lambda is shared from CustomersComposables rather
 * than built on each composition.
 */
private class ConfirmButtonContent(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Taken from the current value of y_2.a_5, so it follows whatever the surrounding
        // composition provides.
        val contentColor = y_2.a_5.current.l()
        val backgroundColor = ComposeUtils.resolveColor(R.color.green_700_v3)
        FloatingActionButton(
            onClick = onClick,
            shape = RoundedCornerShape(16.dp),
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            content = CustomersComposables.addIconLambda
        )
    }
}
