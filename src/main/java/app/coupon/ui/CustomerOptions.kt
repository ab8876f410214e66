/*
 * Shows the action options for a chosen customer, or an empty placeholder when there are none.
 * renderDestination picks between the two from the CustomerOptionsAction case. OptionsList stacks
 * a small rounded bar, a share-website row and two reminder rows, each built with OptionItem.
 * Nothing here holds state: each tap goes straight to the caller's callbacks along with the
 * customer.
 */
package app.coupon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse.Customer
import com.alveza.mhcpanel.feature_customers.R

/**
 * Takes the full width and at least 1dp of height, but draws nothing.
 */
@Composable
fun Placeholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
    }
}

@Composable
fun renderDestination(
    destinations: CustomerOptionsAction, shareWebsite: (customer: Customer) -> Unit,
    onRemindCustomer: (Boolean, ListCustomerResponse.Customer) -> Unit

) {
    // CustomerOptionsEmpty is matched by equality, while CustomerOptions is matched by type so
    // that its customer property can be read and passed on.
    when (destinations) {
        CustomerOptionsAction.CustomerOptionsEmpty -> Placeholder()
        is CustomerOptionsAction.CustomerOptions -> {
            OptionsList(
                modifier = Modifier,
                customer = destinations.customer,
                shareWebsite = shareWebsite,
                onRemindCustomer = onRemindCustomer
            )
        }
    }
}

/**
 * Builds one option row. The caller's modifier supplies the click handling and padding, and the
 * icon and label share the same colour resource.
 */
@Composable
fun OptionItem(modifier: Modifier, iconRes: Int, labelRes: Int, colorRes: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "contentDescription",
            modifier = Modifier.size(16.dp),
            tint = colorResource(id = colorRes)
        )
        Text(
            text = stringResource(id = labelRes),
            modifier = Modifier.weight(1f),
            color = colorResource(id = colorRes),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * The two callbacks receive the same customer object that was passed in. For onRemindCustomer, the
 * Boolean is true from the due-reminder row and false from the refill-reminder row.
 */
@Composable
fun OptionsList(
    modifier: Modifier,
    customer: Customer,
    shareWebsite: (customer: Customer) -> Unit,
    onRemindCustomer: (Boolean, ListCustomerResponse.Customer) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Draws a 40 by 4dp grey bar. RoundedCornerShape(50) means 50 percent, so each corner
        // radius is 2dp and both ends are fully round. clip comes before background so the colour
        // is cut to that shape.
        Spacer(
            modifier = Modifier
                .padding(top = 4.dp)
                .size(
                    width = 40.dp,
                    height = 4.dp
                )
                .clip(shape = RoundedCornerShape(50))
                .background(color = colorResource(id = R.color.grey_400_v2))
        )
        OptionItem(
            modifier = Modifier
                .clickable { shareWebsite(customer) }
                .padding(horizontal = 16.dp, vertical = 24.dp),
            iconRes = R.drawable.ic_store_link,
            labelRes = R.string.customers_listing_options_share_website,
            colorRes = R.color.color_primary
        )
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Text(
            text = stringResource(id = R.string.customers_listing_options_remind),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 24.dp)
                .align(Alignment.Start),
            color = colorResource(id = R.color.grey_450),
            style = MaterialTheme.typography.body2
        )
        OptionItem(
            modifier = Modifier
                .clickable { onRemindCustomer(true, customer) }
                .padding(horizontal = 16.dp, vertical = 24.dp),
            iconRes = R.drawable.ic_rupee_lighter,
            labelRes = R.string.customers_listing_options_remind_due,
            colorRes = R.color.sunglow
        )
        Divider(
            modifier = Modifier.padding(horizontal = 32.dp)
        )
        OptionItem(
            modifier = Modifier
                .clickable { onRemindCustomer(false, customer) }
                .padding(horizontal = 16.dp, vertical = 24.dp),
            iconRes = R.drawable.ic_remind_customer_capsule,
            labelRes = R.string.customers_listing_options_remind_refill,
            colorRes = R.color.color_primary
        )
    }
}
