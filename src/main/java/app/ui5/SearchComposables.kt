/*
 * Shared slot contents for the search screen's icons, placeholder and add button. Each is a val
 * holding a composable lambda, so every caller reuses the same lambda object instead of building a
 * new one.
 */
package app.ui5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.alveza.mhcpanel.feature_customers.R

object SearchComposables {
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_back_black_24dp),
            contentDescription = "Go Back"
        )
    }

    /**
     * The tint follows LocalContentColor at the point of use, so the icon takes the color of its
     * surrounding content.
     */
    val clearIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_closed_circular_outlined),
            contentDescription = "Clear Field",
            tint = LocalContentColor.current
        )
    }

    /**
     * Placeholder hint kept to one centered line; longer text is cut with an ellipsis.
     */
    val placeholderLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_customer_hint),
            color = LocalContentColor.current,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )
    }

    /**
     * Declared with a RowScope receiver, so it fits a button's content slot directly.
     */
    val addCustomerButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.customer_search_add_new_customer),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.button
        )
    }
}
