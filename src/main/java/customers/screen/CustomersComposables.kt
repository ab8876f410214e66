/*
 * Keeps the customers screen's toolbar title, toolbar icons and card contents as composable
 * lambdas held in one object, so callers can pass the same instances as slot content. The title
 * and most icons take their color from MaterialTheme, so they follow the current theme, while the
 * add icon is fixed white. Both cards get click handlers whose invoke bodies are empty.
 */
package customers.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.coupon.ui.AddCustomersCard
import app.coupon.ui.CouponsCard
import com.alveza.mhcpanel.feature_customers.R

internal object CustomersComposables {
    /**
     * Tint stays white under any theme, unlike the other icons in this object.
     */
    val addIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_customers),
            contentDescription = "Add New Customers",
            tint = Color.White
        )
    }
    /**
     * Long titles are cut to a single line ending in an ellipsis instead of wrapping.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.customers_toolbar_title),
            modifier = Modifier,
            color = MaterialTheme.colors.onPrimary,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h6
        )
    }
    val searchIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_search_gray_24),
            contentDescription = "Search Customers",
            tint = MaterialTheme.colors.onPrimary
        )
    }
    val infoIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_24dp),
            contentDescription = "On info",
            tint = MaterialTheme.colors.onPrimary
        )
    }
    /**
     * Card for the empty state; tapping it calls EmptyAction, so nothing happens.
     */
    val emptyContentLambda: @Composable () -> Unit = {
        AddCustomersCard(
            modifier = Modifier.fillMaxWidth(),
            onClick = EmptyAction,
        )
    }
    /**
     * Same full-width layout as the empty card, but clicks go to NoOpAction.
     */
    val listContentLambda: @Composable () -> Unit = {
        CouponsCard(
            modifier = Modifier.fillMaxWidth(),
            onClick = NoOpAction,
        )
    }
}
