/*
 * Renders the add-customer button label from the screen state, choosing between a "next" and an
 * "add" string resource, shown in upper case with medium weight.
 */
package addcustomer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.customers.addnewcustomer.AddNewCustomerUiState
import com.alveza.mhcpanel.feature_customers.R

@Composable
internal fun RowScope.AddCustomerButtonContent(uiState: AddNewCustomerUiState) {
    // Exact, case-sensitive match: only the purpose "COUPONS" gets the next label, and any other
    // value gets add.
    val labelId = if (uiState.purpose == "COUPONS") {
        R.string.add_new_customers_action_next
    } else {
        R.string.add_new_customers_action_add
    }
    Text(
        stringResource(labelId).uppercase(),
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.body1
    )
}
