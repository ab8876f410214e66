/*
 * Holds reusable composable lambdas for the add-customer form: placeholder texts for the name and
 * number fields, a fixed country-code prefix, and the row content of the add-from-contacts button.
 * The three text lambdas share one look (grey_450 colour, extra-light weight, body1 typography),
 * so a style change must be made in each of them.
 */
package addcustomer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_customers.R

public object AddCustomerComposables {
    /**
     * Stored as a val, so the same lambda instance is reused wherever it is passed as a slot.
     */
    public val NamePlaceholderContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.add_new_customers_placeholder_customer_name),
            color = colorResource(R.color.grey_450),
            fontWeight = FontWeight.ExtraLight,
            style = MaterialTheme.typography.body1
        )
    }

    public val NumberPlaceholderContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.add_new_customers_placeholder_customer_number),
            color = colorResource(R.color.grey_450),
            fontWeight = FontWeight.ExtraLight,
            style = MaterialTheme.typography.body1
        )
    }

    /**
     * The prefix is a hard-coded literal rather than a string resource, so it is not localised.
     */
    public val CountryCodeContent: @Composable () -> Unit = {
        Text(
            text = "+91",
            color = colorResource(R.color.grey_450),
            fontWeight = FontWeight.ExtraLight,
            style = MaterialTheme.typography.body1
        )
    }

    /**
     * Declared as a RowScope extension, so it can only be invoked inside row-scoped content such
     * as a button body, where the icon, the 8dp gap and the label sit side by side.
     */
    public val OutlinedButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_contact),
            contentDescription = "Add From Contact"
        )
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.add_new_customers_action_add_from_contact_list),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body1
        )
    }
}
